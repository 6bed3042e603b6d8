/*
 * Lists SysUserBean entries by name in a RecyclerView, reusing the message-type row layout and
 * MsgTypeHolder, and reports a tapped row's bean through OnClickItemListener. The list starts
 * null. setData sets it to the caller's list by reference, and clearAll empties it or creates an
 * empty one. addData then appends to whatever list is current, and every change redraws all rows
 * with notifyDataSetChanged.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.viewholder.MsgTypeHolder;

import java.util.ArrayList;
import java.util.List;

public class SysUserAdapter extends RecyclerView.Adapter {

    private Context activity;
    /**
     * This stays null until setData or clearAll runs, and getItemCount reports zero while it is
     * null.
     */
    private List<SysUserBean> list;

    public SysUserAdapter(Context activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new MsgTypeHolder
                (LayoutInflater.from(activity).inflate(R.layout.item_msg_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (list != null) {
            if (list.size() > 0) {
                SysUserBean bean = list.get(position);
                if (bean != null) {
                    final MsgTypeHolder holder = (MsgTypeHolder) viewHolder;
                    // Appending "" makes a null name show as the text "null" instead of passing
                    // null to setText.
                    holder.tv_title.setText(bean.getName() + "");
                    // Each bind attaches a new listener, so a click reports the bean bound at that
                    // moment. The listener field is read at click time, so a listener set after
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
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 设置数据
     */
    public void setData(List<SysUserBean> response) {
        // Keeps the given reference itself, so later clearAll or addData calls change the caller's
        // list.
        list = response;
        notifyDataSetChanged();
    }

    /**
     * Clears the current list in place, which also empties a list that was handed in through
     * setData.
     */
    public void clearAll() {
        if (this.list == null) {
            list = new ArrayList<>();
        }
        this.list.clear();
        notifyDataSetChanged();
    }


    /**
     * 增加数据追加
     */
    public void addData(List<SysUserBean> list) {
        // A null argument is swapped for an empty list, so addAll appends nothing.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    public interface OnClickItemListener {
        void clickItem(SysUserBean bean);
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }
}
