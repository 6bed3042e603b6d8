package com.jalrevo.cloudsalebos.utils;

import android.util.Log;

/**
 * Logcat output under one tag; writeLog also keeps the line in the running log files.
 */
public class LogUtils {

    private static final String TAG = "CloudSaleBos";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    /**
     * Logs the title and content and appends them to the day's log file.
     */
    public static void writeLog(String title, String content) {
        Log.e(TAG, title + ": " + content);
        WriteErrorLogUtils.writeErrorLog(null, title, ":", content);
    }
}
