/*
 * Shows a vertical list whose rows are each a list of ColorSizeBean. Every row is drawn as its own
 * horizontal RecyclerView backed by a new ColorSizeDetailListAdapter. Data comes in through the
 * constructor or setData and is read back through getData, and all three use the same list object.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.entity.ColorSizeBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.viewholder.ProductColorSizeListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ColorSizeListAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<List<ColorSizeBean>> list;

    public ColorSizeListAdapter(BaseActivity activity, List<List<ColorSizeBean>> list) {
        this.activity = activity;
        this.list = list;
    }

    private ProductListAdapter.OnClickItemListener mOnClickItemListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductColorSizeListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_color_size, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (list != null && list.size() > 0) {
            List<ColorSizeBean> bean = list.get(position);

            // A null row is left unbound.
            if (bean != null) {
                ProductColorSizeListViewHolder mViewHolder = (ProductColorSizeListViewHolder) holder;
                // A new horizontal layout manager and child adapter are made on every bind. One
                // layout manager cannot be attached to two RecyclerViews, and each row needs its
                // own data.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                mViewHolder.rv_color_size.setLayoutManager(linearLayoutManager);
                mViewHolder.rv_color_size.setAdapter(new ColorSizeDetailListAdapter(activity, bean));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Copies result into the held list and redraws every row. The constructor's list is cleared
     * and refilled, not replaced.
     */
    public void setData(List<List<ColorSizeBean>> result) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(result);
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so changes made through it show up in the adapter after the
     * next notify.
     */
    public List<List<ColorSizeBean>> getData() {
        return list;
    }

    public void setOnClickItemListener(ProductListAdapter.OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void clickItem(ProductBean bean);
    }
}
