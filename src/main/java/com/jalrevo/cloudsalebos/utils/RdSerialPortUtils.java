/*
 * Lazily created singleton that holds the serial-port settings (path /dev/ttyS1, 9600 baud), an
 * activity reference, and status and weight values exposed through getters.
 */
package com.jalrevo.cloudsalebos.utils;

import android.util.Log;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.rt.printerlibrary.bean.SerialPortConfigBean;

public class RdSerialPortUtils {

    private final String TAG = "RdSerialPortUtils";
    private String path = "/dev/ttyS1";
    private int baudrate = 9600;

    private static RdSerialPortUtils instance = null;
    private BaseActivity activity;
    private RdSerialPortUtils() {

    }

    /**
     * Double-checked locking on the class object creates the instance at most once under the lock.
     */
    public static RdSerialPortUtils getInstance() {

        if (instance == null) {
            synchronized (RdSerialPortUtils.class) {
                if (instance == null) {
                    instance = new RdSerialPortUtils();
                }
            }
        }

        return instance;
    }

    /**
     * Clears the singleton, so the next getInstance builds a fresh object with default field
     * values.
     */
    public void setInstance() {
        instance = null;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void init() {
    }

    /**
     * 打开连接
     */
    public void openSerialPort() {
    }

    /**
     * 关闭连接
     */
    public void closeSerialPort() {
    }

    private void connectCom() {

    }

    public void sendSerialPort(String data) {
        Log.d(TAG, "sendSerialPort: 发送数据");
    }

    public String data_;

    public boolean threadStatus; //线程状态

    private void connectSerialPort(SerialPortConfigBean serialPortConfigBean) {

    }

    /**
     * Public and writable. getSerialPortStatus simply returns it, starting at false.
     */
    public boolean serialPortStatus = false; //是否打开串口标志

    public boolean getSerialPortStatus() {
        return serialPortStatus;
    }

    /**
     * Starts at 0.0, and showWeight starts null. Their getters return whatever value is currently
     * held.
     */
    private double weight = 0.00f;

    public double getWeight() {
        return weight;
    }

    private String showWeight;

    public String getShowWeight() {
        return showWeight;
    }

}
