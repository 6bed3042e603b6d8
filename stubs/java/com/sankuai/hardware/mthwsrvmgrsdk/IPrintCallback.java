// Stand-in for Meituan's hardware service SDK (com.sankuai.hardware), which no registry serves:
// told how a print job ended.
package com.sankuai.hardware.mthwsrvmgrsdk;

public interface IPrintCallback extends android.os.IInterface {
    void onSuccess();

    void onFailure(int code, String msg);

    abstract class Stub extends android.os.Binder implements IPrintCallback {
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
