/*
 * Keeps the views of one sale-query result row: product, order, time, amount, price, clerk and
 * member labels, plain View fields named line_* alongside several of them, and a LinearLayout
 * container. The fields carry no annotations; ButterKnife.bind fills them through
 * SaleQueryListViewHolder_ViewBinding, whose lookups fail at construction if any id is missing.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SaleQueryListViewHolder extends RecyclerView.ViewHolder {

    public TextView tv_num_order;
    public TextView tv_bar_code;
    public TextView tv_product_name;
    public TextView tv_color;
    public TextView tv_size;
    public TextView tv_orderno;
    public View line_orderno;
    public TextView tv_standard;
    public TextView tv_unit;
    public TextView tv_sort;
    public TextView tv_trade_time;
    public View line_trade_time;
    public TextView tv_amount;
    public TextView tv_single_price;
    public TextView tv_total_sale_amt;
    public TextView tv_clerk;
    public View line_clerk;
    public TextView tv_vipno;
    public View line_vipno;
    public TextView tv_vipname;
    public View line_vipname;
    public TextView tv_member_point;
    public View line_member_point;
    public View line_color;
    public View line_size;
    public LinearLayout ll_container;

    public SaleQueryListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
