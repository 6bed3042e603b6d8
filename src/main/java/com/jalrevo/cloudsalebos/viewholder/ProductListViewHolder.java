/*
 * Keeps the eleven TextViews of one product row, which ButterKnife looks up in itemView when the
 * holder is constructed.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ProductListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Field names mix styles; each maps only to the id in its annotation, so tvBarCode reads
     * R.id.tv_bar_code.
     */
    @BindView(R.id.tv_num_order)
    public TextView tv_num_order;
    @BindView(R.id.tv_bar_code)
    public TextView tvBarCode;
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.tv_size)
    public TextView tv_size;
    @BindView(R.id.tv_unit)
    public TextView tv_unit;
    @BindView(R.id.tv_inprice)
    public TextView tv_inprice;

    @BindView(R.id.tv_sell_price)
    public TextView tv_sell_price;
    @BindView(R.id.tv_mini_price)
    public TextView tv_mini_price;
    @BindView(R.id.tv_member_price)
    public TextView tv_member_price;
    @BindView(R.id.tv_serialno)
    public TextView tv_serialno;
    @BindView(R.id.tv_repertory)
    public TextView tv_repertory;

    public ProductListViewHolder(View itemView) {
        super(itemView);
        // Every field here is required; a missing id or a non-TextView in itemView makes this call
        // throw.
        ButterKnife.bind(this, itemView);
    }

}
