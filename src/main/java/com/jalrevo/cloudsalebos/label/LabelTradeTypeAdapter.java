/*
 * Lists trade-type strings using the member-type row layout. A tap reports the tapped string and
 * its bind-time position to an optional listener. No selection state is kept, so every tap reaches
 * the listener.
 */
package com.jalrevo.cloudsalebos.label;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.viewholder.SelecMemberTypeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LabelTradeTypeAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<String> list;
    private OnItemClickListener mOnItemClickListener;

    public LabelTradeTypeAdapter(BaseActivity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelecMemberTypeViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_member_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (list != null && list.size() > 0) {
            final String bean = list.get(i);
            // Null entries are skipped when binding: they get no text and no click listener.
            if (bean != null) {
                final SelecMemberTypeViewHolder holder = (SelecMemberTypeViewHolder) viewHolder;
                holder.tv_member_type.setText(bean);
                holder.itemView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(bean, i);
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String tradeType, int position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Clears and refills the list passed to the constructor in place, then redraws every row.
     */
    public void setData(List<String> data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
