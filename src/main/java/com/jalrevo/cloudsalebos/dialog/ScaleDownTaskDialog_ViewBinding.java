/*
 * Binds ScaleDownTaskDialog's two buttons and its RecyclerView from the dialog's view tree. Both
 * buttons send their clicks, each through its own debounced listener, to the dialog's
 * onViewClicked. A single unbind call undoes all of this.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ScaleDownTaskDialog_ViewBinding implements Unbinder {
    private ScaleDownTaskDialog target;

    /**
     * Kept only so unbind can remove the two click listeners.
     */
    private View btnSaveView;
    private View btnDownView;

    public ScaleDownTaskDialog_ViewBinding(ScaleDownTaskDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if its id is missing or has the wrong type, so the
     * dialog's content must already be set.
     */
    public ScaleDownTaskDialog_ViewBinding(final ScaleDownTaskDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_save_task, "field 'btn_save' and method 'onViewClicked'");
        target.btn_save = Utils.castView(view, R.id.btn_save_task, "field 'btn_save'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_down, "field 'btn_down' and method 'onViewClicked'");
        target.btn_down = Utils.castView(view, R.id.btn_down, "field 'btn_down'", Button.class);
        btnDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rv_recycle has no click handler, so it is looked up and cast in one call with no handle
        // kept.
        target.rv_recycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle_task, "field 'rv_recycle'", RecyclerView.class);
    }

    /**
     * A second call throws because target is already null. Otherwise it resets the three fields,
     * then detaches both listeners, which still hold the dialog through their captured target.
     */
    @Override
    public void unbind() {
        ScaleDownTaskDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_save = null;
        target.btn_down = null;
        target.rv_recycle = null;

        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnDownView.setOnClickListener(null);
        btnDownView = null;
    }
}
