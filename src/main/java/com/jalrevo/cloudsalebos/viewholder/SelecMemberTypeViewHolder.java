/*
 * Holds the member-type label of one list row, found by id once when the holder is created so that
 * rebinding skips the search.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public class SelecMemberTypeViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_member_type;

    public SelecMemberTypeViewHolder(View itemView) {
        super(itemView);
        tv_member_type = (TextView) itemView.findViewById(R.id.tv_member_type);
    }
}
