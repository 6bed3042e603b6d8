/*
 * Sends ready-made printer byte commands through one of two Meituan printing routes.
 * connectPrinterService binds an external printer service and also initializes MTHardwareCenter.
 * The binding callback stores the PrinterManager that later prints. printSpecFormatText joins the
 * command chunks on a worker thread. It prints through the bound manager if there is one,
 * otherwise through MTHardwareCenter if that reports a connected printer. Both print callbacks
 * ignore their results.
 */
package com.jalrevo.cloudsalebos.meituan;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.meituan.printerservice2.PrintCallback;
import com.meituan.printerservice2.PrinterManager;
import com.sankuai.hardware.mthwsrvmgrsdk.IPrintCallback;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;

import java.util.List;

public class MeiTuanPrintUtil {
    private static MeiTuanPrintUtil IPosUtil = new MeiTuanPrintUtil();
    private Context context;
    private int printerStatus = 0;
    private static final String TAG = "IPosPrinterTestDemo";
    private PrinterManager manager;
    private PrintCallback callback = null;

    private MeiTuanPrintUtil() {
    }

    public static MeiTuanPrintUtil getInstance() {
        if (IPosUtil == null) {
            IPosUtil = new MeiTuanPrintUtil();
        }
        return IPosUtil;
    }

    /**
     * Stays null until onServiceConnected runs, some time after connectPrinterService.
     */
    public PrinterManager getManager() {
        return manager;
    }

    /**
     * 打印机连接
     */
    public void connectPrinterService(Context context) throws Exception {
        // bindService uses the application context, so the binding does not depend on the caller's
        // Activity lifetime.
        this.context = context.getApplicationContext();
        callback = new PrintCallback.Stub() {
            @Override
            public void onFailure(int code, String msg) throws RemoteException {
            }

            @Override
            public void onSuccess() throws RemoteException {
            }
        };

        // The service is found by explicit action and package, and BIND_AUTO_CREATE starts it if
        // needed. The binding completes asynchronously in mServiceConnection, so manager is still
        // null when this method returns.
        Intent intent = new Intent("com.meituan.printerservice2.PRINTER");
        intent.setPackage("com.meituan.printerservice2");
        this.context.bindService(intent, mServiceConnection,
                Context.BIND_AUTO_CREATE);//绑定打印服务
        // Both the return value of init and its later asynchronous result are only logged; nothing
        // waits for them.
        LogUtils.e("MTHardwareCenter---init--result = "  + MTHardwareCenter.get().init(context,
                new MTHardwareCenter.OnHSInitCallback() {
            @Override
            public void OnHSInitResult(boolean b) {
                LogUtils.e("MTHardwareCenter---init--OnHSInitResult--result = "  + b);
            }
        }));
    }

    /**
     * 打印机 绑定服务 回调
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.e("name = " + name);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // If asInterface returns null, manager stays null and printing can only use the
            // hardware-center route.
            manager = PrinterManager.Stub.asInterface(service);
            if (manager != null) {
                ToastUtils.showMessage("绑定服务成功");
            } else {
                ToastUtils.showMessage("绑定服务失败");
            }
        }
    };

    /**
     * 打印指定格式文本
     */
    public void printSpecFormatText(final List<byte[]> datas) {
        // The hardware center path is used only when the printer service is not bound.
        if (manager != null) {
            // datas is read later on this worker thread, so callers should not change the list
            // after the call. Chunks are joined in list order: 3- and 5-byte chunks give one
            // 8-byte array.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int count = 0, length = 0;
                    for (byte[] bytes : datas) {
                        length = length + bytes.length;
                    }

                    byte[] allBytes = new byte[length];
                    for (byte[] bytes : datas) {
                        System.arraycopy(bytes, 0, allBytes, count, bytes.length);
                        count = count + bytes.length;
                    }

                    try {
                        manager.print(allBytes, callback);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

        LogUtils.e("进入美团打印= " + MTHardwareCenter.get().isPrinterConnected());
        // If neither route is available, the method only writes the log line above and gives the
        // caller no failure signal.
        if (manager == null && MTHardwareCenter.get().isPrinterConnected()) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    int count = 0, length = 0;
                    for (byte[] bytes : datas) {
                        length = length + bytes.length;
                    }

                    byte[] allBytes = new byte[length];
                    for (byte[] bytes : datas) {
                        System.arraycopy(bytes, 0, allBytes, count, bytes.length);
                        count = count + bytes.length;
                    }
                    LogUtils.e("美团打印中");
                    MTHardwareCenter.get().print(allBytes, printcallback);
                }
            }).start();
        }
    }

    /**
     * Hardware-center print callback; both outcomes are ignored.
     */
    private IPrintCallback printcallback = new IPrintCallback.Stub() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailure(int code, String msg) {
        }
    };

}
