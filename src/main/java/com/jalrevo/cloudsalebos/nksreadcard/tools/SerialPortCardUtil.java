/*
 * Reads card numbers from a serial card reader and reports them through a callback. The port is
 * one static object shared by every instance, and a static singleton instance is handed out by
 * getSerialPortUtil or replaced by init. Opening a port hands its streams to a background
 * ReceiveThread. That thread reads raw chunks, turns them into strings with DataUtils.ByteArrToHex
 * and runs analysisData on the Android main thread. startSwipe polls the reader once a second
 * until analysisData accepts an 18-character frame, turns it into a zero-padded decimal number and
 * passes it to the CardInterface set through setCardInterface.
 */
package com.jalrevo.cloudsalebos.nksreadcard.tools;

import android.app.Activity;
import android.content.Context;
import android.serialport.SerialPort;
import android.util.Log;

import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPortCardUtil {
    private Activity activity;
    private CardInterface cardInterface;
    /**
     * Singleton handed out by getSerialPortUtil and replaced by either init. The swipe loop always
     * sends through it, not through the instance that started the swipe.
     */
    public static SerialPortCardUtil serialPortUtil;
    private InputStream inputStream = null;
    private OutputStream outputStream = null;
    private ReceiveThread mReceiveThread = null;
    /**
     * Keeps ReceiveThread looping. It is set whenever a port's streams are taken and cleared only
     * by closeSerialPort.
     */
    private boolean isStart = false;
    /**
     * Gates both the one-second polling loop in startSwipe and analysisData. A frame is reported
     * only while this is true, and reporting it clears the flag, which also ends the polling.
     */
    boolean SwipeIsStart = false;
    public interface CardInterface {
        void number(String number);
    }
    /**
     * Takes the shared port if one is already open, otherwise tries /dev/ttyS1 at 115200. If
     * opening fails, the streams stay null and no receive thread starts, and getSerialPortUtil
     * treats that as a reason to build a new instance.
     */
    public SerialPortCardUtil() {
        getSerialPort();
        if (serialPort != null) {
            inputStream = serialPort.getInputStream();
            outputStream = serialPort.getOutputStream();
            isStart = true;
            startThread();
        }
        WriteErrorLogUtils.writeErrorLog(null, "SerialPort----SerialPortCardUtil", "", "");
    }

    /**
     * When a port is already open, consolePath and baudRate are ignored and the open port is used,
     * because getSerialPort(String, int) only opens when the static field is null.
     */
    public SerialPortCardUtil(String consolePath, int baudRate) {//波特率;
        getSerialPort(consolePath, baudRate);
        if (serialPort != null) {
            inputStream = serialPort.getInputStream();
            outputStream = serialPort.getOutputStream();
            isStart = true;
            startThread();
        }
    }

    /**
     * Falls back to the shared port's stream. If that port cannot be opened, getSerialPort returns
     * null and this call throws NullPointerException.
     */
    public InputStream getInputStream() {
        if (inputStream == null) {
            inputStream = getSerialPort().getInputStream();
        }
        return inputStream;
    }

    private static SerialPort serialPort;//串口池对象.
    public Context context;

    /**
     * Opens the default port only once, and later calls return that same port. On
     * SecurityException or IOException the error is printed and null is returned.
     */
    public SerialPort getSerialPort() {
        if (serialPort == null) {
            try {
                serialPort = SerialPort.newBuilder(new File("/dev/ttyS1"), 115200).build();//字符串表示的串口号，串口表示读写IO串口
            } catch (SecurityException | IOException e) {
                e.printStackTrace();
            }
        }
        return serialPort;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Handles three cases. With no singleton, one is built. A singleton whose constructor found no
     * port, and so has no receive thread, is replaced, which retries the open. A singleton whose
     * thread has ended gets a new thread, which only reads while isStart is still true.
     */
    public static SerialPortCardUtil getSerialPortUtil() {//获取串口,反馈值,
        if (serialPortUtil == null) {
            serialPortUtil = new SerialPortCardUtil();
        }
        if (serialPortUtil.mReceiveThread == null) {
            serialPortUtil = new SerialPortCardUtil();
        }
        if (serialPortUtil.mReceiveThread != null && !serialPortUtil.mReceiveThread.isAlive()) {
            serialPortUtil.startThread();
        }
        return serialPortUtil;
    }

    /**
     * The callback is stored only on this instance, whose analysisData then reports numbers. A
     * singleton built here when none exists does not get it.
     */
    public void setCardInterface(CardInterface cardInterface) {
        WriteErrorLogUtils.writeErrorLog(null, "SerialPort----setCardInterface", "", "");
        this.cardInterface = cardInterface;
        if (serialPortUtil == null) {
            serialPortUtil = new SerialPortCardUtil();
        }
    }

    /**
     * Starts a thread that sends Cmd.set_red_card through the singleton, sleeps one second and
     * repeats while SwipeIsStart is true. analysisData clears the flag after the first accepted
     * frame, and the command is sent at least once before the first check.
     */
    public void startSwipe(int pwdType, int blockNumber, String pwd) {
        this.pwdType = pwdType;
        this.blockNumber = blockNumber;
        this.pwd = pwd;
        this.SwipeIsStart = true;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    do {
                        SerialPortCardUtil.getSerialPortUtil().sendSerialPort(Cmd.set_red_card);
                        Thread.sleep(1000);
                    } while (SwipeIsStart);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Replaces the singleton; the new instance reuses the shared port if it is already open.
     */
    public static void init(Context context) {
        serialPortUtil = new SerialPortCardUtil();
        serialPortUtil.setContext(context);
    }

    /**
     * Returns the shared port as it is, possibly null, without trying to open it.
     */
    public static SerialPort getSerialPort2() {
        return serialPort;
    }

    /**
     * 初始化参数,consolePath为串口路径,baundRate为波特率
     *
     * @param context
     */
    public static SerialPort init(Context context, String consolePath, int baundRate) {
        // Returns the static port, which is null when opening failed and which may have been
        // opened earlier with other settings.
        serialPortUtil = new SerialPortCardUtil(consolePath, baundRate);
        serialPortUtil.setContext(context);
        return serialPort;
    }

    /**
     * Same lazy, open-once behaviour as the no-argument overload, but with a device path and baud
     * rate given by the caller.
     */
    public SerialPort getSerialPort(String consolePath, int baudrate) {//获取串口池;
        if (serialPort == null) {
            try {
                serialPort = SerialPort.newBuilder(new File(consolePath), baudrate).build();
            } catch (SecurityException | IOException e) {
                e.printStackTrace();
            }
        }
        return serialPort;
    }

    /**
     * Opens the new port first and closes the old one only after the streams point to the new
     * port. The receive thread's IOException from the old stream then sees a replaced stream and
     * keeps looping. If the open throws, the port and streams stay as they were.
     */
    public SerialPort setSerialPort(String consolePath, int baundRate) {
        try {
            SerialPort oldPort = serialPort;
            serialPort = SerialPort.newBuilder(new File(consolePath), baundRate).build();
            inputStream = serialPort.getInputStream();
            outputStream = serialPort.getOutputStream();
            closePort(oldPort);
            isStart = true;
            startThread();
        } catch (SecurityException | IOException e) {
            e.printStackTrace();
        }
        return serialPort;
    }

    /*
     * 串口开启
     */
    public void openSerialPort() {
        try {
            SerialPort oldPort = serialPort;
            // Always reopens the default device, even when a port is already open. The old port is
            // closed after the swap for the same reason as in setSerialPort.
            serialPort = SerialPort.newBuilder(new File("/dev/ttyS1"), 115200).build();//字符串表示的串口号，串口表示读写IO串口
            inputStream = serialPort.getInputStream();
            outputStream = serialPort.getOutputStream();
            closePort(oldPort);
            isStart = true;
        } catch (SecurityException | IOException e) {
            e.printStackTrace();
        }
        // Runs even when the open failed, so an ended thread is restarted on whatever streams are
        // current.
        startThread();
    }

    /*
     * 串口关闭
     */
    public void closeSerialPort() {
        Log.i("test", "关闭串口");
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            // Closing the streams ends the receive loop through its failed read or its next check of isStart.
            isStart = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * sendData is a hex string that DataUtils.HexToByteArr turns into raw bytes. outputStream is
     * only set once a port has opened, and write errors are printed rather than thrown.
     */
    public void sendSerialPort(String sendData) {
        try {
            byte[] data = DataUtils.HexToByteArr(sendData);
            outputStream.write(data);
            outputStream.flush();
            WriteErrorLogUtils.writeErrorLog(null, "SerialPort----sendSerialPort()" + sendData, "", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 开启串口线程
     */
    private void startThread() {
        // Keeps one receive thread per instance: a live thread is kept and an ended one is
        // replaced.
        if (mReceiveThread == null || !mReceiveThread.isAlive()) {
            mReceiveThread = new ReceiveThread();
            mReceiveThread.start();
        }
    }

    /**
     * Closes both streams and then the port. The port is closed even if a stream close throws, and
     * a null port is ignored.
     */
    private static void closePort(SerialPort port) {
        if (port == null) return;
        try {
            port.getInputStream().close();
            port.getOutputStream().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        port.close();
    }

    /**
     * Accepts only 18-character strings, and only while a swipe is active. Characters 8 to 15
     * become a 32-bit int through DataUtils, masked to its unsigned value, so -1 becomes
     * 4294967295. The decimal text is left-padded to 10 digits, so 123456 becomes 0000123456; the
     * largest value already has 10 digits.
     */
    public void analysisData(String readData) {
        if (cardInterface == null)
            return;
        if (readData.length() == 18) {
            if (!SwipeIsStart) return;
            SwipeIsStart = false;
            readData = readData.substring(8, 16);
            long number = DataUtils.bytes4ToInt(DataUtils.HexToByteArr(readData)) & 0xFFFFFFFFL;
            String str = String.valueOf(number);
            if (str.length() < 10) {
                str = String.format("%010d", number);
            }
            cardInterface.number(str);
        }
    }

    /**
     * 读数据线程
     */
    private class ReceiveThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Runs until closeSerialPort clears isStart or its stream fails. Each pass reads at most 1024 bytes.
            while (isStart) {
                if (inputStream == null) return;
                // Kept in a local so that, after an IOException, the loop can tell whether
                // setSerialPort or openSerialPort has swapped in a new stream.
                InputStream in = inputStream;
                byte[] readData = new byte[1024];
                try {
                    int size = in.read(readData);
                    if (size > 0) {
                        // Each read is analysed on its own, so a frame split across two reads
                        // reaches analysisData as two separate strings.
                        final String readString = DataUtils.ByteArrToHex(readData, 0, size);
                        if (readString != null && !readString.equals("")) {
                            // Subscribing on the main thread makes analysisData, and so the
                            // callback, run there. The emitter never emits; it only moves the work
                            // across threads.
                            Observable.create(new ObservableOnSubscribe() {
                                @Override
                                public void subscribe(ObservableEmitter e) throws Exception {
                                    analysisData(readString);
                                }
                            }).observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe();
                        }
                    }
                } catch (IOException e) {
                    // A failed stream ends the loop unless the port was replaced meanwhile.
                    e.printStackTrace();
                    if (in == inputStream) return;
                } catch (Exception e) {
                    // Any other failure in one pass is printed and the loop goes on reading.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Swipe parameters stored by startSwipe.
     */
    String pwd;
    int pwdType = 0;
    int blockNumber = 0;

}
