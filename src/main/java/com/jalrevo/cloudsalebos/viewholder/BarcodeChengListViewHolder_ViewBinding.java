/*
 * Assigns BarcodeChengListViewHolder's twelve widget fields from a row view by id, and clears them
 * on unbind. Each lookup is required and typed, so construction fails with an exception naming the
 * field if an id is missing or its view is the wrong class. unbind is allowed only once.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class BarcodeChengListViewHolder_ViewBinding implements Unbinder {
  private BarcodeChengListViewHolder target;

  public BarcodeChengListViewHolder_ViewBinding(BarcodeChengListViewHolder target, View source) {
    this.target = target;

    // cb_check must be a CheckBox in the layout; a plain TextView under this id fails the cast.
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    target.tv_num_id = Utils.findRequiredViewAsType(source, R.id.tv_num_id, "field 'tv_num_id'", TextView.class);
    target.tv_plu_code = Utils.findRequiredViewAsType(source, R.id.tv_plu_code, "field 'tv_plu_code'", TextView.class);
    target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_single_price = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tv_single_price'", TextView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.tv_promotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tv_promotion'", TextView.class);
    target.tv_shelf_life = Utils.findRequiredViewAsType(source, R.id.tv_shelf_life, "field 'tv_shelf_life'", TextView.class);
    target.tv_cheng_type = Utils.findRequiredViewAsType(source, R.id.tv_cheng_type, "field 'tv_cheng_type'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    BarcodeChengListViewHolder target = this.target;
    // A null target means unbind has already run, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve fields in constructor order, leaving the holder with no view references.
    target.cb_check = null;
    target.tv_num_id = null;
    target.tv_plu_code = null;
    target.tv_barcode = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_single_price = null;
    target.tv_vip_price = null;
    target.tv_promotion = null;
    target.tv_shelf_life = null;
    target.tv_cheng_type = null;
    target.tv_unit = null;
  }
}
