/*
 * Binds the eight views of the return select dialog layout, plus its LinearLayout root, to typed
 * fields. The inflate methods build the tree and pass its root to bind. bind looks up each view by
 * id and builds the binding only when all eight exist; otherwise it throws a NullPointerException
 * naming the first missing one.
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

public final class DialogReturnSelectBinding implements ViewBinding {
  /**
   * Holds the root handed to bind, kept as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddReturn;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvBillDetail;

  @NonNull
  public final TextView tvPartPrice;

  @NonNull
  public final TextView tvToalstAll;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the final fields is ever null.
   */
  private DialogReturnSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btAddReturn,
      @NonNull Button btCancel, @NonNull Button btConfirm, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvBillDetail,
      @NonNull TextView tvPartPrice, @NonNull TextView tvToalstAll) {
    this.rootView = rootView;
    this.btAddReturn = btAddReturn;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.rvBillDetail = rvBillDetail;
    this.tvPartPrice = tvPartPrice;
    this.tvToalstAll = tvToalstAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the root; when attachToParent is true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_return_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checks follow field order, so bt_add_return is reported ahead of any other absent view.
      id = R.id.bt_add_return;
      Button btAddReturn = (Button) rootView.findViewById(id);
      if (btAddReturn == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = (Button) rootView.findViewById(id);
      if (btConfirm == null) {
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

      // The id rv_bill_detail also appears in the whole-bill dialog, but findViewById searches
      // only under this root, so the match is this layout's list.
      id = R.id.rv_bill_detail;
      RecyclerView rvBillDetail = (RecyclerView) rootView.findViewById(id);
      if (rvBillDetail == null) {
        break missingId;
      }

      id = R.id.tv_part_price;
      TextView tvPartPrice = (TextView) rootView.findViewById(id);
      if (tvPartPrice == null) {
        break missingId;
      }

      id = R.id.tv_toalst_all;
      TextView tvToalstAll = (TextView) rootView.findViewById(id);
      if (tvToalstAll == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new DialogReturnSelectBinding((LinearLayout) rootView, btAddReturn, btCancel,
          btConfirm, ivClose, rlTitle, rvBillDetail, tvPartPrice, tvToalstAll);
    }
    // The message ends with the name in package:type/entry form, for example ":id/tv_part_price"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
