/*
 * Holds the name-code label of one clerk row, looked up by id once in the constructor; it is null
 * if the row has no such view.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public class SelectClerkViewHolder extends RecyclerView.ViewHolder {

    public TextView tv_name_code;

    public SelectClerkViewHolder(View itemView) {
        super(itemView);
        tv_name_code = (TextView) itemView.findViewById(R.id.tv_name_code);
    }
}
