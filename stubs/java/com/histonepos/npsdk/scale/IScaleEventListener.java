// Stand-in for the Histone POS SDK (com.histonepos.npsdk), which no registry serves: told each
// weight reading of the scale.
package com.histonepos.npsdk.scale;

import android.os.RemoteException;

public interface IScaleEventListener extends android.os.IInterface {
    void weightChange(String readStatus, String weightType, String zeroPoint, String weightValue, String unit) throws RemoteException;

    void dataMessage(String data) throws RemoteException;

    void onWeightBack(String readStatus, float netWeight, float tare, String unit) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IScaleEventListener {
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
