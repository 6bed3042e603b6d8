/*
 * Must run before CommonPref is used, because CommonPref opens its storage through the
 * App.INSTANCE set here.
 */
package com.vallaria.yoyodata

import android.app.Application
import android.content.Context
import com.vallaria.yoyobase.App

/**
 * 数据模块初始化：记下应用上下文供本地配置读写
 */
object YoyoDataUtils {
    @JvmStatic
    fun init(context: Context) {
        App.INSTANCE = context.applicationContext as Application
    }
}
