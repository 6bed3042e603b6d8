/*
 * Shows each calendar word as given and passes both the word and its position at click time to the
 * listener. The caller can therefore tell the choices apart by index, for example 0 for the first
 * entry.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;

import java.util.List;

/**
 * Pick the calendar of a member's birthday (solar or lunar).
 */
public class PopupMemberCalendarAdapter extends PopupTextAdapter<String, PopupMemberCalendarAdapter.OnItemClickListener> {

    public PopupMemberCalendarAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_member_type);
    }

    @Override
    void onItemClick(OnItemClickListener listener, String item, int position) {
        listener.onItemClick(item, position);
    }

    public interface OnItemClickListener {
        void onItemClick(String calendar, int position);
    }
}
