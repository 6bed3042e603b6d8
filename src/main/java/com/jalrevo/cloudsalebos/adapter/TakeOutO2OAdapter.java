/*
 * Shows Verservice entries as selectable category chips in a RecyclerView and reports a newly
 * chosen chip through OnClickItemListener. A selected chip has a dark background with white text,
 * and any other chip has a light background with dark text. A tap on a position other than
 * currentPosition records that position, sets the selected flag on that bean alone, redraws every
 * chip and then notifies the listener. The selected flags live in the Verservice objects
 * themselves.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.Verservice;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.MainTopCategoryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TakeOutO2OAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<Verservice> list;
    /**
     * This is the position of the last tapped chip. It starts at 0, so a tap on the first chip is
     * skipped until resetClickItemPosition sets -1 or another chip is tapped first.
     */
    private int currentPosition = 0;

    public TakeOutO2OAdapter(BaseActivity activity, List<Verservice> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new MainTopCategoryViewHolder(LayoutInflater.from(activity).
                inflate(R.layout.item_main_top_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (list != null) {
            if (list.size() > 0) {
                final MainTopCategoryViewHolder holder = (MainTopCategoryViewHolder) viewHolder;
                // Unlike the bean checks in the other adapters, a null bean here is not skipped.
                final Verservice verservice = list.get(position);

                holder.tv_name.setText(verservice.getVeridname());
                if (verservice.isSelected()) {
                    holder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_027b81_4r_bg));
                    holder.tv_name.setTextColor(UIUtils.getColor(R.color.color_ffffff));
                } else {
                    holder.itemView.setBackground(UIUtils.getDrawable(R.drawable.shape_8cc1c2_4r_bg));
                    holder.tv_name.setTextColor(UIUtils.getColor(R.color.color_333333));
                }
                // The lambda captures this bind's position. After a selection,
                // notifyDataSetChanged rebinds every chip, so each listener is refreshed.
                holder.itemView.setOnClickListener((v) -> {
                    if (currentPosition != position) {//点击相同的跳过
                        currentPosition = position;
                        setItemSelectedStatus(position);
                        if (mOnClickItemListener != null) {
                            mOnClickItemListener.clickItem(verservice);
                        }

                    }
                });
            }
        }
    }


    /**
     * Marks only the bean at position as selected, clears all others, then redraws all rows. For
     * example, with three chips and position 1 the flags become false, true, false.
     */
    private void setItemSelectedStatus(int position) {
        if (list != null) {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    Verservice verservice = list.get(i);
                    if (i == position) {
                        verservice.setSelected(true);
                    } else {
                        verservice.setSelected(false);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 设置数据
     */
    public void setData(List<Verservice> response) {
        if (this.list == null) {
            list = new ArrayList<>();
        }
        // Empties and refills the current list in place, so a list passed to the constructor
        // changes too. currentPosition is not reset here.
        this.list.clear();
        this.list.addAll(response);
        notifyDataSetChanged();
    }


    /**
     * No row has position -1, so the next tap on any chip goes through, including position 0.
     */
    public void resetClickItemPosition() {
        currentPosition = -1;
    }

    public interface OnClickItemListener {
        void clickItem(Verservice bean);
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }

}
