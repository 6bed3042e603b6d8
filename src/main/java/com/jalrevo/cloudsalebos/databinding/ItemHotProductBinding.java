/*
 * Binds the item_hot_product layout, a LinearLayout root holding one ImageView and six TextViews,
 * to final fields named after their ids. inflate produces the tree and bind validates it. Because
 * the constructor is private and is called only from bind, bind is the only path that creates an
 * instance, so every field is present once one exists.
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

public final class ItemHotProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an ImageView, so the layout element with id iv_chooce must be an ImageView or a
   * subclass of it; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView ivChooce;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvItemNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductname;

  @NonNull
  public final TextView tvSpecid;

  @NonNull
  public final TextView tvUnit;

  private ItemHotProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChooce,
      @NonNull TextView tvIndex, @NonNull TextView tvItemNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvProductname, @NonNull TextView tvSpecid, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivChooce = ivChooce;
    this.tvIndex = tvIndex;
    this.tvItemNumber = tvItemNumber;
    this.tvPrice = tvPrice;
    this.tvProductname = tvProductname;
    this.tvSpecid = tvSpecid;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). There is no parent to resolve layout params
    // against and nothing is attached, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order, iv_chooce first and tv_unit last. A layout missing only
    // tv_specid passes the first five checks, breaks with id holding R.id.tv_specid, and never
    // reaches tv_unit.
    missingId: {
      id = R.id.iv_chooce;
      ImageView ivChooce = rootView.findViewById(id);
      if (ivChooce == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_item_number;
      TextView tvItemNumber = rootView.findViewById(id);
      if (tvItemNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_productname;
      TextView tvProductname = rootView.findViewById(id);
      if (tvProductname == null) {
        break missingId;
      }

      id = R.id.tv_specid;
      TextView tvSpecid = rootView.findViewById(id);
      if (tvSpecid == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast still requires the
      // layout's top element to be a LinearLayout.
      return new ItemHotProductBinding((LinearLayout) rootView, ivChooce, tvIndex, tvItemNumber,
          tvPrice, tvProductname, tvSpecid, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
