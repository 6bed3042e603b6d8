/*
 * Lists the payment lines of a submission, showing the payment method, the amount and a receivable
 * column. The receivable column repeats the amount only when the payment-method id is "01" and
 * shows 0 otherwise. Binding attaches no tap handling to the rows. The list is held by reference,
 * refilled in place by setData and extended by addData.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.jalrevo.cloudsalebos.viewholder.SubmitStatisticsHolder;

import java.util.ArrayList;
import java.util.List;

public class SubmitHistoryPayDetailAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<SubmitDataBean> list;


    public SubmitHistoryPayDetailAdapter(BaseActivity activity, List<SubmitDataBean> list) {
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
            SubmitDataBean bean = list.get(i);
            if (bean != null) {
                SubmitStatisticsHolder holder = (SubmitStatisticsHolder) viewHolder;
                holder.tv_pay_way.setText(bean.getPayway());
                holder.tv_payamt.setText(bean.getPayamt());

                //应收
                Object receivableamt = 0;
                // getPaywayid must not be null, or this throws. Example: id "01" with an amount of
                // 50 shows 50 in both columns, while id "02" shows 0 in the receivable column.
                if (bean.getPaywayid().equals("01")) {
                    receivableamt = bean.getPayamt();
                }
                // Joining with "" turns either the default Integer 0 or the amount into text, so
                // setText always gets a string.
                holder.tv_payableamt.setText("" + receivableamt);

            }
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Clears and then copies. response must not be null and must not be the held list itself,
     * which the clear would empty first.
     */
    public void setData(List<SubmitDataBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null held list, set by the constructor or by setData.
     */
    public void addData(List<SubmitDataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<SubmitDataBean> getData() {
        return list;
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(SubmitDataBean statisticsBean);
    }
}
