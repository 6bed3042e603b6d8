/*
 * Row holder with tvName, tvDes and the check icon ivCheck, filled by ButterKnife from the row
 * view when constructed. All three ids must exist in the row layout.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class BuySendLeftViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.iv_check)
    public ImageView ivCheck;

    public BuySendLeftViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
