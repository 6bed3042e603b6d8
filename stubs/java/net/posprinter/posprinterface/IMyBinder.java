// Stand-in for the Xprinter SDK's service binder (net.posprinter), which no registry serves.
package net.posprinter.posprinterface;

import android.content.Context;

public interface IMyBinder {
    void ConnectBtPort(String address, TaskCallback callback);

    void ConnectUsbPort(Context context, String address, TaskCallback callback);

    void DisconnectCurrentPort(TaskCallback callback);

    void WriteSendData(TaskCallback callback, ProcessData processData);
}
