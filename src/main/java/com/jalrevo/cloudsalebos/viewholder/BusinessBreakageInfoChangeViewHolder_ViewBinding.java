/*
 * Fills the view fields of a BusinessBreakageInfoChangeViewHolder from an inflated row view, and
 * clears them again on unbind. The constructor looks up each id under the source view and casts it
 * to the declared widget type. The layout must therefore contain every listed id with a matching
 * widget, and five of them must be EditText: tv_barcode, tv_breakage_num, tv_production_batch,
 * tv_bill_info_mark and et_intaxrate. unbind drops the holder reference and nulls every field the
 * constructor set, and it may run only once per binding object.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class BusinessBreakageInfoChangeViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is set in the constructor and reset to null by unbind, which is how a
     * second unbind is detected.
     */
    private BusinessBreakageInfoChangeViewHolder target;

    public BusinessBreakageInfoChangeViewHolder_ViewBinding(BusinessBreakageInfoChangeViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
        // under source or the view has another type. A layout change therefore fails here with a
        // clear message rather than later with a null, and fields after the failing one are left
        // unset.
        target.tv_bill_serial = Utils.findRequiredViewAsType(source, R.id.tv_bill_serial, "field 'tv_bill_serial'", TextView.class);
        target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", EditText.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_repertory_num = Utils.findRequiredViewAsType(source, R.id.tv_repertory_num, "field 'tv_repertory_num'", TextView.class);
        target.tv_breakage_num = Utils.findRequiredViewAsType(source, R.id.tv_breakage_num, "field 'tv_breakage_num'", EditText.class);
        target.tv_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tv_cost_price'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);

        target.tv_production_batch = Utils.findRequiredViewAsType(source, R.id.tv_production_batch, "field 'tv_production_batch'", EditText.class);

        target.tv_production_date = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tv_production_date'", TextView.class);

        target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);

        target.tv_bill_info_mark = Utils.findRequiredViewAsType(source, R.id.tv_bill_info_mark, "field 'tv_bill_info_mark'", EditText.class);
        target.et_intaxrate = Utils.findRequiredViewAsType(source, R.id.et_intaxrate, "field 'et_intaxrate'", EditText.class);
        target.iv_production_date = Utils.findRequiredViewAsType(source, R.id.iv_production_date, "field 'iv_production_date'", ImageView.class);
        target.iv_validity = Utils.findRequiredViewAsType(source, R.id.iv_validity, "field 'iv_validity'", ImageView.class);

        target.tv_select_no = Utils.findRequiredViewAsType(source, R.id.tv_select_no, "field 'tv_select_no'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessBreakageInfoChangeViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.et_intaxrate = null;
        target.iv_production_date = null;
        target.iv_validity = null;
        target.tv_select_no = null;
    }
}
