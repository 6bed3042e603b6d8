/*
 * Holds one ListView, lv_color_size, inside a RecyclerView item, so each item carries its own list
 * for an adapter to fill. ButterKnife.bind assigns it from itemView in the constructor and throws
 * if the id is missing.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ProductColorSizeDetailViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.lv_color_size)
    public ListView lv_color_size;

    public ProductColorSizeDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
