/*
 * Fills and clears the nine view fields of a GiftListViewHolder. The constructor looks each view
 * up in the row by id and casts it to the field's declared type. unbind nulls all nine fields
 * after checking that it has not already run. The types here must match the holder's declarations,
 * for example Button for bt_chooce, or the assignments would not compile.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class GiftListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call.
     */
    private GiftListViewHolder target;

    public GiftListViewHolder_ViewBinding(GiftListViewHolder target, View source) {
        this.target = target;

        // Fails with IllegalStateException naming field bt_chooce if the row lacks this id or the
        // view found is not a Button.
        target.bt_chooce = Utils.findRequiredViewAsType(source, R.id.bt_chooce, "field 'bt_chooce'", Button.class);
        target.tv_gift_no = Utils.findRequiredViewAsType(source, R.id.tv_gift_no, "field 'tv_gift_no'", TextView.class);
        target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        // Looks up R.id.et_convert_amount but stores the view into et_convert_amout, matching the
        // holder's spelling of the field.
        target.et_convert_amout = Utils.findRequiredViewAsType(source, R.id.et_convert_amount, "field 'et_convert_amout'", TextView.class);
        target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
        target.tv_need_point = Utils.findRequiredViewAsType(source, R.id.tv_need_point, "field 'tv_need_point'", TextView.class);
    }

    @Override
    public void unbind() {
        GiftListViewHolder target = this.target;
        // Guards against a repeat call, which would otherwise pass unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code reading the holder's view fields gets null instead of a view from the
        // released row.
        target.bt_chooce = null;
        target.tv_gift_no = null;
        target.tv_gift_name = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.et_convert_amout = null;
        target.iv_reduce = null;
        target.iv_add = null;
        target.tv_need_point = null;
    }
}
