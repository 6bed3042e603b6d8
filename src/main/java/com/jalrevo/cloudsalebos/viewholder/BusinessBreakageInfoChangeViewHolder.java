/*
 * Holds the widgets of one editable row in a RecyclerView list: EditText inputs for barcode,
 * batch, remark, a quantity and a rate, two ImageViews, and TextViews for the rest. ButterKnife
 * fills all seventeen fields in the constructor, which fails if any id is absent.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BusinessBreakageInfoChangeViewHolder extends RecyclerView.ViewHolder{
    public TextView tv_bill_serial;
    public EditText tv_barcode;
    public TextView tv_product_name;
    public TextView tv_unit;
    public TextView tv_size;
    public TextView tv_repertory_num;
    public TextView tv_cost_price;
    public TextView tv_price;
    public EditText tv_production_batch;
    public TextView tv_production_date;
    public TextView tv_validity;
    public EditText tv_bill_info_mark;
    public ImageView iv_production_date;
    public ImageView iv_validity;
    public TextView tv_select_no;
    /**
     * tv_breakage_num is an EditText despite its prefix, so the view bound to it must be an
     * EditText.
     */
    public EditText tv_breakage_num;
    public EditText et_intaxrate;


    public BusinessBreakageInfoChangeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
