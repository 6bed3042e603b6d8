// Stand-in for Meituan's terminal SDK (com.sankuai.mtsdk), which no registry serves: counts the
// times the cash drawer was opened.
package com.sankuai.mtsdk;

public class MTSDKHelper {
    private static int drawerOpened;

    public static synchronized void openCashbox() {
        drawerOpened++;
    }

    public static synchronized int drawerOpened() {
        return drawerOpened;
    }
}
