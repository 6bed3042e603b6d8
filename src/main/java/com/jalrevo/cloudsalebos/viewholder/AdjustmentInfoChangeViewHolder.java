/*
 * Holds references to the widgets of one editable row in a RecyclerView list, with EditText inputs
 * for barcode, batch, remark, several quantities and a rate. The constructor fills every public
 * field through ButterKnife, so callers can read and write the fields directly once construction
 * returns.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AdjustmentInfoChangeViewHolder extends RecyclerView.ViewHolder{
    public TextView tv_bill_serial;
    /**
     * tv_barcode is an EditText despite its prefix, so the view under its id must be an EditText.
     */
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
    public EditText et_qty;
    public EditText et_change_num;
    public EditText et_get_num;
    public EditText et_rk_num;
    public EditText et_intaxrate;


    public AdjustmentInfoChangeViewHolder(View itemView) {
        super(itemView);
        // ButterKnife finds AdjustmentInfoChangeViewHolder_ViewBinding and runs it against
        // itemView, which throws if any bound id is missing.
        ButterKnife.bind(this, itemView);
    }
}
