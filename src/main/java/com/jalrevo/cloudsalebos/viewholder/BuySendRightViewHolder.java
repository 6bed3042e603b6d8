/*
 * Row holder whose five public widget fields (tvName, tvCode, tvAddPrice, tvCount and ivCheck) are
 * filled by ButterKnife in the constructor. It looks up tv_name and iv_check, the same ids as
 * BuySendLeftViewHolder, so both row layouts can share those widget ids.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class BuySendRightViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_code)
    public TextView tvCode;

    @BindView(R.id.tv_add_price)
    public TextView tvAddPrice;

    @BindView(R.id.iv_check)
    public ImageView ivCheck;

    @BindView(R.id.tv_count)
    public TextView tvCount;

    public BuySendRightViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
