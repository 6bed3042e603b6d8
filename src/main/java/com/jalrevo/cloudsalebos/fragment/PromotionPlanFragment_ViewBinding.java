/*
 * Assigns PromotionPlanFragment's RecyclerView from the layout view with id rv_promotion_plan,
 * throwing if it is absent, and nulls that field again on unbind.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class PromotionPlanFragment_ViewBinding implements Unbinder {
  private PromotionPlanFragment target;

  public PromotionPlanFragment_ViewBinding(PromotionPlanFragment target, View source) {
    this.target = target;

    target.rvPromotionPlan = Utils.findRequiredViewAsType(source, R.id.rv_promotion_plan, "field 'rvPromotionPlan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PromotionPlanFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPromotionPlan = null;
  }
}
