// Stand-in for the Zonerich scale SDK (com.zqebsdk), which no registry serves. Connected to a port
// ("port:baud"), the scale reports the load (kg) a run puts on it with put(kg) as
// {"0", net weight}; EB_SetNetWeight takes the load as tare and EB_SetZero clears it.
package com.zqebsdk;

import android.content.Context;

import java.math.BigDecimal;

public class zqebsdk {
    private static BigDecimal gross = BigDecimal.ZERO;
    private BigDecimal tare = BigDecimal.ZERO;
    private boolean connected;

    public static String SDK_Version() {
        return "stand-in 1.0";
    }

    /** Puts a load of that many kilograms on the scale. */
    public static synchronized void put(String kg) {
        gross = new BigDecimal(kg);
    }

    public int EB_Connect(String address, Context context) {
        if (address == null || !address.contains(":") || address.startsWith(":")) {
            return -5;
        }
        connected = true;
        return 0;
    }

    public void EB_Disconnect() {
        connected = false;
    }

    public String[] EB_GetWeightTare() {
        if (!connected) {
            return new String[]{"-1", "0"};
        }
        synchronized (zqebsdk.class) {
            return new String[]{"0", gross.subtract(tare).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString()};
        }
    }

    public int EB_SetZero() {
        tare = BigDecimal.ZERO;
        return connected ? 0 : -1;
    }

    public int EB_SetNetWeight() {
        synchronized (zqebsdk.class) {
            tare = gross;
        }
        return connected ? 0 : -1;
    }
}
