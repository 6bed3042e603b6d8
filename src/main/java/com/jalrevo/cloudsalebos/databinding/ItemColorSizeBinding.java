/*
 * Exposes the RecyclerView with ID rv_color_size from the item_color_size layout, whose root must
 * be a LinearLayout. Both inflate methods end in bind, and bind also accepts a root inflated
 * elsewhere. The lookup runs once, so later reads of rvColorSize need no search.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class ItemColorSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvColorSize;

  private ItemColorSizeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvColorSize) {
    this.rootView = rootView;
    this.rvColorSize = rvColorSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_color_size, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSizeBinding bind(@NonNull View rootView) {
    RecyclerView rvColorSize = (RecyclerView) rootView.findViewById(R.id.rv_color_size);
    // Throwing here means a returned binding never holds a null rvColorSize.
    if (rvColorSize == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.rv_color_size)));
    }

    return new ItemColorSizeBinding((LinearLayout) rootView, rvColorSize);
  }
}
