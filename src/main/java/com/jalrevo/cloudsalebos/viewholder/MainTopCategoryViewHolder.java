/*
 * Keeps the single tv_name TextView of a category row, found with findViewById. If the layout
 * lacks that id, the field is null rather than an error.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public class MainTopCategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_name;
    public MainTopCategoryViewHolder(View itemView) {
        super(itemView);
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
    }
}
