/*
 * Holds the views of one stock row in a RecyclerView list: product code and name, a memo, a saved
 * count, color and size views, a quantity editor with reduce and add images, and a button. The
 * adapter fills and reads these public fields.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VipStockViewHolder extends RecyclerView.ViewHolder {


    public TextView tv_product_code;
    public TextView tv_product_name;
    public TextView  tvMemo;
    public TextView tvHasSave;
    public ImageView iv_reduce;
    public EditText et_amount;
    public TextView  tv_amount;
    public ImageView iv_add;
    public Button bt_chooce;
    public TextView tvColor;
    public View viewColor;
    public View viewSize;
    public TextView tvSize;

    /**
     * The fields stay null until ButterKnife.bind matches them inside itemView, so they must not
     * be used before this constructor returns.
     */
    public VipStockViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
