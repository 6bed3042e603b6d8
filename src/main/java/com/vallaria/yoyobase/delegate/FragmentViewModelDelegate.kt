/*
 * Property delegate that returns a ViewModel scoped to the fragment itself, created with
 * NewInstanceFactory, so the class needs a no-argument constructor.
 */
package com.vallaria.yoyobase.delegate

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.support.v4.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Fragment自身作用域的ViewModel
 */
class FragmentViewModelDelegate<T : ViewModel>(private val clazz: Class<T>) : ReadOnlyProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        ViewModelProvider(thisRef, ViewModelProvider.NewInstanceFactory()).get(clazz)
}
