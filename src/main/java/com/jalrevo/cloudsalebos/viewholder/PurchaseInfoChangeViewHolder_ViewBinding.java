/*
 * Performs the view lookups for a PurchaseInfoChangeViewHolder and undoes them. The constructor
 * records the holder, then for each of its 24 fields looks the id up in the source view and casts
 * it to the declared type: EditText for the ten input fields, ImageView for the two date icons,
 * TextView for the rest. unbind must follow the constructor on the same instance; it drops the
 * stored holder first and then nulls all 24 fields, so the holder no longer keeps the views
 * reachable.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class PurchaseInfoChangeViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its nullness is the only record of whether
   * the bindings are cleared.
   */
  private PurchaseInfoChangeViewHolder target;

  @UiThread
  public PurchaseInfoChangeViewHolder_ViewBinding(PurchaseInfoChangeViewHolder target,
      View source) {
    this.target = target;

    // Order follows the field declarations; on the first failed lookup the exception stops the
    // constructor and later fields stay null.
    target.tv_bill_serial = Utils.findRequiredViewAsType(source, R.id.tv_bill_serial, "field 'tv_bill_serial'", TextView.class);
    target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    // The class argument must match the field's declared type: et_unit is requested as an
    // EditText, so a plain TextView with this id would throw.
    target.et_unit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'et_unit'", EditText.class);
    target.tv_select_unit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tv_select_unit'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", EditText.class);
    target.tv_give_num = Utils.findRequiredViewAsType(source, R.id.tv_give_num, "field 'tv_give_num'", EditText.class);
    target.et_single_price = Utils.findRequiredViewAsType(source, R.id.et_single_price, "field 'et_single_price'", EditText.class);
    target.et_discount_rate = Utils.findRequiredViewAsType(source, R.id.et_discount_rate, "field 'et_discount_rate'", EditText.class);
    // tv_price is requested as an EditText despite its prefix, matching the field type in the
    // holder; keep both in step if the layout changes.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", EditText.class);
    target.et_intaxrate = Utils.findRequiredViewAsType(source, R.id.et_intaxrate, "field 'et_intaxrate'", EditText.class);
    target.tv_sellprice = Utils.findRequiredViewAsType(source, R.id.tv_sellprice, "field 'tv_sellprice'", EditText.class);
    target.tv_production_batch = Utils.findRequiredViewAsType(source, R.id.tv_production_batch, "field 'tv_production_batch'", EditText.class);
    target.tv_production_date = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tv_production_date'", TextView.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    target.tv_bill_info_mark = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_mark, "field 'tv_bill_info_mark'", EditText.class);
    // The two ImageViews are the only non-text views bound here.
    target.iv_production_date = Utils.findRequiredViewAsType(source, R.id.iv_production_date, "field 'iv_production_date'", ImageView.class);
    target.iv_validity = Utils.findRequiredViewAsType(source, R.id.iv_validity, "field 'iv_validity'", ImageView.class);
    target.tv_select_no = Utils.findRequiredViewAsType(source, R.id.tv_select_no, "field 'tv_select_no'", TextView.class);
    target.tv_shelf_number = Utils.findRequiredViewAsType(source, R.id.tv_shelf_number, "field 'tv_shelf_number'", TextView.class);
    target.tv_gross_margin = Utils.findRequiredViewAsType(source, R.id.tv_gross_margin, "field 'tv_gross_margin'", TextView.class);
    target.tv_pf_price = Utils.findRequiredViewAsType(source, R.id.tv_pf_price, "field 'tv_pf_price'", TextView.class);
    target.tv_member_price = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tv_member_price'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseInfoChangeViewHolder target = this.target;
    // A second unbind reaches this throw, because the line below nulls the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.tv_bill_serial = null;
    target.tv_barcode = null;
    target.tv_product_name = null;
    target.et_unit = null;
    target.tv_select_unit = null;
    target.tv_size = null;
    target.tv_num = null;
    target.tv_give_num = null;
    target.et_single_price = null;
    target.et_discount_rate = null;
    target.tv_price = null;
    target.et_intaxrate = null;
    target.tv_sellprice = null;
    target.tv_production_batch = null;
    target.tv_production_date = null;
    target.tv_validity = null;
    target.tv_bill_info_mark = null;
    target.iv_production_date = null;
    target.iv_validity = null;
    target.tv_select_no = null;
    target.tv_shelf_number = null;
    target.tv_gross_margin = null;
    target.tv_pf_price = null;
    target.tv_member_price = null;
  }
}
