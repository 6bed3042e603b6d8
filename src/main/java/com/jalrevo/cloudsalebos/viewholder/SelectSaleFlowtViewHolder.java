/*
 * Holds the bar code, name, simple code, spec, unit and sell price labels of one row. These are
 * the same set as the product-selection row minus the index label, and ButterKnife.bind assigns
 * each from its id when the holder is built.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class SelectSaleFlowtViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_bar_code)
    public TextView tvBarCode;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_simple_code)
    public TextView tvSimpleCode;
    @BindView(R.id.tv_spec)
    public TextView tvSpec;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.tv_sell_price)
    public TextView tvSellPrice;

    public SelectSaleFlowtViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
