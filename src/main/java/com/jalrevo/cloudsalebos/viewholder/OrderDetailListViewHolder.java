/*
 * Holds the views of one order detail row in a RecyclerView: nine TextViews plus two plain Views.
 * Each is tied to a layout id by @BindView, and the constructor's bind call fills them through
 * OrderDetailListViewHolder_ViewBinding.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class OrderDetailListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_num_order)
    public TextView tv_num_order;
    @BindView(R.id.tv_bar_code)
    public TextView tv_bar_code;
    @BindView(R.id.tv_product_name)
    public TextView tv_product_name;
    @BindView(R.id.tv_single_price)
    public TextView tv_single_price;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_total_amt)
    public TextView tv_total_amt;
    /**
     * view_line_size and view_line_color are held as plain View, so any widget type at those ids
     * is accepted.
     */
    @BindView(R.id.view_line_size)
    public View view_line_size;
    @BindView(R.id.view_line_color)
    public View view_line_color;
    @BindView(R.id.tv_color)
    public TextView tv_color;
    @BindView(R.id.tv_size)
    public TextView tv_size;
    @BindView(R.id.tv_snNo)
    public TextView tv_snNo;
    public OrderDetailListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
