/*
 * Holds the seven views of one product row in a RecyclerView: an ImageView and six text views, all
 * bound by id through ButterKnife.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class HotProductsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Typed ImageView, so the row element with id iv_chooce must be an image view or binding
     * fails.
     */
    @BindView(R.id.iv_chooce)
    public ImageView iv_chooce;

    @BindView(R.id.tv_index)
    public TextView tv_index;

    @BindView(R.id.tv_item_number)
    public TextView tv_item_number;

    @BindView(R.id.tv_productname)
    public TextView tv_productname;

    @BindView(R.id.tv_unit)
    public TextView tv_unit;

    @BindView(R.id.tv_specid)
    public TextView tv_specid;//规格

    @BindView(R.id.tv_price)
    public TextView tv_price;//价格

    public HotProductsViewHolder(View itemView) {
        super(itemView);
        // Assigns every annotated field from itemView. If one id is absent from the layout,
        // construction throws.
        ButterKnife.bind(this,itemView);
    }
}
