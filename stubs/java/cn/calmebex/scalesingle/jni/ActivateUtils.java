// Stand-in for the native activation library of the scale (JNI), which can't be had here. It gives
// the device's own id as the machine code, reports no library version and no SN query, so nothing
// is activated from it: activation stays with the activation server.
package cn.calmebex.scalesingle.jni;

import cn.calmebex.yoyolib.utils.DeviceUtil;

public class ActivateUtils {

    public static String machinecode() {
        return DeviceUtil.getSerialId();
    }

    public static String activateversion() {
        return "";
    }

    public static String getsnquery() {
        return "";
    }
}
