/*
 * Dialog that starts local relearning as soon as its view is built, shows progress, passes every
 * learning callback on to learnProgressListener and closes itself when learning finishes. The Stop
 * button and view destruction both stop the running task.
 */
package com.vallaria.ui.view.dialog

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import cn.calmebex.yoyolib.learn.LearnLocalLogListener
import cn.calmebex.yoyolib.learn.LearningLocalLog

/**
 * 一键学习：按缓存的识别图片重新学习，显示进度，可中途停止
 */
class DlgOneClickLearning : BaseDialogFragment() {

    /**
     * This is read at each callback, so it can be set at any time before events arrive; without
     * it, only the dialog's own display is updated.
     */
    var learnProgressListener: LearnLocalLogListener? = null

    private var learning: LearningLocalLog? = null

    override fun initView(container: ViewGroup) {
        isCancelable = false
        val context = container.context
        val messageView = TextView(context).apply { text = "准备学习" }
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        val stop = Button(context).apply { text = "停止学习" }
        container.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(messageView)
            addView(progress)
            addView(stop)
        })
        stop.setOnClickListener { learning?.stopStudy() }
        // Learning begins during view creation, so showing the dialog is what starts it.
        learning = LearningLocalLog().matchingStudy(listener = object : LearnLocalLogListener {
            override fun onEventResult(code: Int, message: String) {
                learnProgressListener?.onEventResult(code, message)
                // 0 只是阶段结束，其余结果都结束学习
                if (code != 0) activity?.runOnUiThread { dismissAllowingStateLoss() }
            }

            override fun onEventProcess(index: Int, total: Int, message: String) {
                learnProgressListener?.onEventProcess(index, total, message)
                activity?.runOnUiThread {
                    // max is set before progress, so index is not clamped against the previous
                    // total; for example, index 3 of total 10 shows "message 3/10".
                    progress.max = total
                    progress.progress = index
                    messageView.text = if (total > 0) "$message $index/$total" else message
                }
            }

            // When no listener is set, every SKU is accepted.
            override fun onSkuList(sku: String): Boolean = learnProgressListener?.onSkuList(sku) ?: true
        })
    }

    override fun onDestroyView() {
        // Stopping here keeps learning callbacks from updating views that have been destroyed.
        learning?.stopStudy()
        learning = null
        super.onDestroyView()
    }
}
