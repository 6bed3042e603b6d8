/*
 * Holds the views of one repertory row, six TextViews and two plain Views, looked up by
 * ButterKnife in itemView when the holder is built.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class ProductRepertoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.tv_color_name)
    public TextView tvColor;
    @BindView(R.id.tv_size_name)
    public TextView tvSize;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_has_count)
    public TextView tvHasCount;
    @BindView(R.id.tv_take_count)
    public TextView tvTakeCount;
    /**
     * viewColor and viewSize are bound as plain View, so only View methods are available on them
     * without a cast.
     */
    @BindView(R.id.view_color)
    public View viewColor;
    @BindView(R.id.view_size)
    public View viewSize;

    public ProductRepertoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
