/*
 * Holds one inner cell: viewColor plus tvName and tvQty, bound by ButterKnife when the holder is
 * built. viewColor is typed View, so any widget at view_color fits.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ColorSizeInnerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_color)
    public View viewColor;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_qty)
    public TextView tvQty;

    public ColorSizeInnerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
