/*
 * Holds goods in a list that starts empty rather than null.
 */
package com.vallaria.ui.bean

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo

/** 匹配到图标的商品 */
class ItemSkuIconBean {
    var yoyoItems: MutableList<YoYoItemInfo> = mutableListOf()
}
