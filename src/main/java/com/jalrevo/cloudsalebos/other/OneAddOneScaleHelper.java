/*
 * Wraps ScalesSDK as a lazily created singleton. connect opens the given serial port path and
 * registers a weight listener; each reading is scaled, posted on EventBus as a ScaleWeightEvent
 * and also handed to the single optional OnScaleDataChangeListener. zero and tare forward to the
 * SDK and toast the result, turning failure codes into text through getErrorMsg, while close shuts
 * the SDK down and clears the usable flag. Until connect has run, zero and tare only toast a
 * failure, and getScaleCanUse reports whether the latest open succeeded.
 */
package com.jalrevo.cloudsalebos.other;

import OnePlusOneAndroidSDK.ScalesOS.ScalesSDK;
import OnePlusOneAndroidSDK.ScalesOS.WeightInfo;

import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.event.ScaleWeightEvent;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class OneAddOneScaleHelper {

    private static OneAddOneScaleHelper instance;

    private ScalesSDK mscalessdk;

    private OnScaleDataChangeListener mOnScaleDataChangeListener;

    private boolean isScaleSuccess;

    private OneAddOneScaleHelper() {

    }

    /**
     * Double-checked locking: only the first caller takes the class lock to create the instance.
     */
    public static OneAddOneScaleHelper getInstance() {
        if (instance == null) {
            synchronized (OneAddOneScaleHelper.class) {
                if (instance == null) {
                    instance = new OneAddOneScaleHelper();
                }
            }
        }
        return instance;
    }

    /**
     * @param port 串口地址
     */
    public void connect(String port) {
        // Each connect fetches the SDK again with a fresh listener and replaces the stored
        // reference.
        mscalessdk = ScalesSDK.getInstance(BYCMApplication.context, new ScalesSDK.WeightChangedListener() {
            @Override
            public void onWeightChanged(WeightInfo weightInfo) {
                UIUtils.post(() -> {
                    //净重
                    double weight = Double.parseDouble(weightInfo.getNetWeight());
                    // The net weight is multiplied by the configured unit base, then passed
                    // through CalcUtils.addV3 with 0.0; for example 1.25 times a base of 1000
                    // gives 1250 before that call.
                    double net = CalcUtils.addV3(0.0, weight * SpHelpUtils.getSerialScaleUnitBase());
                    // Stable only when the status string matches exactly, so any other status, or
                    // null, counts as unstable.
                    boolean stable = "Stable".equals(weightInfo.getStatus());
                    //EventBus通知
                    ScaleWeightEvent scaleWeightEvent = new ScaleWeightEvent(net, stable);
                    EventBus.getDefault().post(scaleWeightEvent);
                    // The listener is read at each reading, so it can be swapped or cleared
                    // between readings.
                    if (mOnScaleDataChangeListener != null) {
                        mOnScaleDataChangeListener.scaleDataChange(net);
                    }
                });
            }
        });
        // The port string is used directly as a file path for the SDK's Open.
        File dirName = new File(port);
        // isScaleSuccess follows the result of the latest open, and close clears it.
        boolean result = mscalessdk.Open(dirName);
        if (result) {
            ToastUtils.showMessage("串口开启成功");
            isScaleSuccess = true;
        } else {
            ToastUtils.showMessage("串口开启失败");
            isScaleSuccess = false;
        }
    }

    public boolean getScaleCanUse() {
        return isScaleSuccess;
    }

    /**
     * 归零
     */
    public void zero() {
        if (mscalessdk != null) {
            int result = mscalessdk.Zero();
            // A result of 1 means success; any other code is mapped to a message.
            ToastUtils.showMessage(result == 1 ? "归零成功" : getErrorMsg(result));
        } else {
            ToastUtils.showMessage("归零失败");
        }
    }

    /**
     * 去皮
     */
    public void tare() {
        if (mscalessdk != null) {
            int result = mscalessdk.Tare();
            ToastUtils.showMessage(result == 1 ? "去皮成功" : getErrorMsg(result));
        } else {
            ToastUtils.showMessage("去皮失败");
        }
    }

    public void close() {
        if (mscalessdk != null) {
            mscalessdk.Close();
        }
        // Cleared even when nothing was connected, so getScaleCanUse is false after any close.
        isScaleSuccess = false;
    }

    /**
     * Only one listener is held; a new one replaces the old, and null stops callbacks.
     */
    public void setOnScaleDataChangeListener(OnScaleDataChangeListener onScaleDataChangeListener) {
        mOnScaleDataChangeListener = onScaleDataChangeListener;
    }

    public interface OnScaleDataChangeListener {
        void scaleDataChange(double data);
    }

    /**
     * 返回值说明
     *
     * @param backMsg 错误码
     */
    private String getErrorMsg(int backMsg) {
        // Codes not listed leave the message empty.
        String msg = "";
        switch (backMsg) {
            case 0x8000:
                msg = "命令数据不在合法范围内";
                break;
            case 0x8100:
                msg = "重量不稳定";
                break;
            case 0x8200:
                msg = "AD值溢出";
                break;
            case 0x8300:
                msg = "当前在去皮模式";
                break;
            case 0x8400:
                msg = "没有开机归零";
                break;
            case 0x8500:
                msg = "当前在预置去皮模式";
                break;
            case 0x8600:
                msg = "防作弊没有打开，不能设置";
                break;
            case 0xfe00:
                msg = "错误的命令";
                break;
            default:
                break;
        }
        return msg;
    }

}
