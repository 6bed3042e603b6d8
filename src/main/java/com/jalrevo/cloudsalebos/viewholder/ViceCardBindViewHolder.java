/*
 * Holds one secondary-card binding row with a bt_chooce button and seven TextViews for card
 * number, name, phone, ID card, bind time, status and address. ButterKnife binds every view in the
 * constructor. The adapter fills the text and handles the button.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ViceCardBindViewHolder extends RecyclerView.ViewHolder{
    /**
     * This is the only Button in the row, exposed so the adapter can attach a click handler for
     * each item.
     */
    @BindView(R.id.bt_chooce)
    public Button bt_chooce;
    @BindView(R.id.tv_vice_vipno)
    public TextView tv_vice_vipno;
    @BindView(R.id.tv_vip_name)
    public TextView tv_vip_name;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_idcard)
    public TextView tv_idcard;
    @BindView(R.id.tv_bind_time)
    public TextView tv_bind_time;
    @BindView(R.id.tv_member_status)
    public TextView tv_member_status;
    @BindView(R.id.tv_member_addres)
    public TextView tv_member_addres;
    public ViceCardBindViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
