/*
 * Holds one member card row: a LinearLayout container plus ten TextViews for card number, name,
 * phone, member type, score, two balances, tv_hairpin_store, state and address. ButterKnife binds
 * all eleven views in the constructor, and the adapter fills them through the public fields.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class VIPCardlDetailHolder extends RecyclerView.ViewHolder{
    /**
     * The row's LinearLayout container is bound alongside the text cells, which gives the adapter
     * a handle on the whole row and not just on single cells.
     */
    @BindView(R.id.ly_item_vip)
    public LinearLayout ly_item_vip;
    @BindView(R.id.tv_vice_vipno)
    public TextView tv_vice_vipno;
    @BindView(R.id.tv_vip_name)
    public TextView tv_vip_name;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_member_type)
    public TextView tv_member_type;
    @BindView(R.id.tv_member_score)
    public TextView tv_member_score;
    @BindView(R.id.tv_bank_balance)
    public TextView tv_bank_balance;
    @BindView(R.id.tv_loose_balance)
    public TextView tv_loose_balance;
    @BindView(R.id.tv_hairpin_store)
    public TextView tv_hairpin_store;
    @BindView(R.id.tv_member_state)
    public TextView tv_member_state;
    @BindView(R.id.tv_member_address)
    public TextView tv_member_address;
    public VIPCardlDetailHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
