/*
 * Gives typed access to the ImageView and two TextViews of the item_product_receive_pic layout.
 * inflate creates the layout and sends its root to bind. bind finds the picture view first, then
 * the name and price views, and builds the binding only when all three exist. A missing id makes
 * bind throw a NullPointerException that names the first one not found.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemProductReceivePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView, so bind casts the iv_pic view; a non-image view under that id gives a
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ItemProductReceivePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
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

  @NonNull
  public static ItemProductReceivePicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReceivePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params but returns
    // the root itself, so bind works on the item rather than the parent.
    View root = inflater.inflate(R.layout.item_product_receive_pic, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReceivePicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_pic is checked before the two text views, so if it and tv_product_name are both absent,
    // the error names iv_pic.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = (TextView) rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails at this cast.
      return new ItemProductReceivePicBinding((LinearLayout) rootView, ivPic, tvProductName,
          tvProductPrice);
    }
    // id still holds the id that was not found, and getResourceName gives its full name, so the
    // message points at a layout entry and not at a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
