/*
 * Detects repeated clicks for each tag by comparing the time against the last click recorded for
 * that tag.
 */
package com.vallaria.yoyobase.utils

/**
 * 防重复点击：同一tag在间隔时间内再次点击视为重复
 */
object RepeatClickUtils {
    private val lastClickTimes = HashMap<String, Long>()

    fun isRepeat(tag: String, interval: Long): Boolean {
        val now = System.currentTimeMillis()
        val last = lastClickTimes[tag]
        // The time is stored even when the click counts as a repeat: with a 500 ms interval, taps
        // at 0, 400 and 800 give false, true, true.
        lastClickTimes[tag] = now
        // The first call for a tag always returns false.
        return last != null && now - last < interval
    }
}
