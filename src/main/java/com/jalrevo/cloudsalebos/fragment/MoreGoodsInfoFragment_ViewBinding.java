/*
 * Puts the views of a MoreGoodsInfoFragment layout into the fragment's fields and routes clicks on
 * tv_jfbl to the fragment's onViewClicked. unbind reverses the wiring. The constructor does all
 * the binding at once, and unbind may be called only once after it.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class MoreGoodsInfoFragment_ViewBinding implements Unbinder {
    private MoreGoodsInfoFragment target;

    /**
     * Kept for unbind, which must detach the click listener after target has been cleared and can
     * no longer be used to reach the view.
     */
    private View tvJfblView;

    public MoreGoodsInfoFragment_ViewBinding(final MoreGoodsInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing under source, and the description string
        // is used in that error. So a layout without tv_jfbl fails here rather than leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.tv_jfbl, "field 'tv_jfbl' and method 'onViewClicked'");
        target.tv_jfbl = Utils.castView(view, R.id.tv_jfbl, "field 'tv_jfbl'", TextView.class);
        tvJfblView = view;
        // The anonymous listener captures target, so it keeps the fragment reachable from the view
        // until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_yhsx = Utils.findRequiredViewAsType(source, R.id.et_yhsx, "field 'et_yhsx'", EditText.class);
        target.et_jfsl = Utils.findRequiredViewAsType(source, R.id.et_jfsl, "field 'et_jfsl'", EditText.class);
        target.et_jxsl = Utils.findRequiredViewAsType(source, R.id.et_jxsl, "field 'et_jxsl'", EditText.class);
        target.et_jfje = Utils.findRequiredViewAsType(source, R.id.et_jfje, "field 'et_jfje'", EditText.class);
        target.et_xxsl = Utils.findRequiredViewAsType(source, R.id.et_xxsl, "field 'et_xxsl'", EditText.class);
    }

    @Override
    public void unbind() {
        MoreGoodsInfoFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks this binding as spent, even if a later line were
        // to throw.
        this.target = null;


        target.tv_jfbl = null;
        target.et_yhsx = null;
        target.et_jfsl = null;
        target.et_jxsl = null;
        target.et_jfje = null;
        target.et_xxsl = null;

        // Removing the listener drops the view's reference to the captured fragment.
        tvJfblView.setOnClickListener(null);
        tvJfblView = null;
    }
}
