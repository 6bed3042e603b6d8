/*
 * Binds the item_yun_picture layout, whose root is a ConstraintLayout, to one ImageView and two
 * TextViews. inflate creates the tree and calls bind, which finds each child by id in order and
 * builds the binding only if all three exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Binding class which is used to access {@code item_yun_picture} layout resources by id.
 */
@SuppressWarnings("unused")
public final class ItemYunPictureBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * {@code #id.iv_picker}
   */
  @NonNull
  public final ImageView ivPicker;

  /**
   * {@code #id.tv_product_code}
   */
  @NonNull
  public final TextView tvProductCode;

  /**
   * {@code #id.tv_product_name}
   */
  @NonNull
  public final TextView tvProductName;

  /**
   * Reached only from bind after all three lookups succeed.
   */
  private ItemYunPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPicker,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivPicker = ivPicker;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree; the caller must add getRoot to a container.
   */
  @NonNull
  public static ItemYunPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since it is then used to call
   * addView.
   */
  @NonNull
  public static ItemYunPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root stays the layout's ConstraintLayout rather
    // than becoming the parent.
    View root = inflater.inflate(R.layout.item_yun_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout holding iv_picker, tv_product_code and
   * tv_product_name, or bind throws.
   */
  @NonNull
  public static ItemYunPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if iv_picker exists but tv_product_code does not, the break leaves id as
    // R.id.tv_product_code, and tv_product_name is never looked up.
    missingId: {
      id = R.id.iv_picker;
      ImageView ivPicker = rootView.findViewById(id);
      if (ivPicker == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // three children were found.
      return new ItemYunPictureBinding((ConstraintLayout) rootView, ivPicker, tvProductCode,
          tvProductName);
    }
    // The numeric id becomes its full resource name, so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
