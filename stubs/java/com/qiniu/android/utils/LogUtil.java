// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), which no registry serves: its
// debug log.
package com.qiniu.android.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String msg) {
        Log.d("Qiniu", msg == null ? "" : msg);
    }
}
