/*
 * Shows the lines of a sale order in a RecyclerView, one item_order_detail row per SaleDetailBean,
 * with a single-selection highlight. Binding copies each bean's fields into an
 * OrderDetailListViewHolder. A row click clears the selected flag on every bean, sets it on the
 * clicked one, redraws the list and then tells the registered OnClickItemListener. setData,
 * clearAll and addData change the held list in place, so the caller's list and getData see the
 * same contents.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.viewholder.OrderDetailListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailListAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<SaleDetailBean> list;

    public OrderDetailListAdapter(BaseActivity activity, List<SaleDetailBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OrderDetailListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_order_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (list == null || list.size() <= 0) return;
        SaleDetailBean bean = list.get(i);
        if (bean == null) return;
        OrderDetailListViewHolder holder = (OrderDetailListViewHolder) viewHolder;
        // When ToolsUtils.isColorSizeVersion() is false, the colour and size columns and their
        // divider lines are set to GONE. No line here sets them back to VISIBLE.
        if (!ToolsUtils.isColorSizeVersion()) {
            holder.tv_color.setVisibility(View.GONE);
            holder.tv_size.setVisibility(View.GONE);
            holder.view_line_color.setVisibility(View.GONE);
            holder.view_line_size.setVisibility(View.GONE);
        }
        // Row numbers start at 1, so position 0 shows "1".
        holder.tv_num_order.setText(i + 1 + "");
        holder.tv_bar_code.setText(bean.getProductcode());
        holder.tv_product_name.setText(bean.getProductname());
        holder.tv_single_price.setText(bean.getRrprice() + "");
        holder.tv_num.setText(bean.getQty() + "");
        holder.tv_total_amt.setText(bean.getRramt() + "");
        holder.tv_color.setText(bean.getColorname());
        holder.tv_size.setText(bean.getSizename());
        holder.tv_snNo.setText(bean.getSerialno());
        // The selection state is kept on the bean, not on the view, so a recycled holder takes the
        // highlight of whatever bean it now shows.
        if (bean.isSelected()) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
        // Every bean is cleared before the clicked one is set, so after a click exactly one bean
        // is selected. The redraw is requested before the listener runs.
        holder.itemView.setOnClickListener(v -> {
            for (SaleDetailBean bean1 : list) {
                bean1.setSelected(false);
            }
            bean.setSelected(true);
            notifyDataSetChanged();
            if (mOnClickItemListener != null) {
                mOnClickItemListener.clickItem(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Copies response into the held list instead of replacing the reference, and first creates the
     * list if it is null. response must be non-null, because it is passed to addAll.
     */
    public void setData(List<SaleDetailBean> response) {
        if (null == list) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void clearAll() {
        if (null == list) {
            list = new ArrayList<>();
        }
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list without a null check, so the list must already exist, either from
     * the constructor or from setData or clearAll.
     */
    public void addData(List<SaleDetailBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<SaleDetailBean> getData() {
        return list;
    }

    public void setOnClickItemListener(final OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    /**
     * Optional. The click handler calls it only when it is non-null.
     */
    private OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void clickItem(SaleDetailBean saleDetailBean);
    }
}
