/*
 * Shows a short toast from any thread. showMessage without a context uses the application's
 * context. The toast is made at once on the main thread, or posted to it through HANDLER from any
 * other thread.
 */
package com.jalrevo.cloudsalebos.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jalrevo.cloudsalebos.application.BYCMApplication;

/**
 * Short toasts, shown on the main thread whichever thread asks.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so posted toasts run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showMessage(String msg) {
        showMessage(BYCMApplication.getContext(), msg);
    }

    public static void showMessage(Context context, String msg) {
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(() -> Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
