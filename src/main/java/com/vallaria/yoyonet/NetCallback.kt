/*
 * Passed to YoyoNetUtils.init. The network module calls it to read device identity, paths and
 * vendor keys, and to hand back scale data.
 */
package com.vallaria.yoyonet

/**
 * 网络模块向SDK取设备与秤数据、回写传秤数据的回调
 */
interface NetCallback {
    fun getSerialId(): String
    fun getScaleCode(): String
    fun isDebug(): Boolean
    fun getSystem(): String
    fun getPathSku(): String
    fun getPathShortCuts(): String
    fun scaleFinish()
    fun deleteScaleData(list: String)
    fun setScaleData(json: String)
    fun getVendorKey(): String
    fun getVendorCode(): String
}
