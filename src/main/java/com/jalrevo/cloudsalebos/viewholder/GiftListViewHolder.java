/*
 * Holds the nine views of one gift list row for a RecyclerView adapter. ButterKnife fills them
 * from the row layout when the holder is constructed, through GiftListViewHolder_ViewBinding.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;

public class GiftListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.bt_chooce)
    public Button bt_chooce;

    @BindView(R.id.tv_gift_no)
    public TextView tv_gift_no;

    @BindView(R.id.tv_gift_name)
    public TextView tv_gift_name;//品项

    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;

    /**
     * The field name (et_convert_amout) and the id (et_convert_amount) differ. A binding class
     * must assign this exact field name while looking up that id. The view is typed only as
     * TextView.
     */
    @BindView(R.id.et_convert_amount)
    public TextView et_convert_amout;

    @BindView(R.id.iv_reduce)
    public ImageView iv_reduce;

    @BindView(R.id.iv_add)
    public ImageView iv_add;

    @BindView(R.id.tv_need_point)
    public TextView tv_need_point;

    public GiftListViewHolder(View itemView) {
        super(itemView);
        // Assigns every annotated field from itemView. Construction throws if any id is absent
        // from the row or has the wrong view type.
        ButterKnife.bind(this, itemView);
    }
}
