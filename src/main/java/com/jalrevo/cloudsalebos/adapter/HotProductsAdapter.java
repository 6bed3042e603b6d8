/*
 * Shows products as numbered rows with barcode, name, unit, size name and price, plus a check mark
 * that the user can toggle on each row. The selection is stored in each ProductBean's selected
 * flag, so the adapter and its callers share state through the beans. A tap flips one flag,
 * redraws that row and hands the bean to the registered listener. chageBox sets every flag at
 * once, and getSelectList collects the flagged beans. The list may start out null: getItemCount
 * then reports zero, and setData, setMoreData and clearAll create an empty list before using it.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.viewholder.HotProductsViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HotProductsAdapter extends RecyclerView.Adapter {
    private Context activity;
    /**
     * Set to the list size after a select-all through chageBox, and to zero after a clear-all or
     * clearAll.
     */
    private int isAllselectBox = 0;
    private List<ProductBean> list;

    public HotProductsAdapter(Context activity, List<ProductBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotProductsViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_hot_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            ProductBean hotProductsBean = list.get(position);
            // A null entry leaves the recycled row as it was. Below, each value is joined with ""
            // so that numbers become text, and a null field shows the word null.
            if (hotProductsBean == null) return;
            ((HotProductsViewHolder) holder).tv_index.setText((position + 1) + "");
            ((HotProductsViewHolder) holder).tv_item_number.setText(hotProductsBean.getBarcode() + "");
            ((HotProductsViewHolder) holder).tv_productname.setText(hotProductsBean.getName() + "");
            ((HotProductsViewHolder) holder).tv_unit.setText(hotProductsBean.getUnit() + "");
            ((HotProductsViewHolder) holder).tv_specid.setText(hotProductsBean.getSizename() + "");
            ((HotProductsViewHolder) holder).tv_price.setText(hotProductsBean.getSellprice() + "");


            // The icon and the item view's selected state both follow the bean flag on every bind,
            // so a recycled view never keeps the state of the row it showed before.
            if (hotProductsBean.getSelected()) {
                ((HotProductsViewHolder) holder).iv_chooce.setBackgroundResource(R.mipmap.checked);
                holder.itemView.setSelected(true);
            } else {
                ((HotProductsViewHolder) holder).iv_chooce.setBackgroundResource(R.mipmap.unchecked);
                holder.itemView.setSelected(false);
            }
            // The click flips the flag of the bean captured at bind time. notifyItemChanged then
            // rebinds only this row with the new icon. The listener is called after the flip, so
            // getSelected already returns the new state.
            holder.itemView.setOnClickListener(v -> {
                hotProductsBean.setSelected(!hotProductsBean.getSelected());
                notifyItemChanged(position);
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.clickItem(hotProductsBean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    /**
     * getData returns the adapter's own list, so the loop changes the shared beans directly. The
     * list must be non-null here. All rows are redrawn so that every icon matches.
     */
    public void chageBox(boolean isCheck) {
        List<ProductBean> list = getData();
        for (ProductBean chooosePromotionBean : list) {
            chooosePromotionBean.setSelected(isCheck);
        }
        if (isCheck) {
            isAllselectBox = list.size();
        } else {
            isAllselectBox = 0;
        }

        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows and keeps their selection flags, unlike setData, which
     * empties the list first.
     */
    public void setMoreData(List<ProductBean> dataList) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setData(List<ProductBean> dataList) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Clears and refills the same list object that was passed to the constructor, so a caller
        // holding that list sees the change too.
        list.clear();
        list.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        isAllselectBox = 0;
        notifyDataSetChanged();
    }


    public void addData(List<ProductBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the flagged beans in list order. It is empty when nothing is selected.
     */
    public List<ProductBean> getSelectList() {
        List<ProductBean> selectList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ProductBean chooosePromotionBean = list.get(i);
            if (chooosePromotionBean.getSelected()) {
                selectList.add(chooosePromotionBean);
            }
        }

        return selectList;
    }

    /**
     * Returns the adapter's own list, not a copy. Changes a caller makes show up at the next
     * notify.
     */
    public List<ProductBean> getData() {
        return list;
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickItem(ProductBean chooosePromotionBean);
    }
}
