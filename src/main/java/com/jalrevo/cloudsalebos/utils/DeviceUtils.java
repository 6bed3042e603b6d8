package com.jalrevo.cloudsalebos.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.jalrevo.cloudsalebos.application.BYCMApplication;

public class DeviceUtils {

    /**
     * Whether the Sunmi scanner app is installed, whose scan screen the pay dialogs start for a
     * payment code.
     */
    public static boolean canOpenSunmiScanService() {
        Intent intent = new Intent("com.sunmi.scan").setPackage("com.sunmi.codescanner");
        return !BYCMApplication.getContext().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Whether this is a Sunmi D2mini, whose card reader is read through SunMiNfcUtils.
     */
    public static boolean canOpenD2miniCard() {
        return "SUNMI".equalsIgnoreCase(Build.MANUFACTURER) && Build.MODEL != null
                && Build.MODEL.replace(" ", "").toLowerCase().contains("d2mini");
    }

    /**
     * The device's Android id, which stays the same for this app on this device.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(BYCMApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The hardware serial number, or "unknown" where the system does not give it.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceSN() {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return Build.UNKNOWN;
        }
    }

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * The app's version name, e.g. "1.0".
     */
    public static String getVersion(Context context) {
        try {
            return getPackageInfo(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getAppVersionCode(Context context) {
        try {
            return getPackageInfo(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
