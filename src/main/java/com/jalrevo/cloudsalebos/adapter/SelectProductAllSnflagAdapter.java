/*
 * Lists the serial numbers of ProductBeans, numbered from 1. Two bean flags drive each row:
 * isItemSelect picks the highlight colour and getSelected sets the row view's selected state.
 * setData and insertData both append rather than replace, so clearList is how rows are removed,
 * and it does not refresh the view on its own. No click handling is set here, so the flags change
 * only through the beans.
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
import com.jalrevo.cloudsalebos.viewholder.SelectProductAllSnflagViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectProductAllSnflagAdapter extends RecyclerView.Adapter{
    private BaseActivity activity;
    private List<ProductBean> list;

    public SelectProductAllSnflagAdapter(BaseActivity activity) {
        // The list stays null until the first setData, insertData or clearList call, and
        // getItemCount returns 0 until then.
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_select_product_all_snflag, viewGroup, false);
        return new SelectProductAllSnflagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (null != list && list.size() > 0) {
            ProductBean entity = list.get(i);
            if (entity != null){
                SelectProductAllSnflagViewHolder holder = (SelectProductAllSnflagViewHolder) viewHolder;
                holder.tvIndex.setText((i+1)+"");
                holder.tvSnNo.setText(entity.getSerialno());
                // Rows flagged by isItemSelect get the highlight; other rows alternate colour,
                // with even positions using color_f3f4f8 and odd positions white.
                if (entity.isItemSelect()){
                    holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
                }else {
                    if (i%2==0){
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
                    }else{
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
                    }
                }
                // Separate from the colour above: this flag only sets the row view's selected
                // state.
                if (entity.getSelected()){
                    holder.itemView.setSelected(true);
                }else {
                    holder.itemView.setSelected(false);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Appends response to any rows already held, exactly as insertData does.
     */
    public void setData(List<ProductBean> response){
        if (null == list){
            list = new ArrayList<>();
        }
        list.addAll(response);
        notifyDataSetChanged();

    }

    /**
     * Returns the live list; getList returns the same object.
     */
    public List<ProductBean> getData(){
        return list;
    }

    public void insertData(List<ProductBean> response){
        if (null == list){
            list = new ArrayList<>();
        }
        list.addAll(response);
        notifyDataSetChanged();
    }
    public List<ProductBean> getList(){
        return list;
    }

    /**
     * Empties the rows without a notify call, so the screen is stale until the next setData or
     * insertData; for example, clearList then setData(newRows) shows only newRows.
     */
    public void clearList(){
        if (null == list){
            list = new ArrayList<>();
        }
        list.clear();
    }

}
