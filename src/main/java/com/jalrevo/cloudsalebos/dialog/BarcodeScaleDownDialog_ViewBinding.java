/*
 * Binds the views of BarcodeScaleDownDialog's layout into the dialog's fields, and sends clicks on
 * six buttons to its single onViewClicked method. The constructor looks up each view by resource
 * id and stops at the first one that is missing or of the wrong type. unbind later clears every
 * field and listener that the constructor set. Construction must come after the dialog's content
 * is set, and unbind may run only once per binding.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class BarcodeScaleDownDialog_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    private BarcodeScaleDownDialog target;

    /**
     * Clickable views are kept here as well as on the target, so unbind can still detach their
     * listeners after the target's fields are cleared.
     */
    private View cancelButtonView;
    private View btnIsCheckView;
    private View sureButtonView;
    private View btnSaveView;
    private View btnDelView;
    private View btnAddView;

    /**
     * Searches from the dialog window's decor view, so the dialog's content must already be set or
     * every lookup below fails.
     */
    @UiThread
    public BarcodeScaleDownDialog_ViewBinding(BarcodeScaleDownDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException, with the field named in its description,
     * when the id is absent under source; castView throws when the view is not of the expected
     * class. Binding therefore stops at the first mismatch, leaving later fields unset.
     */
    @UiThread
    public BarcodeScaleDownDialog_ViewBinding(final BarcodeScaleDownDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'onViewClicked'");
        target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", Button.class);
        cancelButtonView = view;
        // The debouncing listener drops a rapid repeat click before forwarding it; all six buttons
        // call the same onViewClicked, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_is_check, "field 'btn_is_check' and method 'onViewClicked'");
        target.btn_is_check = Utils.castView(view, R.id.btn_is_check, "field 'btn_is_check'", Button.class);
        btnIsCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sureButton, "field 'sureButton' and method 'onViewClicked'");
        target.sureButton = Utils.castView(view, R.id.sureButton, "field 'sureButton'", Button.class);
        sureButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onViewClicked'");
        target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", Button.class);
        btnDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
        target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the check box get no listener, so no view is saved for them for unbind.
        target.rv_recycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rv_recycle'", RecyclerView.class);
        target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    }

    /**
     * Nulls the target's view fields first, then detaches and drops each click listener, so
     * neither the binding nor the dialog keeps the other or the views alive.
     */
    @Override
    @CallSuper
    public void unbind() {
        BarcodeScaleDownDialog target = this.target;
        // A second call throws instead of silently doing nothing, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelButton = null;
        target.btn_is_check = null;
        target.sureButton = null;
        target.btn_save = null;
        target.btn_del = null;
        target.btn_add = null;
        target.rv_recycle = null;
        target.cb_check = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        btnIsCheckView.setOnClickListener(null);
        btnIsCheckView = null;
        sureButtonView.setOnClickListener(null);
        sureButtonView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnDelView.setOnClickListener(null);
        btnDelView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
