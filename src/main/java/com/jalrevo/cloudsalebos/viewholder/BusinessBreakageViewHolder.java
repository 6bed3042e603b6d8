/*
 * Row view holder for a breakage list. ButterKnife fills its nine widget fields when the
 * constructor runs. The fields are public so the binding code can assign them and callers can set
 * row content; they hold views only between bind and unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class BusinessBreakageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_serial)
    public TextView tv_serial;
    @BindView(R.id.tv_bill_no)
    public TextView tv_bill_no;
    @BindView(R.id.tv_create_bill_name)
    public TextView tv_create_bill_name;
    @BindView(R.id.tv_create_bill_time)
    public TextView tv_create_bill_time;
    @BindView(R.id.tv_check_state)
    public TextView tv_check_state;
    @BindView(R.id.tv_check_time)
    public TextView tv_check_time;
    @BindView(R.id.tv_check_name)
    public TextView tv_check_name;
    @BindView(R.id.tv_bill_mark)
    public TextView tv_bill_mark;
    @BindView(R.id.root_view)
    public LinearLayout root_view;

    public BusinessBreakageViewHolder(View itemView) {
        super(itemView);
        // Binding runs after super so itemView is already stored. Every annotated id must exist in
        // the row layout or this call throws.
        ButterKnife.bind(this, itemView);
    }
}
