/*
 * Binds the item_category layout, whose root is itself a TextView, so the binding's only child
 * field and the root are the same view. bind does no id lookup; it only checks for null and casts.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

import java.util.Objects;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategory;

  private ItemCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView when given null, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The cast fails with ClassCastException if the layout root is not a TextView. tvCategory and
    // getRoot then share this object.
    TextView tvCategory = (TextView) rootView;

    return new ItemCategoryBinding((TextView) rootView, tvCategory);
  }
}
