/*
 * Connects to a Bluetooth scale whose MAC address is stored in the settings and turns its text
 * output into weights. connect looks up the device, and toConnect opens an insecure RFCOMM socket
 * with the standard Serial Port Profile UUID, then reads 16-byte chunks on a background thread.
 * Each chunk passes through mHandler to getWeight, which sets showWeight for every reading, sets
 * weight only for readings starting with S, and posts a ScaleWeightEvent. isConnected,
 * connectedDevice and mIsRunning are shared between the reading thread and callers, and keep a
 * second connect to the same device from connecting again.
 */
package com.jalrevo.cloudsalebos.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jalrevo.cloudsalebos.event.ScaleWeightEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：蓝牙电子秤
 */

public class BlueToothScaleUtils {
    /**
     * Controls the read loop, which stops once this is false; any connect or read error sets it
     * false.
     */
    private boolean mIsRunning;
    private boolean isConnected;
    private BluetoothDevice connectedDevice;
    private InputStream inputStream;
    private static BlueToothScaleUtils mInstance;
    /**
     * Last stable weight, or 0 after an unstable reading.
     */
    private double weight;
    /**
     * Last reading of any kind, stable or not.
     */
    private double showWeight;


    public static BlueToothScaleUtils getInstance() {
        if (mInstance == null) {
            synchronized (BlueToothScaleUtils.class) {
                if (mInstance == null) {
                    mInstance = new BlueToothScaleUtils();
                }
            }
        }
        return mInstance;
    }
    public boolean ismIsRunning() {
        return mIsRunning;
    }


    /**
     * A blank stored address only shows a prompt and returns without connecting.
     */
    public void connect() {
        String mac = (String) SharedPreferencesUtils.get("BLUETOOTH_EQUIPMENT_ADDR", "");
        if (StringUtils.isBlank(mac)) {
            ToastUtils.showMessage("请连接蓝牙");
            return;
        }
        BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        if (bluetoothDevice != null) {
            toConnect(bluetoothDevice);
        } else {
            ToastUtils.showMessage("蓝牙已断开");
        }
    }

    /**
     * 描述 建立蓝牙链接，然后回调handler中处理。
     *
     * @param bluetoothDevice 蓝牙device
     */

    private void toConnect(BluetoothDevice bluetoothDevice) {
        // Socket creation runs on one thread and the blocking connect and read loop on a second,
        // so the caller never waits.
        new Thread(() -> {
            try {
                BluetoothSocket bluetoothSocket = bluetoothDevice
                        .createInsecureRfcommSocketToServiceRecord
                                (UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
                new Thread(() -> {
                    if (bluetoothSocket != null) {
                        try {
                            // If this device is already connected, no second connection is made;
                            // message 3 only shows the connected prompt, and the unused socket is
                            // closed in finally.
                            if (isConnected && bluetoothDevice.equals(connectedDevice)) {
                                Message message = mHandler.obtainMessage();
                                message.what = 3;
                                mHandler.sendMessage(message);
                            } else {
                                bluetoothSocket.connect();
                                isConnected = true;
                                connectedDevice = bluetoothDevice;
                                // State is set only after connect succeeds, so a failed connect
                                // leaves isConnected false.
                                inputStream = bluetoothSocket.getInputStream();

                                mIsRunning = true;
                                while (mIsRunning) {
                                    // Each read gets a new 16-byte buffer, so no bytes carry over
                                    // from an earlier read; one read may hold part of a reading or
                                    // more than one.
                                    byte[] temp = new byte[16];
                                    if (inputStream != null) {
                                        int nbytes = inputStream.read(temp);
                                        if (nbytes > 0) {
                                            if (mIsRunning) {
                                                Message message = mHandler.obtainMessage();
                                                message.what = 1;
                                                message.obj = new String(temp);
                                                mHandler.sendMessage(message);
                                                Log.i("OIJOI", new String(temp));
                                                Arrays.fill(temp, (byte) 0);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any error while connecting or reading resets both flags and sends
                            // message 2, which shows the failure prompt because isConnected is now
                            // false.
                            e.printStackTrace();
                            isConnected = false;
                            mIsRunning = false;
                            Message message = mHandler.obtainMessage();
                            message.what = 2;
                            mHandler.sendMessage(message);
                        } finally {
                            try {
                                bluetoothSocket.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }).start();
            } catch (Exception e) {
                e.printStackTrace();
                Message message = mHandler.obtainMessage();
                message.what = 2;
                mHandler.sendMessage(message);
            }
        }).start();


    }

    /**
     * new Handler() with no looper binds to the looper of the thread that creates this instance,
     * so messages are handled there and not on the reading thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    String msg = String.valueOf(message.obj);
                    // trim strips the trailing NUL characters left by unfilled buffer bytes, along
                    // with spaces.
                    getWeight(msg.trim());
                    break;
                case 2:
                    if (!isConnected) {
                        ToastUtils.showMessage("蓝牙连接失败.");
                    }
                    break;
                case 3:
                    ToastUtils.showMessage("蓝牙已连接.");
                    break;
            }
        }
    };

    public double getWeight() {
        return weight;
    }

    public double getShowWeight() {
        return showWeight;
    }

    /**
     * 解析秤返回的数据，更新显示重量；以S开头的数据为稳定重量
     */
    private void getWeight(String data) {
        // Any unit setting other than 千克 doubles the parsed value; example: a reading parsed as
        // 0.750 becomes 1.5.
        double unit = 1;
        if (!SpHelpUtils.getSerialScaleUnit().equals("千克")){
            unit = 2;
        }
        // Parsing is not guarded here, so a reading that does not parse as a number throws on the
        // handler's thread.
        showWeight = Double.parseDouble(StringUtils.getSerialPortWeight(data))*unit;
        LogUtils.e("weight::::::;" + showWeight);
        // The event's flag is true when the reading starts with S, which this class treats as a
        // stable weight.
        EventBus.getDefault().post(new ScaleWeightEvent(showWeight,data.startsWith("S")));
        if (data.startsWith("S")) {
            weight = Double.parseDouble(StringUtils.getSerialPortWeight(data))*unit;
        } else {
            weight = 0;
        }
    }


}
