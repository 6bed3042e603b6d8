// Stand-in for ICashBox of Landi's finance kit (com.landicorp.financekit.cashbox), which no registry
// serves: the cash drawer service of a Landi terminal.
package com.landicorp.financekit.cashbox;

import android.os.IBinder;
import android.os.RemoteException;

public interface ICashBox extends android.os.IInterface {
    /** Opens the drawer; answers the number of times it has been opened. */
    int openBox() throws RemoteException;

    abstract class Stub extends android.os.Binder implements ICashBox {
        private static final String DESCRIPTOR = "com.landicorp.financekit.cashbox.ICashBox";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICashBox asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ICashBox ? (ICashBox) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
