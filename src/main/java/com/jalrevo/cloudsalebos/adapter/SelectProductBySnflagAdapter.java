/*
 * Lists ProductBeans by serial number, numbered from 1, each row with a button that toggles the
 * bean's selected flag. setData first marks as selected every incoming bean whose serial number
 * matches a bean in an already-chosen list, then appends the incoming beans. Earlier choices
 * therefore show as checked when rows are loaded again. getData and getList return the live list
 * carrying those flags. Rows are only ever appended, and clearList removes them without refreshing
 * the view.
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
import com.jalrevo.cloudsalebos.viewholder.SelectProductBySnflagViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectProductBySnflagAdapter extends RecyclerView.Adapter{
    private BaseActivity activity;
    private List<ProductBean> list;

    public SelectProductBySnflagAdapter(BaseActivity activity) {
        // The list stays null until the first setData, insertData or clearList call; getItemCount
        // returns 0 until then.
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_select_product_by_snflag, viewGroup, false);
        return new SelectProductBySnflagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (null != list && list.size() > 0) {
            ProductBean entity = list.get(i);
            if (entity != null){
                SelectProductBySnflagViewHolder holder = (SelectProductBySnflagViewHolder) viewHolder;
                holder.tvIndex.setText((i+1)+"");
                holder.tvSnNo.setText(entity.getSerialno());
                // isItemSelect only picks the highlight colour; the button image and the view's
                // selected state follow getSelected below.
                if (entity.isItemSelect()){
                    holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
                }else {
                    if (i%2==0){
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
                    }else{
                        holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
                    }
                }
                if (entity.getSelected()){
                    holder.bt_chooce.setBackgroundResource(R.mipmap.checked);
                    holder.itemView.setSelected(true);
                }else {
                    holder.bt_chooce.setBackgroundResource(R.mipmap.unchecked);
                    holder.itemView.setSelected(false);
                }

                // Flips the flag of the bean bound at this position, then redraws every row so the
                // button image matches.
                holder.bt_chooce.setOnClickListener(v->{
                    entity.setSelected(!entity.getSelected());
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
     * Marks matches in response itself and then appends it, so response's beans change in place
     * and the rows already shown are kept.
     */
    public void setData(List<ProductBean> response,List<ProductBean> checkedList){
        if (null == list){
            list = new ArrayList<>();
        }
        List<ProductBean> addbeans = addCheckedByList(response,checkedList);
        list.addAll(addbeans);
        notifyDataSetChanged();

    }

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
     * 将商品列表中与已选择商品序列号相同的数据标记为选中
     * @param prodList 商品列表
     * @param checkedProdList 已选择的商品
     * @return 标记后的商品列表
     */
    public List<ProductBean> addCheckedByList(List<ProductBean> prodList, List<ProductBean> checkedProdList){
        // If either list is null, nothing is marked and prodList is returned as given.
        if (null!= prodList && null!= checkedProdList){
            // With repeated serial numbers in prodList, later positions overwrite earlier ones in
            // the map, so only the last bean with a given serial can be marked.
            Map<String, Integer> map= new HashMap<>();
            //序列号到列表位置的映射
            for (int i = 0; i < prodList.size(); i++) {
                map.put(prodList.get(i).getSerialno(), i);
            }
            for (ProductBean productEntity : checkedProdList) {
                // Scans every key for each chosen bean; for example, 3 chosen beans against 50
                // incoming serials make 150 comparisons. A chosen bean with a null serial matches
                // nothing, since equals is called on the key.
                for (String key : map.keySet()) {
                    if(key.equals(productEntity.getSerialno())){
                        //序列号相同的商品标记为选中
                        prodList.get(map.get(key)).setSelected(true);
                    }
                }
            }
        }
        // Returns the same list object that was passed in, now with matching beans flagged; beans
        // that did not match keep whatever flag they had.
        return prodList;
    }



    /**
     * Empties the rows without a notify call, so the screen updates only at the next setData or
     * insertData.
     */
    public void clearList(){
        if (null == list){
            list = new ArrayList<>();
        }
        list.clear();
    }



}
