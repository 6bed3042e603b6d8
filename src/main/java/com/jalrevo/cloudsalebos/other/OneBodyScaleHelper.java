/*
 * Routes tare and zero to the scale driver whose model name matches the value from
 * SpHelpUtils.getSerialScaleModel(), checking five fixed model strings in turn. A null or
 * unmatched model does nothing, because each test calls equals on the literal. The ZhongK driver
 * is called only while it reports it is not closed, so a request to a closed scale is silently
 * dropped.
 */
package com.jalrevo.cloudsalebos.other;

import com.jalrevo.cloudsalebos.utils.BlsSerialPortUtils;
import com.jalrevo.cloudsalebos.utils.NewRdSerialPortUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.ZhongKScaleutil;

/**
 * 电子秤的去皮归零
 */

public class OneBodyScaleHelper {

    //去皮
    public static void tare() {
        // The model is read again for each branch, so every check sees the currently stored
        // setting.
        if ("SUNMI-S2".equals(SpHelpUtils.getSerialScaleModel())) {
            SerialScaleHelper.getInstance().tare();
        } else if ("壹佳一".equals(SpHelpUtils.getSerialScaleModel())) {
            OneAddOneScaleHelper.getInstance().tare();
        } else if ("容大".equals(SpHelpUtils.getSerialScaleModel())) {
            NewRdSerialPortUtils.getInstance().tare();
        } else if ("佰伦斯".equals(SpHelpUtils.getSerialScaleModel())) {
            BlsSerialPortUtils.getInstance().tare();
        } else if ("中科英泰一体称（ACS-S2100）".equals(SpHelpUtils.getSerialScaleModel())) {
            // Skipped when the scale is closed, with no message, unlike the other drivers, which
            // report failures themselves.
            if (!ZhongKScaleutil.getInstance().isScaleClosed()) {
                ZhongKScaleutil.getInstance().tare();
            }
        }
    }

    //归零
    public static void zero() {
        if ("SUNMI-S2".equals(SpHelpUtils.getSerialScaleModel())) {
            SerialScaleHelper.getInstance().zero();
        } else if ("壹佳一".equals(SpHelpUtils.getSerialScaleModel())) {
            OneAddOneScaleHelper.getInstance().zero();
        } else if ("容大".equals(SpHelpUtils.getSerialScaleModel())) {
            NewRdSerialPortUtils.getInstance().zero();
        } else if ("佰伦斯".equals(SpHelpUtils.getSerialScaleModel())) {
            BlsSerialPortUtils.getInstance().zero();
        } else if ("中科英泰一体称（ACS-S2100）".equals(SpHelpUtils.getSerialScaleModel())) {
            if (!ZhongKScaleutil.getInstance().isScaleClosed()) {
                ZhongKScaleutil.getInstance().zero();
            }
        }
    }

}
