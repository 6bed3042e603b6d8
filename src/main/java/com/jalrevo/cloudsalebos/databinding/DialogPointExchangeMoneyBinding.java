/*
 * Binds the views of the dialog_point_exchange_money layout, whose root must be a LinearLayout,
 * into final non-null fields covering its buttons, two text fields, image views, one layout and
 * two text views. The inflate methods inflate that layout and hand the root to bind. bind looks up
 * each of 23 child views by id and builds the object only when all are present. Otherwise it
 * throws an exception naming the first missing id in lookup order.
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

/**
 * Holds view references only; every field is final, so the set of views is fixed once bind
 * returns.
 */
public final class DialogPointExchangeMoneyBinding implements ViewBinding {
  /**
   * The LinearLayout root. No public field refers to it, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final Button btCancel;

  @NonNull
  public final Button btPoint;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etExchangeMoney;

  @NonNull
  public final EditText etTakePoint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final ImageView ivDelete3;

  @NonNull
  public final LinearLayout llMemberInfo;

  @NonNull
  public final TextView tvVipname;

  @NonNull
  public final TextView tvVipno;

  /**
   * Private, so bind is the only way to build an instance, and it passes a view for each parameter
   * only after checking it.
   */
  private DialogPointExchangeMoneyBinding(@NonNull LinearLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancel,
      @NonNull Button btPoint, @NonNull Button btSure, @NonNull EditText etExchangeMoney,
      @NonNull EditText etTakePoint, @NonNull ImageView ivClose, @NonNull ImageView ivDelete2,
      @NonNull ImageView ivDelete3, @NonNull LinearLayout llMemberInfo, @NonNull TextView tvVipname,
      @NonNull TextView tvVipno) {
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
    this.btCancel = btCancel;
    this.btPoint = btPoint;
    this.btSure = btSure;
    this.etExchangeMoney = etExchangeMoney;
    this.etTakePoint = etTakePoint;
    this.ivClose = ivClose;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.llMemberInfo = llMemberInfo;
    this.tvVipname = tvVipname;
    this.tvVipno = tvVipno;
  }

  /**
   * Returns the root passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching, so the root gets no
   * container layout params.
   */
  @NonNull
  public static DialogPointExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. The add happens here via addView when
   * attachToParent is true, which requires a non-null parent in that case.
   */
  @NonNull
  public static DialogPointExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated layout root, not parent; bind
    // needs that root to find the children.
    View root = inflater.inflate(R.layout.dialog_point_exchange_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains all 23 ids under it, whether it came from inflate or
   * elsewhere. The cast to LinearLayout at the end fails if the root is some other type.
   */
  @NonNull
  public static DialogPointExchangeMoneyBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the throw below can name it.
    int id;
    // A break from any null check skips the return and falls through to the throw; only a full
    // pass returns.
    missingId: {
      id = R.id.bt_0;
      // A null result means no view under rootView has this id, and the lookup stops here.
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

      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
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

      id = R.id.et_exchange_money;
      EditText etExchangeMoney = (EditText) rootView.findViewById(id);
      if (etExchangeMoney == null) {
        break missingId;
      }

      id = R.id.et_take_point;
      EditText etTakePoint = (EditText) rootView.findViewById(id);
      if (etTakePoint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete_2;
      ImageView ivDelete2 = (ImageView) rootView.findViewById(id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_delete_3;
      ImageView ivDelete3 = (ImageView) rootView.findViewById(id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = R.id.ll_member_info;
      LinearLayout llMemberInfo = (LinearLayout) rootView.findViewById(id);
      if (llMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_vipname;
      TextView tvVipname = (TextView) rootView.findViewById(id);
      if (tvVipname == null) {
        break missingId;
      }

      id = R.id.tv_vipno;
      TextView tvVipno = (TextView) rootView.findViewById(id);
      if (tvVipno == null) {
        break missingId;
      }

      // All 23 lookups succeeded; the casts above have also checked that each view has its
      // declared type.
      return new DialogPointExchangeMoneyBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2, bt3,
          bt4, bt5, bt6, bt7, bt8, bt9, btBack, btCancel, btPoint, btSure, etExchangeMoney,
          etTakePoint, ivClose, ivDelete2, ivDelete3, llMemberInfo, tvVipname, tvVipno);
    }
    // id holds the first id not found, since lookups stop at the first null. For example, with
    // only iv_delete_2 and tv_vipno absent, only iv_delete_2 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
