/*
 * Wraps a serial scale reached through the SmartService binding as a lazily created singleton.
 * init registers with SmartService, and once connected it fetches the scale service, configures
 * it, opens the port and registers a listener. The listener's onWeightBack stores the net weight
 * in the public weight field, and both weight callbacks write log text. Separately, a one-thread
 * scheduler started in the constructor runs changeScaleUI every second: it converts weight by the
 * saved unit setting, posts a ScaleWeightEvent and calls the optional listener. closeSerialPort
 * stops that ticker and clears the singleton, so the next getInstance builds a new object.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.jalrevo.cloudsalebos.event.ScaleWeightEvent;
import com.histonepos.npsdk.api.IServiceManager;
import com.histonepos.npsdk.bind.IServiceConnector;
import com.histonepos.npsdk.bind.SmartService;
import com.histonepos.npsdk.scale.IScaleEventListener;
import com.histonepos.npsdk.scale.IScaleService;
import com.hjq.toast.Toaster;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class HiStoneUtils {
    public static final String SCALE_NAME = "海石";
    /**
     * Raw net weight. It is written by onWeightBack on the listener callback and read once per
     * tick by changeScaleUI, and it keeps its last value until another reading arrives.
     */
    public double weight;
    /**
     * Raw reading seen on the previous tick, compared with weight to flag a repeated non-zero
     * reading.
     */
    private double preWeight = 0;
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile HiStoneUtils instance;
    private static IServiceManager serviceManager;
    private IScaleService uartScale = null;
    private IScaleEventListener iScaleEventListener = null;

    private String weightChangeInfo = "";//重量改变时返回的数据
    private String onweightBackInfo = "";//获取重量时返回的数据
    private String strFullData = "";//原始数据

    private ScheduledExecutorService mainPool;
    private Context context;

    //监听秤返回的重量
    public interface OnScaleDataChangeListener {
        void scaleDataChange(double weight);
    }

    /**
     * Holds one listener only: setOnScaleDataChangeListener replaces any earlier one, and null
     * turns the callback off.
     */
    private OnScaleDataChangeListener mOnScaleDataChangeListener;

    private HiStoneUtils() {
        // One thread whose first run comes after 1000 ms and then every 1000 ms, until shutdown or
        // closeSerialPort stops the pool.
        mainPool = Executors.newScheduledThreadPool(1);
        mainPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                changeScaleUI();
            }
        }, 1000, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * 获取单例对象
     */
    public static HiStoneUtils getInstance() {
        // The unlocked check is the fast path; the second check inside the lock stops two threads
        // from each constructing an instance and starting two tickers.
        if (instance == null) {
            synchronized (HiStoneUtils.class) {
                if (instance == null) {
                    instance = new HiStoneUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Stops only the ticker and leaves instance set, so getInstance keeps returning this object
     * with no ticker running, unlike closeSerialPort.
     */
    public void shutdown() {
        mainPool.shutdown();
    }

    /**
     * A new listener object is built on every call and is the one passed to getWeight below.
     */
    public void init(Context context) {
        this.context = context;
        /**
         * 获取电子秤数据监听
         */
        iScaleEventListener = new IScaleEventListener.Stub() {

            /**
             * 重量改变时返回数据，记录到日志
             */
            @Override
            public void weightChange(String read_status, String weight_type, String zero_point, String weight_vaule, String str_unit) throws RemoteException {
                final StringBuilder builder = new StringBuilder();
                builder.append("WeightChange:").append("\nread_status:").append(read_status).append("\nweight_type:").append(weight_type).append("\nzero_point:").append(zero_point).append("\nweight_vaule:").append(weight_vaule).append("\nstr_unit:").append(str_unit);
                weightChangeInfo = builder.toString();
                String s = "logMessage：" + weightChangeInfo;
                WriteErrorLogUtils.writeErrorLog(null, "海石秤", s, "MainGoodsActivity-weightChange");
            }

            /**
             * 返回完整数据
             */
            @Override
            public void dataMessage(String s) throws RemoteException {
                strFullData = s;
            }

            /**
             * 返回数据
             * @param read_status  当前读取重量的状态
             * @param net_weight   当前读取的重量值。
             * @param tare         当前读取的重量皮值。
             * @param str_unit     重量单位
             */
            @Override
            public void onWeightBack(String read_status, float net_weight, float tare, String str_unit) throws RemoteException {
                final StringBuilder builder = new StringBuilder();
                builder.append("onWeightBack:").append("\nread_status:").append(read_status).append("\nnet_weight:").append(net_weight).append("\ntare:").append(tare).append("\nstr_unit:").append(str_unit);
                onweightBackInfo = builder.toString();
                String s = "logMessage：" + onweightBackInfo;
                WriteErrorLogUtils.writeErrorLog(null, "海石秤", s, "MainGoodsActivity-onWeightBack");
                // Only place weight is updated: the float net weight is widened to double, while
                // tare, status and unit are not used here.
                weight = (double) net_weight;
            }
        };
        try {
            // On the first call uartScale is null, so setup waits for onServiceConnected. A later
            // init on the same instance with a handle already fetched skips registration and
            // repeats config, open and getWeight directly.
            if (uartScale == null) {
                SmartService.getInstance().register(context, new IServiceConnector() {
                    @Override
                    public void onServiceDisconnected() {
                        WriteErrorLogUtils.writeErrorLog(null, "", "HiStoneUtils-init", "HiStoneUtils-onServiceDisconnected");
                        // Only serviceManager is cleared; uartScale keeps its handle.
                        serviceManager = null;
                    }

                    @Override
                    public void onServiceConnected(IServiceManager manager) {
                        WriteErrorLogUtils.writeErrorLog(null, "", "HiStoneUtils-init", "HiStoneUtils-onServiceConnected");
                        serviceManager = manager;
                        uartScale = getUartScale();
                        // getUartScale returns null when the lookup throws RemoteException; the
                        // port then stays closed and no listener is registered.
                        if (uartScale == null) {
                            return;
                        }
                        // Order matters: configure, then open the port, then register the listener
                        // that starts readings.
                        config();
                        openSerialPort();
                        //程序启动后获取全局所有电子秤数据
                        getWeight(iScaleEventListener);
                    }
                });
            } else {
                config();
                openSerialPort();
                //程序启动后获取全局所有电子秤数据
                getWeight(iScaleEventListener);
            }
        } catch (Throwable t) {
            // Any error during registration or the direct setup path is logged here and not
            // rethrown.
            WriteErrorLogUtils.writeErrorLog(t, "", "", "HiStoneUtils-init-Throwable");
        }
    }

    private void changeScaleUI() {
        // Divisor is 1000 when the saved unit setting equals "千克", otherwise 1.0.
        double gongen = "千克".equals(SpHelpUtils.getSerialScaleUnit()) ? 1000d : 1.0;
        double kg = new Double(0d);
        // Readings of zero or below post 0. Example: weight 1500 with the "千克" setting gives
        // divideV3(1500, 1000); with any other setting, divideV3(1500, 1.0).
        if (weight > 0) {
            kg = CalcUtils.divideV3(weight, gongen);
        }
        // The flag is true only when the same non-zero raw reading is seen on two consecutive
        // ticks: 2.5 then 2.5 gives true, 0 then 0 false, 2.5 then 2.6 false.
        EventBus.getDefault().post(new ScaleWeightEvent(kg, preWeight != 0 && preWeight == weight));
        preWeight = weight;
        if (mOnScaleDataChangeListener != null) {
            mOnScaleDataChangeListener.scaleDataChange(kg);
        }
    }

    public void setOnScaleDataChangeListener(OnScaleDataChangeListener onScaleDataChangeListener) {
        this.mOnScaleDataChangeListener = onScaleDataChangeListener;
    }

    private IScaleService getUartScale() {
        IScaleService uartScale = null;
        try {
            // Looks up service 9 from the manager and wraps the binder; on RemoteException the
            // trace is printed and null is returned.
            uartScale = IScaleService.Stub.asInterface(serviceManager.getService(9));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return uartScale;
    }

    private void config() {
        WriteErrorLogUtils.writeErrorLog(null, "", "HiStoneUtils-config", "进入配置");
        Bundle bundle = new Bundle();
        // The scale type is a fixed value; a failing config call is logged and init still goes on
        // to open the port.
        bundle.putInt("ScaleType", 3);
        try {
            uartScale.config(bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
            WriteErrorLogUtils.writeErrorLog(e, "", "", "HiStoneUtils-config");
        }
    }

    /**
     * 开启串口
     */
    public void openSerialPort() {
        Toaster.show("海石秤连接中...");
        try {
            // The port descriptor is fixed. The return value of open is not checked, so the
            // success toast shows whenever no RemoteException is thrown.
            uartScale.open("/dev/ttymxc3|115200|0");
            Toaster.show("海石秤连接成功...");
        } catch (RemoteException e) {
            e.printStackTrace();
            WriteErrorLogUtils.writeErrorLog(e, "", "", "HiStoneUtils-openSerialPort");
        }
    }

    /**
     * 关闭串口
     */
    public void closeSerialPort() {
        try {
            // The ticker stop and the instance reset run before the scale is touched, so they
            // happen even when uartScale is null.
            if (mainPool != null && !mainPool.isShutdown()) {
                mainPool.shutdown();
            }
            instance = null;
            if (uartScale == null) {
                return;
            }
            // The boolean returned by close picks which toast is shown.
            if (uartScale.close()) {
                Toaster.show("关闭海石秤已关闭");
            } else {
                Toaster.show("关闭海石秤失败");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 下置零点
     */
    public void setZeroWeight() {
        try {
            // A result code of 0 means success and any other value means failure; setTareWeight
            // and exitTareWeight use the same rule.
            int zeroRe = uartScale.setZeroWeight();
            if (zeroRe == 0) {
                Toaster.show("SetZeroWeight----> success");
            } else {
                Toaster.show("SetZeroWeight----> fail ");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 置皮功能
     */
    public void setTareWeight() {
        try {
            if (uartScale.setTareWeight() == 0) {
                Toaster.show("SetTareWeight----> success");
            } else {
                Toaster.show("SetTareWeight----> fail");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出皮重
     */
    public void exitTareWeight() {
        try {
            int exitTareRe = uartScale.exitTareWeight();
            if (exitTareRe == 0) {
                Toaster.show("exitTareWeight----> success");
            } else {
                Toaster.show("exitTareWeight----> fail");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册监听以获取电子秤返回数据
     */
    public void getWeight(IScaleEventListener iScaleEventListener) {
        WriteErrorLogUtils.writeErrorLog(null, "", "HiStoneUtils-getWeight", "获取重量");
        try {
            // Without a scale handle it shows a retry toast and registers nothing.
            if (uartScale != null) {
                uartScale.getWeight(iScaleEventListener);
            } else {
                Toaster.show("连接中请重试！");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            WriteErrorLogUtils.writeErrorLog(e, "", "", "HiStoneUtils-getWeight");
        }
    }

    public void onDestroy() {
        // Only unregisters from SmartService; the ticker and the serial port are left as they are.
        SmartService.getInstance().unregister();
    }

}
