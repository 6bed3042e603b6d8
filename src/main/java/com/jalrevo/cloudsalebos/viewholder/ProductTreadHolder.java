/*
 * Wraps a row view for a RecyclerView without keeping any bound views of its own.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class ProductTreadHolder extends RecyclerView.ViewHolder{

    public ProductTreadHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
