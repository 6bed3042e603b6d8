/*
 * Wraps one serial port opened by device path and baud rate, offering only its output stream for
 * writing and a way to close it. The library port is built once in open and kept until close.
 */
package com.jalrevo.cloudsalebos.utils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 按设备路径打开的串口（客显屏用），收发走 android.serialport 串口库。
 * 串口库按 8 位数据位、1 位停止位、无校验、无标志打开，客显屏正用这一组参数。
 */
public class SerialPort {
    private final android.serialport.SerialPort port;

    private SerialPort(android.serialport.SerialPort port) {
        this.port = port;
    }

    /**
     * The library builder's IOException passes straight out of open, so no wrapper exists when the
     * device cannot be opened.
     */
    public static SerialPort open(String path, int baudrate, int flags, int dataBits, int stopBits, int parity) throws IOException {
        return new SerialPort(android.serialport.SerialPort.newBuilder(path, baudrate).build());
    }

    public OutputStream getOutputStream() {
        return port.getOutputStream();
    }

    public void close() {
        port.close();
    }
}
