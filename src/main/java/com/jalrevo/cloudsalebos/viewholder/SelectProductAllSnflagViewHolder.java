/*
 * Holds two labels of one row, tvIndex and tvSnNo, which ButterKnife.bind assigns from ids
 * tv_index and tv_sn_no when the holder is created.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class SelectProductAllSnflagViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.tv_sn_no)
    public TextView tvSnNo;

    public SelectProductAllSnflagViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
