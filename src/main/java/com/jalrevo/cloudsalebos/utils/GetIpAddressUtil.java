/*
 * Finds the device's IPv4 address as dotted text and picks the source by network state. When
 * mobile data is connected, it scans the network interfaces. Otherwise, when Wi-Fi is connected,
 * it converts the Wi-Fi connection's integer address. When neither is connected, the result is an
 * empty string.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.jalrevo.cloudsalebos.application.BYCMApplication;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

import org.apache.http.conn.util.InetAddressUtils;

public class GetIpAddressUtil {
    /**
     * 获取ip地址
     */
    public static String getIpAddress() {
        String ip = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) BYCMApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile is tested before Wi-Fi, so when both report connected the interface scan is used,
        // not the Wi-Fi address.
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mobileInfo != null && mobileInfo.isConnected()) {
            String local_ip = getLocalIpAddress();//得到IPV4地址
            LogUtils.e("本地ip-----" + local_ip);
            ip = local_ip;
        } else if (wifiInfo != null && wifiInfo.isConnected()) {
            //得到IPV4地址
            String wifi_ip = intToIp(((WifiManager) BYCMApplication.getInstance().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
            LogUtils.e("wifi_ip地址为------" + wifi_ip);
            ip = wifi_ip;
        }
        // Stays "" when neither network is connected, and is null when the mobile branch ran but
        // the scan found no IPv4 address.
        return ip;
    }

    /**
     * 得到本地IPV4地址
     */
    public static String getLocalIpAddress() {
        try {
            // Returns the first non-loopback address that parses as IPv4, in enumeration order, so
            // an IPv6-only interface is skipped. Null comes back when nothing matches or the
            // enumeration throws SocketException.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = InetAddressUtils.isIPv4Address(sAddr);
                        if (isIPv4)
                            return sAddr;
                    }
                }
            }

        } catch (SocketException ex) {
            Log.e("localip", ex.toString());
        }
        return null;
    }

    /**
     * 转换为手机ip地址
     */
    public static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }
}
