/*
 * Base for this package's dialogs: it removes the title and gives each subclass an empty
 * FrameLayout that it fills in initView, which the fragment then shows.
 */
package com.vallaria.ui.view.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 弹窗基类：无标题，子类在 initView 中把内容加入容器
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created; theme 0 keeps the
        // default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is created again each time the view is created, so initView runs again
        // after any view recreation.
        val content = FrameLayout(inflater.context)
        initView(content)
        return content
    }

    abstract fun initView(container: ViewGroup)
}
