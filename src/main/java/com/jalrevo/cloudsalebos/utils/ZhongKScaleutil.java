/*
 * Drives a serial scale through the SCL library. openScale builds an SCL on a /dev port and starts
 * two background threads: one polls frames and the other counts 50 ms ticks. The reader posts each
 * frame to a Handler, which parses the weight and scales it by the saved unit base. It then
 * publishes a ScaleWeightEvent on EventBus with a stability flag. Calibration and tare-value
 * setters queue commands through the same Handler, while tare and zero call SCL directly.
 * closeScale clears the loop flags and spins until both threads report that they have exited.
 */
package com.jalrevo.cloudsalebos.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.wintec.wtandroidjar.SCL;

import com.jalrevo.cloudsalebos.event.ScaleWeightEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZhongKScaleutil {
    public static ZhongKScaleutil instance = null;
    SCL scl;
    private Context context;
    SharedPreferences mSharedPreferences;
    public List<String> ports;
    /**
     * Read keeps the polling loop running. ReadOver is true while that loop is actually inside
     * run(), so closeScale can wait for it to finish.
     */
    private volatile boolean Read = false;
    volatile boolean ReadOver = false;
    byte[] data = new byte[20];
    /**
     * wdzt and wdOver play the same two roles for the tick-counting thread.
     */
    volatile boolean wdzt = true;
    volatile boolean wdOver = false;
    /**
     * wdbz is true while the latest frame reported an unstable weight. time counts 50 ms ticks
     * since wdbz last turned true.
     */
    boolean wdbz = false;
    int time = 0;
    int calibrationnum = 0;
    double tarenum = 0.00;
    double gravitynum = 0.00;
    /**
     * x1 to x4 are sent unchanged to send_other when message 5 is handled.
     */
    int x1 = -1;
    int x2 = -1;
    int x3 = -1;
    int x4 = -1;
    int x5 = -1;
    String COM_Port = null;
    int COM_num = -1;
    boolean Set15KG = false;
    boolean Calibration = false;
    boolean Librationzero = false;
    boolean Setother = false;
    boolean Settare = false;
    boolean Tare = false;
    boolean Version = false;
    boolean Zero = false;
    boolean Gravity = false;

    public static final String ZHONG_KE = "中科英泰一体称（ACS-S2100）";

    /**
     * A fixed list of serial device names, without the /dev/ prefix that openScale adds.
     */
    public ZhongKScaleutil() {
        ports = new ArrayList<>();
        ports.add("ttyS0");
        ports.add("ttyS1");
        ports.add("ttySAC0");
        ports.add("ttySAC1");
        ports.add("ttySAC2");
        ports.add("ttySAC3");
        ports.add("ttySAC4");
    }

    public static ZhongKScaleutil getInstance() {
        if (instance == null) {
            synchronized (ZhongKScaleutil.class) {
                if (instance == null) {
                    instance = new ZhongKScaleutil();
                }
            }
        }
        return instance;

    }

    /**
     * Polls until Read is cleared. A read_standard result of 0 means data holds a frame, which is
     * sent as message 1. It is cloned because the next read overwrites the shared buffer. Results
     * 1 and 2 become messages 6 and 7, and any other result is dropped before the loop reads
     * again.
     */
    Runnable bzzl = new Runnable() {
        public void run() {
            ReadOver = true;
            while (Read) {
                int i = scl.read_standard(data);
                if (i == 0) {
                    Log.i("ss-3", scl.ASCII2HexString(data, 20));
                    Message message = new Message();
                    message.what = 1;
                    message.obj = data.clone();
                    mHandler.sendMessage(message);
                } else if (i == 1) {
                    Log.i("ss-1", scl.ASCII2HexString(data, 20));
                    Message message = new Message();
                    message.what = 6;
                    mHandler.sendMessage(message);
                } else if (i == 2) {
                    Message message = new Message();
                    message.what = 7;
                    mHandler.sendMessage(message);
                }
            }
            ReadOver = false;
        }
    };

    /**
     * Adds one to time about every 50 ms while wdzt is set. Message 1 resets time to 0 when the
     * weight turns unstable.
     */
    Runnable wd = new Runnable() {
        public void run() {
            wdOver = true;
            while (wdzt) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                time++;
            }
            wdOver = false;
        }
    };

    /**
     * Takes a device name or a full path: "ttyS1" becomes "/dev/ttyS1", and "/dev/ttyS1" is used
     * unchanged. An empty or null path only shows a toast.
     */
    public void openScale(String portPath) {
        if (TextUtils.isEmpty(portPath)) {
            ToastUtils.showMessage("串口路径空");
        } else {
            try {
                if (portPath.startsWith("/dev/")) {
                    COM_Port = portPath;
                } else {
                    COM_Port = "/dev/" + portPath;
                }
                // Any existing connection is closed first, which waits for the old threads to exit
                // before a new SCL replaces it.
                if (scl != null) {
                    closeScale();
                }
                scl = new SCL(COM_Port);
                // Both loop flags must be true before the threads start, otherwise their while
                // loops would end at once.
                Read = true;
                wdzt = true;
                scl.RESUME();
                new Thread(bzzl).start();
                new Thread(wd).start();
            } catch (Exception e) {
                // Any exception here goes to the error log and a toast instead of being thrown.
                WriteErrorLogUtils.writeErrorLog(null, "开启中科电子秤", "", "异常:" + e.getMessage());
                ToastUtils.showMessage("中科电子秤连接异常:" + e.getMessage());
            }
        }
    }

    public void openScale() {
        // An empty saved port is passed through unchanged, so the other overload shows its
        // empty-path toast.
        String port = SpHelpUtils.getSerialScalePort();
        String path = TextUtils.isEmpty(port) ? port : "/dev/" + port;
        openScale(path);
    }

    /**
     * Returns the Read flag, which is true from a successful openScale until closeScale.
     */
    public boolean isScaleClosed() {
        return Read;
    }

    /**
     * Clearing the flags asks both threads to stop. The loop then busy-waits until ReadOver and
     * wdOver are false, so scl is not nulled while the reader may still call read_standard on it.
     */
    public void closeScale() {
        Read = false;
        wdzt = false;
        // Reset so that getSuttle reports 0 after closing.
        suttle = 0;
        while (true) {
            if (ReadOver) {
                continue;
            } else if (wdOver) {
                continue;
            } else {
                break;
            }
        }
        scl = null;
    }

    /**
     * Uses scl directly, so openScale must have succeeded first.
     */
    public void set15KG() {
        Set15KG = true;
        scl.send_parameter(1, 15, 6, 3, 1, 2);
    }

    /**
     * Parses the range on the caller's thread and sends message 2, so calibration_range runs on
     * the Handler thread. An empty string returns quietly. A null string throws
     * NullPointerException and a non-integer throws NumberFormatException to the caller.
     */
    public void setCalibration(String calibration_num) {

        if (calibration_num.length() < 1) {
            return;
        }
        calibrationnum = Integer.parseInt(calibration_num);
        Message message = new Message();
        message.what = 2;
        mHandler.sendMessage(message);
    }

    public void setZero() {
        Librationzero = true;
        scl.calibration_zero();
    }

    /**
     * Queues message 5, which sends x1 to x4 through send_other.
     */
    public void setOther() {
        Message message = new Message();
        message.what = 5;
        mHandler.sendMessage(message);
    }

    /**
     * Follows the same pattern as setCalibration, with a decimal value and message 3.
     */
    public void setTare(String tare_num) {
        if (tare_num.length() < 1) {
            return;
        }
        tarenum = Double.parseDouble(tare_num);
        Message message = new Message();
        message.what = 3;
        mHandler.sendMessage(message);

    }

    /**
     * Does nothing unless the read loop is on and scl exists.
     */
    public void tare() {
        if (Read) {
            if (scl != null) {
                Tare = true;
                scl.send_tare();
            }
        }
    }

    public void zero() {
        if (Read) {
            if (scl != null) {
                Zero = true;
                scl.send_zero();
            }
        }
    }

    /**
     * Uses scl directly, so openScale must have succeeded first.
     */
    public void getVersion() {
        Version = true;
        scl.get_versionget_version();
    }

    /**
     * Follows the same pattern as setTare, with message 4 leading to calibration_gravity.
     */
    public void setGravity(String gravity_num) {
        if (gravity_num.length() < 1) {
            return;
        }
        gravitynum = Double.parseDouble(gravity_num);
        Message message = new Message();
        message.what = 4;
        mHandler.sendMessage(message);

    }

    /**
     * Written only by message 1, and reset to 0 by closeScale.
     */
    private double suttle = 0.00;

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * first creates the instance. All the messages below are handled there, one at a time.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        byte[] frame = (byte[]) msg.obj;
                        SCL reader = scl;
                        if (reader == null || frame == null) {
                            break;
                        }
                        // Frame layout as read here: hex character 0 holds the status flags,
                        // characters 1 to 6 the weight digits, and 8 to 13 the price digits. A
                        // NumberFormatException from any of these parses drops the whole frame.
                        int flag = Integer.parseInt(reader.ASCII2HexString(frame, 20).substring(0, 1), 16);

                        String dtstring = reader.ASCII2HexString(frame, 20).substring(1, 7);
                        String unitPrivce = reader.ASCII2HexString(frame, 20).substring(8, 14);
                        double result = Double.parseDouble(dtstring);
                        // the price field must parse as well, otherwise the frame is skipped
                        Double.parseDouble(unitPrivce);

                        double powerint = SpHelpUtils.getSerialScaleUnitBase();

                        // For example, weight digits "001250" with a unit base of 0.001 give 1.25,
                        // which is then passed through CalcUtils.addV3 with 0.0.
                        result = CalcUtils.addV3(0.0, powerint * result);
                        // lowest status bit set means the weight is stable
                        if ((flag & 0x01) != 1 && !wdbz) {
                            wdbz = true;
                            time = 0;
                        } else if ((flag & 0x01) == 1 && wdbz) {
                            wdbz = false;
                        }
                        // The event carries the scaled weight and true when the latest frame was
                        // stable.
                        EventBus.getDefault().post(new ScaleWeightEvent(result, !wdbz));

                        // Keeps the unscaled digits, not the scaled result.
                        suttle = Double.parseDouble(dtstring);

                    } catch (NumberFormatException e) {
                        // frames that don't parse are ignored
                    }
                    break;
                case 2:
                    Calibration = true;
                    scl.calibration_range(calibrationnum);
                    break;
                case 3:
                    Settare = true;
                    scl.send_ytare(tarenum);
                    break;
                case 4:
                    Gravity = true;
                    scl.calibration_gravity(gravitynum);
                    break;
                case 5:
                    Setother = true;
                    scl.send_other(x1, x2, x3, x4);
                    break;
                // Reader results 1 and 2 arrive here as messages 6 and 7 and are ignored.
                case 6:
                    break;
                case 7:
                    break;
                // Reopens from the saved port name, repeating openScale's setup steps; no method
                // in this class sends message 8.
                case 8:
                    String port = SpHelpUtils.getSerialScalePort();
                    if (TextUtils.isEmpty(port)) {
                        ToastUtils.showMessage("串口地址不能为空");
                    } else {
                        COM_Port = "/dev/" + port;
                        scl = new SCL(COM_Port);
                        Read = true;
                        wdzt = true;
                        scl.RESUME();
                        new Thread(bzzl).start();
                        new Thread(wd).start();
                    }
                    break;
            }
        }
    };

    /**
     * Returns the unscaled weight of the last parsed frame, or 0 after closeScale.
     */
    public double getSuttle() {
        return suttle;
    }

}
