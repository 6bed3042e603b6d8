/*
 * Holds read-only TextView references for one row of a RecyclerView list, including two title
 * labels alongside the value fields. All sixteen fields are filled by ButterKnife in the
 * constructor.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AdjustmentInfoViewHolder extends RecyclerView.ViewHolder{
    public TextView tv_bill_serial;
    public TextView tv_barcode;
    public TextView tv_product_name;
    public TextView tv_unit;
    public TextView tv_size;
    public TextView tv_pc_num;
    public TextView tv_repertory_num;
    public TextView tv_change_num;
    public TextView tv_cost_price;
    public TextView tv_price;
    public TextView tv_production_batch;
    public TextView tv_production_date;
    public TextView tv_validity;
    public TextView tv_bill_info_mark;
    public TextView tv_get_num_title;
    public TextView tv_rk_title;

    public AdjustmentInfoViewHolder(View itemView) {
        super(itemView);
        // Resolves to AdjustmentInfoViewHolder_ViewBinding, which throws if any bound id is absent
        // from itemView.
        ButterKnife.bind(this, itemView);
    }
}
