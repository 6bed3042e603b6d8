/*
 * Subclasses pass in a layout id. onCreateView inflates it against container to get layout params
 * but does not attach it, since the fragment manager adds the view itself.
 */
package com.vallaria.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Fragment基类：以传入的布局创建视图
 */
open class BaseFragment(private val layoutId: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)
}
