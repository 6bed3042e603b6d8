/*
 * Each row shows a bank account's name, and a null entry is left blank. A click hands that
 * BankListBean to the listener. setData replaces the rows with a copy, and getData returns the
 * rows as they are held.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.BankListBean;

import java.util.List;

/**
 * Pick the bank account a purchase is settled through.
 */
public class PopupBankAdapter extends PopupTextAdapter<BankListBean, PopupBankAdapter.OnItemClickListener> {

    public PopupBankAdapter(Context context, List<BankListBean> list) {
        super(context, list, R.layout.item_member_type);
    }

    @Override
    String getText(BankListBean item) {
        return item.getName();
    }

    @Override
    void onItemClick(OnItemClickListener listener, BankListBean item, int position) {
        listener.onItemClick(item);
    }

    public interface OnItemClickListener {
        void onItemClick(BankListBean bank);
    }
}
