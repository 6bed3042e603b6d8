/*
 * Holds nine TextView references for one row of a RecyclerView list showing a product with its
 * stock count and stock limits. The constructor binds them through ButterKnife.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AstructWarningViewHolder extends RecyclerView.ViewHolder{
    public TextView tv_sort;
    public TextView tv_name;
    public TextView tv_bar_code;
    public TextView tv_unit;
    public TextView tv_size;
    public TextView tv_inventory;
    public TextView tv_inventory_max;
    public TextView tv_inventory_min;
    public TextView tv_overstock;

    public AstructWarningViewHolder(View itemView) {
        super(itemView);
        // Fails at construction if itemView lacks any of the nine bound ids.
        ButterKnife.bind(this, itemView);
    }
}
