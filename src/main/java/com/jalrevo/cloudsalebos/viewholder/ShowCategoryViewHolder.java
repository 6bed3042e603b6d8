/*
 * Holds the views of one category row: index, code and name labels, an image, an editable index, a
 * RelativeLayout and a plain View. Each is found by id in the constructor with findViewById.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public class ShowCategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_index;
    public TextView tv_code;
    public TextView tv_name;
    public ImageView iv_show;
    public EditText et_index;
    public RelativeLayout rl_show;
    public View view_four;

    public ShowCategoryViewHolder(View itemView) {
        super(itemView);
        // The casts are unchecked at compile time: a view of another class under one of these ids
        // throws ClassCastException here, while a missing id leaves the field null.
        tv_index = (TextView) itemView.findViewById(R.id.tv_index);
        tv_code = (TextView) itemView.findViewById(R.id.tv_code);
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        iv_show = (ImageView) itemView.findViewById(R.id.iv_show);
        et_index = (EditText) itemView.findViewById(R.id.et_index);
        rl_show = (RelativeLayout) itemView.findViewById(R.id.rl_show);
        // No cast here, since view_four is typed View and accepts whatever view carries this id.
        view_four = itemView.findViewById(R.id.view_four);
    }
}
