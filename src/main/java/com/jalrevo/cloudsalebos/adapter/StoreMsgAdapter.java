/*
 * Shows store messages in a RecyclerView, one row per item with its title, message type and
 * creation time, and passes row taps to a registered listener. setData replaces the backing list
 * by reference, addData appends to it and clearAll empties it. Each of them calls
 * notifyDataSetChanged, so the whole list redraws. getData never returns null, and getItemCount
 * counts a null list as zero rows, so the adapter can be attached before any data arrives.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.StoreMsgBean;
import com.jalrevo.cloudsalebos.viewholder.StoreMsgHolder;

import java.util.ArrayList;
import java.util.List;

public class StoreMsgAdapter extends RecyclerView.Adapter {

    private Context activity;
    private List<StoreMsgBean.DataBean.ListBean> list;
    private int isAllselectBox = 0;

    public StoreMsgAdapter(Context activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StoreMsgHolder(LayoutInflater.from(activity).inflate(R.layout.item_store_msg, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (list != null && list.size() > 0) {
            final StoreMsgBean.DataBean.ListBean bean = list.get(i);
            if (bean != null) {

                StoreMsgHolder holder = (StoreMsgHolder) viewHolder;
                // Joining with "" turns each value into text, so a null title shows as the string
                // "null" rather than staying blank.
                holder.tv_title.setText("" + bean.getTitle());
                holder.tv_msg_type.setText("" + bean.getMsgtype());
                holder.tv_time.setText("" + bean.getCreatetime());
                // The listener field is read when the tap happens, not when the row is bound, so a
                // listener set after binding still gets taps. With none set, the tap is ignored.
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

    public void chageBox(boolean ischeck) {
        List<StoreMsgBean.DataBean.ListBean> data = getData();
        for (StoreMsgBean.DataBean.ListBean bean : data) {
        }
        if (ischeck) {
            isAllselectBox = data.size();
        } else {
            isAllselectBox = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the caller's list object itself, so later addData and clearAll change that same list
     * and the caller sees those changes.
     */
    public void setData(List<StoreMsgBean.DataBean.ListBean> response) {
        list = response;
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list first when none exists, so clear never runs on null. It also resets
     * isAllselectBox to zero along with the rows.
     */
    public void clearAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        isAllselectBox = 0;
        notifyDataSetChanged();
    }

    /**
     * A null argument counts as empty, so the call only redraws. If no list was set before, this
     * creates the backing list and fills it.
     */
    public void addData(List<StoreMsgBean.DataBean.ListBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * When no list is set, this returns a new empty list that is not kept, so items added to it
     * never reach the adapter.
     */
    public List<StoreMsgBean.DataBean.ListBean> getData() {
        return list == null ? new ArrayList<StoreMsgBean.DataBean.ListBean>() : list;
    }

    public List<StoreMsgBean.DataBean.ListBean> getSelectList() {
        List<StoreMsgBean.DataBean.ListBean> data = getData();
        List<StoreMsgBean.DataBean.ListBean> list = new ArrayList<>();
        for (StoreMsgBean.DataBean.ListBean bean : data) {
        }
        return list;
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(StoreMsgBean.DataBean.ListBean item);
    }
}
