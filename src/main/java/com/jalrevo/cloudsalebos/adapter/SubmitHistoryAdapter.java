/*
 * Lists submission history records, each holding a JSON string that is parsed again on every bind.
 * Each row shows the first payee record's logout time and operator name. Tapping a row makes it
 * the only selected record, redraws the list and passes the record to the listener. The selected
 * flag lives in the SubmitInfoBean objects themselves, so it survives rebinding and is shared with
 * any other holder of the list.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SubmitDataRootBean;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;
import com.jalrevo.cloudsalebos.entity.SubmitInfoBean;
import com.jalrevo.cloudsalebos.viewholder.SubmitStatisticsHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SubmitHistoryAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<SubmitInfoBean> list;


    public SubmitHistoryAdapter(BaseActivity activity, List<SubmitInfoBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubmitStatisticsHolder(LayoutInflater.from(activity).inflate(R.layout.item_submit_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (list != null && list.size() > 0) {
            SubmitInfoBean infoBean = list.get(i);
            final SubmitInfoBean bean = infoBean;
            //收款人数据
            String recever = bean.getData();
            //解析json
            SubmitDataRootBean rootBean = new Gson().fromJson(recever, SubmitDataRootBean.class);
            //收款人信息
            List<SubmitDataBean> t_sale_jkd = rootBean.getT_sale_jkd();
            SubmitDataBean dataBean = null;
            // Rows whose t_sale_jkd is null or empty show blank text and have no click action.
            if (t_sale_jkd != null && t_sale_jkd.size() > 0) {
                // Only the first payee record is shown; any further entries are ignored here.
                dataBean = t_sale_jkd.get(0);
            }
            if (dataBean != null) {
                SubmitStatisticsHolder holder = (SubmitStatisticsHolder) viewHolder;
                holder.tv_pay_way.setText(dataBean.getLogouttime());
                holder.tv_payamt.setText(dataBean.getOpername());
                // Both states are set explicitly because holders are reused, and a holder that
                // last showed a selected row must be reset.
                if (bean.isSelected()) {
                    holder.itemView.setSelected(true);
                } else {
                    holder.itemView.setSelected(false);
                }
                // Selection changes only when a listener is set. Without one, a tap does nothing
                // at all, not even a highlight.
                holder.itemView.setOnClickListener(v -> {
                    if (mOnClickItemListener != null) {
                        // Clearing every flag before setting this one keeps at most one record
                        // selected. notifyDataSetChanged only schedules a rebind of all rows, so
                        // the listener runs before the old highlight disappears.
                        for (SubmitInfoBean submitInfoBean : list) {
                            submitInfoBean.setSelected(false);
                        }
                        bean.setSelected(true);
                        notifyDataSetChanged();

                        mOnClickItemListener.clickItem(bean);
                    }
                });
            } else {
                // Text and click action are cleared because a reused holder would otherwise keep
                // the previous row's values and listener.
                SubmitStatisticsHolder holder = (SubmitStatisticsHolder) viewHolder;
                holder.tv_pay_way.setText("");
                holder.tv_payamt.setText("");
                holder.itemView.setSelected(bean.isSelected());
                holder.itemView.setOnClickListener(null);
            }
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Clears and then refills the held list. response must not be null, and passing the held list
     * itself leaves it empty.
     */
    public void setData(List<SubmitInfoBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list, which must already exist from the constructor or from setData, or
     * this throws.
     */
    public void addData(List<SubmitInfoBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up after the next notify.
     */
    public List<SubmitInfoBean> getData() {
        return list;
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(SubmitInfoBean infoBean);
    }
}
