/*
 * Each row shows a user's name, and a click passes that SysUserBean on. The rows are the list that
 * was given, kept uncopied until setData swaps in a copy.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.SysUserBean;

import java.util.List;

/**
 * Pick a cashier.
 */
public class PopupCheckerAdapter extends PopupTextAdapter<SysUserBean, PopupCheckerAdapter.OnItemClickListener> {

    public PopupCheckerAdapter(Context context, List<SysUserBean> list) {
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
        void onItemClick(SysUserBean sysUserBean);
    }
}
