/*
 * Holds one storage row with a name TextView and a quantity TextView. Both are bound by
 * ButterKnife in the constructor and filled by the adapter through the public fields.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class StoreStorageViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_qty)
    public TextView tvQty;

    public StoreStorageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
