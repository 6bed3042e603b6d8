package com.jalrevo.cloudsalebos.utils;

import android.content.Context;

import com.jalrevo.cloudsalebos.listener.SerialScaleWeightListener;

/**
 * The Shouheng weighing board read through SerialPortUtilForScale.
 */
public class ScaleModule {
    private static ScaleModule instance;

    private ScaleModule() {
    }

    public static synchronized ScaleModule Instance(Context context) {
        if (instance == null) {
            instance = new ScaleModule();
        }
        return instance;
    }

    /**
     * Reads the board's last weight and hands it to the listener, in the unit of the serial scale
     * settings (kilograms, or grams for any other unit). Nothing is reported before the board has
     * sent a line.
     *
     * @throws Exception when the board's port is not open or its line carries no weight
     */
    public void borad_init(SerialScaleWeightListener listener) throws Exception {
        SerialPortUtilForScale port = SerialPortUtilForScale.Instance();
        if (!port.isOpen()) {
            throw new IllegalStateException("weighing board port not open");
        }
        String line = port.getLastLine();
        if (line == null) {
            return;
        }
        double weight = CalcUtils.addV3(0D, Double.parseDouble(StringUtils.getSerialPortWeight(line)) * SpHelpUtils.getSerialScaleUnitBase());
        if (listener != null) {
            listener.serialScaleWeight(weight, weight);
        }
    }
}
