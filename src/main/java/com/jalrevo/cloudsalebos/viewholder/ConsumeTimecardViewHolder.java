/*
 * Row holder for time card consumption, with eleven widget fields that ButterKnife fills in the
 * constructor. It holds text fields for validity, clerk, total, consumed and remaining times, item
 * number and name, plus the two ImageViews iv_reduce and iv_add. It also holds the editable
 * et_times and bt_chooce, which is typed TextView.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ConsumeTimecardViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_validity)
    public TextView tv_validity;
    @BindView(R.id.tv_clerk)
    public TextView tv_clerk;
    @BindView(R.id.tv_total_times)
    public TextView tv_total_times;
    @BindView(R.id.tv_have_consumed)
    public TextView tv_have_consumed;
    @BindView(R.id.tv_remain_times)
    public TextView tv_remain_times;
    @BindView(R.id.iv_reduce)
    public ImageView iv_reduce;
    @BindView(R.id.iv_add)
    public ImageView iv_add;
    @BindView(R.id.et_times)
    public EditText et_times;
    @BindView(R.id.tv_item_number)
    public TextView tv_item_number;
    @BindView(R.id.tv_item_name)
    public TextView tv_item_name;
    @BindView(R.id.bt_chooce)
    public TextView bt_chooce;

    public ConsumeTimecardViewHolder(View itemView) {
        super(itemView);
        // All eleven ids must exist in the layout of itemView, or binding throws.
        ButterKnife.bind(this, itemView);
    }
}
