/*
 * Binds the label_print_item_product_receive_pic layout, a LinearLayout holding one ImageView and
 * two TextViews. inflate creates the tree and hands its root to bind, which finds iv_pic,
 * tv_product_name and tv_product_price in that order and builds the binding only if all three
 * exist. The first id not found is reported by name in a NullPointerException.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Binding class which is used to access {@code label_print_item_product_receive_pic} layout resources by id.
 */
@SuppressWarnings("unused")
public final class LabelPrintItemProductReceivePicBinding implements ViewBinding {
  /**
   * Root view, kept as the LinearLayout cast in bind and returned by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * {@code #id.iv_pic}
   */
  @NonNull
  public final ImageView ivPic;

  /**
   * {@code #id.tv_product_name}
   */
  @NonNull
  public final TextView tvProductName;

  /**
   * {@code #id.tv_product_price}
   */
  @NonNull
  public final TextView tvProductPrice;

  /**
   * Only bind calls this, once all three children have been found.
   */
  private LabelPrintItemProductReceivePicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, leaving placement to the caller.
   */
  @NonNull
  public static LabelPrintItemProductReceivePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static LabelPrintItemProductReceivePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root remains the layout's LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.label_print_item_product_receive_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing iv_pic, tv_product_name and tv_product_price.
   */
  @NonNull
  public static LabelPrintItemProductReceivePicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, with iv_pic and tv_product_name present but tv_product_price absent, the last
    // check breaks with id equal to R.id.tv_product_price, which the exception then names.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of another type, even after every child
      // lookup succeeded.
      return new LabelPrintItemProductReceivePicBinding((LinearLayout) rootView, ivPic,
          tvProductName, tvProductPrice);
    }
    // Converts the id into its full resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
