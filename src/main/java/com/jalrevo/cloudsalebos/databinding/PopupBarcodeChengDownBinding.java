/*
 * Inflates or wraps the popup_barcode_cheng_down layout, whose root is the RecyclerView
 * rvBarcodeChengDown itself. bind checks only for null and casts the root, so the holder stores
 * one view twice, under getRoot and under the public field.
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

public final class PopupBarcodeChengDownBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBarcodeChengDown;

  private PopupBarcodeChengDownBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBarcodeChengDown) {
    this.rootView = rootView;
    this.rvBarcodeChengDown = rvBarcodeChengDown;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBarcodeChengDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBarcodeChengDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only shapes layout params. With attachToParent true, the
    // explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_barcode_cheng_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBarcodeChengDownBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with an exception named after the argument, before either cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvBarcodeChengDown = (RecyclerView) rootView;

    return new PopupBarcodeChengDownBinding((RecyclerView) rootView, rvBarcodeChengDown);
  }
}
