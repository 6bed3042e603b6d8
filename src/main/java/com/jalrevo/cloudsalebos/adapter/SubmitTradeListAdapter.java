/*
 * Shows each SaleDetailBean of a submitted sale as one RecyclerView row with a product name, a
 * quantity and amount texts. The list passed to the constructor becomes the adapter's backing
 * list. setData and addData change that same list in place and then ask the view to redraw every
 * row. Rows are inflated as SubmitProductListViewHolder and are filled only in onBindViewHolder.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.viewholder.SubmitProductListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SubmitTradeListAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    /**
     * This is the backing list shared with the caller. It may be null, and then getItemCount
     * reports zero rows.
     */
    private List<SaleDetailBean> list;

    public SubmitTradeListAdapter(BaseActivity activity, List<SaleDetailBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new SubmitProductListViewHolder
                (LayoutInflater.from(activity).inflate(R.layout.item_submit_prdouct_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // For an empty list, or a null bean at this position, these nested checks leave the
        // recycled holder unchanged.
        if (list != null) {
            if (list.size() > 0) {
                SaleDetailBean bean = list.get(position);
                if (bean != null) {
                    final SubmitProductListViewHolder holder = (SubmitProductListViewHolder) viewHolder;
                    holder.tv_product_type.setText(bean.getProductname());
                    holder.tv_amount.setText("" + bean.getQty());
                    // The amount and total texts both show the same getRramt value. Each number
                    // becomes text by concatenation with "", so 12.5 shows as "12.5".
                    holder.tv_amt.setText("" + bean.getRramt());
                    holder.tv_total_amt.setText("" + bean.getRramt());

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 设置数据
     */
    public void setData(List<SaleDetailBean> response) {
        // A null list is replaced by a new ArrayList so the clear and copy below have a target.
        // Otherwise the caller's list is emptied and refilled, so the caller sees the new contents
        // too.
        if (this.list == null) {
            list = new ArrayList<>();
        }
        this.list.clear();
        this.list.addAll(response);
        notifyDataSetChanged();
    }

    /**
     * 增加数据
     */
    public void addData(List<SaleDetailBean> list) {
        // Appends to the current list, which is also the caller's list, and then redraws all rows.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public List<SaleDetailBean> getData() {
        return list;
    }


    public interface OnClickItemListener {
        void clickItem(SaleDetailBean bean);
    }

    private OnClickItemListener mOnClickItemListener;

    public void setOnClickItemListener(OnClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }

}
