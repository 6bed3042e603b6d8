/*
 * Binds each widget field of AdjustmentInfoChangeViewHolder to the view with the matching id
 * inside a row view, and clears those fields again on unbind. The constructor does all twenty
 * lookups at once, so a row layout lacking any id, or holding a view of another type, fails at
 * bind time rather than later. unbind can run only once: it drops the held holder and nulls every
 * field it set.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class AdjustmentInfoChangeViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null after unbind, and that null is how a
   * second unbind is detected.
   */
  private AdjustmentInfoChangeViewHolder target;

  public AdjustmentInfoChangeViewHolder_ViewBinding(AdjustmentInfoChangeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source's hierarchy for the id and casts the view to the given class.
    // The quoted text names the field in the exception thrown when the view is absent or of the
    // wrong type.
    target.tv_bill_serial = Utils.findRequiredViewAsType(source, R.id.tv_bill_serial, "field 'tv_bill_serial'", TextView.class);
    // tv_barcode is declared as EditText in the holder, so the view under this id must be an
    // EditText or a subclass.
    target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", EditText.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_repertory_num = Utils.findRequiredViewAsType(source, R.id.tv_repertory_num, "field 'tv_repertory_num'", TextView.class);
    target.tv_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tv_cost_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_production_batch = Utils.findRequiredViewAsType(source, R.id.tv_production_batch, "field 'tv_production_batch'", EditText.class);
    target.tv_production_date = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tv_production_date'", TextView.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    target.tv_bill_info_mark = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_mark, "field 'tv_bill_info_mark'", EditText.class);
    target.iv_production_date = Utils.findRequiredViewAsType(source, R.id.iv_production_date, "field 'iv_production_date'", ImageView.class);
    target.iv_validity = Utils.findRequiredViewAsType(source, R.id.iv_validity, "field 'iv_validity'", ImageView.class);
    target.tv_select_no = Utils.findRequiredViewAsType(source, R.id.tv_select_no, "field 'tv_select_no'", TextView.class);
    target.et_qty = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'et_qty'", EditText.class);
    target.et_change_num = Utils.findRequiredViewAsType(source, R.id.et_change_num, "field 'et_change_num'", EditText.class);
    target.et_get_num = Utils.findRequiredViewAsType(source, R.id.et_get_num, "field 'et_get_num'", EditText.class);
    target.et_rk_num = Utils.findRequiredViewAsType(source, R.id.et_rk_num, "field 'et_rk_num'", EditText.class);
    target.et_intaxrate = Utils.findRequiredViewAsType(source, R.id.et_intaxrate, "field 'et_intaxrate'", EditText.class);
  }

  @Override
  public void unbind() {
    AdjustmentInfoChangeViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding itself no longer references the holder.
    this.target = null;

    // Nulling every field lets the row views be released while the holder object lives on. Any
    // later field access on the holder sees null.
    target.tv_bill_serial = null;
    target.tv_barcode = null;
    target.tv_product_name = null;
    target.tv_unit = null;
    target.tv_size = null;
    target.tv_repertory_num = null;
    target.tv_cost_price = null;
    target.tv_price = null;
    target.tv_production_batch = null;
    target.tv_production_date = null;
    target.tv_validity = null;
    target.tv_bill_info_mark = null;
    target.iv_production_date = null;
    target.iv_validity = null;
    target.tv_select_no = null;
    target.et_qty = null;
    target.et_change_num = null;
    target.et_get_num = null;
    target.et_rk_num = null;
    target.et_intaxrate = null;
  }
}
