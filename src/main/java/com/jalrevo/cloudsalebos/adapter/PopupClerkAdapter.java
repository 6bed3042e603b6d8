/*
 * Lists users by name in the item_member_type layout. The click hands over the whole SysUserBean,
 * not just its name, and does nothing until setOnItemClickListener is called.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.SysUserBean;

import java.util.List;

/**
 * Pick a clerk (salesman).
 */
public class PopupClerkAdapter extends PopupTextAdapter<SysUserBean, PopupClerkAdapter.OnItemClickListener> {

    public PopupClerkAdapter(Context context, List<SysUserBean> list) {
        super(context, list, R.layout.item_member_type);
    }

    @Override
    String getText(SysUserBean item) {
        return item.getName();
    }

    @Override
    void onItemClick(OnItemClickListener listener, SysUserBean item, int position) {
        listener.onItemClick(item);
    }

    public interface OnItemClickListener {
        void onItemClick(SysUserBean clerk);
    }
}
