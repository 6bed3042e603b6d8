/*
 * Lists payment ways in a popup through PopupTextAdapter, showing each by its name and passing the
 * tapped one to the listener.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.entity.PayWayBean;

import java.util.List;

/**
 * Pick the payment way of a member card sale, recharge or refund.
 */
public class PopuppayWayAdapter extends PopupTextAdapter<PayWayBean, PopuppayWayAdapter.OnItemClickListener> {

    public PopuppayWayAdapter(Context context, List<PayWayBean> list) {
        super(context, list, R.layout.item_member_type);
    }

    /**
     * Supplies the row text the base adapter shows for a payment way.
     */
    @Override
    String getText(PayWayBean item) {
        return item.getName();
    }

    /**
     * Drops the position from the base adapter's click, so the listener receives only the payment
     * way.
     */
    @Override
    void onItemClick(OnItemClickListener listener, PayWayBean item, int position) {
        listener.onItemClick(item);
    }

    public interface OnItemClickListener {
        void onItemClick(PayWayBean payWay);
    }
}
