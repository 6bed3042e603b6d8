/*
 * Shows a list of adjustment bills in a RecyclerView, one row per AdjustmentBean.ListBean, where
 * each row's cell backgrounds reflect the item's check flag. The caller fills the list through
 * setData, clearAll or addData, and each of these redraws the whole list. Tapping a row makes it
 * the only checked item and redraws every row so the highlight moves. It then passes the item to
 * the registered OnClickItemListener, if one is set.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.viewholder.AdjustmentViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AdjustmentAdapter extends RecyclerView.Adapter {
    private Context activity;
    /**
     * Backing list, created on first use by setData or clearAll; addData appends to it directly,
     * so one of those must have run first.
     */
    private List<AdjustmentBean.ListBean> list;
    private OnClickItemListener mOnClickItemListener;

    public AdjustmentAdapter(Context activity) {
        super();
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AdjustmentViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.item_business_adjustment, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Skips binding when there is no data; getItemCount already reports 0 rows in that case.
        if (list != null && list.size() > 0) {
            final AdjustmentBean.ListBean bean = list.get(position);
            if (bean != null) {
                AdjustmentViewHolder holder = (AdjustmentViewHolder) viewHolder;
                // Every cell gets the highlighted background when the item is checked and the
                // plain one otherwise, so a recycled holder does not keep a previous row's
                // highlight.
                changeView(holder.tv_serial, bean.isCheck());
                changeView(holder.tv_bill_no, bean.isCheck());
                changeView(holder.tv_create_bill_name, bean.isCheck());
                changeView(holder.tv_create_bill_time, bean.isCheck());
                changeView(holder.tv_check_state, bean.isCheck());
                changeView(holder.tv_check_time, bean.isCheck());
                changeView(holder.tv_check_name, bean.isCheck());
                changeView(holder.tv_bill_mark, bean.isCheck());
                changeView(holder.tv_bill_type, bean.isCheck());
                changeView(holder.tv_receiptor, bean.isCheck());

                // The serial number is one-based: position 0 shows 1 and position 4 shows 5.
                holder.tv_serial.setText((position + 1) + "");
                /**
                 * 1：报损
                 * 2：领用
                 * 3：库存调整
                 * 4：其他出入库
                 */
                switch (bean.getBilltype()) {
                    case 1:
                        holder.tv_bill_type.setText("报损");
                        break;
                    case 2:
                        holder.tv_bill_type.setText("领用");
                        break;
                    case 3:
                        holder.tv_bill_type.setText("库存调整");
                        break;
                    case 4:
                        holder.tv_bill_type.setText("其它出入库");
                        break;
                }
                holder.tv_bill_no.setText(StringUtils.getTextNotNull(bean.getBillno()));
                holder.tv_create_bill_name.setText(StringUtils.getTextNotNull(bean.getCreatename()));
                holder.tv_create_bill_time.setText(StringUtils.getTextNotNull(bean.getCreatetime()));
                holder.tv_receiptor.setText(StringUtils.getTextNotNull(bean.getRecipientname()));
                // A status of 0 shows the unaudited label; any other value shows the audited
                // label.
                holder.tv_check_state.setText(bean.getStatus() == 0 ? "未审核" : "已审核");
                holder.tv_check_time.setText(StringUtils.getTextNotNull(bean.getSigntime()));
                holder.tv_check_name.setText(StringUtils.getTextNotNull(bean.getSignname()));
                holder.tv_bill_mark.setText(StringUtils.getTextNotNull(bean.getRemark()));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every item's flag first so that only the tapped one stays
                        // checked; the loop variable shadows the captured bean only inside the
                        // loop, so the line after it checks this row's item.
                        for (AdjustmentBean.ListBean bean : list) {
                            bean.setCheck(false);
                        }
                        bean.setCheck(true);
                        // Rebinds all rows so changeView repaints both the old and the new
                        // selection before the listener is told.
                        notifyDataSetChanged();
                        if (mOnClickItemListener != null) {
                            mOnClickItemListener.clickItem(bean);
                        }
                    }
                });
            }
        }
    }

    /**
     * Chooses shape_gray_line for checked items and shape_gray_line_w for unchecked ones; it runs
     * for each cell on every bind.
     */
    public void changeView(TextView t, boolean ischange) {
        if (ischange) {
            t.setBackgroundResource(R.drawable.shape_gray_line);
        } else {
            t.setBackgroundResource(R.drawable.shape_gray_line_w);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the contents rather than the list object, so a reference taken from getData stays
     * current across reloads.
     */
    public void setData(List<AdjustmentBean.ListBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void clearAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends a further page to the current items and redraws all rows; the parameter shadows the
     * field, hence this.list.
     */
    public void addData(List<AdjustmentBean.ListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; it is null until setData or clearAll has run.
     */
    public List<AdjustmentBean.ListBean> getData(){
        return list;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(AdjustmentBean.ListBean bean);
    }
}
