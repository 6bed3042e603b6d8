/*
 * Wraps one goods list, which stays null until set.
 */
package com.vallaria.ui.info

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo

/** 通过网络下发的传秤数据 */
class ScaleDataInfo {
    var data_list: List<YoYoItemInfo>? = null
}
