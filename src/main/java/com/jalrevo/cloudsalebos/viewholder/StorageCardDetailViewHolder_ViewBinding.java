/*
 * Fills the fourteen TextView fields of StorageCardDetailViewHolder from one row view and later
 * releases them. ButterKnife.bind creates this object, and the constructor performs one required
 * lookup per field in declaration order. unbind nulls the same fields and can succeed only once,
 * because the stored target is what marks the binding as live.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class StorageCardDetailViewHolder_ViewBinding implements Unbinder {
    private StorageCardDetailViewHolder target;

    public StorageCardDetailViewHolder_ViewBinding(StorageCardDetailViewHolder target, View source) {
        this.target = target;

        // A lookup fails with an exception when its id is missing or the view found there is not a
        // TextView. The field description in the call, for example 'tv_num_order', is what the
        // error message names.
        target.tv_num_order = Utils.findRequiredViewAsType(source, R.id.tv_num_order, "field 'tv_num_order'", TextView.class);
        target.tv_vipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'tv_vipname'", TextView.class);
        target.tv_vipno = Utils.findRequiredViewAsType(source, R.id.tv_vipno, "field 'tv_vipno'", TextView.class);
        target.tv_member_type = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tv_member_type'", TextView.class);
        target.tv_operate_type = Utils.findRequiredViewAsType(source, R.id.tv_operate_type, "field 'tv_operate_type'", TextView.class);
        target.tv_recharge_amt = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amt, "field 'tv_recharge_amt'", TextView.class);
        target.tv_presentation_amt = Utils.findRequiredViewAsType(source, R.id.tv_presentation_amt, "field 'tv_presentation_amt'", TextView.class);
        target.tv_consume_amt = Utils.findRequiredViewAsType(source, R.id.tv_consume_amt, "field 'tv_consume_amt'", TextView.class);
        target.tv_remain_amt = Utils.findRequiredViewAsType(source, R.id.tv_remain_amt, "field 'tv_remain_amt'", TextView.class);
        target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
        target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
        target.tv_operate_time = Utils.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'tv_operate_time'", TextView.class);
        target.tv_checker = Utils.findRequiredViewAsType(source, R.id.tv_checker, "field 'tv_checker'", TextView.class);
        // The lookups run in order, so if one throws partway through, the fields assigned before
        // it stay set and the ones after it stay null.
        target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    }

    @Override
    public void unbind() {
        StorageCardDetailViewHolder target = this.target;
        // A second call finds target already null and throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so the binding counts as cleared even while the
        // field resets below are still running.
        this.target = null;

        target.tv_num_order = null;
        target.tv_vipname = null;
        target.tv_vipno = null;
        target.tv_member_type = null;
        target.tv_operate_type = null;
        target.tv_recharge_amt = null;
        target.tv_presentation_amt = null;
        target.tv_consume_amt = null;
        target.tv_remain_amt = null;
        target.tv_store = null;
        target.tv_orderno = null;
        target.tv_operate_time = null;
        target.tv_checker = null;
        target.tv_memo = null;
    }
}
