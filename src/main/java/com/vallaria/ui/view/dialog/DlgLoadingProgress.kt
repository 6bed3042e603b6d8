/*
 * Modal waiting dialog with a spinner and a fixed text; it cannot be closed by the user, so
 * whoever shows it must dismiss it.
 */
package com.vallaria.ui.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 处理中的等待弹窗，不能手动关闭
 */
class DlgLoadingProgress : BaseDialogFragment() {
    override fun initView(container: ViewGroup) {
        // This blocks both the back key and touches outside the dialog.
        isCancelable = false
        val context = container.context
        container.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = "学习中，请稍候" })
        })
    }
}
