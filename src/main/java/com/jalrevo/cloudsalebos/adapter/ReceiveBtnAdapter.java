/*
 * Shows a list of text labels as tappable buttons, one TextView per row, looked up through
 * ButterKnife. A tap passes the row's label string to the Onclick callback given to the
 * constructor. The label "取消退货" is drawn with its own text color and background, while every other
 * label shares a second pair. setData replaces the list and redraws all rows.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.utils.LogUtils;

import java.util.List;

public class ReceiveBtnAdapter extends RecyclerView.Adapter<ReceiveBtnAdapter.ViewHolder> {
    private Context context;
    private List<String> listItem;
    private Onclick onclick;

    /**
     * The list is stored by reference, so later changes to pData show up after a notify call.
     */
    public ReceiveBtnAdapter(Context mContext, boolean isMore, List<String> pData, Onclick monclick) {
        this.context = mContext;
        this.listItem = pData;
        this.onclick = monclick;
    }

    @NonNull
    @Override
    public ReceiveBtnAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feature, parent, false));
        LogUtils.d("parent.getHeight()" + parent.getMeasuredHeight());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveBtnAdapter.ViewHolder holder, final int position) {
        holder.tv_feature.setText(listItem.get(position));
        // Both branches set the text color and the background, so a recycled holder never keeps
        // the previous label's style.
        if (listItem.get(position).equals("取消退货")) {
            holder.tv_feature.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tv_feature.setBackgroundResource(R.drawable.shape_8cc1c2_4r_bg2);
        } else {
            holder.tv_feature.setTextColor(Color.parseColor("#000000"));
            holder.tv_feature.setBackgroundResource(R.drawable.shape_8cc1c2_4r_bg);
        }
        holder.tv_feature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the label at the position captured when this row was bound.
                onclick.onClickitem(listItem.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return listItem == null ? 0 : listItem.size();
    }

    /**
     * Swaps in the caller's list without copying it; null gives zero rows through getItemCount.
     */
    public void setData(List<String> list) {
        listItem = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_feature)
        TextView tv_feature;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tv_feature from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
    public interface Onclick{
        /**
         * Receives the text of the tapped label.
         */
        void onClickitem(String feature);
    }
}
