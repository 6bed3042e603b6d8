/*
 * Property delegate that returns the ViewModel stored by the host Activity, so all fragments of
 * that Activity get the same instance.
 */
package com.vallaria.yoyobase.delegate

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.support.v4.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 与所在Activity共享的ViewModel
 */
class FragmentActivityViewModelDelegate<T : ViewModel>(private val clazz: Class<T>) : ReadOnlyProperty<Fragment, T> {
    /**
     * A new provider is built on each read, but the Activity's ViewModel store returns the
     * existing instance. NewInstanceFactory needs a no-argument constructor, and requireActivity
     * throws when the fragment is detached.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        ViewModelProvider(thisRef.requireActivity(), ViewModelProvider.NewInstanceFactory()).get(clazz)
}
