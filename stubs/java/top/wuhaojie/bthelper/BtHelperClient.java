// Stand-in for the BtHelper library (top.wuhaojie.bthelper), which no registry serves. A search
// reports the devices already bonded to this machine's Bluetooth adapter and finds no new one; with
// no adapter it reports an error.
package top.wuhaojie.bthelper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BtHelperClient {
    private boolean closed;

    private BtHelperClient() {
    }

    public static BtHelperClient from(Context context) {
        return new BtHelperClient();
    }

    public void searchDevices(OnSearchDeviceListener listener) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || closed) {
            listener.onError(new IllegalStateException("no Bluetooth adapter"));
            return;
        }
        listener.onStartDiscovery();
        List<BluetoothDevice> bonded = new ArrayList<>(adapter.getBondedDevices());
        listener.onSearchCompleted(bonded, new ArrayList<>());
    }

    public void close() {
        closed = true;
    }
}
