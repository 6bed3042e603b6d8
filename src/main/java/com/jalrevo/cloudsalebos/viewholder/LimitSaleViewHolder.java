/*
 * Holds the four text views of one limited-sale row for a RecyclerView, bound by id through
 * ButterKnife.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class LimitSaleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvName;//名称

    @BindView(R.id.tv_promotion)
    public TextView tvPromotion;

    @BindView(R.id.tv_sort)
    public TextView tvSort;

    @BindView(R.id.tv_residue)
    public TextView tvResidue;//剩余数量

    public LimitSaleViewHolder(View itemView) {
        super(itemView);
        // Fills tvName, tvPromotion, tvSort and tvResidue from itemView, or throws if the row
        // layout lacks any of those ids.
        ButterKnife.bind(this,itemView);
    }
}
