/*
 * Fills and clears the nine view fields of a GoodsUnitHolder. The constructor finds the checkbox
 * and the eight text views in the row by id, then casts each one. unbind nulls the same nine
 * fields and may succeed only once per instance.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class GoodsUnitHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It stays set until unbind, which uses null here to mark "already cleared".
   */
  private GoodsUnitHolder target;

  public GoodsUnitHolder_ViewBinding(GoodsUnitHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException mentioning field cb_check if the id is missing or the view is
    // not a CheckBox. The lookups below follow the same rule.
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_specification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
    target.tv_pak_num = Utils.findRequiredViewAsType(source, R.id.tv_pak_num, "field 'tv_pak_num'", TextView.class);
    target.tv_inprice = Utils.findRequiredViewAsType(source, R.id.tv_inprice, "field 'tv_inprice'", TextView.class);
    target.tv_sellprice = Utils.findRequiredViewAsType(source, R.id.tv_sellprice, "field 'tv_sellprice'", TextView.class);
    target.tv_operation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tv_operation'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsUnitHolder target = this.target;
    // Rejects a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the holder needs a line
    // in both places.
    target.cb_check = null;
    target.tv_bar_code = null;
    target.tv_name = null;
    target.tv_unit = null;
    target.tv_specification = null;
    target.tv_pak_num = null;
    target.tv_inprice = null;
    target.tv_sellprice = null;
    target.tv_operation = null;
  }
}
