/*
 * Shows sale-flow records (MemberSaveProBean) as rows with bill number, the date part of the
 * creation time, sale and collected amounts, and member number and name. Tapping a row clears the
 * select flag on every bean, sets it on the tapped one and redraws, so exactly that row gets the
 * highlight colour while the rest keep alternating stripes. Callers read the flags back through
 * getList.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.MemberSaveProBean;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.SelectSaleFlowtViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectSaleFlowAdapter extends RecyclerView.Adapter{

    private BaseActivity activity;
    /**
     * The constructor keeps the caller's list object itself, so setData and insertData change that
     * same list unless it was null.
     */
    private List<MemberSaveProBean> list;

    public SelectSaleFlowAdapter(BaseActivity activity, List<MemberSaveProBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectSaleFlowtViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_select_sale_flow, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(list==null||list.size()<=0){
            return;
        }
        final MemberSaveProBean bean = list.get(position);
        if(bean==null){
            return;
        }
        SelectSaleFlowtViewHolder holder = (SelectSaleFlowtViewHolder) viewHolder;
        holder.tvBarCode.setText(bean.getBillNo());
        // Keeps the first ten characters: "2020-01-31 08:15:00" gives "2020-01-31". A time shorter
        // than ten characters throws StringIndexOutOfBoundsException.
        holder.tvName.setText(bean.getCreateTime().substring(0,10));
        holder.tvUnit.setText(String.valueOf(bean.getSaleAmt()));
        holder.tvSpec.setText(String.valueOf(bean.getCollAmt()));
        holder.tvSellPrice.setText(bean.getMemberNo());
        holder.tvSimpleCode.setText(bean.getMemberName());
        // Every branch sets a colour because holders are recycled. The selected colour beats the
        // stripe; otherwise positions 0, 2, 4 get f3f4f8 and 1, 3, 5 get white.
        if(bean.isSelect()){
            holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
        }else {
            if(position%2==0){
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
            }else{
                holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
            }
        }

        // notifyDataSetChanged rebinds all rows, so the row selected before loses its highlight.
        holder.itemView.setOnClickListener(v -> {
            for (MemberSaveProBean bean1:list) {
                bean1.setSelect(false);
            }
            bean.setSelect(true);
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return (list==null)?0: list.size();
    }

    /**
     * Replaces the contents in place; data must be non-null, since addAll(null) throws
     * NullPointerException.
     */
    public void setData(List<MemberSaveProBean> data){
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }


    public void insertData(List<MemberSaveProBean> data){
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Returns the live list, not a copy, with the current select flags.
     */
    public List<MemberSaveProBean> getList() {
        return list;
    }
}
