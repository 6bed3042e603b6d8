/*
 * Keeps one process-wide scale connection: it reads the scale type and model from saved settings,
 * starts the matching driver, and forwards each reading to a single SerialScaleWeightListener
 * while caching the last value in weight. setActivity must come first, because it stores the
 * activity and calls open, and the polled drivers tie their 100 ms timers to that activity's
 * DESTROY event. Some drivers push values through a callback and others are polled on the main
 * thread. The callbacks set up in open read the listener field when they deliver, so the listener
 * may be set or replaced after opening.
 */
package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.listener.SerialScaleWeightListener;
import com.jalrevo.cloudsalebos.other.OneAddOneScaleHelper;
import com.jalrevo.cloudsalebos.other.SerialScaleHelper;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SerialScaleUtils {

    /**
     * Assigned only in open's fallback branch for unrecognised non-empty models;
     * openOtherModelScale reads it on every tick, so it must be opened before that poller starts.
     */
    private SerialPortUtils serialPortUtils;
    private SerialScaleWeightListener listener;
    private BlueToothScaleUtils blueToothScaleUtils;
    private BaseActivity activity;
    private NewRdSerialPortUtils portUtils;
    /**
     * Last cached reading, and what it holds depends on the driver: the generic poller stores the
     * display weight here, while the Bluetooth poller and the callback drivers store the raw
     * value.
     */
    private double weight;
    /**
     * volatile makes a thread that passes the unlocked null check in getInstance see a fully
     * constructed object.
     */
    private static volatile SerialScaleUtils instance;

    /**
     * 单例
     *
     * @return
     */
    public static SerialScaleUtils getInstance() {
        // Double-checked locking: the outer check avoids taking the lock once the instance exists,
        // and the inner check stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (SerialScaleUtils.class) {
                if (instance == null) {
                    instance = new SerialScaleUtils();
                }
            }
        }
        return instance;
    }

    /**
     * open() uses this activity to bind the polling timers to its lifecycle, so the field is set
     * first. Each later call opens the driver again and, for polled types, starts another timer.
     */
    public void setActivity(BaseActivity activity) {
        this.activity = activity;
        open();
    }

    public double getWeight() {
        return weight;
    }

    private SerialScaleUtils() {

    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setSerialScaleWeightListener(SerialScaleWeightListener listener) {
        // Besides storing the listener, three models get extra work here. The first attaches a
        // value callback only when the helper has none yet, the second reads and reports its
        // current net weight once, and the third reports one converted reading from HiStoneUtils.
        // Every other model needs only the field, which its open-time callback reads on each
        // delivery.
        this.listener = listener;
        if ("SUNMI-S2".equals(SpHelpUtils.getSerialScaleModel())) {
            SerialScaleHelper scaleHelper = SerialScaleHelper.getInstance();
            if (scaleHelper.getOnScaleDataChangeListener() == null) {
                // Inside this lambda, listener is the method parameter and not the field, so it
                // stays fixed to the listener passed on the call that installed it.
                scaleHelper.setOnScaleDataChangeListener(value -> {
                    weight = value;
                    if (listener != null) {
                        listener.serialScaleWeight(value, value);
                    }
                });
            }
        } else if ("中科英泰一体称（ACS-S2100）".equals(SpHelpUtils.getSerialScaleModel())) {
            if (!ZhongKScaleutil.getInstance().isScaleClosed()) {
                ZhongKScaleutil.getInstance().openScale(SpHelpUtils.getSerialScalePort());
            }
            // The value is reported once per call; no callback is registered for this model here.
            weight = ZhongKScaleutil.getInstance().getSuttle();
            if (listener != null) {
                listener.serialScaleWeight(weight, weight);
            }

        } else if ("海石".equals(SpHelpUtils.getSerialScaleModel())) {
            WriteErrorLogUtils.writeErrorLog(UMSLEnvelopeBuild.mContext, null, "HiStoneUtils.getInstance()" + HiStoneUtils.getInstance(), ":", TimeUtils.getCurrentDay());
            if (HiStoneUtils.getInstance() != null) {
                // The local copy leaves the cached weight field unchanged on this path.
                double weight = HiStoneUtils.getInstance().weight;
                // The divisor is 1000 when the saved unit equals the kilogram string and 1
                // otherwise. Readings of zero or below skip CalcUtils.divideV3 and are reported as
                // 0.
                double divisor = "千克".equals(SpHelpUtils.getSerialScaleUnit()) ? 1000 : 1;
                Double changeWeight = new Double(0l);
                if (weight > 0) {
                    changeWeight = CalcUtils.divideV3(weight, divisor);
                }
                WriteErrorLogUtils.writeErrorLog(null, "海石商品上屏重量--------> ", "", "changeWeight==" + changeWeight);
                if (listener != null) {
                    listener.serialScaleWeight(changeWeight, changeWeight);
                }
            }
        }
    }

    /**
     * 按设置的类型和型号打开电子秤
     */
    private void open() {
        // A Bluetooth type wins over any model, and otherwise the model string picks the driver.
        // The model checked by the negated test opens nothing, and neither does an empty model.
        // Any other unknown non-empty model falls back to the generic serial port, which is opened
        // before its poller starts.
        String serialScaleType = SpHelpUtils.getSerialScaleType();
        String serialScaleModel = SpHelpUtils.getSerialScaleModel();
        WriteErrorLogUtils.writeErrorLog(null, null, "选择类型电子秤", "" + serialScaleModel);
        if ("蓝牙".equals(serialScaleType)) {
            openBlueToothScale();
            return;
        }
        if ("SUNMI-S2".equals(serialScaleModel)) {
            openSunMiScale();
        } else if (!"青松柏".equals(serialScaleModel)) {
            if ("壹佳一".equals(serialScaleModel)) {
                openOneAddOneScale();
            } else if ("佰伦斯".equals(serialScaleModel)) {
                openBlsScale();
            } else if ("容大".equals(serialScaleModel)) {
                openRongDaScale();
            } else if ("智崎".equals(serialScaleModel)) {
                openZQScale();
            } else if ("首衡".equals(serialScaleModel)) {
                OpenShouhenScale();
            } else if ("中科英泰一体称（ACS-S2100）".equals(serialScaleModel)) {
                OpenZhongKeScale();
            } else if (!TextUtils.isEmpty(serialScaleModel)) {
                serialPortUtils = SerialPortUtils.getInstance();
                serialPortUtils.openSerialPort();
                openOtherModelScale();
            }
        }
    }

    /**
     * Opens the port and reports one net weight only when isScaleClosed() returns false; otherwise
     * nothing is opened or reported.
     */
    private void OpenZhongKeScale() {
        if (!ZhongKScaleutil.getInstance().isScaleClosed()) {
            ZhongKScaleutil.getInstance().openScale(SpHelpUtils.getSerialScalePort());
            double suttle = ZhongKScaleutil.getInstance().getSuttle();
            SerialScaleWeightListener listener = this.listener;
            if (listener != null) {
                listener.serialScaleWeight(suttle, suttle);
            }
        }
    }

    /**
     * Opens this scale's serial port, then on each 100 ms tick on the main thread calls borad_init
     * with a wrapper that forwards readings to whichever listener is current. An exception on a
     * tick is printed and shown as a toast without stopping the timer, which ends when the
     * activity is destroyed. The cached weight is not updated on this path.
     */
    private void OpenShouhenScale() {
        SerialPortUtilForScale.Instance().OpenSerialPort();
        ScaleModule scaleModule = ScaleModule.Instance(activity.getBaseContext());
        Observable.interval(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Long>() {
                    @Override
                    public void onSuccess(Long response) {
                        try {
                            scaleModule.borad_init(new SerialScaleWeightListener() {
                                @Override
                                public void serialScaleWeight(double weight, double showWeight) {
                                    if (SerialScaleUtils.this.listener != null) {
                                        SerialScaleUtils.this.listener.serialScaleWeight(weight, showWeight);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showMessage("首衡初始化称重主板错误！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Polls the Bluetooth helper every 100 ms after connect(). The raw weight is cached even when
     * no listener is set, and it is logged and forwarded together with the helper's separate
     * display weight only when a listener exists.
     */
    private void openBlueToothScale() {
        blueToothScaleUtils = BlueToothScaleUtils.getInstance();
        blueToothScaleUtils.connect();
        Observable.interval(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Long>() {
                    @Override
                    public void onSuccess(Long response) {
                        SerialScaleUtils.this.weight = blueToothScaleUtils.getWeight();
                        double showWeight = blueToothScaleUtils.getShowWeight();
                        if (SerialScaleUtils.this.listener != null) {
                            LogUtils.e("称重：--->>>" + blueToothScaleUtils.getWeight());
                            SerialScaleUtils.this.listener.serialScaleWeight(blueToothScaleUtils.getWeight(), showWeight);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * init() runs before the value callback is registered. Each pushed value is cached and
     * forwarded as both the raw and the display weight.
     */
    private void openRongDaScale() {
        NewRdSerialPortUtils.getInstance().init();
        NewRdSerialPortUtils.getInstance().setOnScaleDataChangeListener(value -> {
            weight = value;
            SerialScaleWeightListener listener = this.listener;
            if (listener != null) {
                listener.serialScaleWeight(value, value);
            }
        });
    }

    /**
     * Same pattern as openRongDaScale, using the NewZQSerialPortUtils driver.
     */
    private void openZQScale() {
        NewZQSerialPortUtils.getInstance().init();
        NewZQSerialPortUtils.getInstance().setOnScaleDataChangeListener(value -> {
            weight = value;
            SerialScaleWeightListener listener = this.listener;
            if (listener != null) {
                listener.serialScaleWeight(value, value);
            }
        });
    }

    private void openBlsScale() {
        BlsSerialPortUtils.getInstance().init();
        BlsSerialPortUtils.getInstance().setDataReceivedListener((value, state) -> {
            // This driver delivers text, which parseDouble converts and which throws
            // NumberFormatException if it is not numeric. The state argument is not used.
            double parsedWeight = Double.parseDouble(value);
            weight = parsedWeight;
            SerialScaleWeightListener listener = this.listener;
            if (listener != null) {
                listener.serialScaleWeight(parsedWeight, parsedWeight);
            }
        });
    }

    /**
     * Only registers the callback; unlike the other callback drivers, no init or port-open call
     * happens here.
     */
    private void openOneAddOneScale() {
        OneAddOneScaleHelper.getInstance().setOnScaleDataChangeListener(value -> {
            weight = value;
            SerialScaleWeightListener listener = this.listener;
            if (listener != null) {
                listener.serialScaleWeight(value, value);
            }
        });
    }

    /**
     * Each tick caches the port's display weight and forwards it as the second argument, with the
     * raw weight as the first. With no listener set, the tick only updates the cache.
     */
    private void openOtherModelScale() {
        Observable.interval(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ByCloudObserver<Long>() {
                    @Override
                    public void onSuccess(Long response) {
                        SerialScaleUtils.this.weight = serialPortUtils.getShowWeight();
                        if (SerialScaleUtils.this.listener != null) {
                            LogUtils.e("称重：--->>>" + serialPortUtils.getWeight());
                            SerialScaleUtils.this.listener.serialScaleWeight(serialPortUtils.getWeight(), SerialScaleUtils.this.weight);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * Registers the callback without the "none installed yet" check that
     * setSerialScaleWeightListener applies for this same model.
     */
    private void openSunMiScale() {
        SerialScaleHelper.getInstance().setOnScaleDataChangeListener(value -> {
            weight = value;
            SerialScaleWeightListener listener = this.listener;
            if (listener != null) {
                listener.serialScaleWeight(value, value);
            }
        });
    }

}
