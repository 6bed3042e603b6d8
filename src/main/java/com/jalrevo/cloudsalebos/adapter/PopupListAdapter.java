package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;

import java.util.List;

/**
 * Pick one setting of a scale or a customer display (port, baud rate, weighing method ...).
 */
public class PopupListAdapter extends PopupTextAdapter<String, PopupListAdapter.OnItemClickListener> {

    public PopupListAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    void onItemClick(OnItemClickListener listener, String item, int position) {
        listener.onItemClick(item);
    }

    public interface OnItemClickListener {
        void onItemClick(String value);
    }
}
