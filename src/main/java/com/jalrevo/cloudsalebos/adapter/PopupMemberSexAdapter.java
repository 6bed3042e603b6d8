package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;

import java.util.List;

/**
 * Pick one of a few words (sex, calendar, a yes/no choice, a user's name ...).
 */
public class PopupMemberSexAdapter extends PopupTextAdapter<String, PopupMemberSexAdapter.OnItemClickListener> {

    public PopupMemberSexAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_member_type);
    }

    @Override
    void onItemClick(OnItemClickListener listener, String item, int position) {
        listener.onItemClick(item, position);
    }

    public interface OnItemClickListener {
        void onItemClick(String value, int position);
    }
}
