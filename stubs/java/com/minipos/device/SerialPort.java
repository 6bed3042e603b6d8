// Stand-in for the MiniPos device SDK (com.minipos.device), which no registry serves: a serial port
// on the same device lines as the android.serialport stand-in (what is written is kept there, what
// a run feeds there is read here).
package com.minipos.device;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPort {
    private final android.serialport.SerialPort line;

    private SerialPort(android.serialport.SerialPort line) {
        this.line = line;
    }

    public static SerialPort open(SerialPortConfiguration config) throws IOException {
        return new SerialPort(android.serialport.SerialPort.newBuilder(new File(config.port), config.baudrate).build());
    }

    public InputStream getInputStream() {
        return line.getInputStream();
    }

    public OutputStream getOutputStream() {
        return line.getOutputStream();
    }

    public void close() {
        line.close();
    }
}
