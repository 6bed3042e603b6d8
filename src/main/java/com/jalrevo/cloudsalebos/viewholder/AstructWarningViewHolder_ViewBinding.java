/*
 * Binds the nine TextView fields of AstructWarningViewHolder to views found by id under a row
 * view, and nulls them on unbind. Any missing id, or a view under an id that is not a TextView,
 * stops construction with an exception naming the field.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class AstructWarningViewHolder_ViewBinding implements Unbinder {
  private AstructWarningViewHolder target;

  public AstructWarningViewHolder_ViewBinding(AstructWarningViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message. The id and the class decide the
    // lookup.
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_inventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tv_inventory'", TextView.class);
    target.tv_inventory_max = Utils.findRequiredViewAsType(source, R.id.tv_inventory_max, "field 'tv_inventory_max'", TextView.class);
    target.tv_inventory_min = Utils.findRequiredViewAsType(source, R.id.tv_inventory_min, "field 'tv_inventory_min'", TextView.class);
    target.tv_overstock = Utils.findRequiredViewAsType(source, R.id.tv_overstock, "field 'tv_overstock'", TextView.class);
  }

  @Override
  public void unbind() {
    AstructWarningViewHolder target = this.target;
    // Guards against a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same nine fields that the constructor set.
    target.tv_sort = null;
    target.tv_name = null;
    target.tv_bar_code = null;
    target.tv_unit = null;
    target.tv_size = null;
    target.tv_inventory = null;
    target.tv_inventory_max = null;
    target.tv_inventory_min = null;
    target.tv_overstock = null;
  }
}
