/*
 * Holds one row of a submitted product list with four TextViews: product type, two amount cells
 * (tv_amount and tv_amt) and a total. ButterKnife fills all four fields when the holder is
 * constructed, after which the adapter sets their text.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class SubmitProductListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_product_type)
    public TextView tv_product_type;
    @BindView(R.id.tv_amount)
    public TextView tv_amount;
    @BindView(R.id.tv_amt)
    public TextView tv_amt;
    @BindView(R.id.tv_total_amt)
    public TextView tv_total_amt;

    public SubmitProductListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
