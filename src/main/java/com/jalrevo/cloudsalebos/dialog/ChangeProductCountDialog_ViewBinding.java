/*
 * Connects ChangeProductCountDialog to its layout with ButterKnife by looking up each required
 * view under a root view and storing it in the dialog's package-visible fields. The seventeen
 * keypad, close and clear-input views also get a debouncing click listener, and every one of them
 * forwards to the dialog's single onViewClicked handler. The class keeps its own reference to each
 * clickable view so that unbind can detach those listeners after it has nulled the dialog's
 * fields. Create the binding only after the dialog's content view is set, and call unbind at most
 * once.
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

public class ChangeProductCountDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog being bound; unbind sets it to null, and that null is what makes a second
     * unbind call fail.
     */
    private ChangeProductCountDialog target;

    /**
     * These copies of the clickable views exist only so unbind can clear their listeners, because
     * the matching fields on the dialog are nulled first and can no longer be used for that.
     */
    private View ivCloseView;
    private View ivClearInputContentView;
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

    /**
     * Uses the dialog window's decor view as the lookup root, so the window must already hold the
     * inflated layout or every required lookup below throws.
     */
    public ChangeProductCountDialog_ViewBinding(ChangeProductCountDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws at once, with the
     * quoted field and method description in the message, so the layout must contain all 27 ids
     * with matching widget types.
     */
    public ChangeProductCountDialog_ViewBinding(final ChangeProductCountDialog target, View source) {
        this.target = target;

        View view;
        // For clickable views the lookup and the cast are separate steps, because the same untyped
        // View is kept in a local field and also given a listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The debouncing listener drops a click that comes while an earlier debounced click is
        // still pending on the main thread, so a fast double tap reaches onViewClicked only once;
        // the dialog tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The input field gets no listener here; text reaches it through the keypad buttons, which
        // all go to onViewClicked.
        target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_input_content, "field 'ivClearInputContent' and method 'onViewClicked'");
        target.ivClearInputContent = Utils.castView(view, R.id.iv_clear_input_content, "field 'ivClearInputContent'", ImageView.class);
        ivClearInputContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four rate labels and the custom container are bound only as typed fields, without
        // click handling.
        target.tv90Rate = Utils.findRequiredViewAsType(source, R.id.tv_90_rate, "field 'tv90Rate'", TextView.class);
        target.tv80Rate = Utils.findRequiredViewAsType(source, R.id.tv_80_rate, "field 'tv80Rate'", TextView.class);
        target.tv70Rate = Utils.findRequiredViewAsType(source, R.id.tv_70_rate, "field 'tv70Rate'", TextView.class);
        target.tv60Rate = Utils.findRequiredViewAsType(source, R.id.tv_60_rate, "field 'tv60Rate'", TextView.class);
        target.llCustom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_7, "field 'bt7' and method 'onViewClicked'");
        target.bt7 = Utils.castView(view, R.id.bt_7, "field 'bt7'", Button.class);
        bt7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_8, "field 'bt8' and method 'onViewClicked'");
        target.bt8 = Utils.castView(view, R.id.bt_8, "field 'bt8'", Button.class);
        bt8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_9, "field 'bt9' and method 'onViewClicked'");
        target.bt9 = Utils.castView(view, R.id.bt_9, "field 'bt9'", Button.class);
        bt9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back key joins the same shared handler as the digits, so the dialog must tell it
        // apart by view id, not by a separate method.
        view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
        target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
        btBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_4, "field 'bt4' and method 'onViewClicked'");
        target.bt4 = Utils.castView(view, R.id.bt_4, "field 'bt4'", Button.class);
        bt4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_5, "field 'bt5' and method 'onViewClicked'");
        target.bt5 = Utils.castView(view, R.id.bt_5, "field 'bt5'", Button.class);
        bt5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_6, "field 'bt6' and method 'onViewClicked'");
        target.bt6 = Utils.castView(view, R.id.bt_6, "field 'bt6'", Button.class);
        bt6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id and field spelling here must match the layout and the dialog's field exactly, or
        // the required lookup throws.
        view = Utils.findRequiredView(source, R.id.bt_cancek, "field 'btCancek' and method 'onViewClicked'");
        target.btCancek = Utils.castView(view, R.id.bt_cancek, "field 'btCancek'", Button.class);
        btCancekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_1, "field 'bt1' and method 'onViewClicked'");
        target.bt1 = Utils.castView(view, R.id.bt_1, "field 'bt1'", Button.class);
        bt1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_2, "field 'bt2' and method 'onViewClicked'");
        target.bt2 = Utils.castView(view, R.id.bt_2, "field 'bt2'", Button.class);
        bt2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_3, "field 'bt3' and method 'onViewClicked'");
        target.bt3 = Utils.castView(view, R.id.bt_3, "field 'bt3'", Button.class);
        bt3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button goes to the same handler as the digits, so any validation on confirm
        // lives in the dialog's onViewClicked branch for this id.
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
        btSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_0, "field 'bt0' and method 'onViewClicked'");
        target.bt0 = Utils.castView(view, R.id.bt_0, "field 'bt0'", Button.class);
        bt0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The decimal-point and double-zero keys are bound like the digits; the binding itself
        // puts no limit on what text they produce.
        view = Utils.findRequiredView(source, R.id.bt_point, "field 'btPoint' and method 'onViewClicked'");
        target.btPoint = Utils.castView(view, R.id.bt_point, "field 'btPoint'", Button.class);
        btPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_00, "field 'bt00' and method 'onViewClicked'");
        target.bt00 = Utils.castView(view, R.id.bt_00, "field 'bt00'", Button.class);
        bt00View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These title and description views are bound last and without listeners; they are still
        // required, so a layout lacking them fails here after all the listeners above are
        // attached.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.llDes = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'llDes'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the clean-up below still has
        // it while any later unbind call sees null and throws.
        ChangeProductCountDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the dialog from holding the view tree after unbinding;
        // dialog code that touches these fields afterwards gets null.
        target.ivClose = null;
        target.etInputContent = null;
        target.ivClearInputContent = null;
        target.tv90Rate = null;
        target.tv80Rate = null;
        target.tv70Rate = null;
        target.tv60Rate = null;
        target.llCustom = null;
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
        target.tvProductName = null;
        target.tvDes = null;
        target.llDes = null;

        // The anonymous listeners capture the dialog, so clearing them stops these views from
        // keeping the dialog alive or calling onViewClicked after unbind.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivClearInputContentView.setOnClickListener(null);
        ivClearInputContentView = null;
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
    }
}
