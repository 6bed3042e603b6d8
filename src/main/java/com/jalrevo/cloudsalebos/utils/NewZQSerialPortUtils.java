/*
 * Reads a serial scale through the zqebsdk SDK by polling. init creates the SDK object, connects
 * using the stored port and baud rate, and starts a thread that, while m_bConnected is true,
 * fetches a status and weight pair every 80 ms and posts it to mHandler. The handler decodes the
 * status code, updates weight for readings and shows toasts for errors. Each new weight goes to
 * EventBus and an optional listener. closeSerialPort stops the thread, clears the flag and
 * disconnects; zero and tare reach the SDK only while the flag is set.
 */
package com.jalrevo.cloudsalebos.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.jalrevo.cloudsalebos.RdScale.utils.Utils;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.event.ScaleWeightEvent;
import com.zqebsdk.zqebsdk;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class NewZQSerialPortUtils {
    private final String TAG = NewZQSerialPortUtils.class.getSimpleName();
    private Context mContext;
    private static NewZQSerialPortUtils instance;
    private String scaleVersion;
    private double weight;

    public static zqebsdk zqeb;
    /**
     * Set from connectScale's result and cleared by closeSerialPort; it is atomic because the poll
     * thread reads it while other threads write it.
     */
    private AtomicBoolean m_bConnected = new AtomicBoolean(false);

    private double preWeight=0;

    /**
     * volatile so that stopPolling on one thread sees the thread that init started on another.
     */
    private volatile Thread pollThread;

    private NewZQSerialPortUtils() {
    }

    public void closeSerialPort() {
        stopPolling();
        m_bConnected.set(false);
        if (zqeb != null) {
            zqeb.EB_Disconnect();
        }
    }

    /**
     * Clears the field before interrupting, so a later call finds nothing to stop. The interrupt
     * ends the loop either at its condition or inside sleep.
     */
    private void stopPolling() {
        Thread t = pollThread;
        pollThread = null;
        if (t != null) {
            t.interrupt();
        }
    }

    public static NewZQSerialPortUtils getInstance() {
        if (instance == null) {
            synchronized (NewZQSerialPortUtils.class) {
                if (instance == null) {
                    instance = new NewZQSerialPortUtils();
                }
            }
        }
        return instance;
    }


    /**
     * Each call creates a new SDK object and replaces the previous polling thread.
     */
    public void init() {
        mContext = BYCMApplication.getContext();
        zqeb = new zqebsdk();
        //SDK版本
        scaleVersion = zqebsdk.SDK_Version();
        WriteErrorLogUtils.writeErrorLog(null,null, "NewZQSerialPortUtils", String.format("SDK_Version:%s", zqebsdk.SDK_Version()));
        connectScale();

        // 轮询读取重量
        stopPolling();
        // Only one poll thread runs at a time because stopPolling runs just before this one is
        // created.
        pollThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls every 80 ms but only while connected. m_bConnected is changed by
                // connectScale and closeSerialPort.
                while(!Thread.currentThread().isInterrupted())
                {
                    if (m_bConnected.get()) {
                        Message msg = Message.obtain();
                        msg.what = 1;
                        // The array from EB_GetWeightTare is passed on unread; the handler treats
                        // index 0 as the status code and index 1 as the weight text.
                        msg.obj = zqeb.EB_GetWeightTare();
                        mHandler.sendMessage(msg);
                    }
                    try {
                        // An interrupt during sleep clears the interrupt flag and throws, so this
                        // return is what ends the loop in that case.
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        pollThread.start();
    }

    public double getWeight() {
        return weight;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String[] wgtData = (String[])msg.obj;
            if (null == wgtData) {
               return;
            }

            //对取值进行判断
            int iCode = Integer.valueOf(wgtData[0]);
            switch(iCode)
            {
                case 0:
                    changeScaleUI(wgtData[1]);
                    break;
                case 1:
                    changeScaleUI(wgtData[1]);
                    break;
                case 2:
                    Utils.showToast(mContext, "Weight overflow or not ZERO"+": 重量未置零");
                    changeScaleUI(wgtData[1]);
                    break;
                case -1:
                    //这里是所示返回port错误
                    Utils.showToast(mContext, "Port Error"+": port错误");
                    break;
                case -2:
                    //提示读取重量错误
                    Utils.showToast(mContext, "Read Data Error"+": 读取重量错误");
                    break;
                case -3:
                    //提示读取重量有问题
                    Utils.showToast(mContext, "Data wrong"+": 读取重量有问题");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Gets the number text from StringUtils.getSerialPortWeight and multiplies it by the stored
     * unit base; text that does not parse makes parseDouble throw. The event flag is true only
     * when the reading repeats a nonzero previous one.
     */
    private void changeScaleUI(String strWeight) {
        String sw = StringUtils.getSerialPortWeight(strWeight);
        double currUnitBase = SpHelpUtils.getSerialScaleUnitBase();// 串口称的单位
        weight = CalcUtils.addV3(0D, Double.parseDouble(sw) * currUnitBase);
        EventBus.getDefault().post(new ScaleWeightEvent(weight, (preWeight != 0.0 && preWeight == weight)));
        preWeight = weight;
        if (mOnScaleDataChangeListener != null) {
            mOnScaleDataChangeListener.scaleDataChange(preWeight);
        }
    }

    /**
     * 连接秤
     */
    private void connectScale() {
        // Skipped while already connected; closeSerialPort clears the flag so that the next init
        // connects again.
        if (!m_bConnected.get()) {
            String baudPort = SpHelpUtils.getSerialScaleBaud();
            String scalePort = SpHelpUtils.getSerialScalePort();
            //连接 电子称端口格式有 com1 ,/dev/ttyS0,ttyS0
            //波特率
            //返回参数类型为 int类型
            //0 打开成功
            //-1 端口错误
            //-4 没有该端口的访问权限
            //-5 打印参数无效
            int iRet = -99;
            // Port and baud are joined as port:baud, e.g. /dev/ttyS0 and 9600 give
            // "/dev/ttyS0:9600". If EB_Connect throws, iRet stays -99 and reaches the default
            // branch, which leaves the flag false.
            try {
                iRet = zqeb.EB_Connect(String.format("%s:%s", scalePort, baudPort), mContext);
            } catch (Throwable e) {
                WriteErrorLogUtils.writeErrorLog(e,null, "报错了Throwable：" + e.getMessage(), "智崎-电子秤connectScale");
            }
            WriteErrorLogUtils.writeErrorLog(null,null, "flag：" + iRet, "弹出的消息内容");
            switch (iRet) {
                case -1:
                    //端口错误
                    m_bConnected.set(false);

                    Utils.showLongToast(mContext, "端口错误");
                    break;
                case -4:
                    //没有访问权限
                    m_bConnected.set(false);
                    Utils.showLongToast(mContext, "没有该端口的访问权限");
                    break;
                case -5:
                    //打印机参数无效
                    m_bConnected.set(false);
                    Utils.showLongToast(mContext, "打印机参数无效");
                    break;
                case 0:
                    //打开成功
                    m_bConnected.set(true);
                    Utils.showLongToast(mContext, "打开成功");
                    break;
                default:
                    m_bConnected.set(false);
                    Utils.showLongToast(mContext, "未知的类型");
                    break;
            }
        }

    }

    private OnScaleDataChangeListener mOnScaleDataChangeListener;

    public void setOnScaleDataChangeListener(OnScaleDataChangeListener listener) {
        mOnScaleDataChangeListener = listener;
    }

    public interface OnScaleDataChangeListener {
        void scaleDataChange(double weight);
    }

    private ScheduledExecutorService queryServer = Executors.newScheduledThreadPool(1);

    /**
     * The success toast does not depend on any result from the SDK call.
     */
    public void zero() {
        if (m_bConnected.get()) {
            zqeb.EB_SetZero();
            ToastUtils.showMessage("归零成功");
        } else {
            Utils.showToast(mContext,"Please connect the scale first!");
        }
    }

    /**
     * 去皮
     */
    public void tare() {
        if (m_bConnected.get()) {
            zqeb.EB_SetNetWeight();
            ToastUtils.showMessage("去皮成功");
        } else {
            Utils.showToast(mContext,"Please connect the scale first!");
        }
    }
}
