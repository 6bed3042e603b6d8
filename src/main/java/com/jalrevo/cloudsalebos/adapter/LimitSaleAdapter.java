/*
 * Shows a read-only numbered table of LimitSaleBean entries with product name, store count and
 * sale count. Rows have no click handling.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.LimitSaleBean;
import com.jalrevo.cloudsalebos.viewholder.LimitSaleViewHolder;

import java.util.List;

public class LimitSaleAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<LimitSaleBean> list;

    public LimitSaleAdapter(BaseActivity activity, List<LimitSaleBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LimitSaleViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_limit_sale, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list == null || list.size() <= 0) {
            return;
        }
        LimitSaleBean memberInfo = list.get(position);
        // Null entries are skipped. Below, position + 1 + "" is evaluated left to right, so the
        // numbers are added first and position 0 shows 1, not 01.
        if (memberInfo == null) {
            return;
        }
        ((LimitSaleViewHolder) holder).tvSort.setText(position + 1 + "");
        ((LimitSaleViewHolder) holder).tvName.setText(memberInfo.getProductName());
        ((LimitSaleViewHolder) holder).tvResidue.setText(memberInfo.getStoreNums() + "");
        ((LimitSaleViewHolder) holder).tvPromotion.setText(memberInfo.getSaleNums() + "");
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
