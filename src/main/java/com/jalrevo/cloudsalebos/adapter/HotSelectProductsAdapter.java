/*
 * Shows sales products as numbered rows with barcode, name, unit, spec, price and sold quantity,
 * each with a check mark the user can toggle. The selection is the select flag on each
 * SaleProductBean. A tap flips it and redraws that row, chageBox sets every flag, and
 * getSelectList returns the flagged beans in list order. setData copies the incoming items into
 * the adapter's own list and creates that list when it is null.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SaleProductBean;
import com.jalrevo.cloudsalebos.viewholder.HotSelectProductsViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HotSelectProductsAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private int isAllselectBox = 0;
    private List<SaleProductBean> list;

    public HotSelectProductsAdapter(BaseActivity activity, List<SaleProductBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotSelectProductsViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_select_hot_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            SaleProductBean hotProductsBean = list.get(position);
            // A null entry leaves the row unbound. The index shows position + 1, so the first row
            // reads 1. Price and quantity are joined with "" so that setText gets a CharSequence
            // and never a number it would treat as a resource id.
            if (hotProductsBean == null) return;
            ((HotSelectProductsViewHolder) holder).tv_index.setText((position + 1) + "");
            ((HotSelectProductsViewHolder) holder).tv_item_number.setText(hotProductsBean.getBarcode());
            ((HotSelectProductsViewHolder) holder).tv_productname.setText(hotProductsBean.getName());
            ((HotSelectProductsViewHolder) holder).tv_unit.setText(hotProductsBean.getUnit());
            ((HotSelectProductsViewHolder) holder).tv_specid.setText(hotProductsBean.getSpec());
            ((HotSelectProductsViewHolder) holder).tv_price.setText(hotProductsBean.getSellprice() + "");
            ((HotSelectProductsViewHolder) holder).tv_sale_num.setText(hotProductsBean.getSaleqty() + "");


            // The icon and the view's selected state are both set from the flag on every bind, so
            // recycled views show the right state.
            if (hotProductsBean.isSelect()) {
                ((HotSelectProductsViewHolder) holder).iv_chooce.setBackgroundResource(R.mipmap.checked);
                holder.itemView.setSelected(true);
            } else {
                ((HotSelectProductsViewHolder) holder).iv_chooce.setBackgroundResource(R.mipmap.unchecked);
                holder.itemView.setSelected(false);
            }
            // The tap flips the captured bean's flag, and notifyItemChanged rebinds only this row.
            holder.itemView.setOnClickListener(v -> {
                hotProductsBean.setSelect(!hotProductsBean.isSelect());
                notifyItemChanged(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) return 0;
        return list.size();
    }

    /**
     * Needs a non-null list. The result is a new list, empty when no flag is set.
     */
    public List<SaleProductBean> getSelectList() {
        List<SaleProductBean> selectList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SaleProductBean chooosePromotionBean = list.get(i);
            if (chooosePromotionBean.isSelect()) {
                selectList.add(chooosePromotionBean);
            }
        }

        return selectList;
    }

    /**
     * Changes the beans in the adapter's own list, because getData returns it directly. The
     * counter is set to the list size or to zero.
     */
    public void chageBox(boolean isCheck) {
        List<SaleProductBean> list = getData();
        for (SaleProductBean chooosePromotionBean : list) {
            chooosePromotionBean.setSelect(isCheck);
        }
        if (isCheck) {
            isAllselectBox = list.size();
        } else {
            isAllselectBox = 0;
        }

        notifyDataSetChanged();
    }

    public void setData(List<SaleProductBean> dataList) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // The copy is taken before clear. If a caller passes the list from getData, clearing first
        // would empty the source, and addAll would then add nothing.
        List<SaleProductBean> copy = new ArrayList<>(dataList);
        list.clear();
        list.addAll(copy);
        notifyDataSetChanged();
    }


    /**
     * Appends without clearing, so existing rows keep their flags. The list must be non-null.
     */
    public void addData(List<SaleProductBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    public List<SaleProductBean> getData() {
        return list;
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickItem(SaleProductBean chooosePromotionBean);
    }
}
