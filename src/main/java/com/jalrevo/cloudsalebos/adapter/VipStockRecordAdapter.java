/*
 * Shows a read-only list of VipDepositBean deposit records: store, code, name and the deposited
 * amount from addnum, plus color and size when the color-size flag is on. Rows hold no listeners,
 * so binding only copies bean fields into the holder's views. setData, addData and clear change
 * the list and refresh the whole view.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.viewholder.VipStockRecordViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员寄存记录
 */

public class VipStockRecordAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private List<VipDepositBean> list;
    /**
     * Read once in the constructor, so every row takes the same branch when binding color and
     * size.
     */
    private boolean isColorSizeVersion;

    public VipStockRecordAdapter(BaseActivity activity, List<VipDepositBean> list) {
        this.activity = activity;
        this.list = list;
        this.isColorSizeVersion = ToolsUtils.isColorSizeVersion();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipStockRecordViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_vip_stock_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            VipDepositBean bean = list.get(position);
            // A null bean leaves the recycled holder showing the text from its previous bind.
            if (bean != null) {
                VipStockRecordViewHolder viewHolder = (VipStockRecordViewHolder) holder;
                if (isColorSizeVersion) {
                    viewHolder.viewRecordColor.setVisibility(View.VISIBLE);
                    viewHolder.tvRecordColor.setVisibility(View.VISIBLE);
                    viewHolder.viewRecordSize.setVisibility(View.VISIBLE);
                    viewHolder.tvRecordSize.setVisibility(View.VISIBLE);
                    viewHolder.tvRecordColor.setText(StringUtils.filterColorSize(bean.getColorname()));
                    viewHolder.tvRecordSize.setText(StringUtils.filterColorSize(bean.getSizename()));
                }
                viewHolder.tvSaveStore.setText(bean.getStorename());
                viewHolder.tvBarcode.setText(bean.getCode());
                viewHolder.tvProName.setText(bean.getName());
                viewHolder.tvSaveQty.setText(String.valueOf(bean.getAddnum()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 初始化记录
     */
    public void setData(List<VipDepositBean> response) {
        // Replaces the contents in place, creating a list only when none was supplied; response
        // must not be null.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * Appends one record and refreshes every row, creating the list first if none was supplied.
     */
    public void addData(VipDepositBean depositResponse) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(depositResponse);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<VipDepositBean> getData() {
        return list;
    }

    /**
     * Does nothing when no list was ever supplied.
     */
    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

}
