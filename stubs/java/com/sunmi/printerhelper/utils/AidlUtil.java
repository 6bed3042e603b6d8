// Stand-in for AidlUtil of Sunmi's printer helper library (com.sunmi.printerhelper), which no
// registry serves: text and commands go as ESC/POS bytes (text in GBK) to the built-in printer of
// InnerPrinterManager.
package com.sunmi.printerhelper.utils;

import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.nio.charset.Charset;

public class AidlUtil {
    private static final AidlUtil INSTANCE = new AidlUtil();
    private SunmiPrinterService service;

    public static AidlUtil getInstance() {
        return INSTANCE;
    }

    private void send(byte[] data) {
        try {
            if (service == null) {
                InnerPrinterManager.getInstance().bindService(null, new InnerPrinterCallback() {
                    @Override
                    protected void onConnected(SunmiPrinterService printer) {
                        service = printer;
                    }

                    @Override
                    protected void onDisconnected() {
                        service = null;
                    }
                });
            }
            service.sendRAWData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initPrinter() {
        send(new byte[]{0x1B, 0x40});
    }

    public void printText(String text, float size, boolean bold, boolean underline) {
        // Unlike the library, which prints at the exact font size given, this stub has only two
        // sizes: from 30 up it sends GS ! 0x11 (double width and height), below that normal size.
        int scale = size >= 30 ? 0x11 : 0x00;
        send(new byte[]{0x1D, 0x21, (byte) scale, 0x1B, 0x45, (byte) (bold ? 1 : 0), 0x1B, 0x2D, (byte) (underline ? 1 : 0)});
        send(text.getBytes(Charset.forName("GBK")));
    }

    public void lineWrap(int lines) {
        send(new byte[]{0x1B, 0x64, (byte) lines});
    }

    public void sendRawData(byte[] data) {
        send(data);
    }

    public void cutPaper() {
        send(new byte[]{0x1D, 0x56, 0x42, 0x00});
    }

    public void kickOutDrawer() {
        send(new byte[]{0x1B, 0x70, 0x00, 0x32, 0x32});
    }
}
