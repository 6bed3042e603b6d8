/*
 * Holds the five text views of one time-card detail row in a RecyclerView list. ButterKnife binds
 * them from the item view when the holder is built.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VipTimeCardDetailViewHolder extends RecyclerView.ViewHolder {

    //商品名称
    public TextView tv_name;
    //单号
    public TextView tv_orderno;
    //总次数
    public TextView tv_total_times;
    //已消费
    public TextView tv_have_consumed;
    //剩余次数
    public TextView tv_remain_times;

    /**
     * The adapter sets the fields' text for each row position after this constructor has bound
     * them.
     */
    public VipTimeCardDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


}
