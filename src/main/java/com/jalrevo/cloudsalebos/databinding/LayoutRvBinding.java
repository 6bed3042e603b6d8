/*
 * Binds R.layout.layout_rv, whose root is itself a RecyclerView. bind does no ID lookup. It casts
 * the root and stores that one object both as rootView and as rv.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class LayoutRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, so changes made through rv also show through getRoot().
   */
  @NonNull
  public final RecyclerView rv;

  private LayoutRvBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only gives layout params; the explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvBinding bind(@NonNull View rootView) {
    // With no child to search for, this explicit check is the only failure path besides the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException(
          "rootView" );
    }

    // A root of any class other than RecyclerView throws ClassCastException here.
    RecyclerView rv = (RecyclerView) rootView;

    return new LayoutRvBinding((RecyclerView) rootView, rv);
  }
}
