// Stand-in for the MiniPos device SDK (com.minipos.device), which no registry serves: counts the
// pulses sent to the cash drawer's pin 2.
package com.minipos.device;

public class CashDrawer {
    private static int kicks;

    public static CashDrawer newInstance() {
        return new CashDrawer();
    }

    public static synchronized int kicks() {
        return kicks;
    }

    public void kickOutPin2(int millis) {
        synchronized (CashDrawer.class) {
            kicks++;
        }
    }
}
