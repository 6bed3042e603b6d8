/*
 * Holds one time-card item row: name and validity TextViews, an EditText for a count, and two
 * ImageViews beside it. The holder only binds these views with ButterKnife. Any click or text
 * handling that changes the count has to be attached by the adapter.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class TimeCardDetailViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_validity)
    public TextView tv_validity;
    @BindView(R.id.et_times)
    public EditText et_times;
    @BindView(R.id.iv_reduce)
    public ImageView iv_reduce;
    @BindView(R.id.iv_add)
    public ImageView iv_add;
    public TimeCardDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
