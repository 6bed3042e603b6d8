/*
 * Keeps the single tv_category TextView of a category row, found with findViewById. If that id is
 * absent, the field is left null instead of throwing.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public class ProductCategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_category;
    public ProductCategoryViewHolder(View itemView) {
        super(itemView);
        tv_category = (TextView) itemView.findViewById(R.id.tv_category);
    }
}
