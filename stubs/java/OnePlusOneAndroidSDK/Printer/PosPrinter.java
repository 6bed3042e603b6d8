// Stand-in for the OnePlusOne POS SDK's built-in printer (OnePlusOneAndroidSDK.Printer), which no
// registry serves. The printer has paper and keeps every byte written while it is open; sent()
// reads them back.
package OnePlusOneAndroidSDK.Printer;

import android.content.Context;

import java.io.ByteArrayOutputStream;

public class PosPrinter {
    private static final PosPrinter INSTANCE = new PosPrinter();
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private boolean open;

    public static PosPrinter getInstance(Context context) {
        return INSTANCE;
    }

    public static byte[] sent() {
        synchronized (INSTANCE) {
            return INSTANCE.written.toByteArray();
        }
    }

    public synchronized boolean Open() {
        open = true;
        return true;
    }

    public synchronized void Close() {
        open = false;
    }

    public synchronized boolean RollPaperStatus() {
        return open;
    }

    public synchronized int WriteData(byte[] data) {
        if (!open) {
            return -1;
        }
        written.write(data, 0, data.length);
        return data.length;
    }
}
