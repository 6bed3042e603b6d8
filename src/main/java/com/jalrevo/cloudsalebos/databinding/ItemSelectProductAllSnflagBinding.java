/*
 * Binds the two text views of the item_select_product_all_snflag layout, whose root is a
 * LinearLayout. inflate loads the layout, attaching it only on request, and hands the root to
 * bind. bind requires both tv_index and tv_snNo and throws NullPointerException naming the first
 * one absent.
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

public final class ItemSelectProductAllSnflagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSnNo;

  /**
   * Called only from bind, after both views passed their null checks.
   */
  private ItemSelectProductAllSnflagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIndex, @NonNull TextView tvSnNo) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvSnNo = tvSnNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProductAllSnflagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProductAllSnflagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, so the LinearLayout cast in
    // bind applies to it.
    View root = inflater.inflate(R.layout.item_select_product_all_snflag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProductAllSnflagBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // If tv_index is missing, id stays R.id.tv_index and tv_snNo is never looked up.
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_snNo;
      TextView tvSnNo = rootView.findViewById(id);
      if (tvSnNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemSelectProductAllSnflagBinding((LinearLayout) rootView, tvIndex, tvSnNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
