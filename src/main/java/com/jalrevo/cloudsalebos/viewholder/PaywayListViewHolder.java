/*
 * Holds six TextViews of one row in a RecyclerView list, bound by @BindView to the tv_num_order,
 * tv_pay_way, tv_payamt, tv_amt, tv_change and tv_exchange_rate ids. The constructor's
 * ButterKnife.bind fills them through PaywayListViewHolder_ViewBinding.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class PaywayListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_num_order)
    public TextView tv_num_order;
    @BindView(R.id.tv_pay_way)
    public TextView tv_pay_way;
    @BindView(R.id.tv_payamt)
    public TextView tv_payamt;
    @BindView(R.id.tv_amt)
    public TextView tv_amt;
    @BindView(R.id.tv_change)
    public TextView tv_change;
    @BindView(R.id.tv_exchange_rate)
    public TextView tv_exchange_rate;

    public PaywayListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
