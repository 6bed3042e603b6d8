/*
 * Handles the connectivity broadcast by deciding whether the device has a network link. It reports
 * the result three ways: a toast, a NetWorkChangeEvent on EventBus carrying 1 or -1, and a boolean
 * stored under "net_work_status". Broadcasts with any other action are ignored.
 */
package com.jalrevo.cloudsalebos.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.jalrevo.cloudsalebos.event.NetWorkChangeEvent;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class NetWorkChangReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // Starts at -1 so that a missing ConnectivityManager is reported as no network.
            int status = -1;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null) {
                //Android6.0及以上获取是否有网络连接
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                    Network network=connectivityManager.getActiveNetwork();
                    NetworkCapabilities capabilities=connectivityManager.getNetworkCapabilities(network);
                    boolean isNetConnect=false;
                    if(capabilities!=null){
                        // Only the transport type of the active network is checked, so a Wi-Fi,
                        // cellular or Ethernet link counts as connected without testing internet
                        // capability. Any other transport on its own gives -1.
                        isNetConnect=(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) ||
                                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) ||
                                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
                    }
                    status=isNetConnect?1:-1;
                }else{
                    //Android6.0以下获取是否有网络连接
                    NetworkInfo netWorkInfo = connectivityManager.getActiveNetworkInfo();
                    // Before Android 6.0 the active network must be both in the CONNECTED state
                    // and available.
                    status = netWorkInfo != null
                            && NetworkInfo.State.CONNECTED == netWorkInfo.getState()
                            && netWorkInfo.isAvailable() ? 1 : -1;
                }
            }

            // The toast, the event and the stored flag are produced on every connectivity
            // broadcast, even when the result matches the previous one.
            ToastUtils.showMessage(status == 1 ? "网络已连接" : "网络不可用");
            EventBus.getDefault().post(new NetWorkChangeEvent(status));
            SharedPreferencesUtils.put("net_work_status",status == 1);
        }
    }
}
