/*
 * Device and app queries that read from App.INSTANCE, so they need it to be set first.
 */
package com.vallaria.yoyobase.utils

import android.content.Context
import android.net.ConnectivityManager
import com.vallaria.yoyobase.App

fun getScreenWidth(): Int = App.INSTANCE.resources.displayMetrics.widthPixels

fun getScreenHeight(): Int = App.INSTANCE.resources.displayMetrics.heightPixels

/**
 * Any failure, such as the package not being found, and a null versionName both give "".
 */
fun getAppVersionName(): String = try {
    App.INSTANCE.packageManager.getPackageInfo(App.INSTANCE.packageName, 0).versionName.orEmpty()
} catch (e: Exception) {
    ""
}

/**
 * 当前是否有可用网络
 */
val hasNetworkAccess: Boolean
    get() {
        val manager = App.INSTANCE.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // True only when there is an active network and it reports itself as connected; no service
        // or no active network give false.
        return manager?.activeNetworkInfo?.isConnected == true
    }
