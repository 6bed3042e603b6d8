// Stand-in for the Xprinter SDK's printer service (net.posprinter), which no registry serves. Its
// binder connects to one port at a time (a Bluetooth or USB address) and keeps everything written
// to each port; sent(address) reads it back.
package net.posprinter.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class PosprinterService extends Service {
    private static final Map<String, ByteArrayOutputStream> SENT = new HashMap<>();

    public static synchronized byte[] sent(String address) {
        ByteArrayOutputStream out = SENT.get(address);
        return out == null ? new byte[0] : out.toByteArray();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PrinterBinder();
    }

    public static class PrinterBinder extends Binder implements IMyBinder {
        private String port;

        /**
         * Unlike the SDK, which connects on a worker thread and opens the port, this stub opens
         * nothing and calls the callback at once on the calling thread: any non-empty address
         * succeeds.
         */
        private void connect(String address, TaskCallback callback) {
            if (TextUtils.isEmpty(address)) {
                callback.OnFailed();
                return;
            }
            port = address;
            callback.OnSucceed();
        }

        @Override
        public void ConnectBtPort(String address, TaskCallback callback) {
            connect(address, callback);
        }

        @Override
        public void ConnectUsbPort(Context context, String address, TaskCallback callback) {
            connect(address, callback);
        }

        @Override
        public void DisconnectCurrentPort(TaskCallback callback) {
            if (port == null) {
                callback.OnFailed();
            } else {
                port = null;
                callback.OnSucceed();
            }
        }

        @Override
        public void WriteSendData(TaskCallback callback, ProcessData processData) {
            if (port == null) {
                callback.OnFailed();
                return;
            }
            synchronized (PosprinterService.class) {
                ByteArrayOutputStream out = SENT.get(port);
                if (out == null) {
                    out = new ByteArrayOutputStream();
                    SENT.put(port, out);
                }
                for (byte[] data : processData.processDataBeforeSend()) {
                    out.write(data, 0, data.length);
                }
            }
            callback.OnSucceed();
        }
    }
}
