/*
 * Shows a confirmation dialog whose window width is set in onStart to a fraction of the screen
 * width. initView inflates the layout, rounds its corners and fills its texts from the fragment
 * arguments. The confirm button calls the caller-set listener and then dismisses, while cancel
 * only dismisses.
 */
package com.vallaria.ui.view.dialog

import android.view.ViewGroup

import cn.calmebex.yoyolib.databinding.SdkYoyolibDialogLearnConfirmBinding

import com.blankj.utilcode.util.ScreenUtils
import com.vallaria.yoyobase.utils.NavigationBarUtils
import com.vallaria.yoyobase.utils.getScreenWidth
import com.vallaria.yoyobase.utils.ext.dp
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyobase.utils.ext.gone
import com.vallaria.yoyobase.utils.ext.setOnDebouncedClickListener
import com.vallaria.yoyobase.utils.ext.shapeBackground
import com.vallaria.yoyobase.utils.ext.visible

class DlgCommonConfirm : BaseDialogFragment() {
    private var binding : SdkYoyolibDialogLearnConfirmBinding? = null
    /**
     * Set by the caller. When it is null, confirm just dismisses the dialog.
     */
    var mListener : CommonConfirmListener? = null

    override fun onStart() {
        super.onStart()
        val dialog = dialog?: return
        val window = dialog.window ?: return
        val params = window.attributes
        // For example, a 1000 px wide screen gives a 500 px dialog in landscape and an 800 px
        // dialog in portrait.
        if (ScreenUtils.isLandscape()){//横屏
            params.width = (getScreenWidth()*0.5).toInt()
        }else{
            params.width = (getScreenWidth()*0.8).toInt()
        }
        window.attributes = params
    }

    override fun initView(container: ViewGroup) {
        binding = SdkYoyolibDialogLearnConfirmBinding.inflate(layoutInflater,container,false)
        container.addView(binding?.root)
        NavigationBarUtils.hideNavigationBar(dialog)
        binding?.run {
            root.background = root.shapeBackground(radius = 5.dp)

            sureBtn.setOnDebouncedClickListener { //点击确定按钮关闭弹窗并发出事件
                mListener?.onEventConfirm()
                this@DlgCommonConfirm.dismiss()
            }

            cancelBtn.setOnDebouncedClickListener {
                this@DlgCommonConfirm.dismiss()
            }
            //获取数据
            val bundle = arguments
            // With no arguments, the layout's own texts stay and the cancel button keeps its
            // layout visibility.
            if (bundle != null && bundle.size() > 0) {
                val title = bundle.getString("title", String.empty())
                val content = bundle.getString("content", String.empty())
                // isShow defaults to true, so the cancel button shows unless the caller passes
                // false.
                val isShow = bundle.getBoolean("isShow", true)
                val sure = bundle.getString("sure", String.empty())
                if (isShow) cancelBtn.visible() else cancelBtn.gone()
                // Empty strings leave the layout's default text in place.
                if (title.isNotEmpty()) tvTitle.text = title
                if (content.isNotEmpty()) tvContent.text = content
                if (sure.isNotEmpty()) sureBtn.text = sure
            }
        }


    }

    /**
     * The caller implements this to react to confirm, which fires before the dialog is dismissed.
     */
    interface CommonConfirmListener{
        fun onEventConfirm()
    }


}
