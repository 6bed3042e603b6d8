// Stand-in for Meituan's hardware service SDK (com.sankuai.hardware), which no registry serves.
// This machine is no Meituan terminal: init reports failure and no printer is connected, so a job
// sent anyway fails.
package com.sankuai.hardware.mthwsrvmgrsdk;

import android.content.Context;

public class MTHardwareCenter {
    private static final MTHardwareCenter INSTANCE = new MTHardwareCenter();

    public interface OnHSInitCallback {
        void OnHSInitResult(boolean success);
    }

    public static MTHardwareCenter get() {
        return INSTANCE;
    }

    public boolean init(Context context, OnHSInitCallback callback) {
        if (callback != null) {
            callback.OnHSInitResult(false);
        }
        return false;
    }

    public boolean isPrinterConnected() {
        return false;
    }

    public void print(byte[] data, IPrintCallback callback) {
        if (callback != null) {
            callback.onFailure(-1, "no printer connected");
        }
    }
}
