/*
 * Wraps an inflated item_coupon_dialog layout and exposes its named child views through public
 * final fields. The inflate overloads build the view tree and pass its root to bind, which finds
 * each child by id in a fixed order. bind throws as soon as one id is missing and otherwise passes
 * every view to the private constructor, so no field of a returned binding is null.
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

public final class ItemCouponDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; any other root class fails
   * with ClassCastException.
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

  public final Button btSearchMember;

  public final Button btSure;

  public final EditText etCouponNum;

  public final ImageView ivClose;

  public final TextView tvProductName;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and each argument it passes has already been checked for
   * null.
   */
  private ItemCouponDialogBinding(LinearLayout rootView, Button bt0,
      Button bt00, Button bt1, Button bt2, Button bt3,
      Button bt4, Button bt5, Button bt6, Button bt7,
      Button bt8, Button bt9, Button btBack, Button btCancek,
      Button btPoint, Button btSearchMember, Button btSure,
      EditText etCouponNum, ImageView ivClose, TextView tvProductName,
      TextView tvTitle) {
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
    this.btSearchMember = btSearchMember;
    this.btSure = btSure;
    this.etCouponNum = etCouponNum;
    this.ivClose = ivClose;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_* attributes are not turned into LayoutParams.
   */
  public static ItemCouponDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root itself; with true it would
    // return the parent, and the cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.item_coupon_dialog, parent, false);
    // When the flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, as long as that view is a LinearLayout and its subtree
   * contains all twenty ids.
   */
  public static ItemCouponDialogBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out here to the shared throw; falling through to the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.bt_0;
      // A view with this id but another class throws ClassCastException on the cast rather than
      // the missing-view exception.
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

      id = R.id.bt_search_member;
      Button btSearchMember = (Button) rootView.findViewById(id);
      if (btSearchMember == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_coupon_num;
      EditText etCouponNum = (EditText) rootView.findViewById(id);
      if (etCouponNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ItemCouponDialogBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4,
          bt5, bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSearchMember, btSure, etCouponNum,
          ivClose, tvProductName, tvTitle);
    }
    // Reached only by a break, so id is the first id in lookup order that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
