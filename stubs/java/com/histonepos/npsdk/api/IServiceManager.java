// Stand-in for the Histone POS SDK (com.histonepos.npsdk), which no registry serves: hands out the
// terminal's services by number (9 is the scale).
package com.histonepos.npsdk.api;

import android.os.IBinder;
import android.os.RemoteException;

public interface IServiceManager {
    IBinder getService(int type) throws RemoteException;
}
