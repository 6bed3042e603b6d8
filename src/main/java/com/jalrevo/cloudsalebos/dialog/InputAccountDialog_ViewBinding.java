/*
 * Connects InputAccountDialog's fields and click handler to the views in its window, and later
 * releases them. The constructor looks up each view by id in the source tree and assigns it to the
 * dialog's package-private field. For the sixteen clickable views it also keeps a private
 * reference and installs a listener that forwards to onViewClicked. unbind reverses this: it
 * clears the target, nulls every field and detaches each listener, and it may run only once.
 * Binding must happen after the dialog's content view is set, or the required lookups fail.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class InputAccountDialog_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind. A null value marks the bindings as already released.
     */
    private InputAccountDialog target;

    /**
     * Each *ClickView field holds a view that received a listener, so unbind can still detach it
     * after the dialog's own field has been nulled.
     */
    private View ivCloseClickView;
    private View bt7ClickView;
    private View bt8ClickView;
    private View bt9ClickView;
    private View backClickView;
    private View bt4ClickView;
    private View bt5ClickView;
    private View bt6ClickView;
    private View cancekClickView;
    private View bt1ClickView;
    private View bt2ClickView;
    private View bt3ClickView;
    private View sureClickView;
    private View bt0ClickView;
    private View pointClickView;
    private View bt00ClickView;

    /**
     * Uses the dialog window's decor view as the lookup root, so the views placed there by
     * setContentView are found. This is the path taken when ButterKnife.bind is called with the
     * dialog itself.
     */
    public InputAccountDialog_ViewBinding(InputAccountDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public InputAccountDialog_ViewBinding(final InputAccountDialog target, View source) {
        // Stored so unbind can reach the same dialog. The final parameter is the reference the
        // anonymous listeners capture.
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException carrying this description when the id
        // is absent. castView then checks the type before the field is set.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseClickView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. p0 is the
        // clicked view, whose id onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler need only a typed lookup, so no listener and no click
        // reference is kept for them.
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.etCouponNum = Utils.findRequiredViewAsType(source, R.id.et_coupon_num, "field 'etCouponNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_7, "field 'bt7' and method 'onViewClicked'");
        target.bt7 = Utils.castView(view, R.id.bt_7, "field 'bt7'", Button.class);
        bt7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_8, "field 'bt8' and method 'onViewClicked'");
        target.bt8 = Utils.castView(view, R.id.bt_8, "field 'bt8'", Button.class);
        bt8ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_9, "field 'bt9' and method 'onViewClicked'");
        target.bt9 = Utils.castView(view, R.id.bt_9, "field 'bt9'", Button.class);
        bt9ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back key gets the same forwarding listener. Its delete behaviour comes entirely from
        // the "-1" sentinel in the dialog's handler.
        view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
        target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_4, "field 'bt4' and method 'onViewClicked'");
        target.bt4 = Utils.castView(view, R.id.bt_4, "field 'bt4'", Button.class);
        bt4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_5, "field 'bt5' and method 'onViewClicked'");
        target.bt5 = Utils.castView(view, R.id.bt_5, "field 'bt5'", Button.class);
        bt5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_6, "field 'bt6' and method 'onViewClicked'");
        target.bt6 = Utils.castView(view, R.id.bt_6, "field 'bt6'", Button.class);
        bt6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cancel forwards to the same handler as close, which dismisses for both ids.
        view = Utils.findRequiredView(source, R.id.bt_cancek, "field 'btCancek' and method 'onViewClicked'");
        target.btCancek = Utils.castView(view, R.id.bt_cancek, "field 'btCancek'", Button.class);
        cancekClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_1, "field 'bt1' and method 'onViewClicked'");
        target.bt1 = Utils.castView(view, R.id.bt_1, "field 'bt1'", Button.class);
        bt1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_2, "field 'bt2' and method 'onViewClicked'");
        target.bt2 = Utils.castView(view, R.id.bt_2, "field 'bt2'", Button.class);
        bt2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_3, "field 'bt3' and method 'onViewClicked'");
        target.bt3 = Utils.castView(view, R.id.bt_3, "field 'bt3'", Button.class);
        bt3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button shares this single handler too. Here the library's debounce sits in
        // front of the dialog's own isFastClick check in clickSure.
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
        sureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_0, "field 'bt0' and method 'onViewClicked'");
        target.bt0 = Utils.castView(view, R.id.bt_0, "field 'bt0'", Button.class);
        bt0ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_point, "field 'btPoint' and method 'onViewClicked'");
        target.btPoint = Utils.castView(view, R.id.bt_point, "field 'btPoint'", Button.class);
        pointClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_00, "field 'bt00' and method 'onViewClicked'");
        target.bt00 = Utils.castView(view, R.id.bt_00, "field 'bt00'", Button.class);
        bt00ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btSearchMember is bound only so initViews can hide it. It gets no listener, matching its
        // absence from the dialog's @OnClick list.
        target.btSearchMember = Utils.findRequiredViewAsType(source, R.id.bt_search_member, "field 'btSearchMember'", Button.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    /**
     * Must be called at most once: a second call sees a null target and throws. View fields are
     * nulled and listeners are detached, so neither the dialog nor the views keep each other
     * reachable through this object.
     */
    @Override
    public void unbind() {
        InputAccountDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work so the guard above trips on any repeat call.
        this.target = null;

        // After this the dialog's view fields are null, so initViews, setText or clickSure must
        // not run on it afterwards or they would hit a NullPointerException.
        target.ivClose = null;
        target.tvProductName = null;
        target.etCouponNum = null;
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
        target.btSearchMember = null;
        target.tvTitle = null;

        // Each listener captures the dialog, so removing it stops the view from holding the
        // dialog. The reference is then dropped from this object as well.
        ivCloseClickView.setOnClickListener(null);
        ivCloseClickView = null;
        bt7ClickView.setOnClickListener(null);
        bt7ClickView = null;
        bt8ClickView.setOnClickListener(null);
        bt8ClickView = null;
        bt9ClickView.setOnClickListener(null);
        bt9ClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        bt4ClickView.setOnClickListener(null);
        bt4ClickView = null;
        bt5ClickView.setOnClickListener(null);
        bt5ClickView = null;
        bt6ClickView.setOnClickListener(null);
        bt6ClickView = null;
        cancekClickView.setOnClickListener(null);
        cancekClickView = null;
        bt1ClickView.setOnClickListener(null);
        bt1ClickView = null;
        bt2ClickView.setOnClickListener(null);
        bt2ClickView = null;
        bt3ClickView.setOnClickListener(null);
        bt3ClickView = null;
        sureClickView.setOnClickListener(null);
        sureClickView = null;
        bt0ClickView.setOnClickListener(null);
        bt0ClickView = null;
        pointClickView.setOnClickListener(null);
        pointClickView = null;
        bt00ClickView.setOnClickListener(null);
        bt00ClickView = null;
    }
}
