/*
 * Holds one time-card package row with TextViews for package name and price and a bt_chooce view.
 * All three are bound by ButterKnife in the constructor.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

/**
 * 计次卡
 */

public class TimeCardlViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_package_name)
    public TextView tv_package_name;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    /**
     * The field is typed as TextView, so a Button in the layout under this id also satisfies the
     * binding, since Button extends TextView.
     */
    @BindView(R.id.bt_chooce)
    public TextView bt_chooce;
    public TimeCardlViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
