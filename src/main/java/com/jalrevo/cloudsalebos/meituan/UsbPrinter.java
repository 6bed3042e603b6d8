/*
 * Keeps one USB connection to a printer-class device and writes raw command bytes to its bulk OUT
 * endpoint. initPrinter must run first: it stores the Context and UsbManager, registers the
 * receiver for permission, attach and detach broadcasts, and tries each device whose first
 * interface has USB class 7 (printer). A device without permission brings up the system dialog,
 * and a grant returns through mUsbDeviceReceiver, which then connects. connectUsbPrinter reads
 * endpoints from the shared usbInterface field, so that field must first be set to the target
 * device's interface 0.
 */
package com.jalrevo.cloudsalebos.meituan;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jalrevo.cloudsalebos.utils.ToastUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UsbPrinter {
    private UsbEndpoint ep;
    private UsbManager mUsbManager;
    private Context mContext;
    private static final String TAG = "UsbPrinter";
    private static UsbPrinter mInstance;
    /**
     * Public; callers read it directly to test for a connected printer, and null means no device
     * is open.
     */
    public UsbDeviceConnection mUsbDeviceConnection;
    public static final String ACTION_USB_PERMISSION = "com.usb.printer.USB_PERMISSION";//广播激活usb设备权限
    private PendingIntent mPermissionIntent;
    private UsbEndpoint printerEp;
    /**
     * bulkTransfer timeout in milliseconds, i.e. 100 seconds per write.
     */
    private static final int TIME_OUT = 100000;
    private UsbInterface usbInterface;

    private UsbPrinter() {
    }

    /**
     * Double-checked locking creates the instance once, on first use.
     */
    public static UsbPrinter getInstance() {
        if (mInstance == null) {
            synchronized (UsbPrinter.class) {
                if (mInstance == null) {
                    mInstance = new UsbPrinter();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化
     */
    public void initPrinter(Context context) {
        init(context);
    }

    /**
     * 初始化usb并注册广播
     */
    private void init(Context context) {
        mContext = context;
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Sends an ACTION_USB_PERMISSION broadcast carrying the device and the user's grant
        // result.
        mPermissionIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(ACTION_USB_PERMISSION), 0);
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);//监听otg插入 拔出
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        mContext.registerReceiver(mUsbDeviceReceiver, filter);
        // 获取USB设备
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        Iterator<UsbDevice> iterator = deviceList.values().iterator();
        UsbDevice mUsbDevice;
        // Each printer-class device is tried in turn, so if several already have permission, the
        // last one connected replaces the earlier connections.
        while (iterator.hasNext()) {
            mUsbDevice = iterator.next();
            usbInterface = mUsbDevice.getInterface(0);
            if (usbInterface.getInterfaceClass() == 7) {
                if (!mUsbManager.hasPermission(mUsbDevice)) {//没有权限询问用户是否授予权限

                    mUsbManager.requestPermission(mUsbDevice, mPermissionIntent); //该代码执行后，系统弹出一个对话框，
                                                                                  //询问用户是否给予当前程序通过USB访问该设备的权限
                } else {
                    connectUsbPrinter(mUsbDevice);
                }
            }
        }
    }

    /**
     * Adds the device-map keys of printer-class devices to usbList and adds nothing when none are
     * attached. It uses the stored mContext rather than the context argument, so initPrinter must
     * have run.
     */
    public void setUsbList(Context context, List<String> usbList) {
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> mDeviceList = mUsbManager.getDeviceList();
        if (mDeviceList.keySet().size() > 0) {
            for (UsbDevice usbDevice : mDeviceList.values()) {
                usbInterface = usbDevice.getInterface(0);
                if (usbInterface.getInterfaceClass() == 7) {
                    usbList.add(getKey(mDeviceList, usbDevice));
                }
            }
        }
    }

    /**
     * usbPath must be a key from setUsbList; the same permission-or-connect rule as init applies.
     */
    public void connectUsb(String usbPath) {
        HashMap<String, UsbDevice> mDeviceList = mUsbManager.getDeviceList();
        UsbDevice mUsbDevice = mDeviceList.get(usbPath);
        usbInterface = mUsbDevice.getInterface(0);
        if (!mUsbManager.hasPermission(mUsbDevice)) {//没有权限询问用户是否授予权限
            mUsbManager.requestPermission(mUsbDevice, mPermissionIntent); //该代码执行后，系统弹出一个对话框，
                                                                          //询问用户是否给予当前程序通过USB访问该设备的权限
        } else {
            connectUsbPrinter(mUsbDevice);
        }
    }

    /**
     * Reverse lookup by linear scan; returns the last matching key, or "" when value is absent.
     */
    public static String getKey(HashMap<String, UsbDevice> map, UsbDevice value) {
        String key = "";
        Set<String> keySet = map.keySet();
        for (String s : keySet) {
            if (map.get(s).equals(value)) {
                key = s;
            }
        }
        return key;
    }

    /**
     * 关闭usb并取消注册广播
     */
    public void close() {
        // Afterwards mContext and mUsbManager are null, so initPrinter must run again before any
        // other method.
        if (mUsbDeviceConnection != null) {
            mUsbDeviceConnection.close();
            mUsbDeviceConnection = null;
        }
        mContext.unregisterReceiver(mUsbDeviceReceiver);
        mContext = null;
        mUsbManager = null;
    }

    /**
     * 连接打印机
     */
    private void connectUsbPrinter(UsbDevice mUsbDevice) {
        // 获取打印机的端点
        if (mUsbDevice != null) {
            // For each bulk OUT endpoint it closes any existing connection, opens a new one and
            // records the endpoint, so write uses the last matching endpoint.
            for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                ep = usbInterface.getEndpoint(i);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                        int productId = mUsbDevice.getProductId();
                        int vendorId = mUsbDevice.getVendorId();
                        // 连接打印机
                        if (mUsbDeviceConnection != null) {
                            mUsbDeviceConnection.close();
                        }
                        mUsbDeviceConnection = mUsbManager.openDevice(mUsbDevice);
                        printerEp = ep;
                        if (mUsbDeviceConnection != null) {
                            ToastUtils.showMessage("设备已连接");
                            // force=true claims the interface even when a kernel driver holds it.
                            mUsbDeviceConnection.claimInterface(usbInterface, true);
                        }
                    }
                }
            }
        } else {
            ToastUtils.showMessage("未发现可用的打印机");
        }
    }

    /**
     * 发送指令给打印机
     */

    public void write(byte[] src) {
        if (mUsbDeviceConnection != null) {
            mUsbDeviceConnection.bulkTransfer(printerEp, src, src.length, TIME_OUT);
        } else {
            // Without a connection nothing is sent; the main-looper handler shows the toast on the
            // UI thread, whichever thread called write.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            handler.sendEmptyMessage(0);
        }
    }

    private final BroadcastReceiver mUsbDeviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            String action = intent.getAction();
            UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (ACTION_USB_PERMISSION.equals(action)) {//接受到自己定义的广播，在上面的申请权限的广播intent加入action才会执行到这里
                synchronized (this) {//授权
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                            && usbDevice != null) {//用户同意授予USB权限
                        // Set before connecting because connectUsbPrinter reads its endpoints from
                        // this field.
                        usbInterface = usbDevice.getInterface(0);
                        connectUsbPrinter(usbDevice);//连接设备

                    } else {//用户不同意授予USB权限
                        ToastUtils.showMessage("USB设备请求被拒绝");
                    }
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {//USB 拔出
                // Detaching only shows a toast; mUsbDeviceConnection is left unchanged.
                if (usbDevice != null) {
                    ToastUtils.showMessage("有设备拔出");
                }

            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {//USB 插入
                ToastUtils.showMessage("有设备插入");
                // Permission is requested only for newly attached printer-class devices. A grant
                // then leads to connectUsbPrinter.
                if (usbDevice != null && usbDevice.getInterfaceCount() > 0
                        && usbDevice.getInterface(0).getInterfaceClass() == 7
                        && !mUsbManager.hasPermission(usbDevice)) {
                    //usb已插入  但是没有授权
                    mUsbManager.requestPermission(usbDevice, mPermissionIntent); //该代码执行后，系统弹出一个对话框，
                                                                                 //询问用户是否给予当前程序通过USB访问该设备的权限
                }
            }
        }
    };


    /**
     * Bound to the main looper so the toast can be posted from any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtils.showMessage("未发现可用的打印机");
        }
    };
}
