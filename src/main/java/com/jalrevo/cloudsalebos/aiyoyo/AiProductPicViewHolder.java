/*
 * Row holder for one learned picture. ButterKnife binds its thumbnail and delete icon by id as
 * soon as the holder is created, so both fields are set before any bind.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class AiProductPicViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_ai_del)
    public ImageView img_ai_del;
    @BindView(R.id.iv_pic)
    public ImageView ivPic;

    public AiProductPicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
