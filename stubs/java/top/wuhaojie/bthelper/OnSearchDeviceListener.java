// Stand-in for the BtHelper library (top.wuhaojie.bthelper), which no registry serves: told how a
// Bluetooth device search goes.
package top.wuhaojie.bthelper;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public interface OnSearchDeviceListener {
    void onStartDiscovery();

    void onNewDeviceFounded(BluetoothDevice device);

    void onSearchCompleted(List<BluetoothDevice> bondedList, List<BluetoothDevice> newList);

    void onError(Exception e);
}
