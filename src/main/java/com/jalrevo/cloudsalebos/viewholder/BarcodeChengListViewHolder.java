/*
 * Holds the widgets of one selectable row in a RecyclerView list: a CheckBox plus eleven TextViews
 * for codes, name, date, prices, shelf life and unit. ButterKnife fills them in the constructor.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BarcodeChengListViewHolder extends RecyclerView.ViewHolder {
    /**
     * cb_check is the row's only input widget; every other field is display text.
     */
    public CheckBox cb_check;
    public TextView tv_num_id;
    public TextView tv_plu_code;
    public TextView tv_barcode;
    public TextView tv_name;
    public TextView tv_date;
    public TextView tv_single_price;
    public TextView tv_vip_price;
    public TextView tv_promotion;
    public TextView tv_shelf_life;
    public TextView tv_cheng_type;
    public TextView tv_unit;

    public BarcodeChengListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
