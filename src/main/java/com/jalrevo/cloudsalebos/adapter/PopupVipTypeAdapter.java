/*
 * Lists paid card plans in a popup through PopupTextAdapter, showing each plan by its valid name
 * and passing the tapped plan to the listener.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.VipPaidcardValidsetBean;

import java.util.List;

/**
 * Pick the paid card plan of a new member card.
 */
public class PopupVipTypeAdapter extends PopupTextAdapter<VipPaidcardValidsetBean, PopupVipTypeAdapter.OnItemClickListener> {

    public PopupVipTypeAdapter(Context context, List<VipPaidcardValidsetBean> list) {
        super(context, list, R.layout.item_member_type);
    }

    /**
     * Supplies the row text the base adapter shows for a plan.
     */
    @Override
    String getText(VipPaidcardValidsetBean item) {
        return item.getValidname();
    }

    /**
     * Drops the position from the base adapter's click, so the listener receives only the plan.
     */
    @Override
    void onItemClick(OnItemClickListener listener, VipPaidcardValidsetBean item, int position) {
        listener.onItemClick(item);
    }

    public interface OnItemClickListener {
        void onItemClick(VipPaidcardValidsetBean validset);
    }
}
