// Stand-in for the Sunmi built-in printer SDK (com.sunmi.peripheral.printer), which no registry
// serves. Binding connects the callback at once to the one built-in printer, which keeps every
// byte it is sent; sent() reads them back.
package com.sunmi.peripheral.printer;

import android.content.Context;

import java.io.ByteArrayOutputStream;

public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();
    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();
    private static final SunmiPrinterService PRINTER = data -> {
        synchronized (PRINTED) {
            PRINTED.write(data, 0, data.length);
        }
    };

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public static byte[] sent() {
        synchronized (PRINTED) {
            return PRINTED.toByteArray();
        }
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (callback == null) {
            throw new InnerPrinterException("no callback");
        }
        callback.onConnected(PRINTER);
        return true;
    }

    public boolean unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (callback == null) {
            throw new InnerPrinterException("no callback");
        }
        callback.onDisconnected();
        return true;
    }
}
