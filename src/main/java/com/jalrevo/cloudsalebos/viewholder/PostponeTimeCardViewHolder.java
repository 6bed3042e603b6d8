/*
 * Holds the views of one RecyclerView row: seven TextViews and one Button, bt_chooce.
 * ButterKnife.bind assigns them from itemView in the constructor, so an adapter can set the texts
 * and hook the Button on each reuse.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class PostponeTimeCardViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_index)
    public TextView tv_index;
    @BindView(R.id.tv_orderno)
    public TextView tv_orderno;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_validity)
    public TextView tv_validity;
    @BindView(R.id.tv_spent_cost)
    public TextView tv_spent_cost;
    @BindView(R.id.tv_remain_times)
    public TextView tv_remain_times;
    /**
     * The only Button in this holder. Its binding checks the Button type, so the view at bt_chooce
     * must be a Button or a subclass.
     */
    @BindView(R.id.bt_chooce)
    public Button bt_chooce;
    @BindView(R.id.tv_amount)
    public TextView tv_amount;
    public PostponeTimeCardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
