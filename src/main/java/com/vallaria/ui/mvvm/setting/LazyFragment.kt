/*
 * Calls lazyInit once, on the first onResume in which the fragment is not hidden; unhiding alone
 * does not trigger it.
 */
package com.vallaria.ui.mvvm.setting

import com.vallaria.base.AppFragment

/**
 * 首次显示时才初始化的Fragment
 */
abstract class LazyFragment(layoutId: Int) : AppFragment(layoutId) {
    private var isLoaded = false

    override fun onResume() {
        super.onResume()
        if (!isLoaded && !isHidden) {
            isLoaded = true
            lazyInit()
        }
    }

    abstract fun lazyInit()
}
