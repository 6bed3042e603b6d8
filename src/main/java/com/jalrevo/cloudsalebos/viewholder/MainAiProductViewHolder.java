/*
 * Holds one product row for a RecyclerView: three text views for the name, barcode and price, plus
 * a delete image, all bound by ButterKnife.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class MainAiProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_productName)
    public TextView tvProductName;//品项名称

    @BindView(R.id.tv_bar_code)
    public TextView tvBarCode;//品项条码

    @BindView(R.id.tv_productPrice)
    public TextView tvProductPrice;//品项销售价格

    @BindView(R.id.img_ai_del)
    public ImageView img_ai_del;//删除

    public MainAiProductViewHolder(View itemView) {
        super(itemView);
        // Assigns all four fields from itemView. If any id is missing or has a view type unlike
        // the field, construction throws.
        ButterKnife.bind(this,itemView);
    }

}
