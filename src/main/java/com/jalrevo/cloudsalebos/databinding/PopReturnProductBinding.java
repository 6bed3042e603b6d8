/*
 * Inflates or wraps the pop_return_product layout and holds typed references to its LinearLayout
 * root and two TextViews. Callers either inflate the layout, which then binds the new tree, or
 * bind a tree they already have. Both paths end in bind, which looks up each child by id and
 * builds the one immutable holder.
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

public final class PopReturnProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReturnProduct;

  @NonNull
  public final TextView tvReturnWhole;

  private PopReturnProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReturnProduct, @NonNull TextView tvReturnWhole) {
    this.rootView = rootView;
    this.tvReturnProduct = tvReturnProduct;
    this.tvReturnWhole = tvReturnWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. Attaching is
    // done by hand below, and when attachToParent is true the parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.pop_return_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReturnProductBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.tv_return_product;
      TextView tvReturnProduct = rootView.findViewById(id);
      if (tvReturnProduct == null) {
        break missingId;
      }

      id = R.id.tv_return_whole;
      TextView tvReturnWhole = rootView.findViewById(id);
      if (tvReturnWhole == null) {
        break missingId;
      }

      // The cast needs the root of the given tree to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopReturnProductBinding((LinearLayout) rootView, tvReturnProduct, tvReturnWhole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
