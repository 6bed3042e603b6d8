/*
 * Holds the application context and NetCallback set by init. Calling getContext before init throws
 * UninitializedPropertyAccessException from the lateinit field.
 */
package com.vallaria.yoyonet

import android.content.Context

object YoyoNetUtils {
    private lateinit var context: Context

    @JvmField
    var netCallback: NetCallback? = null

    @JvmStatic
    fun init(context: Context, callback: NetCallback) {
        this.context = context.applicationContext
        netCallback = callback
    }

    @JvmStatic
    fun getContext(): Context = context
}
