/*
 * Keeps static handles to a cash-box service and a printer service for the whole app. Each handle
 * is filled by its ServiceConnection when binding completes and set back to null on disconnect.
 * Callers start binding through the two init methods with an activity. Binding is asynchronous, so
 * a handle stays null until its connect callback has run, and callers must check it before use.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.PrintBinder;
import com.landicorp.financekit.cashbox.CashBoxBinder;
import com.landicorp.financekit.cashbox.ICashBox;

public class InitLianDiUtil {

    /**
     * Null until mConn's connect callback runs, and null again after a disconnect.
     */
    public static ICashBox mCashBoxService;// 联迪钱箱服务连接变量
    public static LandiPrinter printer = null;// 联迪打印机

    private static final ServiceConnection mConn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mCashBoxService = null;
            LogUtils.e("======onServiceDisconnected");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mCashBoxService = ICashBox.Stub.asInterface(service);
            LogUtils.e("---服务绑定成功----返回bind\n");
        }
    };

    /**
     * 钱箱服务初始化绑定
     */
    public static void initOpenCashBox(BaseActivity baseActivity) {
        Intent i = new Intent();
        // Returns before the connection exists; mCashBoxService is set later in mConn.
        CashBoxBinder.bindService(baseActivity, i, mConn, Context.BIND_AUTO_CREATE);
    }

    public static ServiceConnection connectService = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtils.e("///  onServiceConnected");
            // Replaced on each reconnect, so code holding an older reference does not see the new
            // one.
            printer = LandiPrinter.Stub.asInterface(iBinder);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtils.e("///  onServiceDisconnected");
            printer = null;
        }
    };

    /**
     * 联迪打印服务初始化绑定
     */
    public static void initLianDiPrintService(BaseActivity baseActivity) {
        Intent i = new Intent();
        // Asynchronous like the cash-box bind; printer stays null until connectService reports the
        // connection.
        PrintBinder.bindLandiPrintService(baseActivity, i, connectService, Context.BIND_AUTO_CREATE);
    }

}
