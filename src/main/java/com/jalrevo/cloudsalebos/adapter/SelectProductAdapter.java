/*
 * Shows ProductBeans as a numbered list with one highlighted row. A tap clears the selected flag
 * on every bean, sets it on the tapped bean and redraws the whole list. The highlight therefore
 * comes from the beans' flags, not from any adapter state. setData replaces the rows and
 * insertData appends to them.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.SelectProductViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectProductAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<ProductBean> list;

    /**
     * Keeps the caller's list itself, not a copy, so setData and insertData change that same list.
     */
    public SelectProductAdapter(BaseActivity activity,List<ProductBean> list) {
        this.activity = activity;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_select_product, viewGroup, false);
        return new SelectProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (null != list && list.size() > 0) {
            ProductBean entity = list.get(i);
            if (entity != null){
                SelectProductViewHolder holder = (SelectProductViewHolder) viewHolder;
                // Row numbers start at 1 and follow position, so they shift when rows move.
                holder.tvIndex.setText((i+1)+"");
                holder.tvBarCode.setText(entity.getBarcode());
                holder.tvName.setText(entity.getName());
                holder.tvSellPrice.setText(entity.getSellprice()+"");
                holder.tvSpec.setText(entity.getSize());
                holder.tvUnit.setText(entity.getUnit());
                holder.tvSimpleCode.setText(entity.getHelpcode());
                // Selected rows get a fixed highlight; other rows alternate by position, with even
                // positions 0, 2, 4 using color_f3f4f8 and odd positions white.
                if (entity.getSelected()){
                    holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
                }else {
                    if (i%2==0){
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
                    }else{
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
                    }
                }
                // Walks list when tapped, not when bound, so it clears the flags on whatever rows
                // the list holds at that moment.
                holder.itemView.setOnClickListener(v->{
                    for (ProductBean bean:list){
                        bean.setSelected(false);
                    }
                    entity.setSelected(true);
                    notifyDataSetChanged();
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces all rows with response's items; a list created here is used only if none was passed
     * to the constructor.
     */
    public void setData(List<ProductBean> response){
        if (null == list){
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();

    }
    /**
     * Appends after the current rows, which keep their selected flags.
     */
    public void insertData(List<ProductBean> response){
        if (null == list){
            list = new ArrayList<>();
        }
        list.addAll(response);
        notifyDataSetChanged();
    }
    /**
     * Returns the live list, so changes made through it show only after a notify call.
     */
    public List<ProductBean> getList(){
        return list;
    }
}
