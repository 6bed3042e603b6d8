/*
 * Holds one trade list row with five TextViews for sequence number, sale number, sale time, total
 * sale amount and cashier. ButterKnife binds them in the constructor through
 * TradeListViewHolder_ViewBinding.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class TradeListViewHolder  extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_num_order)
    public TextView tv_num_order;
    @BindView(R.id.tv_saleno)
    public TextView tv_saleno;
    @BindView(R.id.tv_sale_time)
    public TextView tv_sale_time;
    @BindView(R.id.tv_total_sale_amount)
    public TextView tv_total_sale_amount;
    @BindView(R.id.tv_checker)
    public TextView tv_checker;
    public TradeListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
