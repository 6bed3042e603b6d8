/*
 * Keeps the eleven TextViews of one row, from sort and barcode through batch, shelf life, creation
 * and expiry dates and surplus days, and has ButterKnife assign them from itemView at
 * construction.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ProductWarningViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_sort)
    public TextView tv_sort;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_bar_code)
    public TextView tv_bar_code;
    @BindView(R.id.tv_unit)
    public TextView tv_unit;
    @BindView(R.id.tv_size)
    public TextView tv_size;
    @BindView(R.id.tv_inventory)
    public TextView tv_inventory;
    @BindView(R.id.tv_batch)
    public TextView tv_batch;
    @BindView(R.id.tv_shelf_life)
    public TextView tv_shelf_life;
    @BindView(R.id.tv_create_date)
    public TextView tv_create_date;
    @BindView(R.id.tv_expire_date)
    public TextView tv_expire_date;
    @BindView(R.id.tv_surplus_day)
    public TextView tv_surplus_day;




    public ProductWarningViewHolder(View itemView) {
        super(itemView);
        // Throws if itemView lacks any of the eleven ids or holds a view there that is not a
        // TextView.
        ButterKnife.bind(this, itemView);
    }

}
