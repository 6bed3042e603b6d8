/*
 * Shows BreakageBillBean bills in a RecyclerView, one row per bill, and highlights a single
 * selected row. setData, addData and clearAll fill the shared list. onBindViewHolder reads each
 * bean's check flag to choose the cell backgrounds, then writes the bill fields as text. A row
 * click clears the flag on every bean, sets it on the clicked one, redraws all rows and then hands
 * the bean to the registered listener, so the selection is stored in the beans themselves.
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

public class PurchaseQueryAdapter extends RecyclerView.Adapter {

    /**
     * Null until setData or clearAll creates it; getItemCount counts null as zero rows, so nothing
     * is bound before data arrives.
     */
    private List<BreakageBillBean> list; // 数据
    private int pos = 0;
    /**
     * Used only to get a LayoutInflater when a new row is created.
     */
    private Context activity;
    private OnClickItemListener mOnClickItemListener;

    // 点击
    public interface OnClickItemListener {
        /**
         * Receives the clicked row's bean after the check flags have been updated and a redraw has
         * been requested.
         */
        void clickItem(BreakageBillBean item);
    }

    // 适配器初始化
    public PurchaseQueryAdapter(Context a) {
        this.activity = a;
    }

    // 创建viewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new BusinessBreakageViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_purchase_query, viewGroup, false));
    }

    // 绑定viewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Extra guard so that an empty or missing list never reaches list.get.
        if (list != null && list.size() > 0) {

            final BreakageBillBean bean = list.get(i);
            if (bean != null) {

                // Every cell's background is set on every bind, for both checked and unchecked
                // beans, because a recycled holder still carries the background of the row it
                // showed before.
                BusinessBreakageViewHolder mHolder = (BusinessBreakageViewHolder) viewHolder;

                // 逻辑判断
                changeView(mHolder.tv_serial, bean.isCheck()); // 序号
                changeView(mHolder.tv_bill_no, bean.isCheck()); // 报损单号
                changeView(mHolder.tv_create_bill_name, bean.isCheck()); // 制单人
                changeView(mHolder.tv_create_bill_time, bean.isCheck()); // 制单时间
                changeView(mHolder.tv_check_state, bean.isCheck()); // 审核状态
                changeView(mHolder.tv_check_time, bean.isCheck()); // 审核时间
                changeView(mHolder.tv_check_name, bean.isCheck()); // 审核人
                changeView(mHolder.tv_bill_mark, bean.isCheck()); // 单据备注

                // 值设定
                // 序号
                mHolder.tv_serial.setText("" + (i + 1));
                // 报损单号
                mHolder.tv_bill_no.setText(StringUtils.getTextNotNull(bean.getBillno()));
                // 制单人
                mHolder.tv_create_bill_name.setText(StringUtils.getTextNotNull(bean.getCreatename()));
                //制单时间
                mHolder.tv_create_bill_time.setText(StringUtils.getTextNotNull(bean.getCreatetime()));
                // 审核状态
                mHolder.tv_check_state.setText(bean.getStatus() == 0 ? "未审核" : "已审核");
                // 审核时间
                mHolder.tv_check_time.setText(StringUtils.getTextNotNull(bean.getSigntime()));
                // 审核人
                mHolder.tv_check_name.setText(StringUtils.getTextNotNull(bean.getSignname()));
                // 单据备注
                mHolder.tv_bill_mark.setText(StringUtils.getTextNotNull(bean.getRemark()));

                // 点击事件
                mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    // A new listener is set on each bind, so a recycled holder always acts on the
                    // bean it currently shows.
                    @Override
                    public void onClick(View view) {
                        // Radio-style selection: with three bills where the second is checked,
                        // clicking the third leaves the flags false, false, true.
                        for (BreakageBillBean one : list) {
                            one.setCheck(false);
                        }
                        // The flag is set before notifyDataSetChanged so the rebind that follows
                        // draws the new selection.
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

    // 逻辑判断
    public void changeView(TextView t, boolean ischange) {
        // True selects the shape_gray_line background and false selects shape_gray_line_w; one of
        // the two is always applied.
        if (ischange) {
            t.setBackgroundResource(R.drawable.shape_gray_line);
        } else {
            t.setBackgroundResource(R.drawable.shape_gray_line_w);
        }
    }

    // 数量
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    // 设置数据
    public void setData(List<BreakageBillBean> response) {
        // The same list object is cleared and refilled rather than replaced, so a list already
        // obtained from getData keeps reflecting the adapter's contents.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    // 删除数据
    public void clearAll() {
        // Creates the list if needed, so addData can be called afterwards.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        notifyDataSetChanged();
    }

    // 追加数据
    public void addData(List<BreakageBillBean> list) {
        // Appends after the existing rows; setData or clearAll must have created the list first.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    // 获取数据
    public List<BreakageBillBean> getData() {
        // Returns the live list rather than a copy; edits made through it appear on screen only
        // after a notify call.
        return list;
    }

    // 设置点击事件
    public void setOnClickItemListener(OnClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }

}
