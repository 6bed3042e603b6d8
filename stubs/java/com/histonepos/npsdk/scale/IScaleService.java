// Stand-in for the Histone POS SDK (com.histonepos.npsdk), which no registry serves. The scale
// service reports the load (kg) a run puts on it with put(kg) to the listener given to getWeight;
// setTareWeight takes the load as tare, exitTareWeight and setZeroWeight clear it. Calls answer 0
// on success, -1 while the scale is closed.
package com.histonepos.npsdk.scale;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public interface IScaleService extends android.os.IInterface {
    void config(Bundle bundle) throws RemoteException;

    boolean open(String port) throws RemoteException;

    boolean close() throws RemoteException;

    int setZeroWeight() throws RemoteException;

    int setTareWeight() throws RemoteException;

    int exitTareWeight() throws RemoteException;

    void getWeight(IScaleEventListener listener) throws RemoteException;

    /** The terminal's one scale. */
    UartScale SCALE = new UartScale();

    /** Puts a load of that many kilograms on the scale. */
    static void put(float kg) throws RemoteException {
        SCALE.gross = kg;
        SCALE.report();
    }

    abstract class Stub extends android.os.Binder implements IScaleService {
        public static IScaleService asInterface(IBinder binder) {
            return binder instanceof IScaleService ? (IScaleService) binder : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    class UartScale extends Stub {
        private float gross;
        private float tare;
        private boolean open;
        private IScaleEventListener listener;

        void report() throws RemoteException {
            if (open && listener != null) {
                float net = gross - tare;
                listener.weightChange("0", "net", "0", String.valueOf(net), "kg");
                listener.onWeightBack("0", net, tare, "kg");
            }
        }

        @Override
        public void config(Bundle bundle) {
        }

        @Override
        public boolean open(String port) {
            open = port != null && !port.isEmpty();
            return open;
        }

        @Override
        public boolean close() {
            boolean wasOpen = open;
            open = false;
            return wasOpen;
        }

        @Override
        public int setZeroWeight() throws RemoteException {
            tare = 0;
            report();
            return open ? 0 : -1;
        }

        @Override
        public int setTareWeight() throws RemoteException {
            tare = gross;
            report();
            return open ? 0 : -1;
        }

        @Override
        public int exitTareWeight() throws RemoteException {
            return setZeroWeight();
        }

        @Override
        public void getWeight(IScaleEventListener listener) throws RemoteException {
            this.listener = listener;
            report();
        }
    }
}
