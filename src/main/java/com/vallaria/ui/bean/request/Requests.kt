/*
 * Holds request bodies built from constructor arguments, and oldSn, which calls
 * DeviceUtil.getSerialId again on every read.
 */
package com.vallaria.ui.bean.request

import cn.calmebex.yoyolib.utils.DeviceUtil

/** 旧版本使用的设备SN */
val oldSn: String
    get() = DeviceUtil.getSerialId()

class ShopInfoRequest(var name: String?, var contact: String?, var phone: String?)

class SkuInfoRequest(var skuList: List<Any>?)

class UploadLogRequest(var content: String?)

/**
 * length, aiMode and productLevel are non-null primitives, so they always carry a value.
 */
class ZipFileRequest(var url: String?, var md5: String?, var length: Long, var aiMode: Int, var productLevel: Int)

class ZipFileNotifyRequest(var url: String?, var status: Int)
