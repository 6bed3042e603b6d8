/*
 * Binds the views of the whole-bill return dialog layout to typed fields, so callers reach them
 * without their own lookups. Both inflate methods build the view tree and end in bind, and callers
 * with an already inflated root can call bind directly. bind looks up seventeen views under the
 * root and builds the object only when all of them are present, so every public field of a
 * returned instance is non-null. A missing view ends binding with a NullPointerException that
 * names its resource.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogReturnByWholeBillBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, after bind casts it to RelativeLayout; getRoot
   * returns it so the caller can attach or show it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btByProduct;

  @NonNull
  public final Button btByWhole;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final EditText etSaleNum;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInputKey;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final RecyclerView rvBillDetail;

  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final Button tvSearch;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private DialogReturnByWholeBillBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btByProduct, @NonNull Button btByWhole, @NonNull Button btCancel,
      @NonNull CheckBox cbAll, @NonNull EditText etSaleNum, @NonNull HorizontalScrollView hsv,
      @NonNull ImageView ivClose, @NonNull ImageView ivInputKey, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDetail, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvBill,
      @NonNull RecyclerView rvBillDetail, @NonNull RecyclerView rvPayWay, @NonNull TextView tvMoney,
      @NonNull TextView tvSaleNum, @NonNull Button tvSearch) {
    this.rootView = rootView;
    this.btByProduct = btByProduct;
    this.btByWhole = btByWhole;
    this.btCancel = btCancel;
    this.cbAll = cbAll;
    this.etSaleNum = etSaleNum;
    this.hsv = hsv;
    this.ivClose = ivClose;
    this.ivInputKey = ivInputKey;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.rlTitle = rlTitle;
    this.rvBill = rvBill;
    this.rvBillDetail = rvBillDetail;
    this.rvPayWay = rvPayWay;
    this.tvMoney = tvMoney;
    this.tvSaleNum = tvSaleNum;
    this.tvSearch = tvSearch;
  }

  /**
   * Narrows the View returned by the ViewBinding interface to RelativeLayout, the type bind cast
   * the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not applied, and the caller must add the view
   * to a parent itself.
   */
  @NonNull
  public static DialogReturnByWholeBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnByWholeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params for the root;
    // adding the view is left to the next step, so it is added at most once.
    View root = inflater.inflate(R.layout.dialog_return_by_whole_bill, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that holds these ids, whether it was inflated here or elsewhere; each call
   * repeats every lookup and returns a new binding.
   */
  @NonNull
  public static DialogReturnByWholeBillBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Views are checked in field order, so when several are absent only the earliest is
      // reported, for example bt_by_product ahead of iv_close.
      id = R.id.bt_by_product;
      Button btByProduct = (Button) rootView.findViewById(id);
      if (btByProduct == null) {
        break missingId;
      }

      id = R.id.bt_by_whole;
      Button btByWhole = (Button) rootView.findViewById(id);
      if (btByWhole == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = (CheckBox) rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.et_sale_num;
      EditText etSaleNum = (EditText) rootView.findViewById(id);
      if (etSaleNum == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = (HorizontalScrollView) rootView.findViewById(id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_input_key;
      ImageView ivInputKey = (ImageView) rootView.findViewById(id);
      if (ivInputKey == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = (LinearLayout) rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      RecyclerView rvBill = (RecyclerView) rootView.findViewById(id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.rv_bill_detail;
      RecyclerView rvBillDetail = (RecyclerView) rootView.findViewById(id);
      if (rvBillDetail == null) {
        break missingId;
      }

      id = R.id.rv_pay_way;
      RecyclerView rvPayWay = (RecyclerView) rootView.findViewById(id);
      if (rvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = (TextView) rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // This lookup casts to Button, so the layout must declare a Button or a subclass under
      // tv_search; any other widget type throws ClassCastException rather than the missing-view
      // error.
      id = R.id.tv_search;
      Button tvSearch = (Button) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast of the root throws
      // ClassCastException if the layout's top-level view is not a RelativeLayout.
      return new DialogReturnByWholeBillBinding((RelativeLayout) rootView, btByProduct, btByWhole,
          btCancel, cbAll, etSaleNum, hsv, ivClose, ivInputKey, llContent, llDetail, rlTitle,
          rvBill, rvBillDetail, rvPayWay, tvMoney, tvSaleNum, tvSearch);
    }
    // The name comes back as package:type/entry, so a missing iv_close yields a message ending in
    // ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
