/*
 * Fills AdjustmentInfoViewHolder's sixteen TextView fields from a row view by id and later nulls
 * them. Every lookup is required, so construction fails with an exception naming the first field
 * whose id is missing or whose view is not a TextView. unbind can run once; the held target
 * reference acts as the guard.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class AdjustmentInfoViewHolder_ViewBinding implements Unbinder {
  private AdjustmentInfoViewHolder target;

  public AdjustmentInfoViewHolder_ViewBinding(AdjustmentInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view. The description string
    // only feeds the error message.
    target.tv_bill_serial = Utils.findRequiredViewAsType(source, R.id.tv_bill_serial, "field 'tv_bill_serial'", TextView.class);
    // Here tv_barcode binds as a TextView rather than an EditText. An EditText under this id would
    // still pass the cast, since EditText extends TextView.
    target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_pc_num = Utils.findRequiredViewAsType(source, R.id.tv_pc_num, "field 'tv_pc_num'", TextView.class);
    target.tv_repertory_num = Utils.findRequiredViewAsType(source, R.id.tv_repertory_num, "field 'tv_repertory_num'", TextView.class);
    target.tv_change_num = Utils.findRequiredViewAsType(source, R.id.tv_change_num, "field 'tv_change_num'", TextView.class);
    target.tv_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tv_cost_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_production_batch = Utils.findRequiredViewAsType(source, R.id.tv_production_batch, "field 'tv_production_batch'", TextView.class);
    target.tv_production_date = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tv_production_date'", TextView.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    target.tv_bill_info_mark = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_mark, "field 'tv_bill_info_mark'", TextView.class);
    target.tv_get_num_title = Utils.findRequiredViewAsType(source, R.id.tv_get_num_title, "field 'tv_get_num_title'", TextView.class);
    target.tv_rk_title = Utils.findRequiredViewAsType(source, R.id.tv_rk_title, "field 'tv_rk_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AdjustmentInfoViewHolder target = this.target;
    // Throws on a repeated unbind. The check works because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field order mirrors the constructor. A field added to one list must also be added to the
    // other, or it stays unbound or keeps its view after unbind.
    target.tv_bill_serial = null;
    target.tv_barcode = null;
    target.tv_product_name = null;
    target.tv_unit = null;
    target.tv_size = null;
    target.tv_pc_num = null;
    target.tv_repertory_num = null;
    target.tv_change_num = null;
    target.tv_cost_price = null;
    target.tv_price = null;
    target.tv_production_batch = null;
    target.tv_production_date = null;
    target.tv_validity = null;
    target.tv_bill_info_mark = null;
    target.tv_get_num_title = null;
    target.tv_rk_title = null;
  }
}
