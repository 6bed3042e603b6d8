/*
 * Drives a customer-facing LED price display over a serial port, and can also send raw bytes on
 * that port and collect what comes back. The print* methods return at once unless ableFlag was set
 * by the no-argument constructor. Otherwise each call opens a LedCustomerDisplay on mPort, clears
 * it, shows the text and closes it again. Separately, openCloseSerialPort toggles one static
 * SerialPort shared by every instance and starts or stops a receiver thread. That thread appends
 * incoming bytes to mRecvStream under mRecvLock and signals mHandler, while sendData writes text
 * or parsed hex to the same port.
 */
package com.jalrevo.cloudsalebos.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.minipos.device.SerialPort;
import com.minipos.device.SerialPortConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.text.DecimalFormat;

public class GuestShowUtils {
    /**
     * Always prints at least one integer digit and exactly two decimals, so 0.5 becomes "0.50" and
     * 12 becomes "12.00".
     */
    private static DecimalFormat df = new DecimalFormat("#######0.00");//四舍五入保留两位浮点
    private String TAG = "GuestShowUtils";
    /**
     * A null mPort or a zero mBaudrate means no port is configured, and openCloseSerialPort
     * refuses to open in that state.
     */
    String mPort = null;
    int mBaudrate = 0;

    private final static int MSG_ON_RECIEVED = 1;
    private final static int MSG_ON_RECV_STOP = 2;
    /**
     * These line settings are passed unchanged into every SerialPortConfiguration built here.
     */
    private static int mDataBits = 8;
    private static int mStopBits = 1;
    private static int mParity = 0;
    private static int mFlowControl = 0;


    private static GuestShowUtils instance;
    /**
     * Static, so all instances share one open port, and closing it through any instance closes it
     * for all of them.
     */
    private static SerialPort mSerialPort;
    private static OutputStream mOutputStream;
    /**
     * Guards mRecvStream, which the receiver thread writes and the handler reads.
     */
    private final Object mRecvLock = new Object();
    private final ByteArrayOutputStream mRecvStream = new ByteArrayOutputStream();

    /**
     * Set only by the no-argument constructor, and only when a port name is stored.
     */
    private boolean ableFlag = false;// 是否启用客显
    final SerialPortDataReceiver mDataReceiver = new SerialPortDataReceiver();
    /**
     * 只允许在主线程使用的处理器
     */
    final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only MSG_ON_RECIEVED triggers a view update; any other message goes straight to the
            // superclass.
            switch (msg.what) {
                case MSG_ON_RECIEVED:
                    updateRecvView();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * When true, sendData sends the string's bytes; when false, it parses the string as
     * space-separated hex.
     */
    boolean mSendText = true;
    /**
     * Selects whether updateRecvView renders the received buffer as text or as hex.
     */
    boolean mRecvText = true;


    /**
     * 初始化
     */
    @SuppressLint("HandlerLeak")
    public GuestShowUtils() {
        // With no stored port this returns early, leaving ableFlag false and mPort null, so every
        // print* call becomes a no-op.
        if (StringUtils.isEquals(SpHelpUtils.getSerialGuestShowPort(), "")) {//不启用客显
            return;
        }
        ableFlag = true;

        // The stored name gets the device directory prefix, so "ttyS1" becomes "/dev/ttyS1".
        mPort="/dev/"+SpHelpUtils.getSerialGuestShowPort();
        // Integer.parseInt throws NumberFormatException on a non-numeric stored baud rate, which
        // makes the constructor fail.
        mBaudrate=Integer.parseInt(SpHelpUtils.getSerialGuestShowBaud());
    }

    /**
     * 初始化
     */
    @SuppressLint("HandlerLeak")
    public GuestShowUtils(String mPort1, int mBaudrate1) {
        // ableFlag stays false here, so the print* methods do nothing on instances built this way;
        // only the serial send/receive path uses these values.
        mPort="/dev/"+mPort1;
        mBaudrate=mBaudrate1;
    }


    /**
     * 获取 SerialPort 串口对象
     *
     * @throws SecurityException
     * @throws IOException
     * @throws InvalidParameterException
     */
    public void getSerialPort() throws SecurityException, IOException, InvalidParameterException {
        // Opens only when no port is open yet; an open failure is logged and swallowed, leaving
        // mSerialPort null, so callers must check it afterwards.
        if (mSerialPort == null) {
            // 串口配置
            SerialPortConfiguration config = new SerialPortConfiguration(mPort, mBaudrate, mParity, mDataBits, mStopBits, mFlowControl);
            try {
                mSerialPort = SerialPort.open(config);
            } catch (Throwable throwable) {
                LogUtils.e("getSerialPort 获取串口错误", throwable);
            }
        }
    }

    /**
     * 关闭串口
     */
    public void closeSerialPort() {
        // Nulling the field lets a later getSerialPort call open the port again.
        if (mSerialPort != null) {
            mSerialPort.close();
            mSerialPort = null;
        }
    }


    /**
     * 客显显示单价
     *
     * @param barcode 单价
     */
    public void printPrice(String barcode) {
        if (!ableFlag) {
            return;
        }
        ledClear();
        // Appending "" turns a null argument into the text "null", so ledShowPrice never receives
        // null.
        ledShowPrice(barcode + "");
    }

    /**
     * 客显显示合计金额
     *
     * @param sumPrice 合计金额
     */
    public void printSettleAccounts(String sumPrice) {
        if (!ableFlag) {
            return;
        }
        ledClear();
        ledShowTotal(sumPrice + "");
    }

    /**
     * 客显显示找零金额
     *
     * @param sumPrice 找零金额
     */
    public void printChangAccounts(double sumPrice) {
        if (!ableFlag) {
            return;
        }
        ledClear();
        // The amount is formatted with two decimals, so 5 arrives as "5.00".
        ledShowChange(df.format(sumPrice));
    }

    /**
     * 记录付款金额并清空客显
     *
     * @param sumPrice 付款金额
     */
    public void printPlayAccounts(double sumPrice) {
        // The log entry is written before the ableFlag check, so it is recorded even when the
        // display is disabled; the amount itself is never shown.
        WriteErrorLogUtils.writeErrorLog(null, "", "printPlayAccounts 显示操作 ：", "显示的价格为:"+ sumPrice);
        if (!ableFlag) {
            return;
        }
        ledClear();
    }


    /**
     * Each led* helper opens its own LedCustomerDisplay on mPort and closes it in finally, so no
     * display handle survives between calls; errors are printed and passed to showMsg.
     */
    private void ledClear() {
        LedCustomerDisplay trDisplay = null;
        try {
            trDisplay = new LedCustomerDisplay(mPort);
            trDisplay.clear();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
           showMsg("ledClear", throwable.getMessage());
        }finally {
            if(trDisplay!=null){
                trDisplay.close();
            }
        }
    }

    private void ledShowPrice(String text) {
        LedCustomerDisplay trDisplay = null;
        try {
            trDisplay = new LedCustomerDisplay(mPort);
            if (!TextUtils.isEmpty(text)) {
                trDisplay.showPrice(text + "");
            }else{
                ToastUtils.showMessage("0：单价内容不能为空。。。");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            showMsg("ledShowPrice", throwable.getMessage());
        } finally {
            if (trDisplay != null) {
                trDisplay.close();
            }
        }
    }

    private void ledShowTotal(String text) {
        LedCustomerDisplay trDisplay = null;
        try {
            trDisplay = new LedCustomerDisplay(mPort);
            // Trimming first makes a whitespace-only amount count as empty; a null argument throws
            // here and is handled by the catch block.
            String price = text.trim();
            if (!TextUtils.isEmpty(price + "")) {
                trDisplay.showTotal(price + "");
            }else{
                ToastUtils.showMessage("0：单价内容不能为空。。。");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            showMsg("ledShowTotal", throwable.getMessage());
        } finally {
            if (trDisplay != null) {
                trDisplay.close();
            }
        }
    }

    private void ledShowPlay(String text) {
        LedCustomerDisplay trDisplay = null;
        try {
            trDisplay = new LedCustomerDisplay(mPort);
            if (!TextUtils.isEmpty(text)) {
                trDisplay.showPayment(text + "");
            }else{
                ToastUtils.showMessage("0：单价内容不能为空。。。");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            showMsg("ledShowPlay", throwable.getMessage());
        } finally {
            if (trDisplay != null) {
                trDisplay.close();
            }
        }
    }

    /**
     * Public and without the ableFlag check, so a direct call writes to the display even when it
     * is disabled.
     */
    public void ledShowChange(String sumPrice) {
        LedCustomerDisplay trDisplay = null;
        try {
            trDisplay = new LedCustomerDisplay(mPort);
            String price = sumPrice.trim();
            if (!TextUtils.isEmpty(price + "")) {
                trDisplay.showChange(price + "");
            }else{
                ToastUtils.showMessage("0：单价内容不能为空。。。");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            showMsg("ledShowChange", throwable.getMessage());
        } finally {
            if (trDisplay != null) {
                trDisplay.close();
            }
        }
    }

    public void openCloseSerialPort() {
        // Captured before getSerialPort runs, because that call may open the port and would
        // otherwise hide whether this call should open or close it.
        boolean wasOpen = mSerialPort != null;
        try {
            getSerialPort();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!wasOpen) {
            if (mPort == null) {
                LogUtils.e("please select a serial port.");
                return;
            }
            if (mBaudrate == 0) {
                LogUtils.e("please select a baudrate.");
                return;
            }
            try {
                Log.d(TAG, "mPort: "+mPort);
                Log.d(TAG, "mBaudrate: "+mBaudrate);
                Log.d(TAG, "mParity: "+mParity);
                Log.d(TAG, "mDataBits: "+mDataBits);
                Log.d(TAG, "mStopBits: "+mStopBits);
                Log.d(TAG, "mFlowControl: "+mFlowControl);
                // Retries the open only when the getSerialPort attempt above left the port null.
                if (mSerialPort == null) {
                    mSerialPort=SerialPort.open(new SerialPortConfiguration(mPort,mBaudrate, mParity, mDataBits, mStopBits, mFlowControl));
                }
                Log.e(TAG, "close.....");
                // If a receiver thread is already running, start returns without replacing it.
                mDataReceiver.start(mSerialPort.getInputStream());
            } catch (Throwable thr) {
                thr.printStackTrace();
                Log.e(TAG, "error: " + thr.getMessage());
                // Dropping the half-opened port makes the next call try to open again rather than
                // close.
                if(mSerialPort!=null){
                    mSerialPort.close();
                    mSerialPort=null;
                }
            }
        } else {
            // Closes the port first, then stop() closes the receiver's stream and waits for its
            // thread to end.
            mSerialPort.close();
            mSerialPort=null;
            mDataReceiver.stop();
        }
    }

    void clearRecv() {
        synchronized (mRecvLock) {
            mRecvStream.reset();
        }
    }

    /**
     * Requires a port opened by openCloseSerialPort; null or blank data is logged and ignored.
     */
    void sendData(String data) {
        if (mSerialPort == null) {
            LogUtils.e("please open serial port.0");
            return;
        }

        if (data == null || data.trim().equals("")) {
            LogUtils.e("没有消息发送：0");
            return;
        }

        try {
            byte[] sendData = null;
            if (mSendText) {
                // Encodes with the platform default charset.
                sendData = data.getBytes();
            } else {
                sendData = hexStringToBytes(data);
            }
            // hexStringToBytes returns null when it produced no bytes, and then nothing is
            // written.
            if (sendData != null) {
                OutputStream os = mSerialPort.getOutputStream();
                os.write(sendData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("发送客显失败：", e);
        }

    }

    /**
     * Splits on single spaces and turns each one- or two-digit token into one byte, so "1b 40"
     * gives {0x1B, 0x40} and "a" gives {0x0A}. Any other token length, including the empty token
     * left by two spaces in a row, throws, and more than 1024 tokens overflow the buffer.
     */
    static byte[] hexStringToBytes(String hexStr) throws Exception {
        String[] hs = hexStr.toLowerCase().split(" ");
        ByteBuffer data = ByteBuffer.allocate(1024);
        for (String h : hs) {
            if (h.length() == 1) {
                data.put((byte) (Character.digit(h.charAt(0), 16)));

            } else if (h.length() == 2) {
                int a = Character.digit(h.charAt(0), 16) << 4;
                a |= Character.digit(h.charAt(1), 16);
                data.put((byte) a);
            } else {
                throw new Exception("error : unknow hex string format.");
            }
        }
        byte[] r = null;
        // flip() resets the position to zero, so get copies exactly the bytes written.
        if (data.position() > 0) {
            r = new byte[data.position()];

            ((Buffer) data).flip();
            data.get(r);
        }
        return r;
    }


    private void postOnRecvThreadStop() {
        mHandler.obtainMessage(MSG_ON_RECV_STOP).sendToTarget();
    }

    /**
     * Each chunk is appended under the lock before the handler is signalled, so one handler update
     * may see several chunks.
     */
    private void postOnReceived(byte[] data) throws IOException {
        synchronized (mRecvLock) {
            mRecvStream.write(data);
        }
        mHandler.obtainMessage(MSG_ON_RECIEVED).sendToTarget();
    }

    /**
     * Reads the whole accumulated buffer, not just the newest chunk, either as default-charset
     * text or as hex.
     */
    void updateRecvView() {
        if (mRecvText) {
            synchronized (mRecvLock) {
                String txt = mRecvStream.toString();

            }

        } else {
            synchronized (mRecvLock) {
                String txt = bytesToHexString(mRecvStream.toByteArray());
            }

        }
    }

    /**
     * Each byte becomes two uppercase hex digits followed by a space, so {0x1B, 0x40} gives "1B 40
     * ".
     */
    static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < src.length; i++) {
            stringBuilder.append(String.format("%02X ", src[i]));
        }
        return stringBuilder.toString();

    }


    /**
     * 串口数据接收
     */
    private class SerialPortDataReceiver implements Runnable {
        /**
         * Non-null exactly while a worker runs; volatile because run() clears it on the worker
         * thread while join() polls it from another thread.
         */
        volatile Thread mThread = null;
        private InputStream mInput = null;
        volatile boolean mExitRequest = false;

        public synchronized boolean isRunning() {
            return (mThread != null);
        }

        /**
         * Ignores the call while a worker exists, so at most one receiver thread runs at a time.
         */
        public synchronized void start(InputStream in) {
            if (mThread != null) {
                return;
            }
            mInput = in;
            mExitRequest = false;
            mThread = new Thread(this);
            mThread.start();
        }

        /**
         * Sets the exit flag and closes the stream so the read loop ends, then blocks until the
         * worker has finished.
         */
        public synchronized void stop() {
            if (mThread == null) {
                return;
            }
            mExitRequest = true;
            if (mInput != null) {
                try {
                    mInput.close();
                } catch (Throwable ex) {

                }
                mInput = null;
            }
            // Waiting while holding this monitor does not deadlock, because run()'s finally clears
            // mThread without synchronizing.
            join();

        }

        /**
         * Polls every 100 ms and ignores interrupts; it returns only once run()'s finally has
         * cleared mThread.
         */
        public void join() {
            while (mThread != null) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {

                }
            }
        }

        @Override
        public void run() {
            Log.d(TAG, "receiver thread : start...");
            try {
                read();
            } finally {
                // Clearing these in finally lets start() launch a new worker even if read() ended
                // abnormally.
                mInput = null;
                mThread = null;
                Log.d(TAG, "receiver thread : stop...");
                postOnRecvThreadStop();
            }
        }

        /**
         * Reads only after available() reports data, and otherwise sleeps 50 ms so the exit flag
         * is rechecked. When 5 bytes arrive, readed is 5 and exactly those 5 bytes are copied out
         * of the 128-byte buffer. A zero or -1 result ends the loop, and so does any exception.
         */
        private void read() {
            byte[] buff = new byte[128];
            try {
                while (mInput != null && !mExitRequest) {
                    if (mInput.available() > 0) {
                        int readed = mInput.read(buff);
                        Log.d(TAG, "recv : " + readed + " bytes ");
                        if (readed > 0) {
                            ByteBuffer data = ByteBuffer.allocate(readed);
                            data.put(buff, 0, readed);
                            postOnReceived(data.array());
                        } else {
                            break;
                        }
                    } else {
                        Thread.sleep(50);
                    }
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }

    }


    /**
     * Receives the name and error text from the led* catch blocks; its body is empty, so those
     * errors appear only through printStackTrace.
     */
    private void showMsg(String title, String msg) {
    }

}
