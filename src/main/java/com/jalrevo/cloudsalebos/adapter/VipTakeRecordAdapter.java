/*
 * Displays read-only VipTakeBean history rows with a running number, bill number, quantity,
 * operator, time, operation type and store. Rows have no listeners, and setDataChange and clear
 * refresh the whole list.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.VipTakeBean;
import com.jalrevo.cloudsalebos.viewholder.VipTakeRecordViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员取货记录
 */

public class VipTakeRecordAdapter extends RecyclerView.Adapter {
    private List<VipTakeBean> list;
    private BaseActivity activity;

    public VipTakeRecordAdapter(BaseActivity activity, List<VipTakeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipTakeRecordViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_vip_take_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            VipTakeBean bean = list.get(position);
            if (bean != null) {
                VipTakeRecordViewHolder viewholder = (VipTakeRecordViewHolder) holder;
                viewholder.tvBill.setText(bean.getOperbillno());
                viewholder.tvCount.setText(bean.getQty()+"");
                // The creator and salesperson fields both show opername.
                viewholder.tvCreateMan.setText(bean.getOpername());
                viewholder.tvSaleMan.setText(bean.getOpername());
                // One-based row number from the adapter position, e.g. the first row shows 1.
                viewholder.tvSort.setText(""+(position+1));
                viewholder.tvTime.setText(bean.getCreatetime());
                // An opertype of 1 shows the first label; every other value shows the second.
                viewholder.tvType.setText(bean.getOpertype()==1?"存货":"取货");
                viewholder.tvStore.setText(bean.getStorename());
            }
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Replaces the contents in place, creating a list if none was supplied; data must not be null.
     */
    public void setDataChange(List<VipTakeBean> data){
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        // Skips the refresh when the list is missing or already empty.
        if (list != null&&list.size()>0) {
            list.clear();
            notifyDataSetChanged();
        }
    }
}
