package com.vallaria.yoyobase.view.roundview

import android.content.Context
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet

/**
 * 圆角按钮，外观取自主题属性 sdk_yoyo_YoyoRoundButtonStyle 指向的样式
 */
class YoyoRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = context.resources.getIdentifier("sdk_yoyo_YoyoRoundButtonStyle", "attr", context.packageName)
) : AppCompatButton(context, attrs, defStyleAttr)
