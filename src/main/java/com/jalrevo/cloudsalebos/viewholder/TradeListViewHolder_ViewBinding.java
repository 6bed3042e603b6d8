/*
 * Assigns the five TextView fields of TradeListViewHolder from a row view and nulls them again on
 * unbind. ButterKnife.bind on the holder creates this object. Its target field is what separates a
 * live binding from a cleared one.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class TradeListViewHolder_ViewBinding implements Unbinder {
    private TradeListViewHolder target;

    public TradeListViewHolder_ViewBinding(TradeListViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, with the quoted description in its message, if the id is
        // missing from source or is not a TextView, so a layout without these ids fails right at
        // bind time.
        target.tv_num_order = Utils.findRequiredViewAsType(source, R.id.tv_num_order, "field 'tv_num_order'", TextView.class);
        target.tv_saleno = Utils.findRequiredViewAsType(source, R.id.tv_saleno, "field 'tv_saleno'", TextView.class);
        target.tv_sale_time = Utils.findRequiredViewAsType(source, R.id.tv_sale_time, "field 'tv_sale_time'", TextView.class);
        target.tv_total_sale_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_sale_amount, "field 'tv_total_sale_amount'", TextView.class);
        target.tv_checker = Utils.findRequiredViewAsType(source, R.id.tv_checker, "field 'tv_checker'", TextView.class);
    }

    @Override
    public void unbind() {
        TradeListViewHolder target = this.target;
        // This check makes a repeated unbind call fail loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_num_order = null;
        target.tv_saleno = null;
        target.tv_sale_time = null;
        target.tv_total_sale_amount = null;
        target.tv_checker = null;
    }
}
