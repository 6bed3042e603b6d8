/*
 * Creates LoadingView instances; there is only one kind, a non-cancelable Dialog with a spinner
 * and a message. Each call to createLoadingViewByType builds a new Dialog, so callers should keep
 * the returned instance and reuse it to show and dismiss.
 */
package com.vallaria.ui.view.dialog.loading

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 创建加载提示：带转圈与文字的对话框
 */
object LoadingViewFactory {
    fun createLoadingViewByType(context: Context): LoadingView = DialogLoadingView(context)

    private class DialogLoadingView(context: Context) : LoadingView {
        private val textView = TextView(context)
        // The Dialog is built once for each instance; showing it needs a context that can host a
        // window, such as an Activity.
        private val dialog = Dialog(context).apply {
            setCancelable(false)
            setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(48, 48, 48, 48)
                addView(ProgressBar(context))
                addView(textView)
            })
        }

        override fun showLoadingView(option: LoadingViewOption) {
            textView.text = option.message
            // A repeated show only replaces the text while the dialog is already visible.
            if (!dialog.isShowing) dialog.show()
        }

        override fun dismissLoadingView() {
            // Dismissing a hidden dialog does nothing, so extra calls are harmless.
            if (dialog.isShowing) dialog.dismiss()
        }
    }
}
