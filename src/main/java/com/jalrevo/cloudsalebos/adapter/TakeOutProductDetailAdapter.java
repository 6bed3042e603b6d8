/*
 * Lists the product lines of one takeout order in a RecyclerView, with each OrderDetail showing
 * name, price, quantity and total as text. The constructor's list is the backing list. setData
 * empties and refills it in place and then redraws every row. Rows have no click handling.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.OrderDetail;
import com.jalrevo.cloudsalebos.viewholder.TakeOutProductDetailViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TakeOutProductDetailAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<OrderDetail> list;

    public TakeOutProductDetailAdapter(BaseActivity activity, List<OrderDetail> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new TakeOutProductDetailViewHolder
                (LayoutInflater.from(activity).inflate(R.layout.item_takeway_product_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (list != null) {
            if (list.size() > 0) {
                final TakeOutProductDetailViewHolder holder = (TakeOutProductDetailViewHolder) viewHolder;
                // Unlike the bean checks in the other adapters, a null OrderDetail here is not
                // skipped.
                OrderDetail orderDetail = list.get(position);

                // Each value becomes text by appending "", so a null name shows as "null" and
                // numbers use their default string form.
                holder.tv_product_name.setText(orderDetail.getName() + "");
                holder.tv_price.setText(orderDetail.getPrice() + "");
                holder.tv_num.setText(orderDetail.getQty() + "");
                holder.tv_total.setText(orderDetail.getTotal() + "");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 设置数据
     */
    public void setData(List<OrderDetail> response) {
        // A null list is replaced by an empty ArrayList so clear and addAll have a target. A
        // non-null list from the constructor is changed in place.
        if (this.list == null) {
            list = new ArrayList<>();
        }
        this.list.clear();
        this.list.addAll(response);
        notifyDataSetChanged();
    }

}
