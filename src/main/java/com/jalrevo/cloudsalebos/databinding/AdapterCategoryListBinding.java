/*
 * Gives typed access to the adapter_category_list layout, whose root view is itself a
 * RecyclerView. Both inflate overloads end in bind, which casts that root and stores it twice: as
 * the root and as rvCategory.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.jalrevo.cloudsalebos.R;

public final class AdapterCategoryListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCategory;

  private AdapterCategoryListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards. Passing parent
    // still lets its layout parameters apply. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the list itself. A root of any other type
    // fails here with ClassCastException.
    RecyclerView rvCategory = (RecyclerView) rootView;

    return new AdapterCategoryListBinding((RecyclerView) rootView, rvCategory);
  }
}
