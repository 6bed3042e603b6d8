/*
 * Builds the recognition settings screen in code, with no layout file. It has two spinners, a
 * weight field and a shop-code field, each wired straight to a YoyoClient or YoyoChildUtils call.
 * The spinners apply a choice as soon as it is selected. The text fields apply only when their
 * save button is pressed. Current values are read from preferences when the view is created.
 */
package com.vallaria.ui.mvvm.setting

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import cn.calmebex.yoyolib.R
import cn.calmebex.yoyolib.libs.utils.YoyoChildUtils
import cn.calmebex.yoyolib.libs.utils.YoyoClient
import cn.calmebex.yoyolib.utils.openCameraMethod

import com.vallaria.ui.view.spinner.YoyoSpinner
import com.vallaria.yoyobase.utils.ext.shortSuccessToast
import com.vallaria.yoyobase.utils.ext.shortWarningToast
import com.vallaria.yoyodata.constants.ReplyCode
import com.vallaria.yoyodata.sp.getAiCheckMinWeight
import com.vallaria.yoyodata.sp.getCameraMode
import com.vallaria.yoyodata.sp.getOpenCameraMethod
import com.vallaria.yoyodata.sp.localShopCode

/**
 * 识别设置：相机打开方式、相机分辨率、最小识别重量与门店编码
 */
class SCDistinguishFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 24, 24, 24)
        }

        val methods = openCameraMethod()
        val methodSp = YoyoSpinner(context)
        methodSp.setData(methods.map { it.name }.toTypedArray())
        // The saved method is found by its code; if none matches, indexOfFirst gives -1, which is
        // raised to 0 so the first entry is shown.
        methodSp.setSelection(methods.indexOfFirst { it.method.code == getOpenCameraMethod() }.coerceAtLeast(0))
        methodSp.setOnItemSelectedListener(object : YoyoSpinner.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // The position indexes methods, so the spinner data and this list share one order.
                YoyoClient.newInstance().setCurrentOpenCameraMethod(methods[position].method)
            }
        })

        val modeSp = YoyoSpinner(context)
        modeSp.setData(resources.getStringArray(R.array.sdk_yoyo_model_list))
        // The saved mode is used directly as the spinner index, and a chosen position is passed
        // back as the mode, so the string array's order must follow the mode values.
        modeSp.setSelection(getCameraMode())
        modeSp.setOnItemSelectedListener(object : YoyoSpinner.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                @Suppress("DEPRECATION")
                YoyoChildUtils.newInstance().setCameraMode(position)
            }
        })

        val weightEdit = EditText(context).apply { setText(getAiCheckMinWeight().toString()) }
        val weightSave = Button(context).apply { setText(R.string.sdk_yoyo_save) }
        weightSave.setOnClickListener {
            // Text that is not an integer is sent as 0; the reply's code decides between the
            // success toast and showing the reply's message.
            val reply = YoyoClient.newInstance().setMinimumIdentificationGram(weightEdit.text.toString().toIntOrNull() ?: 0)
            if (reply.code == ReplyCode.Success) "保存成功".shortSuccessToast(textSize = 28) else reply.message.shortWarningToast(textSize = 28)
        }

        val shopCodeEdit = EditText(context).apply { setText(localShopCode) }
        val shopCodeSave = Button(context).apply { setText(R.string.sdk_yoyo_save) }
        shopCodeSave.setOnClickListener {
            // The code is trimmed before saving, and success is shown without checking any result.
            YoyoClient.newInstance().onSetShopCode(shopCodeEdit.text.toString().trim())
            "保存成功".shortSuccessToast(textSize = 28)
        }

        root.addView(TextView(context).apply { text = "相机打开方式" })
        root.addView(methodSp)
        root.addView(TextView(context).apply { text = "相机分辨率" })
        root.addView(modeSp)
        root.addView(TextView(context).apply { text = "最小识别重量(g)" })
        root.addView(weightEdit)
        root.addView(weightSave)
        root.addView(TextView(context).apply { text = "门店编码" })
        root.addView(shopCodeEdit)
        root.addView(shopCodeSave)
        return root
    }
}
