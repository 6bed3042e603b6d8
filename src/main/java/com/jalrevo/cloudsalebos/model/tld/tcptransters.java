/*
 * Wraps one blocking TCP socket, opened in the constructor, for sending text commands and waiting
 * for replies. sendAndWaitExpect writes a string, then reads in 1024-byte chunks into
 * mReceivedBuffer until an expected substring shows up, an optional end marker shows up, or 5000
 * ms pass. closeConnection releases the streams and the socket. The receive buffer is shared by
 * every wait on the instance, so text from an earlier reply stays in it and can match a later
 * wait.
 */
package com.jalrevo.cloudsalebos.model.tld;

import android.util.Log;

import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

public class tcptransters {
    private boolean mIsConnected = false;

    private OutputStream mOutputStream = null;
    private InputStream mInputStream = null;

    private Socket mSocket;

    private Thread mReceiveThread = null;
    private boolean mThreadFlag = true;
    public boolean mAutoCancel = false;

    private StringBuilder mReceivedBuffer;

    /**
     * Connects synchronously; any exception, such as a refused connection, is printed and
     * swallowed, leaving mIsConnected false and both streams null, so callers must check
     * ismIsConnected before use.
     */
    public tcptransters(String IPAddress, int port, boolean autoCancel) {
        try {
            Log.d("build socket", "built socket to " + IPAddress + ", port " + port);
            // 建立连接
            mSocket = new Socket(IPAddress, port);
            Log.d("build socket finished", "built socket to " + IPAddress + ", port " + port);
            mIsConnected = mSocket.isConnected();
            WriteErrorLogUtils.writeErrorLog(null,
                    "托利多连接条码秤"+(mIsConnected ? " = 成功" : " = 失败"),
                    "tcptransters", "");
            Log.d("build socket", "socket status is " + mIsConnected);

            if (mIsConnected) {
                // 获得读写数据接口
                mOutputStream = mSocket.getOutputStream();
                mInputStream = mSocket.getInputStream();

                // The buffer is created only after a successful connect, so getmReceivedBuffer
                // returns null on a failed instance until a wait creates it.
                if (mReceivedBuffer == null)
                    mReceivedBuffer = new StringBuilder();
            }


            WriteErrorLogUtils.writeErrorLog(null,
                    "托利多连接条码秤"+(!mIsConnected ? " = 失败" : " = 成功"),
                    "tcptransters", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public StringBuilder getmReceivedBuffer() {
        return mReceivedBuffer;
    }

    // 是否连接
    public boolean ismIsConnected() {
        return mIsConnected;
    }

    // 发送数据
    private void sendMsg(String msg) {
        // Null or empty messages and a missing stream return silently; the caller gets no signal
        // and just proceeds to wait.
        if (msg == null || msg.length() == 0 || mOutputStream == null)
            return;

        if (!mIsConnected)
            return;

        try {
            Log.d("send msg:", msg);
            // getBytes uses the platform default charset to encode the command.
            mOutputStream.write(msg.getBytes());
            mOutputStream.flush();
            Log.d("send finished:", msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 等待接受数据
    private boolean waitExpect(String retStr, int msTimeout) {
        // msTimeout is checked only between reads; a read that is blocked is not cut short by it,
        // since no read timeout is set on the socket here.
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < msTimeout) {
            if (mReceivedBuffer == null)
                mReceivedBuffer = new StringBuilder();

            try {
                if (!mIsConnected)
                    return false;

                byte[] buffer = new byte[1024];
                int len = mInputStream.read(buffer);
                // A negative length means the peer closed the stream, so the wait ends with false
                // at once.
                if (len < 0)
                    return false;
                // Appends the bytes received, decoded with the platform default charset.
                // Nothing in this class clears the buffer between calls.
                mReceivedBuffer.append(new String(buffer, 0, len));
                Log.d("get buffer", new String(buffer, 0, len));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The match runs over the whole accumulated buffer, including text received during
            // earlier calls.
            if ((mReceivedBuffer.indexOf(retStr)) >= 0) {
                return true;
            }
        }
        return false;
    }

    // 等待接受数据
    private boolean waitExpect(String retStr, String endStr, int msTimeout) {
        // Same loop, but stops early when endStr appears without retStr; retStr is tested first,
        // so a buffer holding both returns true.
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < msTimeout) {
            if (mReceivedBuffer == null)
                mReceivedBuffer = new StringBuilder();

            try {
                if (!mIsConnected)
                    return false;

                byte[] buffer = new byte[1024];
                int len = mInputStream.read(buffer);
                if (len < 0)
                    return false;
                mReceivedBuffer.append(new String(buffer, 0, len));
                Log.d("get buffer", new String(buffer, 0, len));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if ((mReceivedBuffer.indexOf(retStr)) >= 0)
                return true;

            if ((mReceivedBuffer.indexOf(endStr)) < 0)
                continue;
            else
                break;
        }
        return false;
    }

    // 发送指令，等待返回
    boolean sendAndWaitExpect(String msg, String retStr) {
        Log.d("send msg", "msg:" + msg);
        Log.d("expect msg", "expect:" + retStr);

        sendMsg(msg);
        // Fixed 5000 ms limit for the reply.
        return waitExpect(retStr, 5000);
    }

    // 发送指令，等待返回
    boolean sendAndWaitExpect(String msg, String retStr, String endStr) {
        Log.d("send msg", "msg:" + msg);
        Log.d("expect msg", "expect:" + retStr);

        sendMsg(msg);
        return waitExpect(retStr, endStr, 5000);
    }

    void closeConnection() {
        // All closes share one try, so an exception from an earlier close skips the later ones.
        try {
            if (mOutputStream != null) {
                mOutputStream.close();
                mOutputStream = null;
            }

            if (mInputStream != null) {
                mInputStream.close();
                mInputStream = null;
            }

            if (mSocket != null) {
                mSocket.close();
                mSocket = null;
            }

            if (mReceiveThread != null)
                mReceiveThread.interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
