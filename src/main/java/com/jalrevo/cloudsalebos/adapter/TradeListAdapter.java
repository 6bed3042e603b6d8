/*
 * Shows sale-flow records, each row with a one-based row number, sale time, cashier, sale id and
 * amount. The highlighted row comes from the bean's selected flag through itemView's selected
 * state. A tap makes the tapped record the only selected one and passes it to the click listener,
 * but only when a listener has been set; without one, taps change nothing.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.viewholder.TradeListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：交易记录适配器</p>
 */
public class TradeListAdapter extends RecyclerView.Adapter {

    private List<SaleFlowBean> list;
    private BaseActivity activity;

    public TradeListAdapter(BaseActivity activity, List<SaleFlowBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TradeListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_trade_query, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (list != null && list.size() > 0) {
            SaleFlowBean bean = list.get(position);
            if (bean != null) {
                final TradeListViewHolder holder = (TradeListViewHolder) viewHolder;
                // Row number is the adapter position plus one, so position 0 shows "1".
                holder.tv_num_order.setText("" + (position + 1));
                holder.tv_sale_time.setText(bean.getCreateTimeStr());
                holder.tv_checker.setText(bean.getCashMan());
                holder.tv_saleno.setText(bean.getSaleId());
                holder.tv_total_sale_amount.setText("" + bean.getAmt());

                // Both branches are needed so a recycled holder does not keep the previous row's
                // highlight.
                if (bean.getSelected()) {
                    holder.itemView.setSelected(true);
                } else {
                    holder.itemView.setSelected(false);
                }
                holder.itemView.setOnClickListener(v -> {
                    // Clearing and setting the flags sits inside this check, so selection only
                    // moves once a listener exists.
                    if (mOnClickItemListener != null) {
                        for (SaleFlowBean bean1 : list) {
                            bean1.setSelected(false);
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
     * Refills the existing list in place; response must not be null.
     */
    public void setData(List<SaleFlowBean> response) {
        if (list == null) {
            list = new ArrayList<SaleFlowBean>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which must be non-null.
     */
    public void addData(List<SaleFlowBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<SaleFlowBean> getData() {
        return list;
    }

    private OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void clickItem(SaleFlowBean bean);
    }

    public void setOnClickItemListener(OnClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }
}
