/*
 * Binds the views of the dialog_select_product_all_snflag layout to typed final fields, so callers
 * reach them without lookups of their own. Both inflate overloads end in bind, which finds every
 * required child under the root and builds the instance through the private constructor. getRoot
 * then returns the LinearLayout to show.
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

public final class DialogSelectProductAllSnflagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvBillDetail;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSaleNum;

  /**
   * Private, so each instance comes from bind after all seven child lookups succeed.
   */
  private DialogSelectProductAllSnflagBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvBillDetail, @NonNull TextView tvBarcode,
      @NonNull TextView tvProductName, @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.rvBillDetail = rvBillDetail;
    this.tvBarcode = tvBarcode;
    this.tvProductName = tvProductName;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProductAllSnflagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProductAllSnflagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but with parent, so the root gets layout params that fit it. The addView
    // below attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_product_all_snflag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProductAllSnflagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if bt_cancel is found and iv_close is absent, id still holds R.id.iv_close on
    // leaving, and the later views are never searched.
    missingId: {
      id = R.id.bt_cancel;
      // findViewById searches rootView and its descendants. A view with this id but another class
      // throws ClassCastException here instead of reaching the null check.
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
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

      id = R.id.tv_barcode;
      TextView tvBarcode = (TextView) rootView.findViewById(id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = (TextView) rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      return new DialogSelectProductAllSnflagBinding((LinearLayout) rootView, btCancel, ivClose,
          rlTitle, rvBillDetail, tvBarcode, tvProductName, tvSaleNum);
    }
    // Turns the numeric id into its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
