/*
 * Shows the detail lines of a breakage bill as read-only rows in a RecyclerView, one row per
 * DetailListBean in the adapter's own list. Each bean's check flag picks the row's background, and
 * tapping a row moves that flag to it alone, reports the bean to an optional listener and rebinds
 * every row. setData and clearAll create the list on first use, addData appends to it afterwards,
 * and getData hands out the same list.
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
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.viewholder.BusinessBreakageViewInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class BusinessBreakageInfoAdapter extends RecyclerView.Adapter {

    private Context activity;
    private List<BreakageBillBean.DetailListBean> list;

    public BusinessBreakageInfoAdapter(Context activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BusinessBreakageViewInfoHolder(LayoutInflater.from(activity).inflate(R.layout.item_business_breakage_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Guards against a null or empty list; getItemCount reports 0 rows in those cases.
        if (list != null && list.size() > 0) {
            final BreakageBillBean.DetailListBean bean = list.get(position);
            if (bean != null) {
                BusinessBreakageViewInfoHolder holder = (BusinessBreakageViewInfoHolder) viewHolder;
                // Every cell gets the same background, shape_gray_line when the bean is checked
                // and shape_gray_line_w otherwise, so a checked row stands out as a whole.
                changeView(holder.tv_bill_serial, bean.isCheck());
                changeView(holder.tv_barcode, bean.isCheck());
                changeView(holder.tv_product_name, bean.isCheck());
                changeView(holder.tv_unit, bean.isCheck());
                changeView(holder.tv_size, bean.isCheck());
                changeView(holder.tv_repertory_num, bean.isCheck());
                changeView(holder.tv_breakage_num, bean.isCheck());
                changeView(holder.tv_cost_price, bean.isCheck());
                changeView(holder.tv_price, bean.isCheck());
                changeView(holder.tv_production_batch, bean.isCheck());
                changeView(holder.tv_production_date, bean.isCheck());
                changeView(holder.tv_validity, bean.isCheck());
                changeView(holder.tv_bill_info_mark, bean.isCheck());

                // Serial numbers are one-based: the row at position 0 shows "1".
                holder.tv_bill_serial.setText(position + 1 + "");
                holder.tv_barcode.setText(StringUtils.getTextNotNull(bean.getProductcode()));
                holder.tv_product_name.setText(StringUtils.getTextNotNull(bean.getProductname()));
                holder.tv_unit.setText(StringUtils.getTextNotNull(bean.getProductunit()));
                holder.tv_size.setText(StringUtils.getTextNotNull(bean.getProductsize()));
                // Numeric fields are turned into text by string concatenation before being passed
                // to getTextNotNull.
                holder.tv_repertory_num.setText(StringUtils.getTextNotNull(bean.getStockqty() + ""));
                holder.tv_breakage_num.setText(StringUtils.getTextNotNull(bean.getQty() + ""));
                holder.tv_cost_price.setText(StringUtils.getTextNotNull(bean.getCostprice() + ""));
                holder.tv_price.setText(StringUtils.getTextNotNull(bean.getAmt() + ""));
                holder.tv_production_batch.setText(StringUtils.getTextNotNull(bean.getBatchno()));
                holder.tv_production_date.setText(StringUtils.getTextNotNull(bean.getBirthdate()));
                holder.tv_validity.setText(StringUtils.getTextNotNull(bean.getValiddate()));
                holder.tv_bill_info_mark.setText(StringUtils.getTextNotNull(bean.getRemark()));


                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loop variable shadows the row's bean only inside the loop; after it,
                        // bean again means the tapped row's item, captured when the row was bound.
                        for (BreakageBillBean.DetailListBean bean : list) {
                            bean.setCheck(false);//全部变为未选中
                        }
                        if (bean != null) {
                            bean.setCheck(true);
                            if (mOnClickItemListener != null) {
                                mOnClickItemListener.clickItem(bean);
                            }
                        }

                        // A full refresh is needed because the previously checked row, wherever it
                        // is, must lose its background too.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Switches one cell's background drawable by the check flag; onBindViewHolder passes the same
     * flag for all cells of a row.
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
     * Copies the given items into the adapter's own list instead of keeping the caller's list, so
     * later changes to response do not show; response must not be null because addAll reads it.
     */
    public void setData(List<BreakageBillBean.DetailListBean> response) {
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
     * Appends a page of items to the list built by setData or clearAll, so one of those must have
     * run first; the two log lines report the added and total sizes.
     */
    public void addData(List<BreakageBillBean.DetailListBean> list) {
        this.list.addAll(list);
        if (list != null) {
            LogUtils.e("数据添加长度 = " + list.size());
            LogUtils.e("数据总长度 = " + this.list.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it, such as check flags, show on the next
     * refresh.
     */
    public List<BreakageBillBean.DetailListBean> getData() {
        return list;
    }

    /**
     * May stay null; the row click checks it before calling.
     */
    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void clickItem(BreakageBillBean.DetailListBean bean);
    }
}
