// Stand-in for the Rongta printer/scale SDK (com.rt.printerlibrary), which no registry serves: a
// connection over a serial port of the android.serialport stand-in; frames end with '\n'.
package com.rt.printerlibrary.connect;

import android.serialport.SerialPort;

import com.rt.printerlibrary.bean.SerialPortConfigBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class SerialPortInterface implements PosInterface {
    private final SerialPortConfigBean config;
    private SerialPort port;

    public SerialPortInterface(SerialPortConfigBean config) {
        this.config = config;
    }

    @Override
    public Object getConfigObject() {
        return config;
    }

    @Override
    public synchronized void connect() throws IOException {
        port = SerialPort.newBuilder(new File(config.getPath()), config.getBaudrate()).build();
    }

    @Override
    public synchronized void disconnect() {
        if (port != null) {
            port.close();
            port = null;
        }
    }

    @Override
    public synchronized boolean isConnect() {
        return port != null;
    }

    @Override
    public void writeMsg(byte[] msg) throws IOException {
        SerialPort open = port;
        if (open == null) {
            throw new IOException("not connected");
        }
        open.getOutputStream().write(msg);
    }

    @Override
    public byte[] readMsg() throws IOException {
        SerialPort open = port;
        if (open == null) {
            return null;
        }
        InputStream in = open.getInputStream();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            frame.write(b);
            if (b == '\n') {
                return frame.toByteArray();
            }
        }
        return null;
    }
}
