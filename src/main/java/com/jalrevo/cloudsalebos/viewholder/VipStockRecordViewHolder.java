/*
 * Holds the eight views of one stock record row in a RecyclerView list.
 * VipStockRecordViewHolder_ViewBinding fills them by id when ButterKnife.bind runs in the
 * constructor.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VipStockRecordViewHolder extends RecyclerView.ViewHolder {

    public TextView tvSaveStore;
    public TextView tvBarcode;
    public TextView tvProName,tvRecordColor;
    public View viewRecordColor;
    public View viewRecordSize;
    public TextView tvRecordSize;

    public TextView tvSaveQty;

    public VipStockRecordViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
