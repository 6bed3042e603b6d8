/*
 * Lists the products of one held bill with a one-based index, barcode, name, unit price and final
 * price, on alternating background colors. Color and size columns are shown only when
 * ToolsUtils.isColorSizeVersion() is true. HangBillAdapter fills it through setData and empties it
 * through clear.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.HangBillsDetailViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HangBillDetailAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<ProductBean> list;

    public HangBillDetailAdapter(BaseActivity activity, List<ProductBean> list) {
        this.activity = activity;
        // Kept by reference; setData and clear later empty and refill this same list.
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HangBillsDetailViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_hang_bill_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (list == null || list.size() <= 0) {
            return;
        }

        ProductBean bean = list.get(position);

        if (bean == null) {
            return;
        }

        HangBillsDetailViewHolder holder = (HangBillsDetailViewHolder) viewHolder;

        holder.tvIndex.setText((position + 1) + "");

        holder.tvCode.setText(bean.getBarcode());
        holder.tvName.setText(bean.getName());
        holder.tvPrice.setText(bean.getUnitPrice() + "");
        holder.tvTotal.setText(bean.getFinalPrice() + "");

        // Columns are only made visible here, never hidden, so the visibility from the item layout
        // applies when the flag is false.
        if (ToolsUtils.isColorSizeVersion()) {
            holder.tvSize.setVisibility(View.VISIBLE);
            holder.viewSize.setVisibility(View.VISIBLE);
            holder.tvColor.setVisibility(View.VISIBLE);
            holder.viewColor.setVisibility(View.VISIBLE);

            //颜色
            holder.tvColor.setText(bean.getColorname());
            //尺寸
            holder.tvSize.setText(bean.getSizename());
        }

        // Even positions use color_f3f4f8 and odd ones color_ffffff, so rows 0 and 2 match.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
        } else {
            holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<ProductBean> list) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }

        // Entries are copied into the adapter's list. The argument must not be null, because
        // addAll is called with it.
        this.list.clear();

        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        // A null list is left as it is, and no refresh is sent.
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }
}
