/*
 * Holds one unit row's name, unit, number and barcode labels and its LinearLayout container. The
 * annotations tie each field to an id that ButterKnife.bind resolves against itemView in the
 * constructor.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class SelectUnitViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_unit)
    public TextView tv_unit;

    @BindView(R.id.tv_num)
    public TextView tv_num;

    @BindView(R.id.tv_barcode)
    public TextView tv_barcode;

    @BindView(R.id.ll_itemview)
    public LinearLayout ll_itemview;

    public SelectUnitViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
