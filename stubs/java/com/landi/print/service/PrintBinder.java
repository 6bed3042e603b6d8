// Stand-in for the Landi printer service SDK (com.landi.print.service), which no registry serves.
// Binding connects at once to the one built-in printer, which keeps each printed page as text;
// printed() reads all of them back.
package com.landi.print.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public class PrintBinder {
    private static final StringBuilder PRINTED = new StringBuilder();
    private static final ComponentName NAME = new ComponentName("com.landi.print.service", "PrintService");

    public static String printed() {
        synchronized (PRINTED) {
            return PRINTED.toString();
        }
    }

    /**
     * Calls onServiceConnected at once, on the caller's thread, and ignores the context, intent
     * and flags; Android's bindService returns first and delivers onServiceConnected later, on the
     * main thread.
     */
    public static boolean bindLandiPrintService(Context context, Intent intent, ServiceConnection connection, int flags) {
        connection.onServiceConnected(NAME, new BuiltInPrinter());
        return true;
    }

    /**
     * Calls onServiceDisconnected itself, whereas Android's unbindService does not call it when
     * the app unbinds on purpose.
     */
    public static void unBindService(Context context, ServiceConnection connection) {
        connection.onServiceDisconnected(NAME);
    }

    static class BuiltInPrinter extends LandiPrinter.Stub {
        private final StringBuilder page = new StringBuilder();

        private void line(String text) {
            page.append(text).append('\n');
        }

        @Override
        public void addText(String text, int align) {
            line(text);
        }

        @Override
        public void addMixText(List<Bundle> texts, int align) {
            StringBuilder line = new StringBuilder();
            for (Bundle text : texts) {
                for (String key : text.keySet()) {
                    Object value = text.get(key);
                    if (value instanceof String) {
                        line.append(value);
                    }
                }
            }
            line(line.toString());
        }

        @Override
        public void addBarCode(String code, Bundle format) {
            line("[barcode " + code + "]");
        }

        @Override
        public void addQrCode(String code, Bundle format) {
            line("[qrcode " + code + "]");
        }

        @Override
        public void addImageData(byte[] image, int align) {
            line("[image " + image.length + " bytes]");
        }

        @Override
        public void setAscFormat(int width, int height) {
        }

        @Override
        public void setHzFormat(int width, int height) {
        }

        @Override
        public void setPrintFormat(int key, int value) {
        }

        @Override
        public void setSpace(int lineSpace, int charSpace) {
        }

        @Override
        public void startUnderline() {
        }

        @Override
        public void endUnderline() {
        }

        @Override
        public void feedPix(int pixels) {
            line("");
        }

        @Override
        public void cutPaper() {
            line("[cut]");
        }

        @Override
        public boolean exist() {
            return true;
        }

        @Override
        public int getStatus() {
            return 0;
        }

        @Override
        public int getValidWidth() {
            return 384;
        }

        @Override
        public void startPrint(OnPrintResultListener listener) throws RemoteException {
            synchronized (PRINTED) {
                PRINTED.append(page);
            }
            page.setLength(0);
            if (listener != null) {
                listener.onFinish();
            }
        }
    }
}
