/*
 * Shows sales detail lines by type name, with quantity, amount and price in three number columns.
 * It uses the same row layout and holder as SubmitStatisticsAdapter, but shows the type name and
 * swaps the last two columns: the amount goes in the second and the price in the third. Binding
 * attaches no click handler. Data is held by reference, refilled by setData and extended by
 * addData.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.TSaleDetailAddCode;
import com.jalrevo.cloudsalebos.viewholder.StatisticsItemHolder;

import java.util.ArrayList;
import java.util.List;

public class SubmitStatistics2Adapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<TSaleDetailAddCode> list;


    public SubmitStatistics2Adapter(BaseActivity activity, List<TSaleDetailAddCode> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StatisticsItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_statistics_sale_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (list != null && list.size() > 0) {
            TSaleDetailAddCode detailBean = list.get(i);
            if (detailBean != null) {
                StatisticsItemHolder holder = (StatisticsItemHolder) viewHolder;
                // Each value is joined with "", so numbers become text and nulls show as "null".
                // Example: qty 3, price 10 and amount 30 put 3 in tv_number_1, 30 in tv_number_2
                // and 10 in tv_number_3.
                holder.tv_columns_name.setText("" + detailBean.getTypename());
                holder.tv_number_1.setText("" + detailBean.getQty());
                holder.tv_number_3.setText("" + detailBean.getRrprice());
                holder.tv_number_2.setText("" + detailBean.getRramt());
            }
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Clears and then copies into the held list. response must be non-null and must not be the
     * held list itself, which the clear would empty first.
     */
    public void setData(List<TSaleDetailAddCode> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Requires an existing held list from the constructor or from setData, or addAll throws.
     */
    public void addData(List<TSaleDetailAddCode> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<TSaleDetailAddCode> getData() {
        return list;
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(TSaleDetailAddCode detailBean);
    }
}
