package com.jalrevo.cloudsalebos.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.nio.charset.StandardCharsets;

/**
 * The USB MiFare card reader of the weighing all-in-one: init finds it, open asks for the USB
 * permission (answered by a DEVICE_USB broadcast) or opens it, open2 opens it once permitted, and
 * readCard waits on a background thread for the card number the reader sends when a card is laid
 * on it. hint tells why the reader is not connected.
 */
public class MiFareUtil {

    public static final String DEVICE_USB = "com.jalrevo.cloudsalebos.USB_PERMISSION";
    private static final int READ_TIMEOUT = 10000;

    public interface onCallBacListener {
        void callback(String cardNum, String error);
    }

    private static volatile MiFareUtil instance;

    private Context context;
    private UsbManager usbManager;
    private UsbDevice device;
    private UsbDeviceConnection connection;
    private UsbEndpoint endpointIn;
    private String hint = "未找到读卡器";

    private MiFareUtil() {
    }

    public static MiFareUtil getInstance() {
        if (instance == null) {
            synchronized (MiFareUtil.class) {
                if (instance == null) {
                    instance = new MiFareUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Looks for a USB device with an interrupt or bulk input, which is how the reader reports cards.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        usbManager = (UsbManager) this.context.getSystemService(Context.USB_SERVICE);
        device = null;
        if (usbManager == null) {
            return;
        }
        for (UsbDevice usbDevice : usbManager.getDeviceList().values()) {
            if (findEndpointIn(usbDevice) != null) {
                device = usbDevice;
                break;
            }
        }
        hint = device == null ? "未找到读卡器" : "读卡器未授权";
    }

    private static UsbEndpoint findEndpointIn(UsbDevice usbDevice) {
        for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
            UsbInterface usbInterface = usbDevice.getInterface(i);
            for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    return endpoint;
                }
            }
        }
        return null;
    }

    /**
     * Opens the reader, first asking the user's permission when the app has none.
     */
    public void open() {
        if (device == null) {
            return;
        }
        if (usbManager.hasPermission(device)) {
            open2();
        } else {
            PendingIntent permission = PendingIntent.getBroadcast(context, 0, new Intent(DEVICE_USB).setPackage(context.getPackageName()), PendingIntent.FLAG_MUTABLE);
            usbManager.requestPermission(device, permission);
        }
    }

    /**
     * Opens the reader once the permission is granted.
     */
    public void open2() {
        if (device == null || !usbManager.hasPermission(device)) {
            return;
        }
        endpointIn = findEndpointIn(device);
        if (connection != null) {
            connection.close();
        }
        connection = usbManager.openDevice(device);
        if (connection == null) {
            hint = "读卡器打开失败";
            return;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            connection.claimInterface(device.getInterface(i), true);
        }
        hint = "";
    }

    public boolean isConnect() {
        return connection != null;
    }

    public String hint() {
        return hint;
    }

    /**
     * Waits up to 10 s for a card; the listener gets its number (the digits the reader sends) or
     * an error, on the reading thread.
     */
    public void readCard(onCallBacListener listener) {
        new Thread(() -> {
            byte[] buffer = new byte[64];
            StringBuilder cardNum = new StringBuilder();
            long end = System.currentTimeMillis() + READ_TIMEOUT;
            while (System.currentTimeMillis() < end) {
                int n = connection.bulkTransfer(endpointIn, buffer, buffer.length, 500);
                if (n <= 0) {
                    if (cardNum.length() > 0) {
                        break;
                    }
                    continue;
                }
                for (char c : new String(buffer, 0, n, StandardCharsets.US_ASCII).toCharArray()) {
                    if (Character.isLetterOrDigit(c)) {
                        cardNum.append(c);
                    }
                }
            }
            if (cardNum.length() > 0) {
                listener.callback(cardNum.toString(), "");
            } else {
                listener.callback("", "读卡超时，请将卡放在读卡器上");
            }
        }, "MiFareUtil-read").start();
    }
}
