/*
 * Holds the name text, an image and a selection image of one label print row, bound by ButterKnife
 * through LabelPrintHolder_ViewBinding.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class LabelPrintHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_print_name)
    public TextView tv_print_name;

    @BindView(R.id.img_print)
    public ImageView img_print;

    @BindView(R.id.imgselect)
    public ImageView imgselect;

    public LabelPrintHolder(View itemView) {
        super(itemView);
        // Fills all three fields from itemView, or throws if the row lacks one of the ids.
        ButterKnife.bind(this,itemView);
    }
}
