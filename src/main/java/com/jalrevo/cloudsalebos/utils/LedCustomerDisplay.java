/*
 * Writes values to a display on a serial port. Each show call clears the screen, sends a framed
 * text command, and then sends a second command carrying a line code.
 */
package com.jalrevo.cloudsalebos.utils;

import java.io.IOException;

public class LedCustomerDisplay {
    private SerialPort mSerialPort = null;

    /**
     * An open failure is printed and rethrown, so no instance is returned without an open
     * port.
     */
    public LedCustomerDisplay(String devName) throws Throwable {
        try {
            mSerialPort = SerialPort.open(devName, 2400, 0, 8, 1, 0);
        } catch (Throwable e) {
            e.printStackTrace();
            if (mSerialPort != null) {
                mSerialPort.close();
                mSerialPort = null;
            }
            throw e;
        }
    }

    public void close() {
        if (mSerialPort != null) {
            mSerialPort.close();
            mSerialPort = null;
        }
    }

    /**
     * Requires an open port, since mSerialPort is null after close(). The text is sent as GBK
     * bytes framed as ESC Q A, text, CR, so "12.5" becomes 1B 51 41 31 32 2E 35 0D; the three-byte
     * ESC s command with the line code follows it.
     */
    public void showValue(String value, int line) throws IOException {
        clear();
        
        final byte[] asciiBytes = value.getBytes("GBK");
        byte[] bytes = new byte[4 + asciiBytes.length];

        bytes[0] = 0x1B;
        bytes[1] = 0x51;    //ESC Q
        bytes[2] = 0x41;
        for (int i = 0; i < asciiBytes.length; i++) {
            bytes[i + 3] = asciiBytes[i];
        }
        bytes[3 + asciiBytes.length] = 0x0D;
        mSerialPort.getOutputStream().write(bytes);

        byte[] bytes2 = {0x1B, 0x73, (byte) line};
        mSerialPort.getOutputStream().write(bytes2);
    }

    public void showPrice(String value) throws IOException {
        // The line codes 0x31 to 0x34 are the ASCII digits '1' to '4', the same values testAll
        // passes as chars.
        showValue(value, 0x31);
    }

    public void showTotal(String value) throws IOException {
        showValue(value, 0x32);
    }

    public void showPayment(String value) throws IOException {
        showValue(value, 0x33);
    }

    public void showChange(String value) throws IOException {
        showValue(value, 0x34);
    }

    public void clear() throws IOException {
        mSerialPort.getOutputStream().write(0x0C); //0x0C
    }

    public void reset() throws IOException {
        byte[] bytes2 = {0x1B, 0x40}; //0x1B,0x40
        mSerialPort.getOutputStream().write(bytes2);
    }

    public void testAll() throws Exception {
        // Shows the same pattern with codes '1' to '5', holding each for 240 ms and then clearing
        // it, except the last, which stays on screen.
        showValue("8.8.8.8.8.8.8.8.", '1');
        Thread.sleep(240);
        clear();
        Thread.sleep(240);
        showValue("8.8.8.8.8.8.8.8.", '2');
        Thread.sleep(240);
        clear();
        Thread.sleep(240);
        showValue("8.8.8.8.8.8.8.8.", '3');
        Thread.sleep(240);
        clear();
        Thread.sleep(240);
        showValue("8.8.8.8.8.8.8.8.", '4');
        Thread.sleep(240);
        clear();
        Thread.sleep(240);
        showValue("8.8.8.8.8.8.8.8.", '5');
    }
}
