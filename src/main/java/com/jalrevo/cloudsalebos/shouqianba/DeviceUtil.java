package com.jalrevo.cloudsalebos.shouqianba;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.jalrevo.cloudsalebos.application.BYCMApplication;

/**
 * The terminal's identity for the payment gateways and the cloud server.
 */
public class DeviceUtil {

    /**
     * The hardware serial number; where the system hides it, the device's Android id. Empty when
     * neither can be read.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String serial = Build.SERIAL;
        if (!TextUtils.isEmpty(serial) && !Build.UNKNOWN.equals(serial)) {
            return serial;
        }
        Context context = BYCMApplication.getContext();
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * The installed app's version code, 0 when the package cannot be read.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
