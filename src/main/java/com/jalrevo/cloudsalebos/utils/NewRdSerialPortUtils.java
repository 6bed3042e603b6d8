/*
 * Connects to a scale through PosManager and turns its events into weight readings. init creates
 * the manager and starts the scale connection; its status and data callbacks become Messages for
 * mHandler. Status events become codes 1001–1004 that show toasts, and a serial connect also sends
 * the version command. Scale replies become code 2001, which turns the reading into weight and
 * sends it to EventBus and an optional listener. init must run before closeSerialPort, zero or
 * tare, because those methods use posManager and init creates it.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.jalrevo.cloudsalebos.RdScale.manager.PosManager;
import com.jalrevo.cloudsalebos.RdScale.utils.Utils;
import com.jalrevo.cloudsalebos.application.BYCMApplication;
import com.jalrevo.cloudsalebos.event.ScaleWeightEvent;
import com.rt.printerlibrary.bean.ScaleBean;
import com.rt.printerlibrary.cmd.ScaleCmd;
import com.rt.printerlibrary.connect.PosInterface;
import com.rt.printerlibrary.connect.SerialPortInterface;
import com.rt.printerlibrary.connect.UsbInterface;
import com.rt.printerlibrary.utils.ScaleUtils;

import org.greenrobot.eventbus.EventBus;

public class NewRdSerialPortUtils {
    private final String TAG = NewRdSerialPortUtils.class.getSimpleName();
    private Context mContext;
    private static NewRdSerialPortUtils instance;
    private PosManager posManager;
    private String showWeight;
    private double weight;
    private String scaleVersion;
    private ScaleBean scaleBean;
    private boolean isCon = false;

    private NewRdSerialPortUtils() {
    }

    public void closeSerialPort() {
        posManager.cleanPosListener();
        posManager.disconnectPrinter();
        posManager.disconnectScale();
    }

    /**
     * Creates the one instance on first use; the thread that calls first also constructs mHandler,
     * and the no-argument Handler binds to that thread's Looper.
     */
    public static NewRdSerialPortUtils getInstance() {
        if (instance == null) {
            synchronized (RdSerialPortUtils.class) {
                if (instance == null) {
                    instance = new NewRdSerialPortUtils();
                }
            }
        }
        return instance;
    }

    private int cmdType = -1;

    public void init() {
        mContext = BYCMApplication.getContext();
        scaleBean = new ScaleBean();
        posManager = new PosManager(mContext) {
            @Override
            public void posStatusCallback(PosInterface pos, int status) {
                // pos:配置的参数,比如USB,串口参数  status: 0:pos断开连接  1:POS已连接
                handlePosStatus(pos, status);
            }

            @Override
            public void posMsgCallback(PosInterface pos, byte[] msg) {
                // pos:配置的参数,比如USB,串口参数  msg: 秤返回数据
                Utils.printLogD(getHexStr(msg)); // 打印服务通信
                handlePosMsg(pos, msg);
            }

        };
        connectScale();
    }

    /**
     * An 11-byte reply is taken as the version answer and leaves parsedBean null; any other length
     * is parsed as a weight. Both cases post 2001, so after a version reply the handler reuses the
     * last scaleBean and announces the same weight again.
     */
    private void handlePosMsg(PosInterface pos, byte[] msg) {
        ScaleBean parsedBean = null;
        if (msg.length == 11) { // 处理版本号
            scaleVersion = ScaleUtils.getInstance().parseVersion(msg);
            Utils.printLogD(" " + scaleVersion);
        } else { // 处理重量
            parsedBean = ScaleUtils.getInstance().parseWeight(msg);
        }
        Message message = new Message();
        message.what = 2001;
        message.obj = parsedBean;
        mHandler.sendMessage(message);
    }

    public double getWeight() {
        return weight;
    }

    public String getShowWeight() {
        return showWeight;
    }

    /**
     * Turns the raw integer into a decimal weight by dividing by 10 raised to getDotNumbers, with
     * a minimum of 10 because the loop never runs for one dot or fewer. Example: raw 1234 with 3
     * dots gives scale 1000, so 1.234 times the unit base; with a base of 1 that is 1.234, or
     * -1.234 when isPlus is false.
     */
    private void changeScaleUI() {
        int scale = 10;
        for (int i = 1; i < scaleBean.getDotNumbers(); i++) {
            scale *= 10;
        }
        double currUnitBase = SpHelpUtils.getSerialScaleUnitBase();// 串口称的单位
        weight = CalcUtils.addV3(0D, 1.0F * scaleBean.getWeight() / scale * currUnitBase);
        if (!scaleBean.isPlus()) {
            weight = -weight;
        }
        LogUtils.e("=容大  = "+scaleBean.getWeight());
        // The event flag is true only when this reading equals the previous one and the previous
        // one is nonzero. preWeight is updated only after the post, so the comparison always sees
        // the earlier reading.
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
        posManager.connectScalePos();
    }

    /**
     * Maps the state and the interface type to a code: 1001 and 1002 mean connected over USB and
     * serial, 1003 and 1004 mean disconnected. Any other status or type leaves what at 0, which
     * the handler's default case ignores. configObject must not be null because its text prefixes
     * the toast.
     */
    private void handlePosStatus(PosInterface pos, int status) {
        Message message = new Message();
        Object configObject = pos.getConfigObject();
        message.obj = configObject.toString();
        if (status == 1) {// 连接上
            if (pos instanceof UsbInterface) { // 这里先判断是否是usb连接
                message.what = 1001;
            } else if (pos instanceof SerialPortInterface) {
            message.what = 1002;
        }
        } else if (status == 0) { // 断开连接
            if (pos instanceof UsbInterface) {
                message.what = 1003;
            } else if (pos instanceof SerialPortInterface) {
                message.what = 1004;
            }
        }
        mHandler.sendMessage(message);
    }

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001://usb连上
                    Utils.showToast(mContext, msg.obj + ": connected");
                    break;
                case 1002://串口连上
                    Utils.showToast(mContext, msg.obj + ": connected");
                    LogUtils.e("容大秤连接地址 "+(String) msg.obj+" 容大秤连接状态 = "+posManager.isScaleConnect());
                    // Asking for the version right after a serial connect produces the 11-byte
                    // reply that handlePosMsg recognises.
                    posManager.sendMsgToScale(new ScaleCmd().getVersionCmd());
                    break;
                case 1003://usb连接中断
                    Utils.showToast(mContext, msg.obj + ": disconnected");
                    break;
                case 1004://串口连接中断
                    Utils.showToast(mContext, msg.obj + ": disconnected");

                    break;

                case 2001:
                    // A null obj comes from a version reply; the earlier scaleBean (at first the
                    // empty one made in init) is kept and converted again.
                    if (msg.obj != null) {
                        scaleBean = (ScaleBean) msg.obj;
                    }
                    changeScaleUI();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Writes each byte as two uppercase hex digits separated by spaces, e.g. {0x01, 0x0A, (byte)
     * 0xFF} gives "01 0A FF"; an empty array gives "".
     */
    public String getHexStr(byte[] b) {
        String ret = "";
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < b.length; i++) {
            String hex = String.format("%02X", b[i]);
            sb.append(hex);
            sb.append(" ");
        }
        ret = sb.toString();
        return ret.trim();
    }

    private OnScaleDataChangeListener mOnScaleDataChangeListener;

    private double preWeight=0;

    public void setOnScaleDataChangeListener(OnScaleDataChangeListener listener) {
        mOnScaleDataChangeListener = listener;
    }
    public interface OnScaleDataChangeListener {
        void scaleDataChange(double weight);
    }

    /**
     * zero and tare both check the manager's scale connection first and show a hint instead of
     * sending when it is down; the success toast follows the send, not any reply from the scale.
     */
    public void zero() {
        if (!posManager.isScaleConnect()){
            Utils.showToast(mContext,"Please connect the scale first!");
            return;
        }
        posManager.sendMsgToScale(new ScaleCmd().getZeroCmd());
        ToastUtils.showMessage("归零成功");
    }

    /**
     * 去皮
     */
    public void tare() {
        if (!posManager.isScaleConnect()) {
            Utils.showToast(mContext,"Please connect the scale first!");
            return;
        }
        posManager.sendMsgToScale(new ScaleCmd().getTareCmd());
        ToastUtils.showMessage("去皮成功");
    }
}
