/*
 * Holds one label query row for a RecyclerView: a LinearLayout, ten text views and three plain
 * separator views. These fourteen fields are filled and cleared by
 * LabelQueryListViewHolder_ViewBinding.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class LabelQueryListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_inStorage)
    public LinearLayout ll_inStorage;//入库标签

    @BindView(R.id.tv_position)
    public TextView tv_position;//唯一码

    @BindView(R.id.tv_orderNo)
    public TextView tv_orderNo;//单号

    @BindView(R.id.tv_hsName)
    public TextView tv_hsName;//供应商名称

    @BindView(R.id.tv_store)
    public TextView tv_store;//门店

    @BindView(R.id.tv_create_man)
    public TextView tv_create_man;//创建人

    @BindView(R.id.tv_createtime)
    public TextView tv_createtime;//创建时间

    @BindView(R.id.tv_auditMan)
    public TextView tv_auditMan;//审核人

    @BindView(R.id.tv_checkTime)
    public TextView tv_checkTime;//审核时间

    @BindView(R.id.tv_hscode)
    public TextView tv_hscode;//供应商编号

    /**
     * Bound like every other field here, so the row layout must contain a tvNull element.
     */
    @BindView(R.id.tvNull)
    public TextView tvNull;

    /**
     * This and the two line views below are plain View fields. Any view type with these ids is
     * accepted.
     */
    @BindView(R.id.line_hscode)
    public View line_hscode;

    @BindView(R.id.line_hsName)
    public View line_hsName;

    @BindView(R.id.line_store)
    public View line_store;

    public LabelQueryListViewHolder(View itemView) {
        super(itemView);
        // ButterKnife runs LabelQueryListViewHolder_ViewBinding here, which sets all fourteen
        // fields or throws.
        ButterKnife.bind(this,itemView);
    }
}
