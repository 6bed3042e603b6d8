/*
 * Holds one cashier statistics row with six TextViews: sequence number, cashier number and name,
 * operation type, payment type and total amount. ButterKnife binds each of them in the
 * constructor, and the adapter writes text into the public fields.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

/**
 * 收银员统计ViewHolder
 */
public class StatisticsofCashierViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_num_order)
    public TextView tv_num_order;
    @BindView(R.id.tv_checkerno)
    public TextView tv_checkerno;
    @BindView(R.id.tv_checkname)
    public TextView tv_checkname;
    @BindView(R.id.tv_operate_type)
    public TextView tv_operate_type;
    @BindView(R.id.tv_cashier_moneytype)
    public TextView tv_cashier_moneytype;
    @BindView(R.id.tv_total_amt)
    public TextView tv_total_amt;

    public StatisticsofCashierViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
