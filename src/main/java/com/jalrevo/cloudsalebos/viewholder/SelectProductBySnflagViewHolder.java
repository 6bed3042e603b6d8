/*
 * Holds the index and tvSnNo labels and a choose button for one selectable row. ButterKnife.bind
 * fills all three from their ids in the constructor, so a missing id, or a non-Button view under
 * bt_chooce, fails at creation.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

/**
 * 仅支持串号商品选择viewholder
 */
public class SelectProductBySnflagViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.tv_sn_no)
    public TextView tvSnNo;
    @BindView(R.id.bt_chooce)
    public Button bt_chooce;

    public SelectProductBySnflagViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
