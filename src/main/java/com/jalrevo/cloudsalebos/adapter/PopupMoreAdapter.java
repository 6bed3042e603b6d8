package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;

import java.util.List;

/**
 * The "more" menu of the member screen: the listener gets the position of the chosen action.
 */
public class PopupMoreAdapter extends PopupTextAdapter<String, PopupMoreAdapter.OnItemClickListener> {

    public PopupMoreAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_more);
    }

    @Override
    void onItemClick(OnItemClickListener listener, String item, int position) {
        listener.onItemClick(position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
