/*
 * Binds the dialog_limit_sale layout, whose root is a ConstraintLayout, to twelve typed view
 * fields, among them a RecyclerView, a nested ConstraintLayout header and a plain View. inflate
 * creates the tree and calls bind. bind checks each required ID under the root in a fixed order
 * and builds the binding only when all are present; otherwise it throws with the missing ID's
 * name. The instance holds no other state, and its fields refer to the views of the one tree it
 * was bound from.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogLimitSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOldPriceSale;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvLimitSale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private DialogLimitSaleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btOldPriceSale, @NonNull ConstraintLayout clHead,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTop, @NonNull RecyclerView rvLimitSale,
      @NonNull TextView tvName, @NonNull TextView tvPromotion, @NonNull TextView tvResidue,
      @NonNull TextView tvSort, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOldPriceSale = btOldPriceSale;
    this.clHead = clHead;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.rvLimitSale = rvLimitSale;
    this.tvName = tvName;
    this.tvPromotion = tvPromotion;
    this.tvResidue = tvResidue;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for the root's layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which bind needs; the
    // parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.dialog_limit_sale, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws a NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_old_price_sale;
      Button btOldPriceSale = rootView.findViewById(id);
      if (btOldPriceSale == null) {
        break missingId;
      }

      id = R.id.cl_head;
      // findViewById is generic, so the assignment casts the found view to the variable's type. An
      // ID placed on a view of another class would throw ClassCastException rather than yield
      // null.
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_limit_sale;
      RecyclerView rvLimitSale = rootView.findViewById(id);
      if (rvLimitSale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = rootView.findViewById(id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup above succeeded. The root itself must be a ConstraintLayout, or this cast
      // throws a ClassCastException.
      return new DialogLimitSaleBinding((ConstraintLayout) rootView, btCancel, btOldPriceSale,
          clHead, ivClose, llTop, rvLimitSale, tvName, tvPromotion, tvResidue, tvSort, tvTitle,
          viewLine);
    }
    // For example, in a layout lacking view_line, the eleven earlier lookups succeed, id is left
    // as R.id.view_line, and the exception message ends with id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
