/*
 * Holds one TextView, tv_title, for a RecyclerView item. ButterKnife.bind assigns it from itemView
 * in the constructor and throws if that id is absent.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class MsgTypeHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public MsgTypeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
