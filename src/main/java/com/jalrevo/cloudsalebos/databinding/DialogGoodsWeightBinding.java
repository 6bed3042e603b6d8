/*
 * Gives typed access to the views of the layout dialog_goods_weight through final fields. inflate
 * builds the tree and passes its LinearLayout root to bind. bind finds eleven children in a fixed
 * order and either builds the object with all of them or throws with the name of the first missing
 * id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogGoodsWeightBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final TextView tvCancel;

  public final TextView tvPeel;

  public final TextView tvPrice;

  public final TextView tvProductName;

  public final TextView tvSetZero;

  public final TextView tvSure;

  public final TextView tvTitle;

  public final TextView tvTotalPrice;

  public final TextView tvTotalPrice1;

  public final TextView tvWeight;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view. It stores the
   * arguments without checks.
   */
  private DialogGoodsWeightBinding(LinearLayout rootView, ImageView ivClose, TextView tvCancel,
      TextView tvPeel, TextView tvPrice, TextView tvProductName, TextView tvSetZero, TextView tvSure,
      TextView tvTitle, TextView tvTotalPrice, TextView tvTotalPrice1, TextView tvWeight) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvPeel = tvPeel;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSetZero = tvSetZero;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPrice1 = tvTotalPrice1;
    this.tvWeight = tvWeight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogGoodsWeightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * rather than by LayoutInflater.
   */
  public static DialogGoodsWeightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the root's layout_ attributes are turned into params for it;
    // attachToRoot false keeps the return value equal to the layout root.
    View root = inflater.inflate(R.layout.dialog_goods_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides missing ids, bind fails with ClassCastException when a found view is not a TextView or
   * ImageView, or when rootView is not a LinearLayout.
   */
  public static DialogGoodsWeightBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_peel;
      TextView tvPeel = rootView.findViewById(id);
      if (tvPeel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The Java constant tv_productName mirrors the id exactly as it is written, mixed case
      // included. Renaming the id in the layout changes this constant and breaks the lookup at
      // compile time.
      id = R.id.tv_productName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_set_zero;
      TextView tvSetZero = rootView.findViewById(id);
      if (tvSetZero == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The id tv_total_price_1 is a separate view from tv_total_price, and it is kept in its own
      // field, tvTotalPrice1.
      id = R.id.tv_total_price_1;
      TextView tvTotalPrice1 = rootView.findViewById(id);
      if (tvTotalPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. Ten of the arguments are TextViews, so
      // their order must match the constructor's parameters.
      return new DialogGoodsWeightBinding((LinearLayout) rootView, ivClose, tvCancel, tvPeel,
          tvPrice, tvProductName, tvSetZero, tvSure, tvTitle, tvTotalPrice, tvTotalPrice1, tvWeight);
    }
    // Resolves the integer id left over from the failed lookup into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
