/*
 * Each row shows a port string as it is, and a null entry shows as empty text. A click passes the
 * string to the listener, if one has been set.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;

import java.util.List;

/**
 * Pick the serial (COM) port of a printer.
 */
public class PopupCOMAddressAdapter extends PopupTextAdapter<String, PopupCOMAddressAdapter.OnItemClickListener> {

    public PopupCOMAddressAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_list_usb_address);
    }

    @Override
    void onItemClick(OnItemClickListener listener, String item, int position) {
        listener.onItemClick(item);
    }

    public interface OnItemClickListener {
        void onItemClick(String address);
    }
}
