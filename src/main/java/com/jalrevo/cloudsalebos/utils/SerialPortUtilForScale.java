package com.jalrevo.cloudsalebos.utils;

import android.serialport.SerialPort;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The serial port of the Shouheng weighing board, as set in the serial scale settings (port under
 * /dev and baud rate). A reader thread keeps the last whole line the board sent; lines end with
 * "\n" and carry the weight in kilograms, e.g. "ST,GS,+001.234kg".
 */
public class SerialPortUtilForScale {
    private static SerialPortUtilForScale instance;
    private SerialPort serialPort;
    private volatile String lastLine;

    private SerialPortUtilForScale() {
    }

    public static synchronized SerialPortUtilForScale Instance() {
        if (instance == null) {
            instance = new SerialPortUtilForScale();
        }
        return instance;
    }

    /**
     * Opens the port once; later calls keep the open port. A port that cannot be opened stays
     * closed, which ScaleModule reports as a board error.
     */
    public synchronized void OpenSerialPort() {
        if (serialPort != null || TextUtils.isEmpty(SpHelpUtils.getSerialScalePort())) {
            return;
        }
        try {
            serialPort = SerialPort.newBuilder(new File("/dev/" + SpHelpUtils.getSerialScalePort()),
                    (int) Double.parseDouble(SpHelpUtils.getSerialScaleBaud())).build();
        } catch (IOException | SecurityException | NumberFormatException e) {
            WriteErrorLogUtils.writeErrorLog(e, "", "", "SerialPortUtilForScale-OpenSerialPort");
            return;
        }
        InputStream in = serialPort.getInputStream();
        new Thread(() -> {
            StringBuilder line = new StringBuilder();
            try {
                int b;
                while ((b = in.read()) >= 0) {
                    if (b == '\n') {
                        lastLine = line.toString().trim();
                        line.setLength(0);
                    } else {
                        line.append((char) b);
                    }
                }
            } catch (IOException e) {
                WriteErrorLogUtils.writeErrorLog(e, "", "", "SerialPortUtilForScale-read");
            }
        }, "ShouhengScale").start();
    }

    public boolean isOpen() {
        return serialPort != null;
    }

    /**
     * The last line the board sent, null before the first one.
     */
    public String getLastLine() {
        return lastLine;
    }

    public synchronized void CloseSerialPort() {
        if (serialPort != null) {
            serialPort.close();
            serialPort = null;
        }
    }
}
