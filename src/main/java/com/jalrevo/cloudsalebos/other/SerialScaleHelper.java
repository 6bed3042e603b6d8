/*
 * Wraps the Sunmi ScaleManager in one lazily created shared instance that connects to the scale
 * service, receives weight readings and offers tare, zero and status flags. connectScaleService
 * must run first. Once the service connects, getScaleData registers a ScaleResult callback. Each
 * reading is converted from grams to a scaled kilogram value, posted on EventBus as a
 * ScaleWeightEvent and passed to the optional OnScaleDataChangeListener. The callbacks share
 * isScaleSuccess and the four status flags with the public getters, and cancelScale stops the
 * readings and releases the manager.
 */
package com.jalrevo.cloudsalebos.other;

import android.content.Context;
import android.os.RemoteException;

import com.jalrevo.cloudsalebos.event.ScaleWeightEvent;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.UIUtils;
import com.sunmi.scalelibrary.ScaleManager;
import com.sunmi.scalelibrary.ScaleResult;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 串口电子秤辅助类
 */

public class SerialScaleHelper {

    private SerialScaleHelper() {
    }

    private static SerialScaleHelper instance;

    private OnScaleDataChangeListener mOnScaleDataChangeListener;

    /**
     * Creates the instance on the first call; the inner null check stops a thread that waited on
     * the lock from creating a second one.
     */
    public static SerialScaleHelper getInstance() {
        if (instance == null) {
            synchronized (SerialScaleHelper.class) {
                if (instance == null) {
                    instance = new SerialScaleHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Set by connectScaleService and cleared by cancelScale, so it is null before connecting and
     * after cancelling; the null checks in tare, zero and cancelScale rely on this.
     */
    private com.sunmi.scalelibrary.ScaleManager mScaleManager;
    /**
     * The pattern keeps exactly three decimals, so 1.234 prints as "1.234" and 0.5 as "0.500".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.000");//格式化小数点后3位

    /**
     * 连接秤服务
     */
    public void connectScaleService(Context context) {
        mScaleManager = ScaleManager.getInstance(context);
        mScaleManager.connectService(new ScaleManager.ScaleServiceConnection() {
            @Override
            public void onServiceConnected() {
                // Data can only be requested once the service is bound, so the reading callback is
                // registered here rather than in connectScaleService.
                getScaleData();
            }

            @Override
            public void onServiceDisconnect() {
                // Makes tare and zero do nothing and getScaleCanUse report false until the next
                // reading sets it again.
                isScaleSuccess = false;
            }
        });
    }

    /**
     * 是否有秤并可用
     */
    private boolean isScaleSuccess;

    /**
     * 数据改变回调
     */
    private void getScaleData() {
        try {
            mScaleManager.getData(new ScaleResult() {
                @Override
                public void getResult(int weight, int peel, boolean isStabilized) {
                    // Only an arriving reading marks the scale usable; connecting alone does not.
                    isScaleSuccess = true;
                    // Grams become a three-decimal kilogram string, are parsed back, multiplied by
                    // the stored unit base and passed through CalcUtils.addV3 with 0; for example,
                    // 1234 g gives 1.234 times the unit base.
                    double quality = CalcUtils.addV3(0, Double.parseDouble(formatQuality(weight)) * SpHelpUtils.getSerialScaleUnitBase());
                    // Every reading is broadcast with its stability flag, whether or not a
                    // listener is set.
                    EventBus.getDefault().post(new ScaleWeightEvent(quality, isStabilized));

                    // The listener is read when the posted task runs, so whichever listener is set
                    // at that moment is the one called.
                    UIUtils.post(() -> {
                        if (mOnScaleDataChangeListener != null) {
                            mOnScaleDataChangeListener.scaleDataChange(quality);
                        }
                    });
                }

                @Override
                public void getStatus(boolean isOverFlow, boolean isSolveWeightFun, boolean isOverFlow1, boolean isOverFlow2) {
                    // The four status values are copied, in order, into the four flags that the
                    // getters below read.
                    isLightWeightFlag = isOverFlow;
                    isOverLoadFlag = isSolveWeightFun;
                    isClearZeroErrorFlag = isOverFlow1;
                    isCaliBrationErrorFlag = isOverFlow2;
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getScaleCanUse() {
        return isScaleSuccess;
    }

    /**
     * 去皮
     */
    public void tare() {
        try {
            // isScaleSuccess alone is not enough here, because cancelScale leaves it unchanged;
            // the null check is what stops a call after cancelling.
            if (isScaleSuccess && mScaleManager != null) {
                mScaleManager.tare();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清零
     */
    public void zero() {
        try {
            if (isScaleSuccess && mScaleManager != null) {
                mScaleManager.zero();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 一下是电子秤状态信息
     */

    /*是否轻量*/
    private boolean isLightWeightFlag;

    public boolean isLightWeightFlag() {
        return isLightWeightFlag;
    }

    /*是否超载*/
    private boolean isOverLoadFlag;

    public boolean isOverLoadFlag() {
        return isOverLoadFlag;
    }

    /*是否清零错误*/
    private boolean isClearZeroErrorFlag;

    public boolean isClearZeroErrorFlag() {
        return isClearZeroErrorFlag;
    }

    /*是否校准错误*/
    private boolean isCaliBrationErrorFlag;

    public boolean isCaliBrationErrorFlag() {
        return isCaliBrationErrorFlag;
    }


    public void cancelScale() {
        try {
            if (mScaleManager != null) {
                // Stops the reading callback before destroying the manager. Nulling the field
                // afterwards lets connectScaleService build a fresh manager.
                mScaleManager.cancelGetData();
                mScaleManager.onDestroy();
                mScaleManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算重量, 入参 g 单位
     */
    private String formatQuality(int weightG) {
        // Integer grams are divided by 1000 as a float; for example, 250 becomes 0.25 and is
        // formatted as "0.250".
        float weiKg = weightG * 1.0f / 1000;
        return decimalFormat.format(weiKg);
    }

    public OnScaleDataChangeListener getOnScaleDataChangeListener() {
        return mOnScaleDataChangeListener;
    }

    public void setOnScaleDataChangeListener(OnScaleDataChangeListener onScaleDataChangeListener) {
        this.mOnScaleDataChangeListener = onScaleDataChangeListener;
    }

    public interface OnScaleDataChangeListener {

        void scaleDataChange(double netValue);
    }
}
