/*
 * Holds the views of one product line in a return: a selection check box, index, barcode, name,
 * unit price, count, returnable count, an editable return count, return money and price.
 * ButterKnife.bind in the constructor fills every annotated field from the row view, so the fields
 * are ready as soon as the holder exists.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ReturnProductDetailViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cb_single)
    public CheckBox cbSingle;
    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.tv_barcode)
    public TextView tvBarcode;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_unitPrice)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_canBackCount)
    public TextView tvCanBackCount;
    @BindView(R.id.tv_backCount)
    public EditText tvBackCount;
    @BindView(R.id.tv_backMoney)
    public TextView tvBackMoney;
    @BindView(R.id.tv_price)
    public TextView tvPrice;

    public ReturnProductDetailViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
