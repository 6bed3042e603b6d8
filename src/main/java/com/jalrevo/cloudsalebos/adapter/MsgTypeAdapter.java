/*
 * Lists message types as one-line titles in a RecyclerView and reports the tapped row's bean to
 * one optional listener. setData adopts the caller's list object directly. addData appends to
 * whatever list is held and creates one when none exists. clearAll empties the held list in place,
 * which also empties a list that was handed to setData.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.MsgTypeBean;
import com.jalrevo.cloudsalebos.viewholder.MsgTypeHolder;

import java.util.ArrayList;
import java.util.List;

public class MsgTypeAdapter extends RecyclerView.Adapter {


    private Context activity;
    /**
     * Null until setData or addData runs, and getItemCount reports 0 meanwhile.
     */
    private List<MsgTypeBean.DataBean.ListBean> list;
    private OnClickItemListener mOnClickItemListener;

    public MsgTypeAdapter(Context activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MsgTypeHolder(LayoutInflater.from(activity).inflate(R.layout.item_msg_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (list == null || list.size() <= 0)
            return;
        MsgTypeBean.DataBean.ListBean bean = list.get(position);
        if (bean == null)
            return;
        MsgTypeHolder holder = (MsgTypeHolder) viewHolder;
        // Appending an empty string turns a null name into the text "null".
        holder.tv_title.setText(bean.getName() + "");

        // The listener field is read at click time, not at bind time, so a listener set after
        // binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.clickItem(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<MsgTypeBean.DataBean.ListBean> response) {
        // Keeps the caller's list by reference, so later addData or clearAll calls change that
        // same list.
        list = response;
        notifyDataSetChanged();
    }

    public void clearAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        notifyDataSetChanged();
    }

    public void addData(List<MsgTypeBean.DataBean.ListBean> response) {
        // A null response counts as empty, so the call then only refreshes the view.
        if (response == null) {
            response = new ArrayList<>();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    /**
     * Receives the bean behind the tapped row.
     */
    public interface OnClickItemListener {
        void clickItem(MsgTypeBean.DataBean.ListBean goodsBean);
    }
}
