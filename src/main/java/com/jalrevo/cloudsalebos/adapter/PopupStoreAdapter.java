/*
 * Rows show each store's name, and a null entry shows as blank. A click passes the StoreBean to
 * the listener. setData swaps in a copy of the rows.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.StoreBean;

import java.util.List;

/**
 * Pick a store.
 */
public class PopupStoreAdapter extends PopupTextAdapter<StoreBean, PopupStoreAdapter.OnItemClickListener> {

    public PopupStoreAdapter(Context context, List<StoreBean> list) {
        super(context, list, R.layout.item_member_type);
    }

    @Override
    String getText(StoreBean item) {
        return item.getName();
    }

    @Override
    void onItemClick(OnItemClickListener listener, StoreBean item, int position) {
        listener.onItemClick(item);
    }

    public interface OnItemClickListener {
        void onItemClick(StoreBean store);
    }
}
