/*
 * Is the ButterKnife view binding for VendorInfoListAdapter.VendorViewHolder, filling its ten view
 * fields from an item view and clearing them again. The constructor looks up each id in source and
 * casts the view to the field's type; Utils.findRequiredViewAsType throws when an id is absent or
 * of another type, naming the field in its message. unbind nulls the target first, so a second
 * call throws IllegalStateException.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class VendorInfoListAdapter$VendorViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private VendorInfoListAdapter.VendorViewHolder target;

    public VendorInfoListAdapter$VendorViewHolder_ViewBinding(VendorInfoListAdapter.VendorViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only to build the error message when the view is missing.
        target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'",
                CheckBox.class);
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'",
                TextView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'",
                TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'",
                TextView.class);
        target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'",
                TextView.class);
        target.tv_contacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts,
                "field 'tv_contacts'", TextView.class);
        target.tv_initial_amount = Utils.findRequiredViewAsType(source, R.id.tv_initial_amount,
                "field 'tv_initial_amount'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field " +
                "'tv_balance'", TextView.class);
        target.tv_create_date = Utils.findRequiredViewAsType(source, R.id.tv_create_date,
                "field 'tv_create_date'", TextView.class);
        target.tv_create_man = Utils.findRequiredViewAsType(source, R.id.tv_create_man,
                "field 'tv_create_man'", TextView.class);
    }

    @Override
    public void unbind() {
        VendorInfoListAdapter.VendorViewHolder target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the item's views.
        target.cb_check = null;
        target.tv_sort = null;
        target.tv_code = null;
        target.tv_name = null;
        target.tv_tel = null;
        target.tv_contacts = null;
        target.tv_initial_amount = null;
        target.tv_balance = null;
        target.tv_create_date = null;
        target.tv_create_man = null;
    }
}
