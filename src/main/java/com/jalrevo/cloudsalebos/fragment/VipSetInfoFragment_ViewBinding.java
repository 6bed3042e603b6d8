/*
 * Looks up the grid's RecyclerView for VipSetInfoFragment when bound and clears the field on
 * unbind, throwing if unbind runs twice.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class VipSetInfoFragment_ViewBinding implements Unbinder {
  private VipSetInfoFragment target;

  public VipSetInfoFragment_ViewBinding(VipSetInfoFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not a RecyclerView.
    target.rv_container = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rv_container'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipSetInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_container = null;
  }
}
