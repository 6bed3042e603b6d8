/*
 * Gives typed access to one ImageView and two TextViews of the item_pracprice_select_list layout.
 * inflate creates the tree and hands its root to bind, which looks up all three children in a
 * fixed order and builds the binding only when each is present. The root here is a RelativeLayout,
 * and both getRoot and the cast in bind use that type, so a tree with another root class fails the
 * cast.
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

public final class ItemPracpriceSelectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvPracName;

  @NonNull
  public final TextView tvPracPrice;

  private ItemPracpriceSelectListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvPracName, @NonNull TextView tvPracPrice) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvPracName = tvPracName;
    this.tvPracPrice = tvPracPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracpriceSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to resolve its root layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracpriceSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pracprice_select_list, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflating with attachToRoot false, so the inflated root, not
      // the parent, reaches bind; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracpriceSelectListBinding bind(@NonNull View rootView) {
    // Every required view must exist; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order iv_delete, tv_prac_name, tv_prac_price; if only tv_prac_price is
    // absent, id ends as R.id.tv_prac_price and that name is reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_prac_name;
      TextView tvPracName = (TextView) rootView.findViewById(id);
      if (tvPracName == null) {
        break missingId;
      }

      id = R.id.tv_prac_price;
      TextView tvPracPrice = (TextView) rootView.findViewById(id);
      if (tvPracPrice == null) {
        break missingId;
      }

      return new ItemPracpriceSelectListBinding((RelativeLayout) rootView, ivDelete, tvPracName,
          tvPracPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
