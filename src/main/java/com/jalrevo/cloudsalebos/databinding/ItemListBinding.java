/*
 * Binds the item_list layout, whose root is itself a TextView; bind wraps that one view, so
 * tvMemberType and getRoot return the same object and no ID lookup happens.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMemberType;

  private ItemListBinding(@NonNull TextView rootView, @NonNull TextView tvMemberType) {
    this.rootView = rootView;
    this.tvMemberType = tvMemberType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching separately keeps the returned view the TextView root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Checked explicitly since no lookup runs, and a cast alone would let a null root through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed root is not a TextView.
    TextView tvMemberType = (TextView) rootView;

    return new ItemListBinding((TextView) rootView, tvMemberType);
  }
}
