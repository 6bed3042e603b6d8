/*
 * Gives typed access to the adapter_rv layout, whose root view is a RecyclerView exposed as
 * rvColor. Both inflate overloads end in bind, so one cast serves the root and the field.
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

public final class AdapterRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvColor;

  private AdapterRvBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvColor) {
    this.rootView = rootView;
    this.rvColor = rvColor;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. It is added to parent only on request, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvColor and getRoot() return the same object, because the layout holds no separate child to
    // find.
    RecyclerView rvColor = (RecyclerView) rootView;

    return new AdapterRvBinding((RecyclerView) rootView, rvColor);
  }
}
