/*
 * Binds the thirty-nine views of the return payment dialog layout, plus its LinearLayout root, to
 * typed public fields. Both inflate methods build the view tree and hand the root to bind. bind
 * finds each view by id under that root, in the order the fields are declared, and calls the
 * private constructor only when none is missing. A returned instance therefore has every field
 * non-null, while a missing view aborts with a NullPointerException that names its resource. The
 * class holds no other state and attaches no listeners or values to the views.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogReturnPayBinding implements ViewBinding {
  /**
   * Holds the root given to bind, stored as a LinearLayout after the cast there; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fifteen Button fields run from here to btSure; this class gives them no behavior, so any click
   * handling is set by the code that holds the binding.
   */
  @NonNull
  public final Button bt0;

  @NonNull
  public final Button bt00;

  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

  @NonNull
  public final Button bt4;

  @NonNull
  public final Button bt5;

  @NonNull
  public final Button bt6;

  @NonNull
  public final Button bt7;

  @NonNull
  public final Button bt8;

  @NonNull
  public final Button bt9;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btCancek;

  @NonNull
  public final Button btPoint;

  @NonNull
  public final Button btSure;

  /**
   * Four EditText fields run from here to etRemark; their text is neither read nor set in this
   * class.
   */
  @NonNull
  public final EditText etBcmt;

  @NonNull
  public final EditText etCyfk;

  @NonNull
  public final EditText etPayMoney;

  @NonNull
  public final EditText etRemark;

  /**
   * Four ImageView fields follow, then three LinearLayout fields starting at llAccount; all are
   * looked up like the rest and left untouched.
   */
  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOperator;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llOperator;

  @NonNull
  public final LinearLayout llPayType;

  /**
   * Thirteen TextView fields run from here to tvYck, the last field, which is also the
   * constructor's last argument.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAwitPrice;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMt;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPayAllMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvWaitmoney;

  @NonNull
  public final TextView tvYck;

  /**
   * The parameter order matches the return statement in bind one for one. Because many parameters
   * share a type, swapping two of the same type would still compile but would bind the wrong views
   * silently.
   */
  private DialogReturnPayBinding(@NonNull LinearLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancek,
      @NonNull Button btPoint, @NonNull Button btSure, @NonNull EditText etBcmt,
      @NonNull EditText etCyfk, @NonNull EditText etPayMoney, @NonNull EditText etRemark,
      @NonNull ImageView ivAccount, @NonNull ImageView ivClose, @NonNull ImageView ivOperator,
      @NonNull ImageView ivPayType, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llOperator, @NonNull LinearLayout llPayType, @NonNull TextView tvAccount,
      @NonNull TextView tvAllMoney, @NonNull TextView tvAwitPrice, @NonNull TextView tvDebt,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvMoney, @NonNull TextView tvMt,
      @NonNull TextView tvOperator, @NonNull TextView tvPayAllMoney, @NonNull TextView tvPayType,
      @NonNull TextView tvReturnMoney, @NonNull TextView tvWaitmoney, @NonNull TextView tvYck) {
    this.rootView = rootView;
    this.bt0 = bt0;
    this.bt00 = bt00;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.bt7 = bt7;
    this.bt8 = bt8;
    this.bt9 = bt9;
    this.btBack = btBack;
    this.btCancek = btCancek;
    this.btPoint = btPoint;
    this.btSure = btSure;
    this.etBcmt = etBcmt;
    this.etCyfk = etCyfk;
    this.etPayMoney = etPayMoney;
    this.etRemark = etRemark;
    this.ivAccount = ivAccount;
    this.ivClose = ivClose;
    this.ivOperator = ivOperator;
    this.ivPayType = ivPayType;
    this.llAccount = llAccount;
    this.llOperator = llOperator;
    this.llPayType = llPayType;
    this.tvAccount = tvAccount;
    this.tvAllMoney = tvAllMoney;
    this.tvAwitPrice = tvAwitPrice;
    this.tvDebt = tvDebt;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMoney = tvMoney;
    this.tvMt = tvMt;
    this.tvOperator = tvOperator;
    this.tvPayAllMoney = tvPayAllMoney;
    this.tvPayType = tvPayType;
    this.tvReturnMoney = tvReturnMoney;
    this.tvWaitmoney = tvWaitmoney;
    this.tvYck = tvYck;
  }

  /**
   * Narrows the View returned by the ViewBinding interface to LinearLayout, the type bind cast the
   * root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's XML layout params are not applied and the
   * caller adds the view itself.
   */
  @NonNull
  public static DialogReturnPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params for the
    // root, while the add is done below and only when asked.
    View root = inflater.inflate(R.layout.dialog_return_pay, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding these ids, whether inflated here or by other code; each call repeats
   * all thirty-nine lookups and returns a fresh binding.
   */
  @NonNull
  public static DialogReturnPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups start with bt_0 and follow field order, so when several views are absent the
      // message names only the earliest, for example bt_0 ahead of tv_yck.
      id = R.id.bt_0;
      // Each cast assumes the layout declares that exact widget type, or a subclass, under the id;
      // a different type throws ClassCastException at the cast, not the missing-view error below.
      Button bt0 = (Button) rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_00;
      Button bt00 = (Button) rootView.findViewById(id);
      if (bt00 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      Button bt1 = (Button) rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      Button bt2 = (Button) rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt_3;
      Button bt3 = (Button) rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt_4;
      Button bt4 = (Button) rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt_5;
      Button bt5 = (Button) rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt_6;
      Button bt6 = (Button) rootView.findViewById(id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt_7;
      Button bt7 = (Button) rootView.findViewById(id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt_8;
      Button bt8 = (Button) rootView.findViewById(id);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.bt_9;
      Button bt9 = (Button) rootView.findViewById(id);
      if (bt9 == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = (Button) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_cancek;
      Button btCancek = (Button) rootView.findViewById(id);
      if (btCancek == null) {
        break missingId;
      }

      id = R.id.bt_point;
      Button btPoint = (Button) rootView.findViewById(id);
      if (btPoint == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_bcmt;
      EditText etBcmt = (EditText) rootView.findViewById(id);
      if (etBcmt == null) {
        break missingId;
      }

      id = R.id.et_cyfk;
      EditText etCyfk = (EditText) rootView.findViewById(id);
      if (etCyfk == null) {
        break missingId;
      }

      id = R.id.et_pay_money;
      EditText etPayMoney = (EditText) rootView.findViewById(id);
      if (etPayMoney == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = (ImageView) rootView.findViewById(id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_operator;
      ImageView ivOperator = (ImageView) rootView.findViewById(id);
      if (ivOperator == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = (ImageView) rootView.findViewById(id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = (LinearLayout) rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      LinearLayout llOperator = (LinearLayout) rootView.findViewById(id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = (LinearLayout) rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = (TextView) rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_awit_price;
      TextView tvAwitPrice = (TextView) rootView.findViewById(id);
      if (tvAwitPrice == null) {
        break missingId;
      }

      id = R.id.tv_debt;
      TextView tvDebt = (TextView) rootView.findViewById(id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so ids such as tv_money or
      // iv_close, which other dialog layouts also use, resolve to this dialog's own views.
      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_mt;
      TextView tvMt = (TextView) rootView.findViewById(id);
      if (tvMt == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = (TextView) rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_pay_all_money;
      TextView tvPayAllMoney = (TextView) rootView.findViewById(id);
      if (tvPayAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = (TextView) rootView.findViewById(id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_waitmoney;
      TextView tvWaitmoney = (TextView) rootView.findViewById(id);
      if (tvWaitmoney == null) {
        break missingId;
      }

      id = R.id.tv_yck;
      TextView tvYck = (TextView) rootView.findViewById(id);
      if (tvYck == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; casting the root throws ClassCastException if
      // the layout's top-level view is not a LinearLayout.
      return new DialogReturnPayBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4, bt5,
          bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSure, etBcmt, etCyfk, etPayMoney,
          etRemark, ivAccount, ivClose, ivOperator, ivPayType, llAccount, llOperator, llPayType,
          tvAccount, tvAllMoney, tvAwitPrice, tvDebt, tvDialogTitle, tvMoney, tvMt, tvOperator,
          tvPayAllMoney, tvPayType, tvReturnMoney, tvWaitmoney, tvYck);
    }
    // The name comes back as package:type/entry, so a missing tv_debt yields a message ending in
    // ":id/tv_debt".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any bound id fail at bind time instead of at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
