/*
 * Lists collection totals per payment method, with the collected and submitted amounts, using the
 * pay-detail row layout, and lets the user pick one row. When a listener is set, a tap clears the
 * selected flag on every item, sets it on the tapped one, redraws all rows and then hands the item
 * to the listener. The flag is stored on the CollectionStatisticsBean objects, so it survives
 * scrolling and is visible to anyone else holding the same list.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.CollectionStatisticsBean;
import com.jalrevo.cloudsalebos.viewholder.SubmitStatisticsHolder;

import java.util.ArrayList;
import java.util.List;

public class SubmitPayDetailAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<CollectionStatisticsBean> list;


    public SubmitPayDetailAdapter(BaseActivity activity, List<CollectionStatisticsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubmitStatisticsHolder(LayoutInflater.from(activity).inflate(R.layout.item_submit_pay_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (list != null && list.size() > 0) {
            CollectionStatisticsBean statisticsBean = list.get(i);
            if (statisticsBean != null) {
                final CollectionStatisticsBean bean = statisticsBean;
                SubmitStatisticsHolder holder = (SubmitStatisticsHolder) viewHolder;
                holder.tv_pay_way.setText(bean.getPayName());
                // The collected amount is joined with "", so a numeric value becomes text before
                // setText.
                holder.tv_payamt.setText(bean.getCollectionAmt() + "");
                holder.tv_payableamt.setText(bean.getSubmitAmt());
                // Both branches are needed because recycled holders carry over the selected state
                // of whatever row they showed last.
                if (bean.isSelected()) {
                    holder.itemView.setSelected(true);
                } else {
                    holder.itemView.setSelected(false);
                }
                // The listener field is read at tap time. With no listener, the tap changes
                // nothing and the selection cannot move.
                holder.itemView.setOnClickListener(v -> {
                    if (mOnClickItemListener != null) {
                        // Walks the whole held list, so one tap costs a pass over every item plus
                        // a full rebind. At most one item stays selected afterwards.
                        for (CollectionStatisticsBean collectionStatisticsBean : list) {
                            collectionStatisticsBean.setSelected(false);
                        }
                        bean.setSelected(true);
                        notifyDataSetChanged();

                        mOnClickItemListener.clickItem(bean);
                    }
                });

            }
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Refills the held list in place, so a list passed to the constructor is cleared and refilled
     * too. response must not be null.
     */
    public void setData(List<CollectionStatisticsBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends in place. The held list must already exist, or this throws.
     */
    public void addData(List<CollectionStatisticsBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, selected flags included.
     */
    public List<CollectionStatisticsBean> getData() {
        return list;
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(CollectionStatisticsBean statisticsBean);
    }
}
