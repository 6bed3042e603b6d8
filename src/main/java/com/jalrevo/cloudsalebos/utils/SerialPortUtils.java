/*
 * Reads weight readings from a serial-port scale and publishes them as ScaleWeightEvent posts on
 * EventBus. openSerialPort takes the port name and baud rate from preferences, opens the port and
 * starts ReadThread, which polls the input stream and passes each chunk to postOnReceived. That
 * method appends the bytes to mRecvStream under mRecvLock and sends a message to mHandler, whose
 * thread runs updateRecvView. updateRecvView waits for a complete frame according to the
 * configured scale model, then drains the buffer into sendWeith and getFinalWeight, which parse
 * the number and update weight, showWeight and preWeight. closeSerialPort stops the read loop
 * through threadStatus.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.serialport.SerialPort;
import android.text.TextUtils;
import android.util.Log;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.event.ScaleWeightEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.greenrobot.eventbus.EventBus;

public class SerialPortUtils {
    //单例模式，构造器私有
    private final String TAG = "SerialPortUtils";
    private static SerialPortUtils instance;
    /**
     * Set by openSerialPort; null after a failed open.
     */
    public static SerialPort serialPort;
    private String path = "/dev/ttyS1";//默认路径
    private int baudrate = 9600; //默认波特率
    public String data_;
    public boolean serialPortStatus = false; //是否打开串口标志
    /**
     * Inverted stop flag: false keeps ReadThread looping and true makes it exit at its next check.
     */
    public volatile boolean threadStatus; //线程状态，为了安全考虑，设置一个停止线程的状态
    public InputStream inputStream = null;
    /**
     * Guards mRecvStream, which the reader thread writes and the handler thread drains and resets.
     */
    private final Object mRecvLock = new Object();
    private final ByteArrayOutputStream mRecvStream = new ByteArrayOutputStream();
    private Context activity;
    private static final int MSG_ON_RECIEVED = 0x01;
    private static final int MSG_ON_RECV_STOP = 0x02;
    /**
     * weight is the last accepted reading, showWeight is the value for display, and preWeight is
     * the previous reading that stability checks compare against.
     */
    private double weight;
    private volatile double showWeight;//显示在界面上的重量
    private double preWeight;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, which is
     * the first caller of getInstance, so updateRecvView runs there. Only MSG_ON_RECIEVED is acted
     * on.
     */
    final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_ON_RECIEVED) {
                updateRecvView();
            }
            super.handleMessage(msg);
        }
    };
    private SerialPortUtils() {

    }
    //打开串口的方法
    public SerialPort openSerialPort() {
        try {
            // A blank port name skips opening, and the method returns whatever serialPort already
            // holds, possibly null.
            if (StringUtils.isNotBlank(SpHelpUtils.getSerialScalePort())) {
                // The stored baud text is parsed as a double and truncated, so "9600.0" gives
                // 9600; text that cannot be parsed goes to the NumberFormatException handler.
                serialPort = SerialPort.newBuilder(new File("/dev/" + SpHelpUtils.getSerialScalePort()), (int) Double.parseDouble(SpHelpUtils.getSerialScaleBaud())).build();
                serialPortStatus = true;
                // Must be false before the thread starts, or the read loop exits at once.
                threadStatus = false; //线程状态

                //获取打开的串口中的输入流，以便于串口数据的接收
                inputStream = serialPort.getInputStream();
                // A new session starts comparing readings against zero.
                preWeight = 0;
                WriteErrorLogUtils.writeErrorLog(null, "openSerialPort()", ":",TimeUtils.getCurrentDay() + "打开连接dev:" + SpHelpUtils.getSerialScalePort() + "波特率:" + SpHelpUtils.getSerialScaleBaud());
                new ReadThread().start(); //开启读串口数据的线程
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            serialPort = null;
            WriteErrorLogUtils.writeErrorLog(null, "openSerialPort()", ":", TimeUtils.getCurrentDay() + "NumberFormatException"+e.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            serialPort = null;
            WriteErrorLogUtils.writeErrorLog(null, "openSerialPort()", ":", TimeUtils.getCurrentDay() + "Exception:"+e.toString());
        }

        Log.d(TAG, "openSerialPort: 打开串口");
        return serialPort;
    }

    //获取电子秤实例
    public static SerialPortUtils getInstance() {
        if (instance == null) {
            synchronized (SerialPortUtils.class) {
                if (instance == null) {
                    instance = new SerialPortUtils();
                }
            }
        }
        return instance;
    }

    //关闭串口的方法
    public void closeSerialPort() {
        try {
            // Any exception here, including a null inputStream when the port was never opened,
            // skips the remaining steps and is only logged.
            inputStream.close();
            serialPortStatus = false;
            // Ends the ReadThread loop on its next iteration.
            threadStatus = true; //线程状态
            serialPort.close();
        }
        catch (Exception e) {
            Log.e(TAG, "closeSerialPort: 关闭串口异常：" + e.toString());
            return;
        }
        Log.d(TAG, "closeSerialPort: 关闭串口成功");
    }

    public void sendSerialPort(String data) {
        Log.d(TAG, "sendSerialPort: 发送数据");
    }

    //读取串口数据的线程
    private class ReadThread extends Thread {
        public void run() {
            super.run();
            //判断进程是否在运行，更安全的结束进程
            while (inputStream != null && threadStatus == false) {
                //获取 16进制的字节数据
                byte[] buffer = new byte[128];
                int size; //读取数据的大小
                try {
                    // Polling available() avoids a blocking read, so the stop flag is rechecked
                    // about every 50 ms while the line is idle.
                    if (inputStream.available() > 0) {
                        size = inputStream.read(buffer);
                        if (size <= 0) {
                            continue;
                        }
                        WriteLogUtils.getInstance().get().append("buffer:" + buffer).append("\n");
                        if (size > 0) {
                            // Copies exactly the bytes read, so a 17-byte read yields a 17-byte
                            // array without the unused tail of the 128-byte buffer.
                            ByteBuffer buf = ByteBuffer.allocate(size);
                            buf.put(buffer, 0, size);
                            postOnReceived(buf.array());
                        }
                    }
                    else {
                        //没有数据时休眠50毫秒
                        Thread.sleep(50);
                    }
                } catch (Exception e) {
                    // Read errors are logged, the thread pauses 50 ms, and the loop continues
                    // until the flag or the stream stops it.
                    Log.e(TAG, "run: 数据读取异常：" + e.toString());
                    SystemClock.sleep(50);
                }
            }
        }
    }

    // 清除单例
    public void setInstance() {
        // The next getInstance builds a new object, and the old object's port and thread are left
        // as they are.
        instance = null;
    }

    /**
     * Used only when logging text from an unrecognised scale model.
     */
    public void setActivity(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /**
     * Several chunks may accumulate before the handler runs, so a later message can find the
     * buffer already drained.
     */
    private void postOnReceived(byte[] data) throws IOException {
        synchronized (mRecvLock) {
            mRecvStream.write(data);
        }
        mHandler.obtainMessage(MSG_ON_RECIEVED).sendToTarget();
    }

    /**
     * 接收数据
     */
    private void sendWeith(String txt) {
        // Parsing exceptions are swallowed here; empty text reports zero as not stable.
        if (!TextUtils.isEmpty(txt)) {
            try {
                getFinalWeight(txt);
            } catch (Exception e) {
                String msg = e.getMessage();
            }
        } else {//发送0
            weight = 0;
            EventBus.getDefault().post(new ScaleWeightEvent(0, false));
        }
    }

    /**
     * For the two framed models, an incomplete frame returns early and leaves the bytes buffered
     * for the next message.
     */
    void updateRecvView() {
        WriteLogUtils.getInstance().get().append("========").append("\n");
        String txt;
        synchronized (mRecvLock) {
            WriteLogUtils.getInstance().get().append("大华ACS-30AB".equals(SpHelpUtils.getSerialScaleModel()) + ":gg").append("\n");
            if ("大华ACS-30AB".equals(SpHelpUtils.getSerialScaleModel())) {
                WriteLogUtils.getInstance().get().append("大华ACS-30AB：" + "---mRecvStream.toByteArray():" + mRecvStream.toByteArray() + "mRecvStream.toString()" + mRecvStream.toString()).append("\n");
                // Converts the bytes to hex text to look for the byte pair 0x0A 0x0D; bytes 31 0A
                // 0D become "31 0A 0D ", which matches.
                String byteArray = bytesToHexString(mRecvStream.toByteArray());
                WriteLogUtils.getInstance().get().append("大华ACS-30AB".equals(SpHelpUtils.getSerialScaleModel()) + ":gg").append("\n");
                if (byteArray.indexOf("0A 0D") != -1) {
                    // The whole buffer, including any bytes after the terminator, becomes one
                    // text.
                    txt = mRecvStream.toString();
                    mRecvStream.reset();
                }
                else {
                    return;
                }
            }
            else if ("顶尖OS2X".equals(SpHelpUtils.getSerialScaleModel())) {
                // This model is treated as complete once "kg" appears anywhere in the buffer.
                if (mRecvStream.toString().indexOf("kg") != -1) {
                    txt = mRecvStream.toString();
                    mRecvStream.reset();
                }
                else {
                    return;
                }
            }
            else {
                // Any other model takes whatever has arrived with no framing, so an
                // already-drained buffer gives empty text and a zero reading.
                txt = mRecvStream.toString();
                WriteLogUtils.getInstance().get().append("直接获取电子秤txt:" + txt).append("\n");
                mRecvStream.reset();
            }
        }
        // Trimming turns whitespace-only text into empty text, which sendWeith reports as zero.
        sendWeith(txt.trim());
        WriteLogUtils.getInstance().get().append("txt:" + txt.trim()).append("\n");

    }

    /**
     * Writes each byte as two uppercase hex digits and a space, e.g. {0x0A, 0x0D} gives "0A 0D ".
     */
    static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02X ", bytes[i]));
        }
        return sb.toString();
    }

    private void getFinalWeight(String s) throws Exception {
        // A multiplier from preferences, applied to every model's parsed number.
        double unitBase = SpHelpUtils.getSerialScaleUnitBase();
        if ("顶尖OS2X".equals(SpHelpUtils.getSerialScaleModel())) {

            try {
                // If parsing fails, showWeight keeps its previous value, which is still posted
                // below.
                showWeight = Double.parseDouble(StringUtils.getSerialPortWeight(s)) * unitBase;
            } catch (Exception e) {
                String msg = e.getMessage();
            }

            LogUtils.i("showWeight--->>>" + showWeight);
            // Text starting with "S" is posted as stable.
            if (s.startsWith("S")) {
                EventBus.getDefault().post(new ScaleWeightEvent(showWeight, true));
            }
            else {
                EventBus.getDefault().post(new ScaleWeightEvent(showWeight, false));
            }

            if (s.startsWith("S")) {
                // weight only takes stable readings and is otherwise zero. A parse failure here
                // propagates to sendWeith after the event has already been posted.
                weight = Double.parseDouble(StringUtils.getSerialPortWeight(s)) * unitBase;
            }
            else {
                weight = 0;
            }
            WriteErrorLogUtils.writeErrorLog(null, "顶尖OS2X", ":",TimeUtils.getCurrentDay() + "weight:" + weight);

        }
        else if ("大华ACS-30AB".equals(SpHelpUtils.getSerialScaleModel())) {
            WriteLogUtils.getInstance().get().append("大华ACS-30AB：" + "---value:" + s).append("\n");
            String content5 = StringUtils.getSerialPortWeight(s);
            WriteLogUtils.getInstance().get().append("大华ACS-30AB：" + content5.length() + "---serialPortWeight:" + content5).append("\n");
            // Extracted text shorter than 10 characters is dropped without any event.
            if (content5.length() < 10) {
                return;
            }
            try {
                // Scaled down by 1e9, e.g. "1500000000" with unitBase 1 gives 1.5.
                weight = Double.parseDouble(content5) / 1000000000 * unitBase;

                // A reading is marked stable only when it exactly equals the previous one; a
                // changed reading updates preWeight and is posted as not stable.
                if (weight == preWeight) {
                    EventBus.getDefault().post(new ScaleWeightEvent(weight, true));
                }
                else {
                    preWeight = weight;
                    EventBus.getDefault().post(new ScaleWeightEvent(weight, false));
                }
                showWeight = weight;
                WriteLogUtils.getInstance().get().append("大华ACS-30AB：" + "最终重量---showWeight:" + showWeight).append("\n");
                WriteErrorLogUtils.writeErrorLog(null, "大华ACS-30AB", ":",TimeUtils.getCurrentDay() + "weight:" + weight);
            } catch (Exception e) {
                e.printStackTrace();
                weight = 0;
                EventBus.getDefault().post(new ScaleWeightEvent(weight, false));
            }
        }
        else if ("大华ACS-15AB".equals(SpHelpUtils.getSerialScaleModel())) {
            String content1 = StringUtils.getSerialPortWeight(s);
            try {
                // Scaled down by 1000, e.g. "1250" gives 1.25 with unitBase 1.
                weight = Double.parseDouble(content1) / 1000 * unitBase;
                if (weight == preWeight) {
                    EventBus.getDefault().post(new ScaleWeightEvent(weight, true));
                }
                else {
                    preWeight = weight;
                    EventBus.getDefault().post(new ScaleWeightEvent(weight, false));
                }
                showWeight = weight;
            } catch (Exception e) {
                e.printStackTrace();
                weight = 0;
                EventBus.getDefault().post(new ScaleWeightEvent(weight, false));
            }
        }
        else if ("云惠-PC1".equals(SpHelpUtils.getSerialScaleModel())) {
            String content1 = StringUtils.getSerialPortWeight(s);
            try {
                weight = Double.parseDouble(content1) * unitBase;
                if (weight == preWeight) {
                    EventBus.getDefault().post(new ScaleWeightEvent(weight, true));
                }
                else {
                    preWeight = weight;
                    EventBus.getDefault().post(new ScaleWeightEvent(weight, false));
                }
                showWeight = weight;
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the branches above, a parse failure here posts no event.
                weight = 0;
            }
        }
        else {
            // Unknown models only have their raw text logged, and no weight is posted.
            WriteErrorLogUtils.writeErrorLog(activity, null, "电子计价秤", "电子计价秤", s);
        }
    }

    public boolean getSerialPortStatus() {
        return serialPortStatus;
    }

    /**
     * Returns the last accepted reading, which may differ from getShowWeight for the model that
     * sets weight only on stable readings.
     */
    public double getWeight() {
        return weight;
    }

    public double getShowWeight() {
        return showWeight;
    }
}
