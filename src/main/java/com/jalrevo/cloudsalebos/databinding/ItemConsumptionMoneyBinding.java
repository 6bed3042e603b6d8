/*
 * Wraps an inflated item_consumption_money layout and keeps direct references to its named child
 * views in public final fields. Callers reach it through either inflate overload, which inflates
 * the layout and passes the new root to bind, or through bind alone on a view that is already
 * inflated. bind looks the children up in a fixed order and either builds the binding or throws on
 * the first id it cannot find. Because the constructor is private and bind calls it only after
 * every null check, a returned binding never holds a null view.
 */
package com.jalrevo.cloudsalebos.databinding;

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

public final class ItemConsumptionMoneyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class; a root of any other
   * class fails with ClassCastException there.
   */
  private final LinearLayout rootView;

  public final Button bt0;

  public final Button bt00;

  public final Button bt1;

  public final Button bt2;

  public final Button bt3;

  public final Button bt4;

  public final Button bt5;

  public final Button bt6;

  public final Button bt7;

  public final Button bt8;

  public final Button bt9;

  public final Button btBack;

  public final Button btCancek;

  public final Button btPoint;

  public final Button btSure;

  public final EditText etNeedPay;

  public final EditText etRealPay;

  /**
   * Declared as TextView rather than EditText, so bind accepts any TextView or subclass stored
   * under et_round_money.
   */
  public final TextView etRoundMoney;

  public final ImageView ivClearRealPay;

  public final ImageView ivClearRoundMoney;

  public final ImageView ivClose;

  public final LinearLayout llNeedPay;

  public final LinearLayout llRealPay;

  public final LinearLayout llRoundMoney;

  public final LinearLayout llSs;

  public final TextView tvMaxRound;

  public final TextView tvNeedPay;

  public final TextView tvRealPay;

  public final TextView tvRoundMoney;

  /**
   * Declared as Button, so the view under tv_sure must be a Button or a subclass, or the cast in
   * bind throws ClassCastException.
   */
  public final Button tvSure;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and by then every argument has already passed its null
   * check.
   */
  private ItemConsumptionMoneyBinding(LinearLayout rootView, Button bt0,
      Button bt00, Button bt1, Button bt2, Button bt3,
      Button bt4, Button bt5, Button bt6, Button bt7,
      Button bt8, Button bt9, Button btBack, Button btCancek,
      Button btPoint, Button btSure, EditText etNeedPay,
      EditText etRealPay, TextView etRoundMoney,
      ImageView ivClearRealPay, ImageView ivClearRoundMoney,
      ImageView ivClose, LinearLayout llNeedPay, LinearLayout llRealPay,
      LinearLayout llRoundMoney, LinearLayout llSs, TextView tvMaxRound,
      TextView tvNeedPay, TextView tvRealPay, TextView tvRoundMoney,
      Button tvSure, TextView tvTitle) {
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
    this.etNeedPay = etNeedPay;
    this.etRealPay = etRealPay;
    this.etRoundMoney = etRoundMoney;
    this.ivClearRealPay = ivClearRealPay;
    this.ivClearRoundMoney = ivClearRoundMoney;
    this.ivClose = ivClose;
    this.llNeedPay = llNeedPay;
    this.llRealPay = llRealPay;
    this.llRoundMoney = llRoundMoney;
    this.llSs = llSs;
    this.tvMaxRound = tvMaxRound;
    this.tvNeedPay = tvNeedPay;
    this.tvRealPay = tvRealPay;
    this.tvRoundMoney = tvRoundMoney;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout_* attributes produce no LayoutParams; the
   * caller must supply them when it adds the root somewhere.
   */
  public static ItemConsumptionMoneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemConsumptionMoneyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false: the parent only supplies LayoutParams for the root here. Attaching is
    // done by hand below, because inflate with attach set returns the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_consumption_money, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all of these ids, not only one made by inflate, provided
   * that view is itself a LinearLayout.
   */
  public static ItemConsumptionMoneyBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared throw below; reaching the return
    // inside means every view was found.
    missingId: {
      id = R.id.bt_0;
      // findViewById returns null when nothing in the tree has this id. A view found with the
      // wrong class throws ClassCastException on this cast and never reaches the null check.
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

      id = R.id.et_need_pay;
      EditText etNeedPay = (EditText) rootView.findViewById(id);
      if (etNeedPay == null) {
        break missingId;
      }

      id = R.id.et_real_pay;
      EditText etRealPay = (EditText) rootView.findViewById(id);
      if (etRealPay == null) {
        break missingId;
      }

      id = R.id.et_round_money;
      TextView etRoundMoney = (TextView) rootView.findViewById(id);
      if (etRoundMoney == null) {
        break missingId;
      }

      id = R.id.iv_clear_real_pay;
      ImageView ivClearRealPay = (ImageView) rootView.findViewById(id);
      if (ivClearRealPay == null) {
        break missingId;
      }

      id = R.id.iv_clear_round_money;
      ImageView ivClearRoundMoney = (ImageView) rootView.findViewById(id);
      if (ivClearRoundMoney == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_need_pay;
      LinearLayout llNeedPay = (LinearLayout) rootView.findViewById(id);
      if (llNeedPay == null) {
        break missingId;
      }

      id = R.id.ll_real_pay;
      LinearLayout llRealPay = (LinearLayout) rootView.findViewById(id);
      if (llRealPay == null) {
        break missingId;
      }

      id = R.id.ll_round_money;
      LinearLayout llRoundMoney = (LinearLayout) rootView.findViewById(id);
      if (llRoundMoney == null) {
        break missingId;
      }

      id = R.id.ll_ss;
      LinearLayout llSs = (LinearLayout) rootView.findViewById(id);
      if (llSs == null) {
        break missingId;
      }

      id = R.id.tv_max_round;
      TextView tvMaxRound = (TextView) rootView.findViewById(id);
      if (tvMaxRound == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      TextView tvNeedPay = (TextView) rootView.findViewById(id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = (TextView) rootView.findViewById(id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_round_money;
      TextView tvRoundMoney = (TextView) rootView.findViewById(id);
      if (tvRoundMoney == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      Button tvSure = (Button) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all thirty-one views non-null.
      return new ItemConsumptionMoneyBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4,
          bt5, bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSure, etNeedPay, etRealPay,
          etRoundMoney, ivClearRealPay, ivClearRoundMoney, ivClose, llNeedPay, llRealPay,
          llRoundMoney, llSs, tvMaxRound, tvNeedPay, tvRealPay, tvRoundMoney, tvSure, tvTitle);
    }
    // Reached only through a break, so id still holds the id that was just looked up. Lookups run
    // in a fixed order, so if bt_0 and tv_title are both absent, only bt_0 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message names the exact id that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
