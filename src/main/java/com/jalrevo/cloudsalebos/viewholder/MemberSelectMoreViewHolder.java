/*
 * Holds nine TextViews for one row of a RecyclerView list, each bound by @BindView to a tv_card_*,
 * tv_phone or money id. The constructor's ButterKnife.bind call fills them through
 * MemberSelectMoreViewHolder_ViewBinding, so an adapter can set their text on each reuse of the
 * row.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class MemberSelectMoreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_card_no)
    public TextView tvCardNo;
    @BindView(R.id.tv_card_name)
    public TextView tvCardName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_card_type)
    public TextView tvCardType;
    @BindView(R.id.tv_card_score)
    public TextView tvCardScore;
    @BindView(R.id.tv_now_money)
    public TextView tvNowMoney;
    @BindView(R.id.tv_change_money)
    public TextView tvChangeMoney;
    @BindView(R.id.tv_card_store)
    public TextView tvCardStore;
    @BindView(R.id.tv_card_status)
    public TextView tvCardStatus;

    public MemberSelectMoreViewHolder(View itemView) {
        super(itemView);
        // Must follow super so itemView exists. bind throws if any of the nine ids is missing or
        // is not a TextView.
        ButterKnife.bind(this, itemView);
    }
}
