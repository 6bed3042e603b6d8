/*
 * Starts the app and holds state shared across screens. onCreate publishes the instance and
 * application context as statics, opens the local database and gives the AI recognition library
 * its context. It also keeps the barcode-scale download connection and the Bluetooth scale socket
 * for other screens, and makes order numbers for scan-code payment.
 */
package com.jalrevo.cloudsalebos.application;

import android.app.Application;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.jalrevo.cloudsalebos.utils.GreenDaoDbUtils;
import com.rt.plu.utils.PluManage;
import com.vallaria.yoyobase.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 应用入口
 */
public class BYCMApplication extends Application {

    /**
     * Set in onCreate, so getInstance and getContext return null if called before the application
     * is created.
     */
    private static BYCMApplication instance;
    public static Context context;

    //容大条码秤下传共用的连接
    private PluManage pluManage;
    //蓝牙秤连接成功后保留的连接
    private BluetoothSocket bluetoothSocket;
    private int payBillSerial;

    public static BYCMApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        //打开本地数据库
        GreenDaoDbUtils.getInstance().init(this);
        // AI识别库读写配置、打开数据库所用的上下文
        App.INSTANCE = this;
    }

    /**
     * 扫码支付的订单号：时间到毫秒，加本次运行内的序号，同一毫秒内也不重复
     */
    public synchronized String getPayBillno() {
        // The serial runs 1, 2 … 99 and then wraps to 0, and it restarts with each process start.
        // synchronized keeps two threads from taking the same serial.
        payBillSerial = (payBillSerial + 1) % 100;
        // A 17-digit local time to the millisecond plus a two-digit serial. For example, the first
        // call at 12:30:45.123 gives that time followed by 01, 19 digits in all.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date())
                + String.format(Locale.CHINA, "%02d", payBillSerial);
    }

    public PluManage getPluManage() {
        return pluManage;
    }

    public void setPluManage(PluManage pluManage) {
        this.pluManage = pluManage;
    }

    public BluetoothSocket getBluetoothSocket() {
        return bluetoothSocket;
    }

    public void setSocket(BluetoothSocket bluetoothSocket) {
        this.bluetoothSocket = bluetoothSocket;
    }
}
