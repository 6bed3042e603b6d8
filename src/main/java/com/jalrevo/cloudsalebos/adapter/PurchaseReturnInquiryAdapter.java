/*
 * Lists purchase return bills (PurchaseBean.ListBean) in a RecyclerView, one row per bill, and
 * highlights one selected row. Data enters through setData, addData or clearAll into a single
 * list. On each bind, a bill's check flag sets the background of all thirteen cells, its billtype
 * decides whether the buyer and amount columns are shown, and its fields are written as text. A
 * click moves the check flag to the clicked bill, redraws every row and then passes the bill to
 * the listener.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.PurchaseBean;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.viewholder.PurchaseReturnInquiryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PurchaseReturnInquiryAdapter extends RecyclerView.Adapter {

    /**
     * Null until setData or clearAll creates it; getItemCount treats null as an empty list.
     */
    private List<PurchaseBean.ListBean> list; // 数据
    private int pos = 0;
    /**
     * Used only to inflate row layouts.
     */
    private Context activity;
    private OnClickItemListener mOnClickItemListener;

    // 点击
    public interface OnClickItemListener {
        /**
         * Receives the clicked bill after the flags have been updated and a redraw has been
         * requested.
         */
        void clickItem(PurchaseBean.ListBean item);
    }

    // 适配器初始化
    public PurchaseReturnInquiryAdapter(Context a) {
        this.activity = a;
    }

    // 创建viewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false; the RecyclerView attaches the row when it lays it out.
        return new PurchaseReturnInquiryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_purchase_return_inquiry, viewGroup, false));
    }

    // 绑定viewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Prevents list.get from running on a missing or empty list.
        if (list != null && list.size() > 0) {

            final PurchaseBean.ListBean bean = list.get(i);
            if (bean != null) {

                // The cast is valid because onCreateViewHolder only returns
                // PurchaseReturnInquiryViewHolder.
                PurchaseReturnInquiryViewHolder mHolder = (PurchaseReturnInquiryViewHolder) viewHolder;

                // 逻辑判断
                changeView(mHolder.tv_serial, bean.isCheck()); // 序号
                // The backgrounds are always set, checked or not, because holders are reused
                // across rows.
                changeView(mHolder.tv_bill_no, bean.isCheck()); // 退货单号
                changeView(mHolder.tv_create_bill_name, bean.isCheck()); // 制单人
                changeView(mHolder.tv_create_bill_time, bean.isCheck()); // 制单时间
                changeView(mHolder.tv_check_state, bean.isCheck()); // 审核状态
                changeView(mHolder.tv_check_time, bean.isCheck()); // 审核时间
                changeView(mHolder.tv_check_name, bean.isCheck()); // 审核人
                changeView(mHolder.tv_bill_mark, bean.isCheck()); // 单据备注
                changeView(mHolder.tv_bill_date, bean.isCheck()); // 退货日期
                changeView(mHolder.tv_store_name, bean.isCheck()); // 退货分店
                changeView(mHolder.tv_vendors_name, bean.isCheck()); // 供应商
                changeView(mHolder.tv_jsr, bean.isCheck()); // 采购员
                changeView(mHolder.tv_bill_money, bean.isCheck()); // 退货金额

                // 单据类型为1或3时隐藏采购员和金额列
                if (bean.getBilltype() == 1 || bean.getBilltype() == 3) {
                    // GONE also removes the cell from the layout, so the remaining columns close
                    // up.
                    mHolder.tv_jsr.setVisibility(View.GONE);
                    mHolder.tv_bill_money.setVisibility(View.GONE);
                } else {
                    // This branch is required because holders are recycled; for example, a
                    // billtype 2 bill bound into a holder last used for a billtype 1 bill would
                    // otherwise keep both cells hidden.
                    mHolder.tv_jsr.setVisibility(View.VISIBLE);
                    mHolder.tv_bill_money.setVisibility(View.VISIBLE);
                }

                // 值设定
                // 序号
                mHolder.tv_serial.setText("" + (i + 1));
                // 退货单号
                mHolder.tv_bill_no.setText(StringUtils.getTextNotNull(bean.getBillno()));
                // 退货日期
                mHolder.tv_bill_date.setText(StringUtils.getTextNotNull(bean.getBilldate()));
                // 退货分店
                mHolder.tv_store_name.setText(StringUtils.getTextNotNull(bean.getStorename()));
                // 供应商
                mHolder.tv_vendors_name.setText(StringUtils.getTextNotNull(bean.getSupname()));
                // 采购员
                mHolder.tv_jsr.setText(StringUtils.getTextNotNull(bean.getBuyername()));
                // 退货金额
                mHolder.tv_bill_money.setText(StringUtils.getTextNotNull("" + bean.getBillamt()));
                // 制单人
                mHolder.tv_create_bill_name.setText(StringUtils.getTextNotNull(bean.getCreatename()));
                //制单时间
                mHolder.tv_create_bill_time.setText(StringUtils.getTextNotNull(bean.getCreatetime()));
                // 审核状态
                mHolder.tv_check_state.setText(StringUtils.getTextNotNull(bean.getStatusname()));
                // 审核时间
                mHolder.tv_check_time.setText(StringUtils.getTextNotNull(bean.getSigntime()));
                // 审核人
                mHolder.tv_check_name.setText(StringUtils.getTextNotNull(bean.getSignname()));
                // 单据备注
                mHolder.tv_bill_mark.setText(StringUtils.getTextNotNull(bean.getRemark()));

                // 点击事件
                mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    // A new listener is set on each bind, so a recycled holder acts on its current
                    // bill.
                    @Override
                    public void onClick(View view) {
                        // Unchecks every bill so that only the clicked one stays highlighted.
                        for (PurchaseBean.ListBean one : list) {
                            one.setCheck(false);
                        }
                        // The flag is set before the redraw so the rebind shows the new selection.
                        bean.setCheck(true);
                        notifyDataSetChanged();
                        if (mOnClickItemListener != null) {
                            // The listener runs after the redraw has been requested, so it sees
                            // the updated flags.
                            mOnClickItemListener.clickItem(bean);
                        }
                    }
                });
            }
        }
    }

    // 逻辑判断
    public void changeView(TextView t, boolean ischange) {
        // Selected cells get shape_gray_line; all others get shape_gray_line_w.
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
    public void setData(List<PurchaseBean.ListBean> response) {
        // Clears and refills the same list object instead of replacing it, so getData's reference
        // stays current.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    // 删除数据
    public void clearAll() {
        // Ensures a non-null empty list, so addData can append later.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        notifyDataSetChanged();
    }

    // 追加数据
    public void addData(List<PurchaseBean.ListBean> list) {
        // Appends below the current rows; the list must already exist from setData or clearAll.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    // 获取数据
    public List<PurchaseBean.ListBean> getData() {
        // Returns the live list itself; changes made through it appear only after a notify call.
        return list;
    }

    // 设置点击事件
    public void setOnClickItemListener(OnClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }

}
