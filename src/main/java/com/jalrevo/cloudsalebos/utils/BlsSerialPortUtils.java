/*
 * Talks to a serial weighing scale: it opens the port named in the settings, reads its output on a
 * background thread, parses fixed-length frames and writes tare, zero and configuration commands.
 * One lazily created instance holds the port and the frame buffer, while the output stream, input
 * stream and read thread are static fields. init must run before commands are sent, because it
 * opens the streams, starts ReadThread2 and sends the configuration read 500 ms later. Each valid
 * frame goes to the registered listener as formatted text and is posted on the EventBus as a
 * ScaleWeightEvent.
 */
package com.jalrevo.cloudsalebos.utils;

import android.serialport.SerialPort;
import android.util.Log;

import com.jalrevo.cloudsalebos.event.ScaleWeightEvent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidParameterException;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class BlsSerialPortUtils {
    android.serialport.SerialPort mSerialPort2;
    /**
     * Formats weights with exactly three decimals, for example 1.5 as 1.500.
     */
    private DecimalFormat weightFormat = new DecimalFormat("#######0.000");
    private int mWeightState;
    private double mWeightNum;
    public static OutputStream mOutputStream2;
    public static InputStream mInputStream2;
    public static ReadThread2 mReadThread2;
    private static BlsSerialPortUtils instance;

    /**
     * Holds received bytes as two lowercase hex characters each, so one 16-byte frame fills 32
     * characters.
     */
    private StringBuilder hexBuffer = new StringBuilder();

    public static BlsSerialPortUtils getInstance() {
        if (instance == null) {
            synchronized (BlsSerialPortUtils.class) {
                if (instance == null) {
                    instance = new BlsSerialPortUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the port once and returns the cached one afterwards. The baud setting is parsed as a
     * double and truncated, so a value such as 9600.0 becomes 9600.
     */
    public SerialPort getSerialPort2() throws SecurityException, IOException, InvalidParameterException {
        if (mSerialPort2 == null) {
            mSerialPort2 = SerialPort
                    .newBuilder(
                            // 串口号
                            new File("/dev/" + SpHelpUtils.getSerialScalePort()),
                            // 波特率
                            (int) Double.parseDouble(SpHelpUtils.getSerialScaleBaud())
                    )
                    .build();
        }
        return mSerialPort2;
    }


    /**
     * Setting the field to null lets the next getSerialPort2 open the port again.
     */
    public void closeSerialPort2() {
        if (mSerialPort2 != null) {
            mSerialPort2.close();
            mSerialPort2 = null;
        }
    }

    public void init() {
        try {
            mSerialPort2 = getSerialPort2();
            mOutputStream2 = mSerialPort2.getOutputStream();
            mInputStream2 = mSerialPort2.getInputStream();
            /* Create a receiving thread */
            mReadThread2 = new BlsSerialPortUtils.ReadThread2();
            mReadThread2.start();
            // The configuration read is delayed 500 ms so it goes out after the port and the read
            // thread are running.
            UIUtils.postDelayed(new Runnable() {
                //延迟 发送读取配置命令
                @Override
                public void run() {
                    onRuleChangeClick();
                }
            }, 500);
        } catch (SecurityException e) {
            Log.e("BlsSerialPortUtils", "scale serial port not permitted", e);
        } catch (IOException e) {
            Log.e("BlsSerialPortUtils", "scale serial port could not be opened", e);
        } catch (InvalidParameterException e) {
            Log.e("BlsSerialPortUtils", "scale serial port configuration invalid", e);
        }
    }

    public void setDataReceivedListener(BlsSerialPortUtils.OnDataReceivedListener dataReceivedListener) {
        this.listener = dataReceivedListener;
    }

    public interface OnDataReceivedListener {
        public void onDataReceived(String weight, final String aData);
    }

    BlsSerialPortUtils.OnDataReceivedListener listener;

    private int readOffset = 0;

    /**
     * Feeds bytes one at a time into hexBuffer and checks for a complete frame each time the
     * buffer reaches exactly 32 characters.
     */
    protected void onDataReceived(final byte[] buffer, final int size, int readOffset) {
        for (int i = 0; i < size; i++) {
            //未接收完成的数据 一直执行添加操作
            hexBuffer.append(String.format("%02x", buffer[i]));

            if (hexBuffer.length() == 32) {
                // A frame must begin with bytes 01 02 and carry 03 04 at hex positions 26 to 29,
                // bytes 13 and 14. A 32-character buffer that fails this is kept, and later bytes
                // push it past 32, where only the trimming and size rules below apply.
                if (hexBuffer.toString().startsWith("0102") && hexBuffer.toString().substring(26, 30).equals("0304")) {//秤商 发送的传输结束符标志  0304为最后两位
                    try {
                        //校验成功 结束当前length为32数据的读取,并重置长度
                        if (BccUtil.checkXor(hexBuffer.toString().substring(4, 26)).equals("00")) {
                            Log.e("bcc校验", "校验通过");
                            // The status byte's hex text is parsed as a decimal number, so a byte
                            // with hex letters throws and the catch drops the frame; status 46
                            // produces no weight and 53 marks the reading as overloaded.
                            mWeightState = Integer.parseInt(hexBuffer.toString().substring(4, 6));
                            if (46 != mWeightState) {
                                // Weight text comes from hex positions 6 to 19, seven bytes,
                                // converted by MyAscII.toStringHex1 and parsed as a double.
                                mWeightNum = Double.parseDouble(MyAscII.toStringHex1(hexBuffer.toString().substring(6, 20)));
                                String weight = weightFormat.format(mWeightNum);
                                if (listener != null) {
                                    listener.onDataReceived(weight, "");
                                }
                                boolean overload = false;
                                if (53 == mWeightState) {
                                    overload = true;
                                }
                                EventBus.getDefault().post(new ScaleWeightEvent(mWeightNum, overload));
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A buffer with correct header and trailer is cleared after processing, even
                    // when the check failed or parsing threw.
                    hexBuffer.delete(0, hexBuffer.length());
                }
            } else if (hexBuffer.length() > 32 && hexBuffer.toString().endsWith("0102")) {//数据长度大于 32 且末尾为数据头 0102的    清空前面的数据只保留数据头
                hexBuffer.delete(0, hexBuffer.length() - 4);
            }
            //剩余长度是大于300的,清空
            if (hexBuffer.length() > 300) {
                hexBuffer.delete(0, hexBuffer.length());
            }
        }
    }

    private class ReadThread2 extends Thread {
        @Override
        public void run() {
            super.run();
            // Polls every 10 ms and reads up to 64 bytes; an IOException ends the thread and a
            // null input stream makes it return.
            while (!isInterrupted()) {
                try {
                    Thread.sleep(10);
                    byte[] buffer = new byte[64];
                    if (mInputStream2 == null) return;
                    int size = mInputStream2.read(buffer);
                    if (size > 0) {
                        onDataReceived(buffer, size, readOffset);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * OutputStream.write(int) sends only the low eight bits of each value. Any exception,
     * including a null stream before init, is printed and swallowed.
     */
    public void sendCommand2(int... datas) {
        try {
            for (int value : datas) {
                mOutputStream2.write(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 去皮
     */
    public void tare() {
        // Fixed byte sequence sent as is, without waiting for any answer.
        sendCommand2(0x3C, 0x54, 0x4B, 0x3E, 0x09);
    }

    /**
     * 置零
     */
    public void zero() {
        sendCommand2(0x3C, 0x5A, 0x4B, 0x3E, 0x09);
    }

    /**
     * 读取配置
     */
    public void onRuleChangeClick() {
        // Seventeen bytes, the first being 0x03, sent without waiting for any answer.
        int command = 0x03;
        sendCommand2(command, 0x00, 0x00, 0x00, 0x00, 0x00, 0x0C, 0x00, 0x80, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x8C, 0x04);
    }
}
