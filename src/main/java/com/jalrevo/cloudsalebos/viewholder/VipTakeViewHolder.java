/*
 * Holds the views of one take row in a RecyclerView list: code, name, color, saved count, store,
 * an operate label, a check box, and a quantity editor with reduce and add images. The adapter
 * works on these public fields directly.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VipTakeViewHolder extends RecyclerView.ViewHolder {

    public TextView tvCode;
    public TextView tvName;
    public TextView tvColor;
    public TextView tvSaveCount;
    public TextView tvOperate;
    public ImageView ivReduce;
    public EditText etAmout;
    public ImageView ivAdd;
    public CheckBox cbCheck;
    public View viewColor;
    public TextView tvStore;

    /**
     * ButterKnife.bind looks up the fields inside this row's itemView, so each recycled holder
     * keeps its own views.
     */
    public VipTakeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
