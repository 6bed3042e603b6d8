/*
 * Holds the views of one product line at settlement: index, bar code, name, color-size, count,
 * total and sell price labels, three status images, the two *_old price labels, the containers
 * llName, llTop and llOldPrice, and a plain View. ButterKnife.bind in the constructor assigns all
 * sixteen annotated fields before the holder is used.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class SettleProductListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.tv_bar_code)
    public TextView tvBarCode;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_color_size)
    public TextView tvColorSize;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_sell_price)
    public TextView tvSellPrice;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.ll_name)
    public LinearLayout llName;
    /**
     * Declared as a plain View, so any view type under id line satisfies the binding.
     */
    @BindView(R.id.line)
    public View viewLine;
    @BindView(R.id.iv_status1)
    public ImageView ivStatus1;
    @BindView(R.id.iv_status2)
    public ImageView ivStatus2;
    /**
     * Bound to ids ending in _old, which are separate from tv_total_price and tv_sell_price, so
     * both price pairs can show at once.
     */
    @BindView(R.id.tv_total_price_old)
    public TextView tvTotalPriceOld;
    @BindView(R.id.tv_sell_price_old)
    public TextView tvSellPriceOld;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.ll_old_price)
    public LinearLayout llOldPrice;

    public SettleProductListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
