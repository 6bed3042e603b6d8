/*
 * Holds one take-out order row with eight TextViews for order number, times, order type, platform,
 * customer name, phone and address, plus accept and refuse buttons. ButterKnife binds all ten
 * views in the constructor. The adapter fills the text and wires the buttons.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class TakeOutOrderViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_orderno)
    public TextView tv_orderno;
    @BindView(R.id.tv_order_time)
    public TextView tv_order_time;
    @BindView(R.id.tv_order_type)
    public TextView tv_order_type;
    @BindView(R.id.tv_ordertime)
    public TextView tv_ordertime;
    @BindView(R.id.tv_pt_commercial)
    public TextView tv_pt_commercial;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    /**
     * The two buttons are public so the adapter can attach accept and refuse handlers for each
     * row; this holder sets no listeners itself.
     */
    @BindView(R.id.bt_accept)
    public Button bt_accept;
    @BindView(R.id.bt_refuse)
    public Button bt_refuse;

    public TakeOutOrderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
