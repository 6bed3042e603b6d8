/*
 * Holds the row's nested RecyclerView, rv_color_size, which ButterKnife fills from itemView when
 * the holder is built.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ProductColorSizeListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rv_color_size)
    public RecyclerView rv_color_size;

    public ProductColorSizeListViewHolder(View itemView) {
        super(itemView);

        // Throws if itemView lacks a RecyclerView with this id.
        ButterKnife.bind(this, itemView);
    }
}
