/*
 * Holds one stored-value card record row made of fourteen TextViews, from tv_num_order through
 * tv_memo. They cover member, amount, store, order, time and operator details. ButterKnife binds
 * every field in the constructor, and the adapter then sets each cell's text through the public
 * fields.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

/**
 * 储值卡详情
 */

public class StorageCardDetailViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_num_order)
    public TextView tv_num_order;
    @BindView(R.id.tv_vipname)
    public TextView tv_vipname;
    @BindView(R.id.tv_vipno)
    public TextView tv_vipno;
    @BindView(R.id.tv_member_type)
    public TextView tv_member_type;
    @BindView(R.id.tv_operate_type)
    public TextView tv_operate_type;
    @BindView(R.id.tv_recharge_amt)
    public TextView tv_recharge_amt;
    @BindView(R.id.tv_presentation_amt)
    public TextView tv_presentation_amt;
    @BindView(R.id.tv_consume_amt)
    public TextView tv_consume_amt;
    @BindView(R.id.tv_remain_amt)
    public TextView tv_remain_amt;
    @BindView(R.id.tv_store)
    public TextView tv_store;
    @BindView(R.id.tv_orderno)
    public TextView tv_orderno;
    @BindView(R.id.tv_operate_time)
    public TextView tv_operate_time;
    @BindView(R.id.tv_checker)
    public TextView tv_checker;
    @BindView(R.id.tv_memo)
    public TextView tv_memo;
    /**
     * Once this constructor returns, every field stays non-null until the matching binding's
     * unbind clears them.
     */
    public StorageCardDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
