/*
 * Shows a list of strings as one-line rows in a RecyclerView, using the message-type holder and
 * layout for each row. The caller fills the list with setData and can register a listener that
 * receives the tapped row's string. clearAll empties the same list object in place.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.viewholder.MsgTypeHolder;

import java.util.List;

public class WarningIsShowZoreAdapter extends RecyclerView.Adapter {

    private Context activity;
    private List<String> list;
    private OnClickItemListener mOnClickItemListener;

    public WarningIsShowZoreAdapter(Context activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MsgTypeHolder(LayoutInflater.from(activity).inflate(R.layout.item_msg_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The size check keeps get(position) off an empty or unset list. getItemCount already
        // reports zero in those cases, so this is a second guard.
        if (list != null && list.size() > 0) {
            String bean = list.get(position);
            if (bean != null) {
                MsgTypeHolder holder = (MsgTypeHolder) viewHolder;
                holder.tv_title.setText(bean + "");

                // A new listener is attached on every bind because holders are reused for other
                // positions. The captured bean is the string bound at this moment.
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

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<String> response) {
        // The list is kept by reference, not copied. clearAll and any later caller edits therefore
        // act on the same object.
        this.list = response;
        LogUtils.d("设置数据0库存是否显示");
        notifyDataSetChanged();
    }


    public void clearAll() {
        if (list != null) {
            list.clear();
        }
        // The adapter redraws even when there was no list to clear.
        notifyDataSetChanged();
    }

    public void setOnClickItemListener (OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(String item);
    }



}
