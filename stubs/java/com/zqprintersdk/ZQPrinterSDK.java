// Stand-in for the Zonerich printer SDK (com.zqprintersdk), which no registry serves. The printer
// is on a serial port ("ttyS1:115200"); text goes in the character set chosen, commands as
// ESC/POS bytes, and everything sent is kept; sent() reads it back.
package com.zqprintersdk;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ZQPrinterSDK {
    private static final ByteArrayOutputStream SENT = new ByteArrayOutputStream();
    private Charset charset = Charset.forName("GBK");
    private boolean connected;

    public static byte[] sent() {
        synchronized (SENT) {
            return SENT.toByteArray();
        }
    }

    private int send(byte... data) {
        if (!connected) {
            return -1;
        }
        synchronized (SENT) {
            SENT.write(data, 0, data.length);
        }
        return 0;
    }

    public String[] Prn_GetPortList(int type, Context context) {
        List<String> ports = new ArrayList<>();
        File[] files = new File("/dev").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith("ttyS")) {
                    ports.add(file.getPath());
                }
            }
        }
        return ports.toArray(new String[0]);
    }

    public void SetCharacterSet(String name) {
        charset = Charset.forName(name);
    }

    /**
     * Unlike the SDK, this stub opens no port: any address holding a colon counts as connected,
     * whether or not such a port exists, and a null address or one without a colon gives -5.
     */
    public int Prn_Connect(String address, Context context) {
        if (address == null || !address.contains(":")) {
            return -5;
        }
        connected = true;
        return 0;
    }

    public int Prn_Status() {
        return connected ? 0 : -1;
    }

    public int Prn_SendData(byte[] data) {
        return send(data);
    }

    public int Prn_PrintString(String text) {
        return send(text.getBytes(charset));
    }

    public int Prn_LineFeed(int lines) {
        return send((byte) 0x1B, (byte) 0x64, (byte) lines);
    }

    public int Prn_SetAlignment(int alignment) {
        return send((byte) 0x1B, (byte) 0x61, (byte) alignment);
    }

    public int Prn_SetFontSize(int size) {
        return send((byte) 0x1D, (byte) 0x21, (byte) size);
    }

    public int Prn_SetFontStyle(int style) {
        return send((byte) 0x1B, (byte) 0x45, (byte) (style & 1));
    }

    public int Prn_CutPaper(int mode) {
        return send((byte) 0x1D, (byte) 0x56, (byte) mode);
    }

    public int Prn_OpenCashbox() {
        return send((byte) 0x1B, (byte) 0x70, (byte) 0, (byte) 50, (byte) 50);
    }

    public int Prn_PrintQRCode(int size, String text) {
        byte[] data = text.getBytes(charset);
        int length = data.length + 3;
        send((byte) 0x1D, (byte) 0x28, (byte) 0x6B, (byte) length, (byte) (length >> 8), (byte) 0x31, (byte) 0x50, (byte) 0x30);
        send(data);
        return send((byte) 0x1D, (byte) 0x28, (byte) 0x6B, (byte) 3, (byte) 0, (byte) 0x31, (byte) 0x51, (byte) 0x30);
    }

    /**
     * Unlike the SDK, which sends the image itself, this stub sends only the GS v 0 header (mode,
     * bytes per row, height) and no pixel rows.
     */
    public int Prn_PrintBitmap(Bitmap bitmap, int mode) {
        int rowBytes = (bitmap.getWidth() + 7) / 8;
        return send((byte) 0x1D, (byte) 'v', (byte) '0', (byte) mode, (byte) rowBytes, (byte) (rowBytes >> 8),
                (byte) bitmap.getHeight(), (byte) (bitmap.getHeight() >> 8));
    }
}
