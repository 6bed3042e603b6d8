// Stand-in for the iMin terminal SDK (com.imin.library), which no registry serves: counts the times
// the cash drawer was opened.
package com.imin.library;

public class IminSDKManager {
    private static int drawerOpened;

    public static synchronized void opencashBox() {
        drawerOpened++;
    }

    public static synchronized int drawerOpened() {
        return drawerOpened;
    }
}
