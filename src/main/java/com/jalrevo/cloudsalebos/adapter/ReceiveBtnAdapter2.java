/*
 * Shows a list of string labels as fixed-height buttons and passes the tapped label back to the
 * caller. Each row is inflated from item_feature2, and its height is forced to the value given to
 * the constructor. Rows are styled by comparing their text with one specific label. setData swaps
 * the whole list and redraws every row, and the Onclick callback receives the label text rather
 * than its position.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.utils.LogUtils;

import java.util.List;

public class ReceiveBtnAdapter2 extends RecyclerView.Adapter<ReceiveBtnAdapter2.ViewHolder> {
    private Context context;
    private List<String> listItem;
    /**
     * Row height in pixels, written straight into each item's layout params, so every row has this
     * height whatever the parent measures.
     */
    private int itemhight;
    private Onclick onclick;
    public ReceiveBtnAdapter2(Context context, int itemhight, List<String> received, Onclick onclick) {
        this.context = context;
        this.listItem = received;
        this.itemhight=itemhight;
        this.onclick=onclick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_feature2, parent, false));
        LogUtils.d("parent.getHeight()"+parent.getMeasuredHeight());
        // Inflating with the parent but attachToRoot false gives the root view layout params from
        // the parent, which is why getLayoutParams() is not null here and its height can be
        // overwritten.
        viewHolder.itemView.getLayoutParams().height=itemhight;

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_feature.setText(listItem.get(position));
        // Only the label equal to this literal gets white text and the alternate background; every
        // other label resets to black text and the default drawable, so recycled views never keep
        // the wrong style.
        if(listItem.get(position).equals("取消退货")){
            holder.tv_feature.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_feature.setBackgroundResource(R.drawable.shape_8cc1c2_4r_bg2);
        }else{
            holder.tv_feature.setTextColor(Color.parseColor("#000000"));
            holder.tv_feature.setBackgroundResource(R.drawable.shape_8cc1c2_4r_bg);
        }
        holder.tv_feature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the label string, not the index, so the caller tells buttons apart by
                // their text.
                onclick.onClickitem(listItem.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return listItem == null ? 0 : listItem.size();
    }

    /**
     * Replaces the list reference, without copying it, and rebinds every row. A null list gives
     * zero items through getItemCount.
     */
    public void setData(List<String> data) {
        listItem = data;
        notifyDataSetChanged();
    }
     class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_feature;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public interface Onclick{
        void onClickitem(String name);
    }
}
