// Stand-in for the MiniPos device SDK (com.minipos.device), which no registry serves: the settings
// of a serial port.
package com.minipos.device;

public class SerialPortConfiguration {
    final String port;
    final int baudrate;

    public SerialPortConfiguration(String port, int baudrate, int parity, int dataBits, int stopBits, int flowControl) {
        this.port = port;
        this.baudrate = baudrate;
    }
}
