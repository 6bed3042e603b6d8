/*
 * Kotlin extensions that send strings to SLogUtils and show toasts through the application context
 * held in App.INSTANCE. Each toast is built inside onMain, so the helpers can be called from any
 * thread.
 */
package com.vallaria.yoyobase.utils

import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.widget.TextView
import android.widget.Toast
import com.vallaria.yoyobase.App
import com.vallaria.yoyobase.log.SLogUtils

fun String.loge() = SLogUtils.e(this)

fun String.logd() = SLogUtils.d(this)

fun String.logi() = SLogUtils.i(this)

fun String.logw() = SLogUtils.i(this)

/**
 * Runs the block at once on the main looper and otherwise posts it there. A background thread that
 * has its own looper still gets the block posted to the main one.
 */
private fun onMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
    val msg = this
    onMain { Toast.makeText(App.INSTANCE, msg, duration).show() }
}

/**
 * Treats the Int as a string resource id, resolves it, then shows it through the String overload.
 */
fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    App.INSTANCE.getString(this).showToast(duration)
}

/**
 * 自定义背景、字色、字号和位置的提示
 */
fun String.showCustomToast(bgResource: Int, msgColor: Int, textSize: Int, gravity: Int, isLong: Boolean) {
    val msg = this
    onMain {
        val textView = TextView(App.INSTANCE)
        textView.text = msg
        textView.setBackgroundResource(bgResource)
        textView.setTextColor(msgColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        val toast = Toast(App.INSTANCE)
        toast.view = textView
        toast.duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        toast.setGravity(gravity, 0, 0)
        toast.show()
    }
}
