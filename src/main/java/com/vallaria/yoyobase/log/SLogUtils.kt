/*
 * Logs every SDK message under one shared tag, turning a null message into an empty string.
 */
package com.vallaria.yoyobase.log

import android.util.Log

/**
 * SDK日志，统一使用同一个tag输出
 */
object SLogUtils {
    private const val TAG = "YoyoSdk"

    @JvmStatic
    fun i(msg: String?) {
        Log.i(TAG, msg.orEmpty())
    }

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg.orEmpty())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.orEmpty())
    }

    @JvmStatic
    fun e(msg: String?, tr: Throwable) {
        Log.e(TAG, msg.orEmpty(), tr)
    }
}
