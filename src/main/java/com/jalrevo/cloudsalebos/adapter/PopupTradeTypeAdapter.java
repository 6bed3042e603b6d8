package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;

import java.util.List;

/**
 * Pick a trade type (or a way of counting) a query is filtered by.
 */
public class PopupTradeTypeAdapter extends PopupTextAdapter<String, PopupTradeTypeAdapter.OnItemClickListener> {

    public PopupTradeTypeAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_member_type);
    }

    @Override
    void onItemClick(OnItemClickListener listener, String item, int position) {
        listener.onItemClick(item);
    }

    public interface OnItemClickListener {
        void onItemClick(String type);
    }
}
