/*
 * Builds one SettingRepository on first read of settingApiRepo and reuses it.
 */
package cn.calmebex.yoyolib.data.reponsitory

import cn.calmebex.yoyolib.data.reponsitory.settting.SettingRepository

/**
 * 页面使用的数据仓库
 */
object InjectUtils {
    val settingApiRepo: SettingRepository by lazy { SettingRepository() }
}
