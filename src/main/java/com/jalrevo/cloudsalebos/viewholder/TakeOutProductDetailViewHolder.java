/*
 * Holds one take-out product line with TextViews for product name, quantity, price and line total.
 * All four are bound by ButterKnife in the constructor and set by the adapter through the public
 * fields.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class TakeOutProductDetailViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_product_name)
    public TextView tv_product_name;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_total)
    public TextView tv_total;

    public TakeOutProductDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
