/*
 * Holds one ImageView and two TextViews for a product item in a RecyclerView. ButterKnife.bind
 * assigns them from itemView by the ids in their @BindView annotations when the holder is created,
 * and throws if an id is missing.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class MainProductPicViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.tv_product_price)
    public TextView tvProductPrice;
    public MainProductPicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
