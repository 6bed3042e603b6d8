/*
 * Property delegate that binds a fragment's current view through the binding class's static
 * bind(View) and binds again whenever the view instance changes.
 */
package com.vallaria.yoyobase.delegate

import android.support.v4.app.Fragment
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 通过绑定类的 bind(View) 绑定Fragment已创建的视图
 */
class FragmentViewBindingDelegate<T>(private val clazz: Class<T>, private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null
    private var boundView: View? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Reading before the view is created or after it is destroyed throws, which catches use of
        // the binding outside the view's lifetime.
        val view = fragment.view ?: throw IllegalStateException("Fragment $fragment has no view")
        // The identity check catches a recreated view, so the binding never points at views that
        // have been destroyed.
        if (binding == null || boundView !== view) {
            binding = clazz.getMethod("bind", View::class.java).invoke(null, view) as T
            boundView = view
        }
        return binding!!
    }
}
