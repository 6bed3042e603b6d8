// Stand-in for the OnePlusOne scale SDK (OnePlusOneAndroidSDK.ScalesOS), which no registry serves.
// Once its serial port is open, the scale reports the load (kg) a run puts on it with put(kg);
// Tare() takes the load as tare, Zero() clears it. Both answer 1 on success, -1 when closed.
package OnePlusOneAndroidSDK.ScalesOS;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class ScalesSDK {
    private static ScalesSDK instance;
    private final WeightChangedListener listener;
    private BigDecimal gross = BigDecimal.ZERO;
    private BigDecimal tare = BigDecimal.ZERO;
    private boolean open;

    public interface WeightChangedListener {
        void onWeightChanged(WeightInfo weightInfo);
    }

    private ScalesSDK(WeightChangedListener listener) {
        this.listener = listener;
    }

    public static synchronized ScalesSDK getInstance(Context context, WeightChangedListener listener) {
        instance = new ScalesSDK(listener);
        return instance;
    }

    /** Puts a load of that many kilograms on the scale. */
    public static void put(String kg) {
        ScalesSDK scale;
        synchronized (ScalesSDK.class) {
            scale = instance;
        }
        if (scale != null) {
            scale.gross = new BigDecimal(kg);
            scale.report();
        }
    }

    private void report() {
        if (open && listener != null) {
            listener.onWeightChanged(new WeightInfo(gross.subtract(tare).toPlainString(), "Stable"));
        }
    }

    public boolean Open(File port) {
        open = port != null && !port.getPath().isEmpty();
        return open;
    }

    public int Zero() {
        if (!open) {
            return -1;
        }
        tare = BigDecimal.ZERO;
        report();
        return 1;
    }

    public int Tare() {
        if (!open) {
            return -1;
        }
        tare = gross;
        report();
        return 1;
    }

    public void Close() {
        open = false;
    }
}
