/*
 * Holds the three text views of one row in a list of hung bills. ButterKnife fills them by id when
 * the holder is created.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class HangBIllsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_index)
    public TextView tvIndex;//单号

    @BindView(R.id.tv_num)
    public TextView tvNum;//挂单数量

    @BindView(R.id.tv_time)
    public TextView tvTime;//挂单时间

    public HangBIllsViewHolder(View itemView) {
        super(itemView);
        // Fills tvIndex, tvNum and tvTime from itemView. Construction fails if the row layout
        // lacks any of these ids.
        ButterKnife.bind(this,itemView);
    }

}
