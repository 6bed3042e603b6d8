/*
 * Shows one row per SalePayWayBean in list order, numbered from 1. The constructor keeps the given
 * list as it is; a null list counts as no rows. setData and clearAll swap in a fresh copy or an
 * empty list, and getData returns whichever list is currently held.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SalePayWayBean;
import com.jalrevo.cloudsalebos.viewholder.PaywayListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The payments of a sale in the trade query: way, amount paid, amount booked, change and rate.
 * The receipt reprint reads the same list back through getData.
 */
public class PaywayListAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<SalePayWayBean> list;

    public PaywayListAdapter(BaseActivity activity, List<SalePayWayBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PaywayListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_pay_way_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SalePayWayBean bean = list.get(i);
        if (bean == null) return;
        PaywayListViewHolder holder = (PaywayListViewHolder) viewHolder;
        holder.tv_num_order.setText(i + 1 + "");
        holder.tv_pay_way.setText(bean.getPayname());
        // The amounts and the rate are turned into text by string concatenation, so each appears
        // in its default string form.
        holder.tv_payamt.setText(bean.getPayamt() + "");
        holder.tv_amt.setText(bean.getRramt() + "");
        holder.tv_change.setText(bean.getChangeamt() + "");
        holder.tv_exchange_rate.setText(bean.getRate() + "");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<SalePayWayBean> response) {
        // A null response becomes an empty list, which is how clearAll empties the rows. A
        // non-null one is copied, so later changes to the caller's list don't alter the rows.
        list = response == null ? new ArrayList<>() : new ArrayList<>(response);
        notifyDataSetChanged();
    }

    public void clearAll() {
        setData(null);
    }

    public List<SalePayWayBean> getData() {
        return list;
    }
}
