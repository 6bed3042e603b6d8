/*
 * Binds the views of a ReturnPayDialog's layout to the dialog's fields with Butterknife and routes
 * their clicks to the dialog. The constructor looks up each required view by id, casts it to the
 * field's widget type and stores it on the target. Clickable views also get a debouncing listener
 * that forwards to the one target.onViewClicked method, and a reference is kept here so the
 * listener can be removed later. unbind reverses this: it nulls the target's view fields, then
 * detaches every listener, and it may run only once per binding.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

/**
 * Holds the dialog being bound plus one View reference per clickable view, so unbind can detach
 * the listeners without looking the views up again.
 */
public class ReturnPayDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind call; a null value marks the binding
     * as already cleared.
     */
    private ReturnPayDialog target;

    /**
     * Each of these twenty fields is the same object as the matching target field, except
     * ivCloseView, whose view has no field on the dialog and is reachable only through this
     * reference.
     */
    private View llPayTypeView;
    private View llAccountView;
    private View llOperatorView;
    private View tvPayAllMoneyView;
    private View bt7View;
    private View bt8View;
    private View bt9View;
    private View btBackView;
    private View bt4View;
    private View bt5View;
    private View bt6View;
    private View btCancekView;
    private View bt1View;
    private View bt2View;
    private View bt3View;
    private View btSureView;
    private View bt0View;
    private View btPointView;
    private View bt00View;
    private View ivCloseView;

    /**
     * Uses the dialog window's decor view as the search root, so the dialog's content view must
     * already be set; otherwise the required lookups find no views and fail.
     */
    public ReturnPayDialog_ViewBinding(ReturnPayDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required: a missing id or a view of the wrong widget type throws
     * IllegalStateException, and the quoted field text is used in that message, so a layout change
     * here fails at bind time rather than later with a null field.
     */
    public ReturnPayDialog_ViewBinding(final ReturnPayDialog target, View source) {
        this.target = target;

        // The dialog's fields are assigned directly, so they cannot be private to the dialog.
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_debt = Utils.findRequiredViewAsType(source, R.id.tv_debt, "field 'tv_debt'", TextView.class);
        target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
        target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
        target.tv_waitmoney = Utils.findRequiredViewAsType(source, R.id.tv_waitmoney, "field 'tv_waitmoney'", TextView.class);
        // For views that need both a field and a click handler, the view is found once as a plain
        // View, then cast for the field, stored for unbinding, and given a listener.
        View view = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'll_pay_type' and method 'onViewClicked'");
        target.ll_pay_type = Utils.castView(view, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
        llPayTypeView = view;
        // Each debouncing listener ignores a click that arrives before the previous click has been
        // handled, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views share this single handler, so onViewClicked must tell them
                // apart by the id of the view passed in; a view added here without a matching
                // branch there gets no response.
                target.onViewClicked(p0);
            }
        });
        // Views that are only read or updated by the dialog, with no click handler, are bound in
        // one step and get no stored reference here.
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.iv_pay_type = Utils.findRequiredViewAsType(source, R.id.iv_pay_type, "field 'iv_pay_type'", ImageView.class);
        target.et_bcmt = Utils.findRequiredViewAsType(source, R.id.et_bcmt, "field 'et_bcmt'", EditText.class);
        target.et_cyfk = Utils.findRequiredViewAsType(source, R.id.et_cyfk, "field 'et_cyfk'", EditText.class);
        // Same pattern as the pay-type row: stored field, kept reference, and a listener
        // forwarding to onViewClicked.
        View view2 = Utils.findRequiredView(source, R.id.ll_account, "field 'll_account' and method 'onViewClicked'");
        target.ll_account = Utils.castView(view2, R.id.ll_account, "field 'll_account'", LinearLayout.class);
        llAccountView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.iv_account = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'iv_account'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_operator, "field 'll_operator' and method 'onViewClicked'");
        target.ll_operator = Utils.castView(view3, R.id.ll_operator, "field 'll_operator'", LinearLayout.class);
        llOperatorView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_operator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tv_operator'", TextView.class);
        target.iv_operator = Utils.findRequiredViewAsType(source, R.id.iv_operator, "field 'iv_operator'", ImageView.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.et_pay_money = Utils.findRequiredViewAsType(source, R.id.et_pay_money, "field 'et_pay_money'", EditText.class);
        // The total-amount text view is clickable as well as displayed, so it takes the two-step
        // path like the buttons.
        View view4 = Utils.findRequiredView(source, R.id.tv_pay_all_money, "field 'tv_pay_all_money' and method 'onViewClicked'");
        target.tv_pay_all_money = Utils.castView(view4, R.id.tv_pay_all_money, "field 'tv_pay_all_money'", TextView.class);
        tvPayAllMoneyView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The keypad buttons from here to bt_00 all follow the same four steps; their order here
        // does not affect behaviour, because each binding is independent.
        View view5 = Utils.findRequiredView(source, R.id.bt_7, "field 'bt7' and method 'onViewClicked'");
        target.bt7 = Utils.castView(view5, R.id.bt_7, "field 'bt7'", Button.class);
        bt7View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.bt_8, "field 'bt8' and method 'onViewClicked'");
        target.bt8 = Utils.castView(view6, R.id.bt_8, "field 'bt8'", Button.class);
        bt8View = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.bt_9, "field 'bt9' and method 'onViewClicked'");
        target.bt9 = Utils.castView(view7, R.id.bt_9, "field 'bt9'", Button.class);
        bt9View = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back key is bound like the digit keys; any difference in what it does lies in
        // onViewClicked.
        View view8 = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
        target.btBack = Utils.castView(view8, R.id.bt_back, "field 'btBack'", Button.class);
        btBackView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.bt_4, "field 'bt4' and method 'onViewClicked'");
        target.bt4 = Utils.castView(view9, R.id.bt_4, "field 'bt4'", Button.class);
        bt4View = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.bt_5, "field 'bt5' and method 'onViewClicked'");
        target.bt5 = Utils.castView(view10, R.id.bt_5, "field 'bt5'", Button.class);
        bt5View = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.bt_6, "field 'bt6' and method 'onViewClicked'");
        target.bt6 = Utils.castView(view11, R.id.bt_6, "field 'bt6'", Button.class);
        bt6View = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name btCancek and the id bt_cancek must match the dialog and the layout
        // exactly as spelled, since the id is resolved from R and the field by name.
        View view12 = Utils.findRequiredView(source, R.id.bt_cancek, "field 'btCancek' and method 'onViewClicked'");
        target.btCancek = Utils.castView(view12, R.id.bt_cancek, "field 'btCancek'", Button.class);
        btCancekView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.bt_1, "field 'bt1' and method 'onViewClicked'");
        target.bt1 = Utils.castView(view13, R.id.bt_1, "field 'bt1'", Button.class);
        bt1View = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.bt_2, "field 'bt2' and method 'onViewClicked'");
        target.bt2 = Utils.castView(view14, R.id.bt_2, "field 'bt2'", Button.class);
        bt2View = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.bt_3, "field 'bt3' and method 'onViewClicked'");
        target.bt3 = Utils.castView(view15, R.id.bt_3, "field 'bt3'", Button.class);
        bt3View = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm key uses the same handler as every other key; the dialog separates it by its
        // view id.
        View view16 = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view16, R.id.bt_sure, "field 'btSure'", Button.class);
        btSureView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.bt_0, "field 'bt0' and method 'onViewClicked'");
        target.bt0 = Utils.castView(view17, R.id.bt_0, "field 'bt0'", Button.class);
        bt0View = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view18 = Utils.findRequiredView(source, R.id.bt_point, "field 'btPoint' and method 'onViewClicked'");
        target.btPoint = Utils.castView(view18, R.id.bt_point, "field 'btPoint'", Button.class);
        btPointView = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view19 = Utils.findRequiredView(source, R.id.bt_00, "field 'bt00' and method 'onViewClicked'");
        target.bt00 = Utils.castView(view19, R.id.bt_00, "field 'bt00'", Button.class);
        bt00View = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is tvTitle but the layout id is tv_dialog_title, so renaming either side needs
        // this lookup changed to match.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvTitle'", TextView.class);
        target.tvAwitPrice = Utils.findRequiredViewAsType(source, R.id.tv_awit_price, "field 'tvAwitPrice'", TextView.class);
        target.tv_mt = Utils.findRequiredViewAsType(source, R.id.tv_mt, "field 'tv_mt'", TextView.class);
        target.tv_yck = Utils.findRequiredViewAsType(source, R.id.tv_yck, "field 'tv_yck'", TextView.class);
        // The close icon is looked up only for its listener; there is no target field, so its
        // reference here is the only handle unbind has on it.
        View view20 = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the references that tie the dialog and its views together so they can be collected
     * after the dialog is gone.
     */
    @Override
    public void unbind() {
        ReturnPayDialog target = this.target;
        // A second call, or a call after a failed clear, throws IllegalStateException instead of
        // touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field reset so that any later unbind call hits the
        // check above.
        this.target = null;

        // Nulls all thirty-eight view fields assigned in the constructor; a field added to the
        // constructor needs a matching line here or the dialog keeps holding that view.
        target.tv_money = null;
        target.tv_debt = null;
        target.tv_all_money = null;
        target.tv_return_money = null;
        target.tv_waitmoney = null;
        target.ll_pay_type = null;
        target.tv_pay_type = null;
        target.iv_pay_type = null;
        target.et_bcmt = null;
        target.et_cyfk = null;
        target.ll_account = null;
        target.tv_account = null;
        target.iv_account = null;
        target.ll_operator = null;
        target.tv_operator = null;
        target.iv_operator = null;
        target.et_remark = null;
        target.et_pay_money = null;
        target.tv_pay_all_money = null;
        target.bt7 = null;
        target.bt8 = null;
        target.bt9 = null;
        target.btBack = null;
        target.bt4 = null;
        target.bt5 = null;
        target.bt6 = null;
        target.btCancek = null;
        target.bt1 = null;
        target.bt2 = null;
        target.bt3 = null;
        target.btSure = null;
        target.bt0 = null;
        target.btPoint = null;
        target.bt00 = null;
        target.tvTitle = null;
        target.tvAwitPrice = null;
        target.tv_mt = null;
        target.tv_yck = null;

        // Each stored view drops its listener, because the listener captures the dialog and would
        // otherwise keep it reachable from the view; the reference here is nulled afterwards.
        llPayTypeView.setOnClickListener(null);
        llPayTypeView = null;
        llAccountView.setOnClickListener(null);
        llAccountView = null;
        llOperatorView.setOnClickListener(null);
        llOperatorView = null;
        tvPayAllMoneyView.setOnClickListener(null);
        tvPayAllMoneyView = null;
        bt7View.setOnClickListener(null);
        bt7View = null;
        bt8View.setOnClickListener(null);
        bt8View = null;
        bt9View.setOnClickListener(null);
        bt9View = null;
        btBackView.setOnClickListener(null);
        btBackView = null;
        bt4View.setOnClickListener(null);
        bt4View = null;
        bt5View.setOnClickListener(null);
        bt5View = null;
        bt6View.setOnClickListener(null);
        bt6View = null;
        btCancekView.setOnClickListener(null);
        btCancekView = null;
        bt1View.setOnClickListener(null);
        bt1View = null;
        bt2View.setOnClickListener(null);
        bt2View = null;
        bt3View.setOnClickListener(null);
        bt3View = null;
        btSureView.setOnClickListener(null);
        btSureView = null;
        bt0View.setOnClickListener(null);
        bt0View = null;
        btPointView.setOnClickListener(null);
        btPointView = null;
        bt00View.setOnClickListener(null);
        bt00View = null;
        // The close icon is cleared last through its stored reference, since it has no dialog
        // field to null above.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
