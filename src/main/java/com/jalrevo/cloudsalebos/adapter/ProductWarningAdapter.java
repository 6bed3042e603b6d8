/*
 * Shows product warning entries in a RecyclerView, one row per entry, with its sort number, name,
 * barcode or code, unit, size, stock, batch and date fields. The row count is zero until setData
 * supplies a list. addData appends to that list, and both methods redraw every row. Tapping a row
 * redraws it and passes its entry to the registered OnClickItemListener, if one is set.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.WarningMsgBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.viewholder.ProductWarningViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductWarningAdapter extends RecyclerView.Adapter {
    private Context activity;
    private List<WarningMsgBean.DataBean.ListBean> list;

    public ProductWarningAdapter(Context activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ProductWarningViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_warning, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // With a null list getItemCount returns 0, so this branch normally runs only when rows
        // exist; otherwise it just logs.
        if (list != null && list.size() > 0) {
            final WarningMsgBean.DataBean.ListBean bean = list.get(position);
            if (bean != null) {
                ProductWarningViewHolder holder = (ProductWarningViewHolder) viewHolder;
                // The int addition runs before the string concatenation, so position 0 shows "1"
                // and position 4 shows "5".
                holder.tv_sort.setText(position + 1 + "");
                holder.tv_name.setText(bean.getName() + "");
                // The barcode is shown when it is non-empty; otherwise the row falls back to the
                // code value, turned into text by appending "".
                holder.tv_bar_code.setText(!TextUtils.isEmpty(bean.getBarcode()) ? bean.getBarcode() : (bean.getCode() + ""));
                holder.tv_unit.setText(bean.getUnit() + "");
                holder.tv_size.setText(bean.getSize() + "");
                holder.tv_inventory.setText(bean.getQty() + "");
                holder.tv_batch.setText(bean.getBatchno() + "");
                holder.tv_shelf_life.setText(bean.getValidday() + "");
                holder.tv_create_date.setText(bean.getBirthdate() + "");
                holder.tv_expire_date.setText(bean.getValiddate() + "");
                holder.tv_surplus_day.setText(bean.getDiffda() + "");
                // A new listener is set on every bind, so a tap uses the bean and position
                // captured by the latest bind of this holder.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row is redrawn before the external listener runs.
                        notifyItemChanged(position);
                        if (mOnClickItemListener != null) {
                            mOnClickItemListener.clickItem(bean);
                        }
                    }
                });
                LogUtils.e("预警消息适配器 下标 ="+position);
            }
        } else {
            LogUtils.e("预警消息适配器 null");
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<WarningMsgBean.DataBean.ListBean> response) {
        // The given list is stored by reference, not copied, so later addData calls append into
        // the caller's list.
        this.list = response;
        notifyDataSetChanged();
    }

    public void addData(List<WarningMsgBean.DataBean.ListBean> list) {
        // A null argument becomes an empty list, so addAll adds nothing but notifyDataSetChanged
        // still redraws the rows.
        if (list == null) {
            list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    //点击事件
    private OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void clickItem(WarningMsgBean.DataBean.ListBean bean);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }


}
