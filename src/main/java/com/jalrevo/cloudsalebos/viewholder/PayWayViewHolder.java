/*
 * Holds an icon ImageView, two TextViews and the row's LinearLayout ll_payway_item for a
 * RecyclerView item. ButterKnife.bind assigns all four from itemView in the constructor and throws
 * if any id is missing.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class PayWayViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.ll_payway_item)
    public LinearLayout ll_payway_item;

    public PayWayViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
