/*
 * Binds the include_bottom_product_total layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the layout and passes its root to bind, which looks up four views by id and hands
 * them, with the root, to the private constructor. A missing id stops binding with a
 * NullPointerException that names it.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class IncludeBottomProductTotalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShoppingCar;

  /**
   * Same object as the root: bind reuses the cast root instead of looking this field up, so it and
   * getRoot() always refer to one view.
   */
  @NonNull
  public final RelativeLayout llRootCheckBottom;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductPrice;

  private IncludeBottomProductTotalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShoppingCar, @NonNull RelativeLayout llRootCheckBottom,
      @NonNull TextView tvAllCount, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivShoppingCar = ivShoppingCar;
    this.llRootCheckBottom = llRootCheckBottom;
    this.tvAllCount = tvAllCount;
    this.tvProductCount = tvProductCount;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomProductTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomProductTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_bottom_product_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomProductTotalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if tv_product_count is missing, iv_shopping_car and tv_all_count resolve, then the
    // break leaves with id set to tv_product_count.
    missingId: {
      id = R.id.iv_shopping_car;
      ImageView ivShoppingCar = rootView.findViewById(id);
      if (ivShoppingCar == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself fills this field; id keeps the
      // iv_shopping_car value until the next assignment.
      RelativeLayout llRootCheckBottom = (RelativeLayout) rootView;

      id = R.id.tv_all_count;
      TextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = rootView.findViewById(id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The earlier cast has already thrown ClassCastException for a root that is not a
      // RelativeLayout, so this second cast cannot fail.
      return new IncludeBottomProductTotalBinding((RelativeLayout) rootView, ivShoppingCar,
          llRootCheckBottom, tvAllCount, tvProductCount, tvProductPrice);
    }
    // id is the value set just before the failed lookup, turned into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
