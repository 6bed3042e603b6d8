/*
 * Creates one row per list element from the top-category item layout, but binds nothing into the
 * rows. Each row therefore shows only what the layout itself holds.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.viewholder.MainTopCategoryViewHolder;

import java.util.List;

public class CopyAdapter extends RecyclerView.Adapter {

    /**
     * Elements are only counted, so their type does not matter. A null list gives zero rows.
     */
    private List<?> list;
    private BaseActivity activity;


    public CopyAdapter(BaseActivity activity, List<?> list) {
        this.activity = activity;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MainTopCategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_main_top_category, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
