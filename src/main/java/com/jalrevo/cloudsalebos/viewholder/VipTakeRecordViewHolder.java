/*
 * Holds the eight text views of one take record row (bill, time, store, type, sort, count and two
 * staff names) in a RecyclerView list. ButterKnife fills them in the constructor.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VipTakeRecordViewHolder extends RecyclerView.ViewHolder {

    public TextView tvBill;
    public TextView tvTime;
    public TextView tvStore;
    public TextView tvType;
    public TextView tvSort;
    public TextView tvCount;
    public TextView tvSaleMan;
    public TextView tvCreateMan;

    public VipTakeRecordViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
