/*
 * Passes SDK debug messages, null included, to SLogUtils.d.
 */
package cn.calmebex.yoyolib.utils

import com.vallaria.yoyobase.log.SLogUtils

/**
 * SDK内部调试日志
 */
object YoyoLogUtils {
    fun d(msg: String?) {
        SLogUtils.d(msg)
    }
}
