/*
 * Holds one goods information row for a RecyclerView: a checkbox and ten text views. ButterKnife
 * looks all eleven up by id when the holder is built, so the inflated row layout must contain
 * every one of them with a matching view type.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class GoodsInfoListViewHolder extends RecyclerView.ViewHolder {

    /**
     * The checkbox keeps its own checked state. Because holders are reused across positions, that
     * state stays with the view, not the item.
     */
    @BindView(R.id.cb_check)
    public CheckBox cb_check;

    @BindView(R.id.tv_name)
    public TextView tv_name;//品项

    @BindView(R.id.tv_bar_code)
    public TextView tv_bar_code;//条码

    @BindView(R.id.tv_type)
    public TextView tv_type;

    @BindView(R.id.tv_supplier)
    public TextView tv_supplier;//供应商

    @BindView(R.id.tv_sort)
    public TextView tv_sort;//类别

    @BindView(R.id.tv_single_price)
    public TextView tv_single_price;//售价

    @BindView(R.id.tv_vip_price)
    public TextView tv_vip_price;//会员价

    @BindView(R.id.tv_wholesale_price)
    public TextView tv_wholesale_price;//批发价

    @BindView(R.id.tv_unit)
    public TextView tv_unit;//单位

    @BindView(R.id.tv_add_price)
    public TextView tv_add_price;

    public GoodsInfoListViewHolder(View itemView) {
        super(itemView);
        // Resolves all eleven @BindView fields from itemView. If any id is missing or of the wrong
        // type, this throws and the holder is never created.
        ButterKnife.bind(this,itemView);
    }
}
