/*
 * Keeps the views of one pick-up row in a RecyclerView list: product code, name, store, stock, a
 * quantity editor between reduce and add images, and a button. The adapter reads and writes these
 * as public fields.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VipPickupViewHolder extends RecyclerView.ViewHolder {


    public TextView tv_product_code;
    public TextView tv_product_name;
    public TextView tv_store_name;
    public TextView tv_stock_amount;
    public ImageView iv_reduce;
    public EditText et_amount;
    public ImageView iv_add;
    public Button bt_chooce;

    /**
     * ButterKnife.bind resolves the fields inside itemView once, when the holder is created.
     */
    public VipPickupViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
