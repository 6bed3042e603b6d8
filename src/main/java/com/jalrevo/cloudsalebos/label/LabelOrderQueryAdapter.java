/*
 * Shows label print orders in a RecyclerView, numbering the rows from 1 and filling each row from
 * a PrintOrderBean. A mode value passed to setData decides which columns are visible and which
 * bean fields fill the last two columns. Single selection is stored in the beans themselves:
 * tapping a row clears isSelect on every bean, marks the tapped one, reports it to the listener
 * and redraws the list.
 */
package com.jalrevo.cloudsalebos.label;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.label.bean.PrintOrderBean;
import com.jalrevo.cloudsalebos.viewholder.LabelQueryListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签订单查询
 */

public class LabelOrderQueryAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    /**
     * The backing list. setData clears and refills this same object, so a list passed to the
     * constructor is emptied and refilled along with it.
     */
    private List<PrintOrderBean> dbList;
    /**
     * Display mode, 0 until setData is called. Mode 1 shows the tv_hsName, tv_hscode and tv_store
     * columns, and mode 3 changes what fills the last two columns.
     */
    private int flag;
    private OnClickItemListener onClickItemListener;

    public LabelOrderQueryAdapter(BaseActivity activity, List<PrintOrderBean> list, OnClickItemListener
            onClickItemListener) {
        this.activity = activity;
        this.dbList = list;
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses one item layout, so viewType is ignored. attachToRoot is false because
        // the RecyclerView adds the row to the list itself.
        return new LabelQueryListViewHolder(LayoutInflater.from(activity).inflate(R.layout
                            .item_label_orderquery,
                    viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (dbList != null && dbList.size() > 0) {
            PrintOrderBean bean = dbList.get(position);
            if (bean != null) {
                LabelQueryListViewHolder holder = (LabelQueryListViewHolder) viewHolder;
                // Row numbers start at 1: position 0 shows "1".
                holder.tv_position.setText("" + (position + 1));
                holder.tv_orderNo.setText(bean.getBillno());
                holder.tv_hsName.setText(bean.getSupname());
                holder.tv_hscode.setText(bean.getSupid());
                holder.tv_store.setText(bean.getStoreName());
                holder.tv_create_man.setText(bean.getCreatename());
                holder.tv_createtime.setText(bean.getCreatetime());
                // In mode 3 the audit-man and check-time columns show the in-store and out-store
                // names; every other mode shows the sign name and sign time. Concatenating with ""
                // turns a null value into the text "null".
                if (flag == 3) {
                    holder.tv_auditMan.setText("" + bean.getInstorename());
                    holder.tv_checkTime.setText("" + bean.getOutstorename());
                } else {
                    holder.tv_auditMan.setText("" + bean.getSignname());
                    holder.tv_checkTime.setText("" + bean.getSigntime());
                }
                // Only mode 1 shows the three data columns with their dividers and hides tvNull;
                // every other mode, including 0 before setData, does the reverse. Both branches
                // set every view because a recycled holder keeps the visibility left by an earlier
                // row.
                if (flag == 1) {
                    holder.tv_hsName.setVisibility(View.VISIBLE);
                    holder.line_hsName.setVisibility(View.VISIBLE);
                    holder.tv_hscode.setVisibility(View.VISIBLE);
                    holder.line_hscode.setVisibility(View.VISIBLE);
                    holder.tv_store.setVisibility(View.VISIBLE);
                    holder.line_store.setVisibility(View.VISIBLE);
                    holder.tvNull.setVisibility(View.GONE);
                } else {
                    holder.tv_hsName.setVisibility(View.GONE);
                    holder.line_hsName.setVisibility(View.GONE);
                    holder.tv_hscode.setVisibility(View.GONE);
                    holder.line_hscode.setVisibility(View.GONE);
                    holder.tv_store.setVisibility(View.GONE);
                    holder.line_store.setVisibility(View.GONE);
                    holder.tvNull.setVisibility(View.VISIBLE);
                }

                // The highlight comes from the bean rather than the view, so a recycled row shows
                // the right state.
                if (bean.isSelect()) {
                    holder.itemView.setSelected(true);
                } else {
                    holder.itemView.setSelected(false);
                }
                // For example, if row A is selected and B is tapped, every bean is cleared, B is
                // marked, the listener gets B, and the full redraw unhighlights A.
                holder.itemView.setOnClickListener(v -> {
                    for (PrintOrderBean str : dbList) {
                        str.setSelect(false);
                    }
                    bean.setSelect(true);
                    onClickItemListener.clickItem(bean);
                    notifyDataSetChanged();
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return dbList == null ? 0 : dbList.size();
    }

    /**
     * 设置数据
     *
     * @param response
     */
    public void setData(List<PrintOrderBean> response, int flag) {
        // The mode is stored before the refresh so that rebinding uses the new value.
        this.flag = flag;
        // Creates the list when none was given; a null response leaves the list empty.
        if (dbList == null) {
            dbList = new ArrayList<>();
        }
        dbList.clear();
        if (response != null) {
            dbList.addAll(response);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing list without changing the mode, so dbList must already exist, either
     * from the constructor or from setData.
     */
    public void addData(List<PrintOrderBean> list) {
        dbList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself; changes made through it appear only after a notify call.
     */
    public List<PrintOrderBean> getData() {
        return dbList;
    }

    private OnClickItemListener mOnClickItemListener;

    /**
     * Replaces the constructor's listener. Row taps read the field when they happen, so later taps
     * reach the new listener.
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Receives the bean of the tapped row, which is already marked as selected.
     */
    public interface OnClickItemListener {
        void clickItem(PrintOrderBean bean);
    }
}
