/*
 * Formats epoch milliseconds as date text using a given pattern and the device's default locale.
 * The one shared instance is reached through getInstance.
 */
package com.vallaria.yoyobase.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeDateUtils private constructor() {
    companion object {
        private val instance = TimeDateUtils()

        @JvmStatic
        fun getInstance(): TimeDateUtils = instance
    }

    /**
     * Each call makes a new SimpleDateFormat, so no formatter state is shared between threads
     * calling at once.
     */
    fun getDateFormat(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /**
     * 当前时间按给定格式输出
     */
    fun formatYmdhms(pattern: String): String = getDateFormat(pattern, System.currentTimeMillis())
}
