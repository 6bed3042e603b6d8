/*
 * Holds the bill-number and bill-amount labels of one return-bill row, filled by ButterKnife.bind
 * through ReturnBillViewHolder_ViewBinding.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ReturnBillViewHolder extends RecyclerView.ViewHolder {

    public TextView tvBillNum;
    public TextView tvBillAmt;

    public ReturnBillViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
