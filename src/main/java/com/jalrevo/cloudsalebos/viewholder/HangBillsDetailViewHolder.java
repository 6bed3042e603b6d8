/*
 * Holds one line of a hung bill's detail list for a RecyclerView: seven text views plus two plain
 * views. ButterKnife binds them all by id in the constructor.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class HangBillsDetailViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_index)
    public TextView tvIndex;//序号

    @BindView(R.id.tv_code)
    public TextView tvCode;//商品编号

    @BindView(R.id.tv_name)
    public TextView tvName;//商品名称

    @BindView(R.id.tv_color)
    public TextView tvColor;//颜色

    @BindView(R.id.tv_size)
    public TextView tvSize;//尺寸

    @BindView(R.id.tv_price)
    public TextView tvPrice;//价格

    @BindView(R.id.tv_total)
    public TextView tvTotal;//小计

    /**
     * Bound as a plain View, so any view type with this id satisfies the binding.
     */
    @BindView(R.id.view_color)
    public View viewColor;

    @BindView(R.id.view_size)
    public View viewSize;

    public HangBillsDetailViewHolder(View itemView) {
        super(itemView);
        // Resolves all nine fields at once. A missing id makes the constructor throw, not leave a
        // field null.
        ButterKnife.bind(this,itemView);
    }
}
