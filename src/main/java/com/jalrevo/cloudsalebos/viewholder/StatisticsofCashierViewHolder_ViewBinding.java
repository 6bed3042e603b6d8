/*
 * Assigns the six TextView fields of StatisticsofCashierViewHolder from a row view and nulls them
 * again later. The constructor runs when ButterKnife.bind is called on the holder. unbind drops
 * the view references and may run only once per binding.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class StatisticsofCashierViewHolder_ViewBinding implements Unbinder {
    private StatisticsofCashierViewHolder target;

    public StatisticsofCashierViewHolder_ViewBinding(StatisticsofCashierViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field description in its message, when the id is
        // missing from source or is not a TextView. A layout that lacks any of these ids therefore
        // fails at bind time instead of later at setText.
        target.tv_num_order = Utils.findRequiredViewAsType(source, R.id.tv_num_order, "field 'tv_num_order'", TextView.class);
        target.tv_checkerno = Utils.findRequiredViewAsType(source, R.id.tv_checkerno, "field 'tv_checkerno'", TextView.class);
        target.tv_checkname = Utils.findRequiredViewAsType(source, R.id.tv_checkname, "field 'tv_checkname'", TextView.class);
        target.tv_operate_type = Utils.findRequiredViewAsType(source, R.id.tv_operate_type, "field 'tv_operate_type'", TextView.class);
        target.tv_cashier_moneytype = Utils.findRequiredViewAsType(source, R.id.tv_cashier_moneytype, "field 'tv_cashier_moneytype'", TextView.class);
        target.tv_total_amt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tv_total_amt'", TextView.class);
    }

    @Override
    public void unbind() {
        StatisticsofCashierViewHolder target = this.target;
        // target also serves as the bound flag, so null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_num_order = null;
        target.tv_checkerno = null;
        target.tv_checkname = null;
        target.tv_operate_type = null;
        target.tv_cashier_moneytype = null;
        target.tv_total_amt = null;
    }
}
