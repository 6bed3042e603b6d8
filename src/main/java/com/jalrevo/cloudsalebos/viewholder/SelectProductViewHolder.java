/*
 * Holds the labels of one product-selection row: index, bar code, name, simple code, spec, unit
 * and sell price. ButterKnife.bind in the constructor assigns each annotated field from its id
 * once, so later binds only need to set text.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class SelectProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_index)
    public TextView tvIndex;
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

    public SelectProductViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
