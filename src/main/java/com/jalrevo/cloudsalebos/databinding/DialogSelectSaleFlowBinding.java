/*
 * Holds typed final references to the twelve required views of the dialog_select_sale_flow layout:
 * two buttons, a close icon, the title bar, a list and seven text views. An instance comes from
 * inflate or bind. bind looks up each view under the root and builds the object only when every
 * one is found, and getRoot returns the top LinearLayout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogSelectSaleFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvBillDetail;

  /**
   * Bound to R.id.tv_bar_code, with an underscore between bar and code in the id.
   */
  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSimpleCode;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; bind passes the found views in the order the fields are declared, and each field is
   * written only here.
   */
  private DialogSelectSaleFlowBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull ImageView ivClose, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvBillDetail, @NonNull TextView tvBarCode, @NonNull TextView tvName,
      @NonNull TextView tvSaleNum, @NonNull TextView tvSellPrice, @NonNull TextView tvSimpleCode,
      @NonNull TextView tvSpec, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.rvBillDetail = rvBillDetail;
    this.tvBarCode = tvBarCode;
    this.tvName = tvName;
    this.tvSaleNum = tvSaleNum;
    this.tvSellPrice = tvSellPrice;
    this.tvSimpleCode = tvSimpleCode;
    this.tvSpec = tvSpec;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSaleFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSaleFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when given, only shapes the root's layout params,
    // and attachment is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_sale_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated root goes through bind, so a layout lacking any of the twelve ids
    // fails here as well.
    return bind(root);
  }

  @NonNull
  public static DialogSelectSaleFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tv_sell_price is the only view absent, eight lookups succeed and the ninth leaves id as
    // R.id.tv_sell_price. tv_simple_code, tv_spec and tv_unit are then never searched.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_bill_detail;
      RecyclerView rvBillDetail = (RecyclerView) rootView.findViewById(id);
      if (rvBillDetail == null) {
        break missingId;
      }

      id = R.id.tv_bar_code;
      // A view found under this id must be a TextView or a subclass of it; any other class fails
      // the cast with ClassCastException.
      TextView tvBarCode = (TextView) rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = (TextView) rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = (TextView) rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_simple_code;
      TextView tvSimpleCode = (TextView) rootView.findViewById(id);
      if (tvSimpleCode == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = (TextView) rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return views; the root cast needs a LinearLayout top
      // element.
      return new DialogSelectSaleFlowBinding((LinearLayout) rootView, btCancel, btSure, ivClose,
          rlTitle, rvBillDetail, tvBarCode, tvName, tvSaleNum, tvSellPrice, tvSimpleCode, tvSpec,
          tvUnit);
    }
    // Resolves id to its package:type/entry name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
