/*
 * Shows the settlement product list. Each row has quantity, barcode, name, a colour/size label, a
 * 1-based index, unit price and final total. Rows for promoted, presented or discounted items also
 * show the struck-through original unit price and quantity times sell price, plus a status icon
 * for each flag that is set. insertProduct clears every existing selected flag before it appends.
 * getList hands out a copy, so callers cannot change the adapter's list through it.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.viewholder.SettleProductListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SettleProductListAdapter extends RecyclerView.Adapter{

    private BaseActivity activity;
    /**
     * Held by reference from the constructor; setData, insertProduct, deleteProduct and
     * clearProduct all change this object in place.
     */
    private List<ProductBean> list;

    public SettleProductListAdapter(BaseActivity activity, List<ProductBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SettleProductListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_settle_product_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(list==null||list.size()<=0){
            return;
        }
        final ProductBean bean = list.get(position);
        if(bean==null){
            return;
        }
        SettleProductListViewHolder holder = (SettleProductListViewHolder) viewHolder;
        // Concatenation with "" turns the numeric values into text for setText.
        holder.tvCount.setText(""+bean.getQty());
        holder.tvBarCode.setText(bean.getBarcode());
        holder.tvName.setText(bean.getName());
        holder.tvColorSize.setText(getColorSize(bean));
        holder.tvIndex.setText(""+(position+1));
        holder.tvSellPrice.setText(""+bean.getUnitPrice());
        holder.tvTotalPrice.setText(""+bean.getFinalPrice());
        //原始金额
        if(bean.getPromotion()||bean.getPresented()||bean.getDiscounted()){
            holder.llOldPrice.setVisibility(View.VISIBLE);
            holder.tvSellPriceOld.getPaint().setAntiAlias(true);//抗锯齿
            // OR-ing keeps the paint's existing flags. These two views only ever show original
            // prices, so the strike-through is never cleared.
            holder.tvSellPriceOld.getPaint().setFlags(holder.tvSellPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvSellPriceOld.setText(""+bean.getSellprice());
            holder.tvTotalPriceOld.getPaint().setFlags(holder.tvTotalPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Original total = quantity × sell price via CalcUtils.multiply, e.g. qty 3 at 12.5
            // gives 37.5.
            holder.tvTotalPriceOld.setText(""+CalcUtils.multiply(Double.valueOf(bean.getQty()),Double.valueOf(bean.getSellprice())));

        }else{
            holder.llOldPrice.setVisibility(View.GONE);
        }

        // The three icons are shown or hidden independently, so an item can carry several at once.
        if(bean.getPresented()){
            holder.ivStatus2.setVisibility(View.VISIBLE);
            holder.ivStatus2.setImageResource(R.mipmap.presentation);
        }else{
            holder.ivStatus2.setVisibility(View.GONE);
        }
        if(bean.getPromotion()){
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.mipmap.promotion);
        }else{
            holder.ivStatus.setVisibility(View.GONE);
        }
        if(bean.getDiscounted()){
            holder.ivStatus1.setVisibility(View.VISIBLE);
            holder.ivStatus1.setImageResource(R.mipmap.dis);
        }else{
            holder.ivStatus1.setVisibility(View.GONE);
        }
    }

    /**
     * Returns "" unless ToolsUtils reports the colour-size version. Otherwise it joins the
     * non-blank parts: "Red" and "XL" give "Red/XL", only "XL" gives "XL", and both blank give "".
     */
    private String getColorSize(ProductBean bean){
        if(!ToolsUtils.isColorSizeVersion()){
            return "";
        }
        String colorname = bean.getColorname();
        String sizename = bean.getSizename();
        String colorSize = "";
        if (StringUtils.isBlank(colorname)) {
            if (!StringUtils.isBlank(sizename)) {
                colorSize = sizename;
            }
        } else {
            if (StringUtils.isBlank(sizename)) {
                colorSize = colorname;
            } else {
                colorSize = colorname + "/" + sizename;
            }
        }
        return colorSize;
    }


    @Override
    public int getItemCount() {
        return (list==null)?0: list.size();
    }

    /**
     * Clears the selected flag on all existing items, then appends; the new bean's own flag is
     * left as it came in.
     */
    public void insertProduct(ProductBean bean){
        if (list == null) {
            list = new ArrayList<>();
        }
        setItemSelectedStatus();
        list.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Returns a new ArrayList, empty when the adapter's list is null or empty.
     */
    public List<ProductBean> getList() {
        List<ProductBean> list1 = new ArrayList<>();
        if(list!=null&&list.size()>0){
            list1.addAll(list);
        }
        return list1;
    }

    private void setItemSelectedStatus() {
        if (list==null || list.size()<=0){
            return;
        }

        for (int i=0;i<list.size();i++){
            list.get(i).setSelected(false);
        }
    }

    /**
     * remove(Object) drops the first element equal to bean; the list must be non-null.
     */
    public void deleteProduct(ProductBean bean){
        list.remove(bean);
        notifyDataSetChanged();
    }

    /**
     * Notifies only when something was actually removed.
     */
    public void clearProduct(){
        if(list!=null&&list.size()>0){
            list.clear();
            notifyDataSetChanged();
        }

    }

    /**
     * Replaces the contents in place; data must be non-null for addAll.
     */
    public void setData(List<ProductBean> data){
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }
}
