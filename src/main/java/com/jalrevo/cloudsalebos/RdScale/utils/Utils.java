package com.jalrevo.cloudsalebos.RdScale.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

/**
 * Toasts and debug logs for the scale helpers, which call them from worker threads too: toasts are
 * always shown on the main thread.
 */
public class Utils {
    private static final String TAG = "RdScale";

    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context.getApplicationContext(), msg, duration).show());
    }

    public static void printLogD(String msg) {
        Log.d(TAG, msg);
    }
}
