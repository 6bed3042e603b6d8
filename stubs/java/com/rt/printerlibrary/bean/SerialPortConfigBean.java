// Stand-in for the Rongta printer/scale SDK (com.rt.printerlibrary), which no registry serves: the
// path and baud rate of a serial port.
package com.rt.printerlibrary.bean;

public class SerialPortConfigBean {
    private final String path;
    private final int baudrate;

    public SerialPortConfigBean(String path, int baudrate) {
        this.path = path;
        this.baudrate = baudrate;
    }

    public String getPath() {
        return path;
    }

    public int getBaudrate() {
        return baudrate;
    }

    @Override
    public String toString() {
        return path + ":" + baudrate;
    }
}
