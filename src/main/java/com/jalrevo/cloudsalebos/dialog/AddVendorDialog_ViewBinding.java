/*
 * Binds an AddVendorDialog's widgets into its fields with ButterKnife and routes seven clickable
 * views to the dialog's single onViewClicked handler. A constructor looks up each view by resource
 * id, casts it, assigns it to the dialog, and attaches debounced click listeners. The binding
 * keeps its own references to the clicked views so unbind can later remove every listener and null
 * all 22 dialog fields. Construction must come after the dialog's layout exists, and unbind may
 * run only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class AddVendorDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which both marks the binding as cleared and lets a second unbind call
     * fail fast.
     */
    private AddVendorDialog target;

    /**
     * These seven fields hold the clickable views, including confirm, cancel and close, which have
     * no field on the dialog. Keeping them here is the only way unbind can reach those three to
     * detach their listeners.
     */
    private View view2131296470;
    private View view2131298333;
    private View view2131298331;
    private View view2131298332;
    private View view2131296398;
    private View view2131296378;
    private View view2131297066;

    /**
     * Uses the window's decor view as the search root, so the dialog's content view must already
     * be set; otherwise the required lookups below throw.
     */
    public AddVendorDialog_ViewBinding(AddVendorDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddVendorDialog_ViewBinding(final AddVendorDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout or the view has another
        // type; the quoted text names the field in that error.
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        // Found as a plain View first so the same reference serves both the typed field and the
        // listener slot below.
        view = Utils.findRequiredView(source, R.id.bt_random, "field 'bt_random' and method 'onViewClicked'");
        target.bt_random = Utils.castView(view, R.id.bt_random, "field 'bt_random'", Button.class);
        view2131296470 = view;
        // The debouncing listener drops a click that arrives before the next main-thread frame
        // after an earlier debounced click, so rapid double taps reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onViewClicked receives seven different
                // views and must tell them apart itself.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tv_select_type' and method 'onViewClicked'");
        target.tv_select_type = Utils.castView(view, R.id.tv_select_type, "field 'tv_select_type'", TextView.class);
        view2131298333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_vendor_name = Utils.findRequiredViewAsType(source, R.id.et_vendor_name, "field 'et_vendor_name'", EditText.class);
        target.et_contacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'et_contacts'", EditText.class);
        target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
        target.et_fax_no = Utils.findRequiredViewAsType(source, R.id.et_fax_no, "field 'et_fax_no'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_salesman, "field 'tv_select_salesman' and method 'onViewClicked'");
        target.tv_select_salesman = Utils.castView(view, R.id.tv_select_salesman, "field 'tv_select_salesman'", TextView.class);
        view2131298331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_Initial_amount = Utils.findRequiredViewAsType(source, R.id.et_Initial_amount, "field 'et_Initial_amount'", EditText.class);
        target.et_addr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'et_addr'", EditText.class);
        target.et_balance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'et_balance'", EditText.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
        target.et_bank_num = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'et_bank_num'", EditText.class);
        target.et_business_license = Utils.findRequiredViewAsType(source, R.id.et_business_license, "field 'et_business_license'", EditText.class);
        target.et_tax_id = Utils.findRequiredViewAsType(source, R.id.et_tax_id, "field 'et_tax_id'", EditText.class);
        target.et_create_date = Utils.findRequiredViewAsType(source, R.id.et_create_date, "field 'et_create_date'", EditText.class);
        target.et_creator = Utils.findRequiredViewAsType(source, R.id.et_creator, "field 'et_creator'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tv_select_supplier' and method 'onViewClicked'");
        target.tv_select_supplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tv_select_supplier'", TextView.class);
        view2131298332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_banding = Utils.findRequiredViewAsType(source, R.id.et_banding, "field 'et_banding'", EditText.class);
        target.cb_stop = Utils.findRequiredViewAsType(source, R.id.cb_stop, "field 'cb_stop'", CheckBox.class);
        // Bound for its click only: the description names just the method, and no dialog field
        // receives this view.
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
        view2131296398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like confirm, cancel is kept solely in view2131296378 so its listener can be removed
        // later.
        view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
        view2131296378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close icon is the last of the seven click targets; every one funnels into the same
        // handler.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131297066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddVendorDialog target = this.target;
        // A second call finds target already null and throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the state is marked done even while the remaining
        // steps run.
        this.target = null;

        target.et_code = null;
        target.bt_random = null;
        target.tv_select_type = null;
        target.et_vendor_name = null;
        target.et_contacts = null;
        target.et_tel = null;
        target.et_fax_no = null;
        target.tv_select_salesman = null;
        target.et_Initial_amount = null;
        target.et_addr = null;
        target.et_balance = null;
        target.et_remark = null;
        target.et_bank_name = null;
        target.et_bank_num = null;
        target.et_business_license = null;
        target.et_tax_id = null;
        target.et_create_date = null;
        target.et_creator = null;
        target.tv_select_supplier = null;
        target.tv_title = null;
        target.et_banding = null;
        target.cb_stop = null;

        // Listeners are removed from the views stored on this binding, not the dialog, which is
        // why confirm, cancel and close remain reachable after the dialog fields are cleared.
        view2131296470.setOnClickListener(null);
        view2131296470 = null;
        view2131298333.setOnClickListener(null);
        view2131298333 = null;
        view2131298331.setOnClickListener(null);
        view2131298331 = null;
        view2131298332.setOnClickListener(null);
        view2131298332 = null;
        view2131296398.setOnClickListener(null);
        view2131296398 = null;
        view2131296378.setOnClickListener(null);
        view2131296378 = null;
        // After this, all seven view references and all 22 dialog fields are null.
        view2131297066.setOnClickListener(null);
        view2131297066 = null;
    }
}
