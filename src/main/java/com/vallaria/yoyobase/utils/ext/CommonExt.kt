/*
 * Small extensions for strings, dp conversion and range checks, plus a debouncer that drops
 * repeated actions inside a time window.
 */
package com.vallaria.yoyobase.utils.ext

import android.content.Context
import android.content.res.Resources
import android.support.annotation.StringRes

fun Context.getResString(@StringRes resId: Int): String = getString(resId)

/**
 * dp换算成像素
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * 是否在 [min, max] 之间（含两端）
 */
fun Int.between(min: Int, max: Int): Boolean = this in min..max

val String?.orEmpty: String
    get() = this ?: ""

/**
 * 点击防抖：间隔内的重复点击只执行第一次
 */
class ClickActionDebouncer(private val action: () -> Unit, private val time: Long) {
    private var lastTime = 0L

    /**
     * lastTime starts at 0, so the first call runs. With time 500 and a run at t, a call at t+300
     * is dropped and one at t+500 runs, since the gap must reach time.
     */
    fun notifyAction() {
        val now = System.currentTimeMillis()
        if (now - lastTime >= time) {
            lastTime = now
            action()
        }
    }
}
