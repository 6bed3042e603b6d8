/*
 * Shows stock warning rows in a RecyclerView, one row per ListBean, with a serial number and the
 * item's name, code, unit, size, quantity, max and min stock and overstock. The list is null until
 * setData hands one in, so getItemCount reads 0 until then, and addData grows the list that
 * setData handed in. Clicking a row redraws that row and then passes its bean to the listener set
 * by setOnClickItemListener, if one is set.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.bean.AstrictMsgBean;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.viewholder.AstructWarningViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存预警适配器
 */
public class AstrictWarningAdapter extends RecyclerView.Adapter {

    /**
     * Used only to get the LayoutInflater when new rows are created.
     */
    private Context activity;//上下文对象
    /**
     * Held by reference from setData, not copied, so addData appends into the caller's own list.
     */
    private List<AstrictMsgBean.DataBean.ListBean> list;//数据集合
    private OnClickItemListener mOnClickItemListener;

    public AstrictWarningAdapter(Context activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AstructWarningViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_astruct_warning, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With a null list getItemCount is 0, so no rows are bound and this branch only logs.
        if (list != null && list.size() > 0) {
            final AstrictMsgBean.DataBean.ListBean bean = list.get(position);
            if (bean != null) {
                AstructWarningViewHolder viewHolder = (AstructWarningViewHolder) holder;


                // The serial is position plus one, so the first row shows 1; adding "" turns the
                // int into text so setText does not read it as a resource id.
                viewHolder.tv_sort.setText(position + 1 + "");
                viewHolder.tv_name.setText(bean.getName() + "");
                // Shows the barcode when it has text, otherwise the code; a bean with a null
                // barcode and code A1 shows A1. The + "" applies only to the code.
                viewHolder.tv_bar_code.setText(!TextUtils.isEmpty(bean.getBarcode()) ? bean.getBarcode() : bean.getCode() + "");
                viewHolder.tv_unit.setText(bean.getUnit() + "");
                viewHolder.tv_size.setText(bean.getSize() + "");
                viewHolder.tv_inventory.setText(bean.getQty() + "");
                viewHolder.tv_inventory_max.setText(bean.getMaxstock() + "");
                viewHolder.tv_inventory_min.setText(bean.getMinstock() + "");
                viewHolder.tv_overstock.setText(bean.getOverstock() + "");
                // The listener captures this bind's position and bean and is replaced each time
                // the holder is rebound.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks RecyclerView to rebind this row before the click is reported.
                        notifyItemChanged(position);
                        if (mOnClickItemListener != null) {
                            mOnClickItemListener.clickItem(bean);
                        }
                    }
                });

                LogUtils.e("预警消息适配器 下标 =" + position);
            }
        } else {
            LogUtils.e("预警消息适配器 null");
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list reference and redraws every row; passing null empties the view, because
     * getItemCount then returns 0.
     */
    public void setData(List<AstrictMsgBean.DataBean.ListBean> response) {
        this.list = response;
        notifyDataSetChanged();
    }

    public void addData(List<AstrictMsgBean.DataBean.ListBean> response) {
        // A null response becomes an empty list, so addAll adds nothing and only the redraw
        // happens.
        if (response == null) {
            response = new ArrayList<>();
        }
        this.list.addAll(response);
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickItem(AstrictMsgBean.DataBean.ListBean bean);
    }
}
