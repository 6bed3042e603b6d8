/*
 * Shows a product table with a checkbox per row, plus a 1-based row number, code, name, type,
 * unit, several prices and the supplier, and tracks which products are checked. The check state
 * lives on each ProductBean. Row taps and checkbox taps flip it and report the bean to the
 * registered listener, while chageBox sets it for every row at once. getSelectList collects the
 * checked beans. setData sorts the incoming list by numeric barcode before showing it.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.viewholder.GoodsInfoListViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoodsInfoListAdapter extends RecyclerView.Adapter {
    private List<ProductBean> list;
    private Context activity;
    private OnClickItemListener mOnClickItemListener;
    /**
     * A count set to the list size by setData and chageBox(true), increased by each addData, and
     * zeroed by clearAll and chageBox(false). Single-row taps do not change it.
     */
    private int isAllselectBox = 0;

    /**
     * Starts with no list, so getItemCount gives 0 and getData an empty list until data is set.
     */
    public GoodsInfoListAdapter(Context activity) {
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GoodsInfoListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_goods_info_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (list != null && list.size() > 0) {
            final ProductBean bean = list.get(position);
            if (bean != null) {
                final GoodsInfoListViewHolder holder = (GoodsInfoListViewHolder) viewHolder;
                holder.cb_check.setChecked(bean.isCheck());
                holder.tv_sort.setText((position + 1) + "");
                // The barcode is shown when present; otherwise the product code is shown.
                holder.tv_bar_code.setText(TextUtils.isEmpty(bean.getBarcode()) ? bean.getCode()+"" : bean.getBarcode());
                holder.tv_name.setText(bean.getName()+"");
                holder.tv_type.setText(bean.getTypename() + "");
                holder.tv_unit.setText(bean.getUnit()+"");
                holder.tv_single_price.setText(bean.getSellprice() + "");
                holder.tv_vip_price.setText(bean.getMprice1()+"");
                holder.tv_wholesale_price.setText(bean.getPfprice1()+"");
                // The in-price is shown only when ToolsUtils.canSeeInPrice allows it; otherwise an
                // asterisk is shown.
                if (ToolsUtils.canSeeInPrice()) {
                    holder.tv_add_price.setText(bean.getInprice() + "");
                } else {
                    holder.tv_add_price.setText("*");
                }
                holder.tv_supplier.setText(bean.getVendorname());
                holder.cb_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checkbox follows the bean rather than its own toggle. It is set to
                        // the opposite of the bean's flag, and that value is written back, so the
                        // two stay equal.
                        holder.cb_check.setChecked(!bean.isCheck());
                        boolean isChecked = holder.cb_check.isChecked();
                        bean.setCheck(isChecked);
                        if (mOnClickItemListener != null) {
                            mOnClickItemListener.clickItem(bean);
                        }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row flips the flag and rebinds this row so the checkbox
                        // shows the new value.
                        bean.setCheck(!bean.isCheck());
                        notifyItemChanged(position);
                        if (mOnClickItemListener != null) {
                            mOnClickItemListener.clickItem(bean);
                        }
                    }
                });
            }
        }
    }

    /**
     * Sets every row's flag to the given value and updates the count to match.
     */
    public void chageBox(boolean flag) {
        List<ProductBean> list = getData();
        for (ProductBean productBean : list) {
            productBean.setCheck(flag);
        }
        if (flag) {
            isAllselectBox = list.size();
        } else {
            isAllselectBox = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<ProductBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // The given list itself becomes the backing list and is sorted in place, so the caller's
        // list is reordered. The response must not be null.
        this.list = response;
        isAllselectBox = list.size();
        Collections.sort(list, (o1, o2) -> {
            //按商品条码升序排序
            String barcode1 = o1.getBarcode();
            // Empty barcodes count as 0 and sort first. For example, the barcodes "", "20" and "3"
            // are ordered "", "3", "20" because they are compared as numbers, not text. Parsing
            // throws on any barcode that is not a whole number fitting in a long.
            long code1 = TextUtils.isEmpty(barcode1) ? 0 : Long.parseLong(barcode1);
            String barcode2 = o2.getBarcode();
            long code2 = TextUtils.isEmpty(barcode2) ? 0 : Long.parseLong(barcode2);
            return Long.compare(code1, code2);
        });
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place, creating one first if none was set.
     */
    public void clearAll() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        isAllselectBox = 0;
        notifyDataSetChanged();
    }

    public void addData(List<ProductBean> response) {
        // A null response is treated as empty, and a missing list is created, so this works before
        // setData.
        if (response == null) {
            response = new ArrayList<>();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        this.list.addAll(response);
        isAllselectBox += response.size();
        notifyDataSetChanged();
    }

    public List<ProductBean> getData() {
        // Never returns null. With no list, it hands back a new empty list that is not kept.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Returns the checked beans in display order. The result is a new list, but it holds the same
     * bean objects.
     */
    public List<ProductBean> getSelectList() {
        List<ProductBean> list = getData();
        List<ProductBean> checklist = new ArrayList<>();
        for (ProductBean bean : list) {
            if (bean.isCheck()) {
                checklist.add(bean);
            }
        }
        return checklist;
    }

    public void setOnClickItemListener(OnClickItemListener onItemClickListener) {
        this.mOnClickItemListener = onItemClickListener;
    }

    public interface OnClickItemListener {
        void clickItem(ProductBean bean);
    }

}
