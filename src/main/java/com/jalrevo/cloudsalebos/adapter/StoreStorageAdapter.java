/*
 * Lists stock entries in a RecyclerView, showing each entry's name and batch quantity after a
 * fixed "库存 : " prefix. The list given to the constructor is held by reference, and setData
 * refills that same object, so the caller's list changes with it. A null list shows zero rows.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.StoreStorageBean;
import com.jalrevo.cloudsalebos.viewholder.StoreStorageViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StoreStorageAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<StoreStorageBean> list;


    public StoreStorageAdapter(BaseActivity activity, List<StoreStorageBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StoreStorageViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_store_storage, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (list != null && list.size() > 0) {
            StoreStorageViewHolder holder = (StoreStorageViewHolder) viewHolder;
            StoreStorageBean bean = list.get(i);
            holder.tvName.setText(bean.getName());
            // The quantity is joined as text, so a quantity of 12 shows "库存 : 12" and a null one
            // shows "库存 : null".
            holder.tvQty.setText("库存 : "+ bean.getBatchqty());

        }

    }

    /**
     * Clears the held list, then copies into it. response must not be null, since addAll would
     * throw. Passing the held list itself leaves it empty, because the clear runs before the copy.
     */
    public void setData(List<StoreStorageBean> response) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private ColorSizeInnerAdapter.OnClickClerkItemListener mOnClickClerkItemListener;

    public void setOnClickClerkItemListener(ColorSizeInnerAdapter.OnClickClerkItemListener listener) {
        mOnClickClerkItemListener = listener;
    }

    public interface OnClickClerkItemListener {
        void clickItem(StoreStorageBean item);
    }
}
