package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;

import java.util.List;

/**
 * Pick the state a bill query is filtered by (all, reviewed, not reviewed ...).
 */
public class PopupOrderStateAdapter extends PopupTextAdapter<String, PopupOrderStateAdapter.OnItemClickListener> {

    public PopupOrderStateAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_member_type);
    }

    @Override
    void onItemClick(OnItemClickListener listener, String item, int position) {
        listener.onItemClick(item);
    }

    public interface OnItemClickListener {
        void onItemClick(String state);
    }
}
