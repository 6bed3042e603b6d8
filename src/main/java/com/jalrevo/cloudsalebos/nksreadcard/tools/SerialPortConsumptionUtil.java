/*
 * Talks to a consumption terminal over a serial port. It sends hex-coded or raw byte commands and
 * passes a two-character slice of each reply to a CardInterface callback. The port is one static
 * object shared by all instances, and the no-argument constructor reopens it from the device name
 * and baud rate read through SpHelpUtils. Once a port opens, a ReceiveThread reads chunks, logs
 * them, converts them with DataUtils.ByteArrToHex and runs analysisData on the Android main
 * thread. Large payloads go out in fixed-size chunks through splitByteArr, followed by one flush.
 */
package com.jalrevo.cloudsalebos.nksreadcard.tools;

import android.app.Activity;
import android.content.Context;
import android.serialport.SerialPort;
import android.util.Log;

import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SerialPortConsumptionUtil {
    private Activity activity;
    private CardInterface cardInterface;
    /**
     * Singleton handed out by getSerialPortUtil and replaced by either init.
     */
    public static SerialPortConsumptionUtil serialPortUtil;
    private InputStream inputStream = null;
    private OutputStream outputStream = null;
    private ReceiveThread mReceiveThread = null;
    /**
     * Keeps ReceiveThread looping; it is cleared only by closeSerialPort.
     */
    private boolean isStart = false;
    public interface CardInterface {
        void number(String number);
    }
    /**
     * getSerialPort() always closes and reopens the port, so building any instance this way
     * replaces the port the previous instance was using. If the open fails, the static port is
     * null, the streams stay null and no thread starts.
     */
    public SerialPortConsumptionUtil() {
        getSerialPort();
        if (serialPort != null) {
            inputStream = serialPort.getInputStream();
            outputStream = serialPort.getOutputStream();
            isStart = true;
            startThread();
        }
        WriteErrorLogUtils.writeErrorLog(null, "SerialPort----SerialPortConsumptionUtil", "", "");
    }

    /**
     * Unlike the no-argument constructor, this uses consolePath as given, without a /dev/ prefix.
     */
    public SerialPortConsumptionUtil(String consolePath, int baudRate) {//波特率;
        getSerialPort(consolePath, baudRate);
        if (serialPort != null) {
            inputStream = serialPort.getInputStream();
            outputStream = serialPort.getOutputStream();
            isStart = true;
            startThread();
        }
    }

    /**
     * Falls back to getSerialPort(), which closes and reopens the shared port. If that open fails,
     * the null port makes this call throw NullPointerException.
     */
    public InputStream getInputStream() {
        if (inputStream == null) {
            inputStream = getSerialPort().getInputStream();
        }
        return inputStream;
    }

    /**
     * Static and shared by all instances. Every open below replaces it, even when a port is
     * already open. The getSerialPort overloads close the port they replace.
     */
    private static SerialPort serialPort;//串口池对象.
    public Context context;

    public SerialPort getSerialPort() {
        // The stored port name gets /dev/ in front, so ttyS3 would open /dev/ttyS3. The baud
        // string is parsed here, before the old port is closed. A non-numeric value throws
        // NumberFormatException past the catch below and leaves the old port open.
        WriteErrorLogUtils.writeErrorLog(null, "消费机3----地址和波特率"+"/dev/"+ SpHelpUtils.getConsumerPort()+"------"+Integer.parseInt(SpHelpUtils.getConsumerBaud()), "", "");
        closeOldPort();
        try {
            serialPort = SerialPort.newBuilder(new File("/dev/"+ SpHelpUtils.getConsumerPort()), Integer.parseInt(SpHelpUtils.getConsumerBaud())).build();//字符串表示的串口号，串口表示读写IO串口
        } catch (SecurityException | IOException e) {
            e.printStackTrace();
        }
        return serialPort;
    }

    // Closed and nulled, so a reopen does not leak it and a failed one leaves no closed port.
    private static void closeOldPort() {
        if (serialPort != null) {
            serialPort.close();
            serialPort = null;
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Handles three cases. With no singleton, one is built. A singleton without a receive thread,
     * because its open failed, is replaced, which reopens the port. An ended thread is restarted,
     * but it reads only while isStart is true.
     */
    public static SerialPortConsumptionUtil getSerialPortUtil() {//获取串口,反馈值,
        if (serialPortUtil == null) {
            serialPortUtil = new SerialPortConsumptionUtil();
        }
        if (serialPortUtil.mReceiveThread == null) {
            serialPortUtil = new SerialPortConsumptionUtil();
        }
        if (serialPortUtil.mReceiveThread != null && !serialPortUtil.mReceiveThread.isAlive()) {
            serialPortUtil.startThread();
        }
        return serialPortUtil;
    }

    /**
     * The callback is stored only on this instance, and a singleton built here when none exists
     * does not get it.
     */
    public void setCardInterface(CardInterface cardInterface) {
        WriteErrorLogUtils.writeErrorLog(null, "消费机串口进入----setCardInterface", "", "");
        this.cardInterface = cardInterface;
        if (serialPortUtil == null) {
            serialPortUtil = new SerialPortConsumptionUtil();
        }
    }


    /**
     * Each call reopens the port from the stored settings through the constructor.
     */
    public static void init(Context context) {
        serialPortUtil = new SerialPortConsumptionUtil();
        serialPortUtil.setContext(context);
    }

    /**
     * Returns the shared port as it is, possibly null, without opening anything.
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
        // The previous port is closed and consolePath is opened. On failure the returned port is
        // null.
        serialPortUtil = new SerialPortConsumptionUtil(consolePath, baundRate);
        serialPortUtil.setContext(context);
        return serialPort;
    }

    public SerialPort getSerialPort(String consolePath, int baudrate) {//获取串口池;
        try {
            WriteErrorLogUtils.writeErrorLog(null, "消费机2----地址和波特率"+"/dev/"+consolePath+"------"+baudrate, "", "");
                closeOldPort();
                serialPort = SerialPort.newBuilder(new File(consolePath), baudrate).build();
        } catch (SecurityException | IOException e) {
            e.printStackTrace();
        }
        return serialPort;
    }

    /**
     * Switches to the given device and baud, takes its streams and makes sure a receive thread
     * runs. If the open throws, the port and streams stay as they were.
     */
    public SerialPort setSerialPort(String consolePath, int baundRate) {
        try {
            serialPort = SerialPort.newBuilder(new File(consolePath), baundRate).build();
            inputStream = serialPort.getInputStream();
            outputStream = serialPort.getOutputStream();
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
            // Uses the builder's String path form with the same stored settings as
            // getSerialPort(). A non-numeric baud string throws NumberFormatException past the
            // catch.
            serialPort = SerialPort.newBuilder("/dev/"+ SpHelpUtils.getConsumerPort(), Integer.parseInt(SpHelpUtils.getConsumerBaud())).build();//字符串表示的串口号，串口表示读写IO串口
            inputStream = serialPort.getInputStream();
            outputStream = serialPort.getOutputStream();
            isStart = true;
        } catch (SecurityException | IOException e) {
            e.printStackTrace();
        }
        // Runs even when the open failed, which restarts an ended thread on the current streams.
        startThread();
    }

    /*
     * 串口关闭
     */
    public void closeSerialPort() {
        // Closes only the streams and clears isStart; the shared port object itself stays
        // assigned.
        Log.i("test", "关闭串口");
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            isStart = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * sendData is a hex string converted by DataUtils.HexToByteArr. It is written and flushed at
     * once, and write errors are printed rather than thrown.
     */
    public void sendSerialPort(String sendData) {
        try {
            WriteErrorLogUtils.writeErrorLog(null, "消费机发送数据----data" + sendData, "", "");
            byte[] data = DataUtils.HexToByteArr(sendData);
            LogUtils.d("sendData长度=="+data.length);
            outputStream.write(data);
            outputStream.flush();
            WriteErrorLogUtils.writeErrorLog(null, "SerialPort----sendSerialPort()" + sendData, "", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits bytes into chunks of subAryLength and rounds the count up. With 10 bytes and
     * subAryLength 4, 10 % 4 = 2, so there are 10 / 4 + 1 = 3 chunks of 4, 4 and 2 bytes. A
     * payload no longer than subAryLength is written whole. subAryLength must be positive: 0 makes
     * the modulo throw ArithmeticException for any non-empty array.
     */
    public  void splitByteArr(byte[] bytes, int subAryLength) {
        WriteErrorLogUtils.writeErrorLog(null, "SerialPort----bytes()" + bytes + "==========bytes长度==" + bytes.length, "", "");
        if (bytes.length > subAryLength) {// 按 subAryLength 分段发送
            int aryCount = (bytes.length % subAryLength) == 0 ? (bytes.length / subAryLength) : ((bytes.length / subAryLength) + 1);
        List<List<Byte>> aryBytes = new ArrayList<List<Byte>>();
            for (int i = 0; i < aryCount; i++) {
                List<Byte> aryItem = new ArrayList<Byte>();
                int itemStart = i * subAryLength;
                // Stops at the end of bytes, so the last chunk may be shorter than subAryLength.
                for (int __offset = 0; (__offset < subAryLength) && (itemStart < bytes.length); __offset++, itemStart++) {
                    aryItem.add(bytes[itemStart]);
                }
                aryBytes.add(aryItem);
            }
            // Chunks are written in order, each without a flush; the single flush comes after the
            // last one.
            for (int i = 0; i < aryBytes.size(); i++) {
                List<Byte> aryItem = aryBytes.get(i);
                byte[] subAryItem = new byte[aryItem.size()];
                for (int m = 0; m < aryItem.size(); m++) {
                    subAryItem[m] = aryItem.get(m);
                }
                sendSerialPort2(subAryItem);
                WriteErrorLogUtils.writeErrorLog(null, "SerialPort----subAryItem()" + subAryItem + "==========subAryItem长度==" + subAryItem.length, "", "");
            }
        }else {
            sendSerialPort2(bytes);
        }
        // A flush failure or a failed chunk write is rethrown as RuntimeException, and no later
        // chunk is sent.
        try {
            outputStream.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes without flushing, because splitByteArr flushes once after all chunks. An IOException
     * is rethrown as RuntimeException.
     */
    public  void  sendSerialPort2( byte[] sendData) {
        try {
            LogUtils.d("sendData长度=="+sendData.length);
            outputStream.write(sendData);
            WriteErrorLogUtils.writeErrorLog(null, "SerialPort----sendSerialPort()" + sendData.length, "", "");
        } catch (IOException e) {
            throw new RuntimeException(e);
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
     * When a callback is set, every reply is logged. Strings longer than 11 characters then pass
     * characters 9 and 10 to the callback, so 0123456789AB gives 9A. Shorter replies are only
     * logged.
     */
    public void analysisData(String readData) {
        if (cardInterface == null)
            return;
        WriteErrorLogUtils.writeErrorLog(null, "消费机返回结果----analysisData()" + readData, "", "");
            if (readData.length() > 11) {
                readData = readData.substring(9, 11);
                cardInterface.number(readData);
            }
    }

    /**
     * 读数据线程
     */
    private class ReceiveThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Stops once closeSerialPort clears isStart or its stream fails. Each pass reads at most
            // 1024 bytes, and every chunk is logged and analysed on its own.
            while (isStart) {
                if (inputStream == null) return;
                // Kept in a local so that, after an IOException, the loop can tell whether the
                // stream was swapped in the meantime.
                InputStream in = inputStream;
                byte[] readData = new byte[1024];
                try {
                    int size = in.read(readData);
                    if (size > 0) {
                        final String readString = DataUtils.ByteArrToHex(readData,0, size);
                        WriteErrorLogUtils.writeErrorLog(null, "消费机返回结果----readString==" + readString ,"readData==" + readData.toString(), "");
                        if (readString != null && !readString.equals("")) {
                            // Subscribing on the main thread makes analysisData and the callback
                            // run there. The emitter never emits; it only moves the work across
                            // threads.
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
                    // Any other failed pass is printed and reading continues.
                    e.printStackTrace();
                }
            }
        }
    }
}
