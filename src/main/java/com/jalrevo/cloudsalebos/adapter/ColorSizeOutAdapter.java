/*
 * Shows a vertical list of rows, each a horizontal ColorSizeInnerAdapter strip for one inner list
 * of ColorSizeBean. A tap on any cell is passed to the single listener set on this adapter. The
 * row index goes to each inner adapter so that the first cell of the first row is highlighted.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ColorSizeBean;
import com.jalrevo.cloudsalebos.viewholder.ColorSizeOuterViewHolder;

import java.util.List;

public class ColorSizeOutAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<List<ColorSizeBean>> list;

    public ColorSizeOutAdapter(BaseActivity activity, List<List<ColorSizeBean>> list) {
        this.activity = activity;
        this.list = list;
    }

    private OnClickClerkItemListener mOnClickClerkItemListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorSizeOuterViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            List<ColorSizeBean> list1 = list.get(position);
            // Reads the first bean's color name, so each inner list needs at least one element.
            // The outer position is passed on for the highlight check.
            ColorSizeInnerAdapter mAdapter = new ColorSizeInnerAdapter(activity, list1, list1.get(0).getColorname(), position);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ColorSizeOuterViewHolder mViewHolder = (ColorSizeOuterViewHolder) holder;
            mViewHolder.recyclerView.setLayoutManager(linearLayoutManager);
            mViewHolder.recyclerView.setAdapter(mAdapter);
            // Relays inner taps outward. The outer listener is read at tap time, so setting it
            // after binding still works.
            mAdapter.setOnClickClerkItemListener(returnClickItem -> {
                if (mOnClickClerkItemListener != null) {
                    mOnClickClerkItemListener.clickItem(returnClickItem);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnClickClerkItemListener(OnClickClerkItemListener onClickClerkItemListener) {
        mOnClickClerkItemListener = onClickClerkItemListener;
    }

    public interface OnClickClerkItemListener {
        void clickItem(ColorSizeBean bean);
    }
}
