/*
 * Holds the devices in the list it was given, or in a new empty list when that is null, and shows
 * each one as its name followed by its address in brackets. insertDevice appends devices as the
 * scan reports them, and setData empties the list before a new scan. getData hands back that same
 * list object, so the screen and the adapter share one list. A click passes the row's device to
 * the callback.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth devices found by a scan, shown as "name (address)"; a click hands the device to
 * the screen, which pairs with it.
 */
public class BlutoothAdapter extends RecyclerView.Adapter<BlutoothAdapter.BlueViewHolder> {

    private final Context context;
    private List<BluetoothDevice> list;
    private final BlueAdapterOnClickInter onClickInter;

    public BlutoothAdapter(Context context, List<BluetoothDevice> list, BlueAdapterOnClickInter onClickInter) {
        this.context = context;
        // A non-null list is kept as it is, so the caller and this adapter share it. A null one is
        // replaced so that getItemCount and insertDevice never meet null.
        this.list = list == null ? new ArrayList<>() : list;
        this.onClickInter = onClickInter;
    }

    @Override
    public BlueViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BlueViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bluetooth, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BlueViewHolder holder, int position) {
        BluetoothDevice device = list.get(position);
        String name = device.getName();
        // Example: a device named "P58" with address A shows as "P58 (A)". When the name is null
        // or empty, the row shows only A.
        holder.nameTextView.setText(TextUtils.isEmpty(name) ? device.getAddress() : name + " (" + device.getAddress() + ")");
        holder.itemView.setOnClickListener(v -> {
            // The callback may be null, and a click then does nothing.
            if (onClickInter != null) {
                onClickInter.onClickCallback(device);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** Adds a device found by the scan at the end of the list. */
    public void insertDevice(BluetoothDevice device) {
        // A null device is ignored, so it adds no row and no notification.
        if (device == null) {
            return;
        }
        list.add(device);
        // The new device is always at the last index, so only that one row is announced instead of
        // rebinding the whole list.
        notifyItemInserted(list.size() - 1);
    }

    /** Empties the list before a new scan. */
    public void setData() {
        // The list is cleared in place, so a list the caller got from getData is emptied too.
        list.clear();
        notifyDataSetChanged();
    }

    public List<BluetoothDevice> getData() {
        return list;
    }

    public interface BlueAdapterOnClickInter {
        void onClickCallback(BluetoothDevice device);
    }

    static class BlueViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;

        BlueViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
        }
    }
}
