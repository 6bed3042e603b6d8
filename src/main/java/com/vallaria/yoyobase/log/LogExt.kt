/*
 * Short top-level aliases for the SLogUtils log levels.
 */
package com.vallaria.yoyobase.log

fun logI(msg: String?) = SLogUtils.i(msg)

fun logD(msg: String?) = SLogUtils.d(msg)

fun logE(msg: String?) = SLogUtils.e(msg)
