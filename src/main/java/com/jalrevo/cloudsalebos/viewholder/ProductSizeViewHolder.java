/*
 * Holds the name and price TextViews of one row, which ButterKnife fills from itemView in the
 * constructor.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ProductSizeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;

    public ProductSizeViewHolder(View itemView) {
        super(itemView);
        // Must run before the fields are read; until then both are null.
        ButterKnife.bind(this, itemView);
    }
}
