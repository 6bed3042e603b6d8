/*
 * Holds the views of one product line in a RecyclerView list: 28 fields made up of layouts, status
 * and add/reduce images, a LastInputEditText quantity field and many text views. ButterKnife binds
 * them all by id when the holder is constructed. Several field names differ from their ids, such
 * as viewLine for line_add_item, tvColorSize for tv_color_tiem_siza and tv_memo for tv_yw_memo.
 * Code that touches these views has to use the field names, not the ids.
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
import com.jalrevo.cloudsalebos.view.LastInputEditText;

public class LabelProductListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Bound as a plain View from id line_add_item, so the element may be of any view type.
     */
    @BindView(R.id.line_add_item)
    public View viewLine;

    @BindView(R.id.ll_top)
    public LinearLayout llTop;//top

    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;//bottom

    @BindView(R.id.iv_status)
    public ImageView ivStatus;//退货标识

    @BindView(R.id.iv_status1)
    public ImageView ivStatus1;//折扣

    @BindView(R.id.iv_status2)
    public ImageView ivStatus2;//标签打印任务;

    @BindView(R.id.tv_index)
    public TextView tvIndex;//序号

    @BindView(R.id.iv_reduce)
    public ImageView ivReduce;//减1

    /**
     * Typed LastInputEditText, so the layout element with id et_num must be that class or a
     * subclass.
     */
    @BindView(R.id.et_num)
    public LastInputEditText etNum;//数量

    @BindView(R.id.iv_add)
    public ImageView ivAdd;//加1

    /**
     * Declared as ImageView despite its tv prefix, so the tv_delete_product element must be an
     * image view.
     */
    @BindView(R.id.tv_delete_product)
    public ImageView tvDeleteProduct;//删除

    @BindView(R.id.tv_name)
    public TextView tvName;//品项名称

    @BindView(R.id.tv_bar_code)
    public TextView tvBarCode;//品项条码

    @BindView(R.id.tv_tare)
    public TextView tv_tare;

    @BindView(R.id.tv_send)
    public TextView tvSend;//送

    @BindView(R.id.tv_sellprice_old)
    public TextView tvSellPriceOld;//原价

    @BindView(R.id.tv_sellprice)
    public TextView tvSellPrice;//售价

    @BindView(R.id.tv_clerk_name)
    public TextView tvClerkName;//营业员

    @BindView(R.id.tv_total_price_old)
    public TextView tvTotalPriceOld;//原计

    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;//小计

    @BindView(R.id.tv_change_count)
    public TextView tvChangeCount;//换购

    @BindView(R.id.tv_dis_or_change)
    public TextView tvDisOrChange;//换购、折扣

    /**
     * Field name differs from its id, tv_color_tiem_siza.
     */
    @BindView(R.id.tv_color_tiem_siza)
    public TextView tvColorSize;//颜色 尺码 货号

    /**
     * Field name differs from its id, tv_yw_memo.
     */
    @BindView(R.id.tv_yw_memo)
    public TextView tv_memo;//业务备注

    @BindView(R.id.ll_image)
    public LinearLayout llImage;//图片上大布局

    @BindView(R.id.ll_show_price)
    public LinearLayout llShowPrice;//原价折扣价显示布局

    @BindView(R.id.ll_old_price)
    public LinearLayout llOldPrice;//原价显示布局

    @BindView(R.id.ll_name)
    public LinearLayout llName;//名称

    public LabelProductListViewHolder(View itemView) {
        super(itemView);
        // Resolves all 28 annotated fields from itemView. A single missing or mistyped view makes
        // construction throw.
        ButterKnife.bind(this,itemView);
    }
}
