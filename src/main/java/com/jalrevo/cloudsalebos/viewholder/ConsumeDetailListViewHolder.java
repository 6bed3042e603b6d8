/*
 * Row holder for a consume detail list, filled by ButterKnife in the constructor. It has two
 * parallel sets of cells: the plain fields and a second set whose names end in _1, plus two title
 * LinearLayouts. The _1 set has no store, sale time or bill number fields, so only the plain set
 * can show those. The four view_line fields are typed View, so any view type at those ids fits.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ConsumeDetailListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_num_order)
    public TextView tv_num_order;
    @BindView(R.id.tv_store)
    public TextView tv_store;
    @BindView(R.id.tv_sale_time)
    public TextView tv_sale_time;
    @BindView(R.id.tv_size)
    public TextView tv_size;
    @BindView(R.id.tv_unit)
    public TextView tv_unit;
    @BindView(R.id.tv_product_code)
    public TextView tv_product_code;
    @BindView(R.id.tv_product_name)
    public TextView tv_product_name;
    @BindView(R.id.tv_color)
    public TextView tv_color;
    @BindView(R.id.tv_single_price)
    public TextView tv_single_price;
    @BindView(R.id.tv_amount)
    public TextView tv_amount;
    @BindView(R.id.tv_amt)
    public TextView tv_amt;
    @BindView(R.id.tv_billno)
    public TextView tv_billno;
    @BindView(R.id.tv_num_order_1)
    public TextView tv_num_order_1;
    @BindView(R.id.tv_size_1)
    public TextView tv_size_1;
    @BindView(R.id.tv_unit_1)
    public TextView tv_unit_1;
    @BindView(R.id.tv_product_code_1)
    public TextView tv_product_code_1;
    @BindView(R.id.tv_product_name_1)
    public TextView tv_product_name_1;
    @BindView(R.id.tv_color_1)
    public TextView tv_color_1;
    @BindView(R.id.tv_single_price_1)
    public TextView tv_single_price_1;
    @BindView(R.id.tv_amount_1)
    public TextView tv_amount_1;
    @BindView(R.id.tv_amt_1)
    public TextView tv_amt_1;
    /**
     * Typed View, so these are bound with a plain lookup and no cast.
     */
    @BindView(R.id.view_line_color)
    public View view_line_color;
    @BindView(R.id.view_line_color_1)
    public View view_line_color_1;
    @BindView(R.id.view_line_size)
    public View view_line_size;
    @BindView(R.id.view_line_size_1)
    public View view_line_size_1;
    @BindView(R.id.ll_consume_title_gather)
    public LinearLayout ll_consume_title_gather;
    @BindView(R.id.ll_consume_title)
    public LinearLayout ll_consume_title;

    public ConsumeDetailListViewHolder(View itemView) {
        super(itemView);
        // All 27 annotated ids must be present in itemView, including both cell sets and both
        // titles, or binding throws.
        ButterKnife.bind(this, itemView);
    }
}
