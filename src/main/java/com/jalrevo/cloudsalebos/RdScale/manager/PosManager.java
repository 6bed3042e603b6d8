package com.jalrevo.cloudsalebos.RdScale.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.rt.printerlibrary.bean.SerialPortConfigBean;
import com.rt.printerlibrary.connect.PosInterface;
import com.rt.printerlibrary.connect.SerialPortInterface;

import java.io.IOException;

/**
 * Connection to the Rongta serial scale set in the serial scale settings (port under /dev and baud
 * rate). Status changes (1 connected, 0 disconnected) and every frame the scale sends come to the
 * subclass on the main thread.
 */
public abstract class PosManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PosInterface scalePos;
    private boolean listening = true;

    public PosManager(Context context) {
    }

    public abstract void posStatusCallback(PosInterface pos, int status);

    public abstract void posMsgCallback(PosInterface pos, byte[] msg);

    /**
     * Opens the scale's port and reads its frames on a worker thread until the port closes.
     */
    public void connectScalePos() {
        if (isScaleConnect()) {
            return;
        }
        String path = "/dev/" + SpHelpUtils.getSerialScalePort();
        int baudrate = (int) Double.parseDouble(SpHelpUtils.getSerialScaleBaud());
        PosInterface pos = new SerialPortInterface(new SerialPortConfigBean(path, baudrate));
        new Thread(() -> {
            try {
                pos.connect();
            } catch (IOException e) {
                return;
            }
            scalePos = pos;
            post(() -> posStatusCallback(pos, 1));
            try {
                byte[] frame;
                while ((frame = pos.readMsg()) != null) {
                    byte[] msg = frame;
                    post(() -> posMsgCallback(pos, msg));
                }
            } catch (IOException ignored) {
            }
            post(() -> posStatusCallback(pos, 0));
        }, "RdScale").start();
    }

    private void post(Runnable callback) {
        mainHandler.post(() -> {
            if (listening) {
                callback.run();
            }
        });
    }

    public boolean isScaleConnect() {
        return scalePos != null && scalePos.isConnect();
    }

    public void sendMsgToScale(byte[] msg) {
        PosInterface pos = scalePos;
        if (pos == null) {
            return;
        }
        try {
            pos.writeMsg(msg);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void cleanPosListener() {
        listening = false;
    }

    /**
     * The scale is the only device this manager connects, so there is no printer to close.
     */
    public void disconnectPrinter() {
    }

    public void disconnectScale() {
        PosInterface pos = scalePos;
        scalePos = null;
        if (pos != null) {
            pos.disconnect();
        }
    }
}
