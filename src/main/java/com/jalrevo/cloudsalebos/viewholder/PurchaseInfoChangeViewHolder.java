/*
 * Holds the views of one row: 24 fields, twelve TextViews, ten EditTexts and two ImageViews beside
 * the production and validity dates, all assigned by ButterKnife from itemView in the constructor.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

/**
 * Prefixes do not follow the widget type: tv_num, tv_give_num, tv_price, tv_sellprice,
 * tv_production_batch and tv_bill_info_mark are EditText fields, so their text can be typed by the
 * user.
 */
public class PurchaseInfoChangeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_bill_serial)
    public TextView tv_bill_serial;
    // 条码
    @BindView(R.id.tv_barcode)
    public TextView tv_barcode;
    //商品名字
    @BindView(R.id.tv_product_name)
    public TextView tv_product_name;
    //单位
    @BindView(R.id.et_unit)
    public EditText et_unit;
    /**
     * Paired with et_unit, so the unit has both a typed field and a separate TextView.
     */
    @BindView(R.id.tv_select_unit)
    public TextView tv_select_unit;
    //规格
    @BindView(R.id.tv_size)
    public TextView tv_size;
    //数量
    @BindView(R.id.tv_num)
    public EditText tv_num;
    //赠送数量
    @BindView(R.id.tv_give_num)
    public EditText tv_give_num;
    //采购单价
    @BindView(R.id.et_single_price)
    public EditText et_single_price;
    //折扣率
    @BindView(R.id.et_discount_rate)
    public EditText et_discount_rate;
    //价税合计
    @BindView(R.id.tv_price)
    public EditText tv_price;
    //税率
    @BindView(R.id.et_intaxrate)
    public EditText et_intaxrate;
    //零售价
    @BindView(R.id.tv_sellprice)
    public EditText tv_sellprice;
    //生产批号
    @BindView(R.id.tv_production_batch)
    public EditText tv_production_batch;
    //生产日期
    @BindView(R.id.tv_production_date)
    public TextView tv_production_date;
    //有效期至
    @BindView(R.id.tv_validity)
    public TextView tv_validity;
    //备注
    @BindView(R.id.tv_bill_info_mark)
    public EditText tv_bill_info_mark;
    //生产日期
    @BindView(R.id.iv_production_date)
    public ImageView iv_production_date;
    //有效期至
    @BindView(R.id.iv_validity)
    public ImageView iv_validity;
    //商品编号
    @BindView(R.id.tv_select_no)
    public TextView tv_select_no;
    //货架号
    @BindView(R.id.tv_shelf_number)
    public TextView tv_shelf_number;
    //毛利率
    @BindView(R.id.tv_gross_margin)
    public TextView tv_gross_margin;
    //批发价
    @BindView(R.id.tv_pf_price)
    public TextView tv_pf_price;
    //会员价
    @BindView(R.id.tv_member_price)
    public TextView tv_member_price;

    public PurchaseInfoChangeViewHolder(View itemView) {
        super(itemView);
        // A missing id or a wrong widget type for any of the 24 fields makes this throw, so layout
        // and field types must stay in step.
        ButterKnife.bind(this, itemView);
    }

}
