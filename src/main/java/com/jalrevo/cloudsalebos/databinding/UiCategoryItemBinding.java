/*
 * Binds ui_category_item, a LinearLayout row holding two TextViews found by id. llTaste is not
 * looked up; it is the root itself, so it has no null check, and rootView and llTaste hold the
 * same object. A missing text view ends bind with a NullPointerException naming its id.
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

public final class UiCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTaste;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTastename;

  private UiCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTaste,
      @NonNull TextView tvPrice, @NonNull TextView tvTastename) {
    this.rootView = rootView;
    this.llTaste = llTaste;
    this.tvPrice = tvPrice;
    this.tvTastename = tvTastename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCategoryItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is assigned. A root that is not a LinearLayout throws
      // ClassCastException here; because that is not a break, the unassigned id is never read.
      LinearLayout llTaste = (LinearLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tastename;
      TextView tvTastename = rootView.findViewById(R.id.tv_tastename);
      if (tvTastename == null) {
        break missingId;
      }

      // llTaste and the first argument are the same root view, passed twice.
      return new UiCategoryItemBinding((LinearLayout) rootView, llTaste, tvPrice, tvTastename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
