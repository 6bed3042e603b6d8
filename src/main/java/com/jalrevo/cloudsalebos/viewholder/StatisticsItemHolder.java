/*
 * Holds one statistics row for a RecyclerView: a label cell and three number cells that an adapter
 * fills through the public fields.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

/**
 * 统计项ViewHolder
 */

public class StatisticsItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_columns_name)
    public TextView tv_columns_name;
    @BindView(R.id.tv_number_1)
    public TextView tv_number_1;
    @BindView(R.id.tv_number_2)
    public TextView tv_number_2;
    @BindView(R.id.tv_number_3)
    public TextView tv_number_3;

    public StatisticsItemHolder(View itemView) {
        super(itemView);
        // Binding has to run before any field is read; until it does, every TextView field here is
        // null.
        ButterKnife.bind(this, itemView);
    }
}
