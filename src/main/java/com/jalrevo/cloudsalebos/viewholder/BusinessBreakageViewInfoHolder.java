/*
 * Read-only row holder for breakage line items, with thirteen TextView fields filled by
 * ButterKnife in the constructor. It binds the same ids as the info-change holder but types them
 * all as TextView. An EditText at any of those ids also fits, since EditText extends TextView.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class BusinessBreakageViewInfoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_bill_serial)
    public TextView tv_bill_serial;
    @BindView(R.id.tv_barcode)
    public TextView tv_barcode;
    @BindView(R.id.tv_product_name)
    public TextView tv_product_name;
    @BindView(R.id.tv_unit)
    public TextView tv_unit;
    @BindView(R.id.tv_size)
    public TextView tv_size;
    @BindView(R.id.tv_repertory_num)
    public TextView tv_repertory_num;
    @BindView(R.id.tv_breakage_num)
    public TextView tv_breakage_num;
    @BindView(R.id.tv_cost_price)
    public TextView tv_cost_price;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_production_batch)
    public TextView tv_production_batch;
    @BindView(R.id.tv_production_date)
    public TextView tv_production_date;
    @BindView(R.id.tv_validity)
    public TextView tv_validity;
    @BindView(R.id.tv_bill_info_mark)
    public TextView tv_bill_info_mark;


    public BusinessBreakageViewInfoHolder(View itemView) {
        super(itemView);
        // Every annotated id must be present in the layout of itemView, or binding throws.
        ButterKnife.bind(this, itemView);
    }
}
