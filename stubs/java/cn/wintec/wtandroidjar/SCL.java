// Stand-in for the Wintec scale SDK (cn.wintec.wtandroidjar), which no registry serves. The scale on
// the port reports the reading (grams) a run puts on it with put(grams) as a BCD frame: a status
// nibble (1 = stable), six weight digits, a zero nibble and six unit price digits. The tare, zero
// and calibration commands are kept as the scale's settings.
package cn.wintec.wtandroidjar;

public class SCL {
    private static int reading;
    private final String port;
    private int tare;
    private boolean running;

    public SCL(String port) {
        this.port = port;
    }

    /** Puts a load of that many grams on the scale. */
    public static synchronized void put(int grams) {
        reading = grams;
    }

    public void RESUME() {
        running = port != null && !port.isEmpty();
    }

    public int read_standard(byte[] data) {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            return 2;
        }
        if (!running) {
            return 2;
        }
        int net;
        synchronized (SCL.class) {
            net = Math.max(0, reading - tare);
        }
        String digits = String.format("1%06d0000000", net % 1000000);
        for (int i = 0; i < digits.length() / 2 && i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(digits.substring(i * 2, i * 2 + 2), 16);
        }
        return 0;
    }

    public String ASCII2HexString(byte[] data, int length) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < length && i < data.length; i++) {
            hex.append(String.format("%02X", data[i]));
        }
        return hex.toString();
    }

    public void send_tare() {
        synchronized (SCL.class) {
            tare = reading;
        }
    }

    public void send_zero() {
        tare = 0;
    }

    public void send_ytare(double tareKg) {
        tare = (int) Math.round(tareKg * 1000);
    }

    public void calibration_zero() {
        tare = 0;
    }

    public void calibration_range(int range) {
    }

    public void calibration_gravity(double gravity) {
    }

    public void send_parameter(int a, int b, int c, int d, int e, int f) {
    }

    public void send_other(int a, int b, int c, int d) {
    }

    public String get_versionget_version() {
        return "stand-in";
    }
}
