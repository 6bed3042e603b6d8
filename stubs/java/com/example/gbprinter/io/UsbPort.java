// Stand-in for the Gprinter SDK's USB port (com.example.gbprinter), which no registry serves. The
// port keeps every byte written while it is open; sent() reads them back.
package com.example.gbprinter.io;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

public class UsbPort {
    private static final ByteArrayOutputStream WRITTEN = new ByteArrayOutputStream();
    private final UsbDevice device;
    private boolean open;

    public UsbPort(Context context, UsbDevice device) {
        this.device = device;
    }

    public static byte[] sent() {
        synchronized (WRITTEN) {
            return WRITTEN.toByteArray();
        }
    }

    public boolean openPort() {
        open = device != null;
        return open;
    }

    public boolean closePort() {
        boolean wasOpen = open;
        open = false;
        return wasOpen;
    }

    public void writeDataImmediately(Vector<Byte> data, int offset, int length) throws IOException {
        if (!open) {
            throw new IOException("port closed");
        }
        synchronized (WRITTEN) {
            for (int i = offset; i < offset + length; i++) {
                WRITTEN.write(data.get(i));
            }
        }
    }
}
