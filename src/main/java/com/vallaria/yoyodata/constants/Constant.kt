/*
 * Process-wide mutable settings that Java reads and writes as plain static fields through
 * @JvmField. Each default holds until something assigns the field.
 */
package com.vallaria.yoyodata.constants

object Constant {
    /**
     * 图片坐标缩放倍数：横屏2，竖屏3
     */
    @JvmField
    var scaleImage = 2f

    /**
     * 七牛上传配置（v2）
     */
    @JvmField
    var confIcon: String = ""

    /**
     * 七牛上传token（v1）
     */
    @JvmField
    var configToken: String = ""

    @JvmField
    var isShowLog = false
}
