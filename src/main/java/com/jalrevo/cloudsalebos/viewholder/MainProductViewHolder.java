/*
 * Holds three TextViews for a product item in a RecyclerView, under the ids tv_product_name,
 * tv_product_price and tv_bar_code. ButterKnife.bind assigns them from itemView in the
 * constructor, so an adapter can set their text on each reuse.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class MainProductViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.tv_product_price)
    public TextView tvProductPrice;
    @BindView(R.id.tv_bar_code)
    public TextView tvBarCode;
    public MainProductViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
