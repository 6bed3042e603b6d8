/*
 * Lists held bills with their index, bill id and creation time, and drives a HangBillDetailAdapter
 * that shows the products of the selected bill. Clicking a row makes it the only selected bill and
 * refreshes the rows. It then decodes that bill's JSON product list with Gson into the detail
 * adapter and notifies the OnItemClickListener.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.HangBillsBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.jalrevo.cloudsalebos.viewholder.HangBIllsViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HangBillAdapter extends RecyclerView.Adapter {

    private OnItemClickListener onItemClickListener;

    private BaseActivity activity;
    private HangBillDetailAdapter detailAdapter;
    private List<HangBillsBean> list;

    public HangBillAdapter(BaseActivity activity, List<HangBillsBean> list, HangBillDetailAdapter detailAdapter, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
        this.detailAdapter = detailAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HangBIllsViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_hang_bill, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (list == null || list.size() <= 0) {
            return;
        }

        HangBillsBean bean = list.get(position);

        if (bean == null) {
            return;
        }

        HangBIllsViewHolder holder = (HangBIllsViewHolder) viewHolder;

        // The shown index is one-based: position 0 shows "1".
        holder.tvIndex.setText((position + 1) + "");
        holder.tvNum.setText(bean.getBillId());
        holder.tvTime.setText(bean.getCreateTime());

        // A selected bean refills the detail list each time it is bound, so the details follow the
        // selection after any refresh. Other rows alternate two background colors by whether their
        // position is even or odd.
        if (bean.getSelected()) {
            setDetailData(bean);
            holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_E1EEF0));
        } else if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_f3f4f8));
        } else {
            holder.itemView.setBackgroundColor(UIUtils.getColor(R.color.color_ffffff));
        }

        holder.itemView.setOnClickListener(v -> {

            // Clearing every flag first keeps at most one bill selected.
            for (HangBillsBean bean1 : list) {
                bean1.setSelected(false);
            }

            bean.setSelected(true);
            notifyDataSetChanged();
            setDetailData(bean);

            // The listener is called without a null check, so the constructor must be given one.
            onItemClickListener.onItemClick(bean);
        });
    }

    private void setDetailData(HangBillsBean bean) {
        if (detailAdapter != null) {
            String json = bean.getJson();
            // The stored JSON must be an array of ProductBean objects; TypeToken supplies the
            // generic list type Gson needs.
            List<ProductBean> productBeans = new Gson().fromJson(json, new TypeToken<List<ProductBean>>() {
            }.getType());

            detailAdapter.setData(productBeans);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<HangBillsBean> getList() {

        // Returns a copy, so callers can change it without touching the rows.
        List<HangBillsBean> temp = new ArrayList<>();

        if (CollectionUtils.isEmpty(list)) {
            return temp;
        }

        temp.addAll(list);

        return temp;
    }

    public void setData(List<HangBillsBean> list) {

        if (this.list == null) {
            this.list = new ArrayList<>();
        }

        this.list.clear();

        this.list.addAll(list);

        notifyDataSetChanged();

        // detailAdapter must be set when an empty list is passed, because the details are cleared
        // then.
        if (list.size() == 0) {
            detailAdapter.clear();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HangBillsBean bean);
    }
}
