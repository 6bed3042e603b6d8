/*
 * Wires the twelve row views of a goods-list row into a GoodsListViewHolder and later releases
 * them. The constructor looks up each view by id in the inflated row and stores it in the matching
 * public field of the holder. unbind nulls those same fields so the holder stops referring to the
 * row's views, and it may run only once per binding.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class SelectGoodsListAdapter$GoodsListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null, which marks the binding as cleared.
     */
    private SelectGoodsListAdapter.GoodsListViewHolder target;

    public SelectGoodsListAdapter$GoodsListViewHolder_ViewBinding(SelectGoodsListAdapter.GoodsListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class; the quoted text names the field in that error.
        target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
        target.tv_num_id = Utils.findRequiredViewAsType(source, R.id.tv_num_id, "field 'tv_num_id'", TextView.class);
        target.tv_plu_code = Utils.findRequiredViewAsType(source, R.id.tv_plu_code, "field 'tv_plu_code'", TextView.class);
        target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_single_price = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tv_single_price'", TextView.class);
        target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
        target.tv_promotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tv_promotion'", TextView.class);
        target.tv_shelf_life = Utils.findRequiredViewAsType(source, R.id.tv_shelf_life, "field 'tv_shelf_life'", TextView.class);
        target.tv_cheng_type = Utils.findRequiredViewAsType(source, R.id.tv_cheng_type, "field 'tv_cheng_type'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the nulling below still reaches
        // the holder.
        SelectGoodsListAdapter.GoodsListViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_check = null;
        target.tv_num_id = null;
        target.tv_plu_code = null;
        target.tv_barcode = null;
        target.tv_name = null;
        target.tv_date = null;
        target.tv_single_price = null;
        target.tv_vip_price = null;
        target.tv_promotion = null;
        target.tv_shelf_life = null;
        target.tv_cheng_type = null;
        target.tv_unit = null;
    }
}
