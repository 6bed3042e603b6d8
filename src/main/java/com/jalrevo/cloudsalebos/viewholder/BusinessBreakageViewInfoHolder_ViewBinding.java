/*
 * Sets the thirteen TextView fields of a BusinessBreakageViewInfoHolder from a row view and clears
 * them in unbind. Each lookup casts only to TextView, so ids that hold EditText widgets in a
 * layout still pass. A missing id throws an IllegalStateException naming the field. The field set
 * and order match the info-change binding, minus et_intaxrate, iv_production_date, iv_validity and
 * tv_select_no.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class BusinessBreakageViewInfoHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is reset to null in unbind, so a later unbind throws instead of writing
   * to a stale holder.
   */
  private BusinessBreakageViewInfoHolder target;

  public BusinessBreakageViewInfoHolder_ViewBinding(BusinessBreakageViewInfoHolder target,
      View source) {
    this.target = target;

        // Lookups search under source, the row root passed to the constructor, not the whole
        // screen.
        target.tv_bill_serial = Utils.findRequiredViewAsType(source, R.id.tv_bill_serial, "field 'tv_bill_serial'", TextView.class);
        target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", TextView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_repertory_num = Utils.findRequiredViewAsType(source, R.id.tv_repertory_num, "field 'tv_repertory_num'", TextView.class);
        target.tv_breakage_num = Utils.findRequiredViewAsType(source, R.id.tv_breakage_num, "field 'tv_breakage_num'", TextView.class);
        target.tv_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tv_cost_price'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);

        target.tv_production_batch = Utils.findRequiredViewAsType(source, R.id.tv_production_batch, "field 'tv_production_batch'", TextView.class);

        target.tv_production_date = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tv_production_date'", TextView.class);

        target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);

        target.tv_bill_info_mark = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_mark, "field 'tv_bill_info_mark'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessBreakageViewInfoHolder target = this.target;
    // Binding objects are single use: once cleared, any further unbind throws rather than touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        // After this the holder keeps no view references, so reading its fields before a new
        // binding gives a NullPointerException.
        target.tv_bill_serial = null;
        target.tv_barcode = null;
        target.tv_product_name = null;
        target.tv_unit = null;
        target.tv_size = null;
        target.tv_repertory_num = null;
        target.tv_breakage_num = null;
        target.tv_cost_price = null;
        target.tv_price = null;
        target.tv_production_batch = null;
        target.tv_production_date = null;
        target.tv_validity = null;
        target.tv_bill_info_mark = null;
  }
}
