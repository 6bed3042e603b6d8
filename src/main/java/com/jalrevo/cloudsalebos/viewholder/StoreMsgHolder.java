/*
 * Holds one store message row with three TextViews for message type, title and time. ButterKnife
 * binds them when the holder is constructed so the adapter can write to them directly.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

/**
 * 门店消息
 */

public class StoreMsgHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_msg_type)
    public TextView tv_msg_type;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_time)
    public TextView tv_time;

    public StoreMsgHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
