/*
 * Binds the fragment_promotion_plan layout, whose root is itself its only named view, a
 * RecyclerView. inflate builds the tree and passes it to bind, which checks the root for null and
 * casts it. No child lookup happens, so getRoot() and rvPromotionPlan refer to the same object.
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

import java.util.Objects;

public final class FragmentPromotionPlanBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPromotionPlan;

  private FragmentPromotionPlanBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPromotionPlan) {
    this.rootView = rootView;
    this.rvPromotionPlan = rvPromotionPlan;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion_plan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionPlanBinding bind(@NonNull View rootView) {
    // The only null check is on the root, reported as a NullPointerException with the message
    // rootView. A root that is not a RecyclerView fails at the cast below with ClassCastException
    // instead.
    Objects.requireNonNull(rootView, "rootView");
    RecyclerView rvPromotionPlan = (RecyclerView) rootView;

    return new FragmentPromotionPlanBinding((RecyclerView) rootView, rvPromotionPlan);
  }
}
