/*
 * Wraps a row that contains its own nested RecyclerView, found once by id. recyclerView is null if
 * the layout lacks rv_color.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrevo.cloudsalebos.R;

public class ColorSizeOuterViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public ColorSizeOuterViewHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.rv_color);
    }
}
