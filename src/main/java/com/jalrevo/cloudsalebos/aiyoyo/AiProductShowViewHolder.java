/*
 * Holds the views of a row listing an AI-recognised product, looked up once when the holder is
 * made so binding only sets their content.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Row of an AI-recognised product with its picture: name, barcode, price and the delete icon.
 */
public class AiProductShowViewHolder extends RecyclerView.ViewHolder {

    public TextView tvProductName;
    public TextView tvBarCode;
    public TextView tvProductPrice;
    public ImageView ivPic;
    public ImageView img_ai_del;

    public AiProductShowViewHolder(View itemView) {
        super(itemView);
        // Plain findViewById lookups, so a view missing from the layout leaves its field null and
        // fails only when it is used.
        tvProductName = itemView.findViewById(R.id.tv_productName);
        tvBarCode = itemView.findViewById(R.id.tv_bar_code);
        tvProductPrice = itemView.findViewById(R.id.tv_productPrice);
        ivPic = itemView.findViewById(R.id.iv_pic);
        img_ai_del = itemView.findViewById(R.id.img_ai_del);
    }
}
