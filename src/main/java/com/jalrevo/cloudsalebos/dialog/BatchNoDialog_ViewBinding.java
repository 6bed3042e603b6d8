/*
 * Binds nine views of BatchNoDialog's layout into its fields and wires five of them to the
 * dialog's onViewClicked: the close icon, the keyboard icon, confirm, cancel and the root layout.
 * Lookups go by resource id under a source view, and a missing id or wrong type throws at once.
 * unbind reverses all of this and may be called only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class BatchNoDialog_ViewBinding implements Unbinder {

    /**
     * Holds the dialog until unbind and is null afterwards, which is how a repeated unbind is
     * detected.
     */
    private BatchNoDialog target;

    /**
     * Only the five clickable views are kept, because only they have listeners that unbind must
     * remove.
     */
    private View ivCloseView;
    private View ivKeyBordView;
    private View btConfirmView;
    private View btCancelView;
    private View llRootView;

    /**
     * Searches from the window's decor view, so this must run after the dialog's content view is
     * set.
     */
    @UiThread
    public BatchNoDialog_ViewBinding(BatchNoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BatchNoDialog_ViewBinding(final BatchNoDialog target, View source) {
        this.target = target;

        View view;
        // tvTitle is bound first and has no listener; if its lookup fails, binding stops before
        // any listener is attached.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_key_bord, "field 'ivKeyBord' and method 'onViewClicked'");
        target.ivKeyBord = Utils.castView(view, R.id.iv_key_bord, "field 'ivKeyBord'", ImageView.class);
        ivKeyBordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        btConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
        target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
        btCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The stub itself is stored. After the dialog inflates it, this field still refers to the
        // stub, not to the keypad, which the dialog tracks in its own keyboard field.
        target.vsKeyboard = Utils.findRequiredViewAsType(source, R.id.vs_keyboard, "field 'vsKeyboard'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
        target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        llRootView = view;
        // Clicks on the root layout also reach the dialog, where they only hide the keypad.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The input field and the list are bound without listeners.
        target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
        target.rv_convert_product = Utils.findRequiredViewAsType(source, R.id.rv_convert_product, "field 'rv_convert_product'", RecyclerView.class);
    }

    /**
     * Clears the nine fields, then removes the five listeners; the saved views let the listeners
     * be removed after the target's fields are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        BatchNoDialog target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivClose = null;
        target.ivKeyBord = null;
        target.btConfirm = null;
        target.btCancel = null;
        target.vsKeyboard = null;
        target.llRoot = null;
        target.et_input_content = null;
        target.rv_convert_product = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivKeyBordView.setOnClickListener(null);
        ivKeyBordView = null;
        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
        btCancelView.setOnClickListener(null);
        btCancelView = null;
        llRootView.setOnClickListener(null);
        llRootView = null;
    }
}
