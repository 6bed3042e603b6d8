/*
 * Holds the widgets of one row in a RecyclerView list of bills, with root_view as the row's
 * LinearLayout and TextViews for the bill's details. ButterKnife fills all eleven fields in the
 * constructor.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AdjustmentViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_serial;
    public TextView tv_bill_no;
    public TextView tv_create_bill_name;
    public TextView tv_create_bill_time;
    public TextView tv_check_state;
    public TextView tv_check_time;
    public TextView tv_check_name;
    public TextView tv_bill_mark;
    public LinearLayout root_view;
    public TextView tv_bill_type;
    public TextView tv_receiptor;

    public AdjustmentViewHolder(View itemView) {
        super(itemView);
        // Runs AdjustmentViewHolder_ViewBinding against itemView, so every field is set before the
        // constructor returns.
        ButterKnife.bind(this, itemView);
    }
}
