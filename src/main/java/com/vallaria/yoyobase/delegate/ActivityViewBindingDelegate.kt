/*
 * Property delegate that inflates an Activity's view binding through reflection and keeps it, so
 * later reads return the same binding.
 */
package com.vallaria.yoyobase.delegate

import android.app.Activity
import android.view.LayoutInflater
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 通过绑定类的 inflate(LayoutInflater) 创建Activity的视图绑定
 */
class ActivityViewBindingDelegate<T>(private val clazz: Class<T>) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // The binding class must have a static inflate(LayoutInflater); the delegate only creates
        // the views and does not attach them to the Activity.
        return binding ?: (clazz.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, thisRef.layoutInflater) as T).also { binding = it }
    }
}
