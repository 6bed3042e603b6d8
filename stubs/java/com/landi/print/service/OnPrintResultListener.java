// Stand-in for the Landi printer service SDK (com.landi.print.service), which no registry serves:
// told when a page has printed or failed.
package com.landi.print.service;

import android.os.RemoteException;

public interface OnPrintResultListener extends android.os.IInterface {
    void onFinish() throws RemoteException;

    void onError(int error) throws RemoteException;

    abstract class Stub extends android.os.Binder implements OnPrintResultListener {
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
