/*
 * Holds the index, name, amount and memo labels of one payment-method row of a return. Each
 * annotation names the row view id that ButterKnife.bind assigns to the field when the holder is
 * built.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ReturnPayWayViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.tv_memo)
    public TextView tvMemo;

    public ReturnPayWayViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
