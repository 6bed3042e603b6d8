/*
 * Gives typed access to the three TextViews of the item_product_receive layout. inflate builds the
 * layout and hands the root to bind. bind checks each id in turn and constructs the binding only
 * when all three are present; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemProductReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemProductReceiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarCode,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.tvBarCode = tvBarCode;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and is left for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root itself, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.item_product_receive, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order decides which id is reported; with tv_bar_code and tv_product_price both absent,
    // the message names tv_bar_code.
    missingId: {
      id = R.id.tv_bar_code;
      TextView tvBarCode = (TextView) rootView.findViewById(id);
      if (tvBarCode == null) {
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

      // The root passed in must itself be a LinearLayout, or this cast fails after the three
      // lookups succeed.
      return new ItemProductReceiveBinding((LinearLayout) rootView, tvBarCode, tvProductName,
          tvProductPrice);
    }
    // Reached only through a break, so id is the id of the view that was not found, turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
