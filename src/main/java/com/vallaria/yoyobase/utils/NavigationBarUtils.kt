/*
 * Hides the navigation and status bars of an Activity or Dialog window by setting system UI flags
 * on its decor view.
 */
package com.vallaria.yoyobase.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window

/**
 * 隐藏底部导航栏
 */
object NavigationBarUtils {
    /**
     * Sticky immersive mode lets the bars reappear for a moment on an edge swipe and then hide
     * again on their own.
     */
    private const val FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN

    fun hideNavigationBar(activity: Activity) {
        hide(activity.window)
    }

    fun hideNavigationBar(dialog: Dialog?) {
        hide(dialog?.window)
    }

    private fun hide(window: Window?) {
        // This replaces all existing system UI flags; a null dialog or window does nothing.
        window?.decorView?.systemUiVisibility = FLAGS
    }
}
