// Stand-in for the Sunmi scale SDK (com.sunmi.scalelibrary), which no registry serves. The built-in
// scale reports the weight a run puts on it with put(grams); tare() takes the weight on the scale
// as tare and zero() clears the tare.
package com.sunmi.scalelibrary;

import android.content.Context;
import android.os.RemoteException;

public class ScaleManager {
    private static final ScaleManager INSTANCE = new ScaleManager();
    private ScaleResult listener;
    private int gross;
    private int tare;

    public interface ScaleServiceConnection {
        void onServiceConnected();

        void onServiceDisconnect();
    }

    public static ScaleManager getInstance(Context context) {
        return INSTANCE;
    }

    /** Puts a load of that many grams on the scale. */
    public static void put(int grams) {
        synchronized (INSTANCE) {
            INSTANCE.gross = grams;
        }
        INSTANCE.report();
    }

    private void report() {
        ScaleResult result;
        int net;
        int peel;
        synchronized (this) {
            result = listener;
            net = gross - tare;
            peel = tare;
        }
        if (result != null) {
            result.getResult(net, peel, true);
            result.getStatus(net < 0, false, false, false);
        }
    }

    public void connectService(ScaleServiceConnection connection) {
        connection.onServiceConnected();
    }

    public void getData(ScaleResult result) throws RemoteException {
        synchronized (this) {
            listener = result;
        }
        report();
    }

    public void cancelGetData() throws RemoteException {
        synchronized (this) {
            listener = null;
        }
    }

    public void tare() throws RemoteException {
        synchronized (this) {
            tare = gross;
        }
        report();
    }

    public void zero() throws RemoteException {
        synchronized (this) {
            tare = 0;
        }
        report();
    }

    public void onDestroy() {
        synchronized (this) {
            listener = null;
        }
    }
}
