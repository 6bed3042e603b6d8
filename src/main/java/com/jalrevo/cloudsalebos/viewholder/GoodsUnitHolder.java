/*
 * Holds one goods unit row for a RecyclerView: a checkbox and eight text views. ButterKnife
 * assigns them through GoodsUnitHolder_ViewBinding, which both sets and clears these same nine
 * fields.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class GoodsUnitHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cb_check)
    public CheckBox cb_check;

    @BindView(R.id.tv_bar_code)
    public TextView tv_bar_code;//条形码

    @BindView(R.id.tv_name)
    public TextView tv_name;// 名称

    @BindView(R.id.tv_unit)
    public TextView tv_unit;//单位

    @BindView(R.id.tv_specification)
    public TextView tv_specification;//规格

    @BindView(R.id.tv_pak_num)
    public TextView tv_pak_num;//包装数量

    @BindView(R.id.tv_inprice)
    public TextView tv_inprice;// 进价

    @BindView(R.id.tv_sellprice)
    public TextView tv_sellprice;//售价

    @BindView(R.id.tv_operation)
    public TextView tv_operation;//操作

    public GoodsUnitHolder(View itemView) {
        super(itemView);
        // ButterKnife locates GoodsUnitHolder_ViewBinding for this class and runs its constructor.
        // That constructor assigns each field above or throws if a view is absent.
        ButterKnife.bind(this,itemView);
    }
}
