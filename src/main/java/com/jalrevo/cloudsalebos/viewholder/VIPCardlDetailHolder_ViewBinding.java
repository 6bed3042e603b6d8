/*
 * Assigns the eleven view fields of VIPCardlDetailHolder from a row view and nulls them on unbind.
 * ButterKnife.bind on the holder creates this object. The lookups run in field order, and unbind
 * succeeds only once because target is cleared on the first call.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class VIPCardlDetailHolder_ViewBinding implements Unbinder {
    private VIPCardlDetailHolder target;

    public VIPCardlDetailHolder_ViewBinding(VIPCardlDetailHolder target, View source) {
        this.target = target;

        // This is the only lookup typed as LinearLayout. If the view under ly_item_vip is of
        // another type, the type check fails and the whole bind throws before any TextView is
        // assigned.
        target.ly_item_vip = Utils.findRequiredViewAsType(source, R.id.ly_item_vip, "field 'ly_item_vip'", LinearLayout.class);
        target.tv_vice_vipno = Utils.findRequiredViewAsType(source, R.id.tv_vice_vipno, "field 'tv_vice_vipno'", TextView.class);
        target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_member_type = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tv_member_type'", TextView.class);
        target.tv_member_score = Utils.findRequiredViewAsType(source, R.id.tv_member_score, "field 'tv_member_score'", TextView.class);
        target.tv_bank_balance = Utils.findRequiredViewAsType(source, R.id.tv_bank_balance, "field 'tv_bank_balance'", TextView.class);
        target.tv_loose_balance = Utils.findRequiredViewAsType(source, R.id.tv_loose_balance, "field 'tv_loose_balance'", TextView.class);
        target.tv_hairpin_store = Utils.findRequiredViewAsType(source, R.id.tv_hairpin_store, "field 'tv_hairpin_store'", TextView.class);
        target.tv_member_state = Utils.findRequiredViewAsType(source, R.id.tv_member_state, "field 'tv_member_state'", TextView.class);
        // If a lookup throws, the fields assigned before it keep their views and the later ones
        // stay null, so a failed bind can leave the holder partly set.
        target.tv_member_address = Utils.findRequiredViewAsType(source, R.id.tv_member_address, "field 'tv_member_address'", TextView.class);
    }

    @Override
    public void unbind() {
        VIPCardlDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call throws at the check above,
        // even if a field reset had failed partway.
        this.target = null;

        // The nulling order follows the assignment order; it affects no result, since each field
        // is simply set to null.
        target.ly_item_vip = null;
        target.tv_vice_vipno = null;
        target.tv_vip_name = null;
        target.tv_phone = null;
        target.tv_member_type = null;
        target.tv_member_score = null;
        target.tv_bank_balance = null;
        target.tv_loose_balance = null;
        target.tv_hairpin_store = null;
        target.tv_member_state = null;
        target.tv_member_address = null;
    }
}
