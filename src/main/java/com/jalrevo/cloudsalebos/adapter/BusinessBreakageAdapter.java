/*
 * Shows a table of breakage bills in a RecyclerView, one row per BreakageBillBean, with serial,
 * bill number, creator, create time, review state, review time, reviewer and remark. A row click
 * makes that bean the only checked one, redraws every row and passes the bean to the listener. On
 * each bind, changeView gives every cell of the checked row the shape_gray_line background and
 * every other cell shape_gray_line_w, which is how the current row is marked. The list is null
 * until setData or clearAll creates it.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.viewholder.BusinessBreakageViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 报损单适配器
 */
public class BusinessBreakageAdapter extends RecyclerView.Adapter {

    /**
     * Used only to get the LayoutInflater when new rows are created.
     */
    private Context activity;//上下文对象
    private List<BreakageBillBean> list;//数据集合
    private int pos = 0;
    private OnClickItemListener mOnClickItemListener;

    public BusinessBreakageAdapter(Context activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BusinessBreakageViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_business_breakage, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (list != null && list.size() > 0) {
            final BreakageBillBean bean = list.get(position);
            if (bean != null) {
                BusinessBreakageViewHolder viewHolder = (BusinessBreakageViewHolder) holder;
                // Cells are restyled on every bind, because a recycled holder keeps the last row's
                // backgrounds.
                changeView(viewHolder.tv_serial, bean.isCheck());
                changeView(viewHolder.tv_bill_no, bean.isCheck());
                changeView(viewHolder.tv_create_bill_name, bean.isCheck());
                changeView(viewHolder.tv_create_bill_time, bean.isCheck());
                changeView(viewHolder.tv_check_state, bean.isCheck());
                changeView(viewHolder.tv_check_time, bean.isCheck());
                changeView(viewHolder.tv_check_name, bean.isCheck());
                changeView(viewHolder.tv_bill_mark, bean.isCheck());
                // The serial is position plus one, so the first row shows 1.
                viewHolder.tv_serial.setText(position + 1 + "");
                viewHolder.tv_bill_no.setText(StringUtils.getTextNotNull(bean.getBillno()));
                viewHolder.tv_create_bill_name.setText(StringUtils.getTextNotNull(bean.getCreatename()));
                viewHolder.tv_create_bill_time.setText(StringUtils.getTextNotNull(bean.getCreatetime()));
                // Status 0 shows 未审核 (not reviewed); every other value shows 已审核 (reviewed).
                viewHolder.tv_check_state.setText(bean.getStatus() == 0 ? "未审核" : "已审核");
                viewHolder.tv_check_time.setText(StringUtils.getTextNotNull(bean.getSigntime()));
                viewHolder.tv_check_name.setText(StringUtils.getTextNotNull(bean.getSignname()));
                viewHolder.tv_bill_mark.setText(StringUtils.getTextNotNull(bean.getRemark()));
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unchecks every bean first so at most one bill is checked, then redraws
                        // all rows so the previously checked row loses its background.
                        for (BreakageBillBean b : list) {
                            b.setCheck(false);
                        }
                        bean.setCheck(true);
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
     * Called by onBindViewHolder for each of the eight cells of a row, with the bean's check flag.
     */
    public void changeView(TextView v, boolean checked) {
        if (checked) {
            v.setBackgroundResource(R.drawable.shape_gray_line);
        } else {
            v.setBackgroundResource(R.drawable.shape_gray_line_w);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Creates the list if needed, then clears and refills the same object; the checked row comes
     * from the new beans' own flags.
     */
    public void setData(List<BreakageBillBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * addData appends without creating the list, so setData or clearAll must have run before it.
     */
    public void clearAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        notifyDataSetChanged();
    }

    public void addData(List<BreakageBillBean> response) {
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show on the next redraw.
     */
    public List<BreakageBillBean> getData() {
        return list;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    /**
     * 点击监听接口回调
     */
    public interface OnClickItemListener {
        void clickItem(BreakageBillBean bean);
    }
}
