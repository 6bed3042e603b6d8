package com.jalrevo.cloudsalebos.adapter;

import android.content.Context;

import com.jalrevo.cloudsalebos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pick the USB or Bluetooth address of a printer; found Bluetooth devices are added as they come.
 */
public class PopupUsbAddressAdapter extends PopupTextAdapter<String, PopupUsbAddressAdapter.OnItemClickListener> {

    public PopupUsbAddressAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_list_usb_address);
    }

    @Override
    void onItemClick(OnItemClickListener listener, String item, int position) {
        listener.onItemClick(item);
    }

    /** Adds an address at the end of the open list. */
    public void addData(String address) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(address);
        notifyItemInserted(list.size() - 1);
    }

    public interface OnItemClickListener {
        void onItemClick(String address);
    }
}
