/*
 * Binds the item_hang_bills_dialog layout, a RelativeLayout root containing four Buttons, an
 * ImageView, two LinearLayouts, a nested RelativeLayout, two RecyclerViews and two TextViews. The
 * static inflate overloads create the view tree from that layout and hand it to bind. bind
 * resolves twelve children by id and constructs the binding only when all of them are found. The
 * binding holds no listeners or adapters; callers attach those to the exposed fields after
 * obtaining an instance.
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

public final class ItemHangBillsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btQuery;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * rvBill and rvBillDetail are the support-library RecyclerView, so the layout must declare that
   * class, or a subclass of it, for these ids. Otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final RecyclerView rvBillDetail;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvSize;

  private ItemHangBillsDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btClose,
      @NonNull Button btDelete, @NonNull Button btQuery, @NonNull Button btSure,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvBill,
      @NonNull RecyclerView rvBillDetail, @NonNull TextView tvColor, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btDelete = btDelete;
    this.btQuery = btQuery;
    this.btSure = btSure;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.rlTitle = rlTitle;
    this.rvBill = rvBill;
    this.rvBillDetail = rvBillDetail;
    this.tvColor = tvColor;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHangBillsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHangBillsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent shape the root's layout params,
    // but the tree stays detached until the explicit addView below. In either case bind then runs
    // on the new root.
    View root = inflater.inflate(R.layout.item_hang_bills_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHangBillsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve ids are checked in sequence, from bt_close through tv_size. For example, if only
    // rv_bill_detail were missing, the nine earlier lookups would succeed and the break would
    // leave id set to R.id.rv_bill_detail; tv_color and tv_size would not be searched.
    missingId: {
      id = R.id.bt_close;
      Button btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      Button btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_query;
      Button btQuery = rootView.findViewById(id);
      if (btQuery == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      RecyclerView rvBill = rootView.findViewById(id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.rv_bill_detail;
      RecyclerView rvBillDetail = rootView.findViewById(id);
      if (rvBillDetail == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemHangBillsDialogBinding((RelativeLayout) rootView, btClose, btDelete, btQuery,
          btSure, ivClose, llContent, llDetail, rlTitle, rvBill, rvBillDetail, tvColor, tvSize);
    }
    // The failure surfaces as a NullPointerException rather than a resource error, and its message
    // ends with the resolved resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
