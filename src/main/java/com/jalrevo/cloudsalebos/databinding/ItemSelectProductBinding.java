/*
 * Binds the item_select_product layout, rooted at a LinearLayout, to seven text views. Both
 * inflate overloads defer to bind. bind searches the tree for each ID in turn and stops at the
 * first missing one with a NullPointerException carrying its resource name. Only a complete lookup
 * reaches the private constructor, so each public field is non-null for the binding's lifetime.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Instances are created only by bind, so every text view field here was present when the binding
 * was made.
 */
public final class ItemSelectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSimpleCode;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameter order matches the lookups in bind, and no argument can be null by the time this
   * runs.
   */
  private ItemSelectProductBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarCode,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvSellPrice,
      @NonNull TextView tvSimpleCode, @NonNull TextView tvSpec, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvBarCode = tvBarCode;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvSellPrice = tvSellPrice;
    this.tvSimpleCode = tvSimpleCode;
    this.tvSpec = tvSpec;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. When attachToParent is true, the root is added with
   * addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return this layout's root instead of parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProductBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // Order matters only for the error. With tv_name and tv_unit both absent, the message names
    // tv_name, because its lookup comes first and breaks out.
    missingId: {
      id = R.id.tv_bar_code;
      TextView tvBarCode = rootView.findViewById(id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_simple_code;
      TextView tvSimpleCode = rootView.findViewById(id);
      if (tvSimpleCode == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Otherwise ClassCastException follows
      // even though all seven views were found.
      return new ItemSelectProductBinding((LinearLayout) rootView, tvBarCode, tvIndex, tvName,
          tvSellPrice, tvSimpleCode, tvSpec, tvUnit);
    }
    // The numeric ID is turned into its resource name so that the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
