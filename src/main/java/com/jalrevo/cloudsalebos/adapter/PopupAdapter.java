/*
 * Shows each member type by its name in the item_pop_up row layout, and a null entry as an empty
 * row. A click passes the MemberTypeBean to the listener; with no listener set, it does nothing.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.MemberTypeBean;

import java.util.List;

/**
 * Pick a member type.
 */
public class PopupAdapter extends PopupTextAdapter<MemberTypeBean, PopupAdapter.OnItemClickListener> {

    public PopupAdapter(Context context, List<MemberTypeBean> list) {
        super(context, list, R.layout.item_pop_up);
    }

    @Override
    String getText(MemberTypeBean item) {
        return item.getName();
    }

    @Override
    void onItemClick(OnItemClickListener listener, MemberTypeBean item, int position) {
        listener.onItemClick(item);
    }

    public interface OnItemClickListener {
        void onItemClick(MemberTypeBean memberType);
    }
}
