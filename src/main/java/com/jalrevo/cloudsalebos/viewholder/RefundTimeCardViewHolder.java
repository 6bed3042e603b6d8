/*
 * Keeps the views of one time-card row for a RecyclerView adapter, so each rebind reuses them
 * instead of searching the row again.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class RefundTimeCardViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_validity;
    public TextView tv_single_price;
    public TextView tv_remain_times;
    public TextView tv_name;
    public ImageView iv_reduce;
    public EditText et_times;
    public ImageView iv_add;
    public TextView bt_chooce;

    public RefundTimeCardViewHolder(View view) {
        super(view);
        // None of the fields carries an annotation; bind fills them through
        // RefundTimeCardViewHolder_ViewBinding.
        ButterKnife.bind(this, view);
    }
}
