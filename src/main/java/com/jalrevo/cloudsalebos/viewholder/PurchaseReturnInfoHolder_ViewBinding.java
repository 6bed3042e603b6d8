/*
 * Looks up and later releases the fifteen TextView fields of a PurchaseReturnInfoHolder. The
 * constructor saves the holder and assigns each field from the source view by id, all as TextView;
 * unbind, valid once per instance, clears the saved holder and then sets all fifteen fields to
 * null.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class PurchaseReturnInfoHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private PurchaseReturnInfoHolder target;

  @UiThread
  public PurchaseReturnInfoHolder_ViewBinding(PurchaseReturnInfoHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or not a TextView; since
    // lookups run top to bottom, a failure leaves the remaining fields null.
    target.tv_bill_serial = Utils.findRequiredViewAsType(source, R.id.tv_bill_serial, "field 'tv_bill_serial'", TextView.class);
    target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_give_num = Utils.findRequiredViewAsType(source, R.id.tv_give_num, "field 'tv_give_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_production_batch = Utils.findRequiredViewAsType(source, R.id.tv_production_batch, "field 'tv_production_batch'", TextView.class);
    target.tv_production_date = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tv_production_date'", TextView.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    target.tv_bill_info_mark = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_mark, "field 'tv_bill_info_mark'", TextView.class);
    target.tv_sellprice = Utils.findRequiredViewAsType(source, R.id.tv_sellprice, "field 'tv_sellprice'", TextView.class);
    target.tv_inprice = Utils.findRequiredViewAsType(source, R.id.tv_inprice, "field 'tv_inprice'", TextView.class);
    target.tv_amt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tv_amt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the nulling below still reaches the
    // holder.
    PurchaseReturnInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must null exactly the fields assigned in the constructor; a field bound above but missed
    // here stays referenced by the holder.
    target.tv_bill_serial = null;
    target.tv_barcode = null;
    target.tv_product_name = null;
    target.tv_unit = null;
    target.tv_size = null;
    target.tv_num = null;
    target.tv_give_num = null;
    target.tv_price = null;
    target.tv_production_batch = null;
    target.tv_production_date = null;
    target.tv_validity = null;
    target.tv_bill_info_mark = null;
    target.tv_sellprice = null;
    target.tv_inprice = null;
    target.tv_amt = null;
  }
}
