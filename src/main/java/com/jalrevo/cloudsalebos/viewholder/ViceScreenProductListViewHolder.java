/*
 * Holds the views of one product row in a RecyclerView list, exposed as public fields for an
 * adapter to fill. The fields start null and are set only by the binding that ButterKnife.bind
 * finds for this class.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ViceScreenProductListViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout llTop;
    public LinearLayout llName;
    public LinearLayout llBottom;
    public LinearLayout llOldPrice;
    public TextView tvIndex;
    public TextView tvName,tvClerkName,tvChangeCount;
    public TextView tvBarCode;
    public TextView tvSellPrice;
    public TextView tvSellPriceOld;
    public TextView tvTotalPriceOld;
    public TextView tvTotalPrice;
    public TextView tvSend;
    public TextView tvDisOrChange;
    public TextView tvDeleteProduct;
    public ImageView ivStatus,ivStatus1,ivStatus2;
    public TextView tv_amount;
    public View viewLine;

    /**
     * super must run first because RecyclerView.ViewHolder rejects a null itemView. The Unbinder
     * returned by bind is not kept, so nothing in this class clears the fields.
     */
    public ViceScreenProductListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
