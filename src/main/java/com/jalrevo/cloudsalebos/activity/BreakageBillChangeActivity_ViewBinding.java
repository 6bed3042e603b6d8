/*
 * Ties BreakageBillChangeActivity's view fields to the views in its layout and sends clicks on the
 * cancel, save, sign and close views to onViewClicked. The single-argument constructor searches
 * the activity window's decor view, and each lookup requires its view to exist. unbind releases
 * the fields and listeners and can run only once.
 */
package com.jalrevo.cloudsalebos.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

/**
 * Keeps the target and the four clickable views so unbind can detach their listeners.
 */
public class BreakageBillChangeActivity_ViewBinding implements Unbinder {
    private BreakageBillChangeActivity target;

    /**
     * One field per view that gets a click listener; they are read again only in unbind.
     */
    private View view7f090071;
    private View view7f090075;
    private View view7f090086;
    private View view7f0902a3;

    public BreakageBillChangeActivity_ViewBinding(BreakageBillChangeActivity target) {
        // Searches the decor view, so it must run after the activity has called setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public BreakageBillChangeActivity_ViewBinding(final BreakageBillChangeActivity target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method when the layout lacks
        // the id, so a missing view stops binding at once.
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'onViewClicked'");
        target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
        view7f090071 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before passing one on to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
        target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
        view7f090075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sign, "field 'bt_sign' and method 'onViewClicked'");
        target.bt_sign = Utils.castView(view, R.id.bt_sign, "field 'bt_sign'", Button.class);
        view7f090086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_create_id = Utils.findRequiredViewAsType(source, R.id.tv_create_id, "field 'tv_create_id'", TextView.class);
        target.tv_create_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_time, "field 'tv_create_bill_time'", TextView.class);
        target.tv_create_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_name, "field 'tv_create_bill_name'", TextView.class);
        target.et_remak = Utils.findRequiredViewAsType(source, R.id.et_remak, "field 'et_remak'", EditText.class);
        target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
        target.rv_change_info = Utils.findRequiredViewAsType(source, R.id.rv_change_info, "field 'rv_change_info'", RecyclerView.class);
        // iv_close gets a listener but no field, and reaches the same cancel branch in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f0902a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BreakageBillChangeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_cancel = null;
        target.bt_save = null;
        target.bt_sign = null;
        target.tv_create_id = null;
        target.tv_create_bill_time = null;
        target.tv_create_bill_name = null;
        target.et_remak = null;
        target.cb_print = null;
        target.rv_change_info = null;

        // Removing the listeners stops the views from holding the activity through the listener
        // objects.
        view7f090071.setOnClickListener(null);
        view7f090071 = null;
        view7f090075.setOnClickListener(null);
        view7f090075 = null;
        view7f090086.setOnClickListener(null);
        view7f090086 = null;
        view7f0902a3.setOnClickListener(null);
        view7f0902a3 = null;
    }
}
