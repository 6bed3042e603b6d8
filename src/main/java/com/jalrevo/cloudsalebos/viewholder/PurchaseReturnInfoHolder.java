/*
 * Holds the fifteen TextViews of one row, from barcode and name through quantities, batch and
 * dates to the sell, in and amount fields, which ButterKnife assigns from itemView when the holder
 * is constructed.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class PurchaseReturnInfoHolder extends RecyclerView.ViewHolder {

    //商品序号
    @BindView(R.id.tv_bill_serial)
    public TextView tv_bill_serial;

    @BindView(R.id.tv_barcode)
    public TextView tv_barcode;

    @BindView(R.id.tv_product_name)
    public TextView tv_product_name;

    @BindView(R.id.tv_unit)
    public TextView tv_unit;

    @BindView(R.id.tv_size)
    public TextView tv_size;

    /**
     * Unlike the same-named field in PurchaseInfoChangeViewHolder, tv_num is a TextView here, as
     * is every field in this class, so the row binds no EditText.
     */
    @BindView(R.id.tv_num)
    public TextView tv_num;

    @BindView(R.id.tv_give_num)
    public TextView tv_give_num;
    @BindView(R.id.tv_price)
    public TextView tv_price;


    @BindView(R.id.tv_production_batch)
    public TextView tv_production_batch;

    @BindView(R.id.tv_production_date)
    public TextView tv_production_date;

    @BindView(R.id.tv_validity)
    public TextView tv_validity;

    @BindView(R.id.tv_bill_info_mark)
    public TextView tv_bill_info_mark;
    @BindView(R.id.tv_sellprice)
    public TextView tv_sellprice;
    @BindView(R.id.tv_inprice)
    public TextView tv_inprice;
    @BindView(R.id.tv_amt)
    public TextView tv_amt;

    public PurchaseReturnInfoHolder(View itemView) {
        super(itemView);
        // Throws on the first id that is absent or not a TextView.
        ButterKnife.bind(this, itemView);
    }
}
