/*
 * Holds the views of one inquiry row, thirteen TextViews and the LinearLayout root_view, all
 * assigned by ButterKnife from itemView when the holder is constructed.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class PurchaseReturnInquiryViewHolder extends RecyclerView.ViewHolder{

    //序号
    @BindView(R.id.tv_serial)
    public TextView tv_serial;
    //门店
    @BindView(R.id.tv_store_name)
    public TextView tv_store_name;
    //单据编号
    @BindView(R.id.tv_bill_no)
    public TextView tv_bill_no;
    //单据日期
    @BindView(R.id.tv_bill_date)
    public TextView tv_bill_date;
    //供应商
    @BindView(R.id.tv_vendors_name)
    public TextView tv_vendors_name;
    //金额
    @BindView(R.id.tv_bill_money)
    public TextView tv_bill_money;
    //审核状态
    @BindView(R.id.tv_check_state)
    public TextView tv_check_state;
    //经手人
    @BindView(R.id.tv_jsr)
    public TextView tv_jsr;
    //备注
    @BindView(R.id.tv_bill_mark)
    public TextView tv_bill_mark;
    //审核人
    @BindView(R.id.tv_check_name)
    public TextView tv_check_name;
    //制单人
    @BindView(R.id.tv_create_bill_name)
    public TextView tv_create_bill_name;
    //审核时间
    @BindView(R.id.tv_check_time)
    public TextView tv_check_time;
    //制单时间
    @BindView(R.id.tv_create_bill_time)
    public TextView tv_create_bill_time;
    /**
     * Bound as a LinearLayout, so the view with id root_view in this row must be one; it is the
     * only container the holder exposes as a field.
     */
    @BindView(R.id.root_view)
    public LinearLayout root_view;

    public PurchaseReturnInquiryViewHolder(View itemView) {
        super(itemView);
        // Fields stay null until this call returns.
        ButterKnife.bind(this,itemView);
    }
}
