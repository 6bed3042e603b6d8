/*
 * Plain holders for data returned by the cloud. Every property is nullable and starts null, so
 * callers check each one before use.
 */
package com.vallaria.ui.bean.dto

import com.vallaria.yoyodata.bean.IconFreshMatchInfo

/** 设备激活信息（云端返回） */
class ActivateInfoDto {
    var activeStatus: Int? = null
    var shopCode: String? = null
    var shopName: String? = null
    var shopContact: String? = null
    var shopContactPhone: String? = null
    var cdKey: String? = null
    /** 识别算法的授权key */
    var aiKey: String? = null
    var expiredTime: Long? = null
    var surplusTime: Long? = null
    var productModels: List<ProductModels>? = null
}

/** 激活码对应的识别模型 */
class ProductModels {
    var aiMode: Int? = null
    var aiName: String? = null
    var productLevel: Int? = null
}

/**
 * Holds the unique id and QR code text used for QR activation.
 */
class QrCodeActivateInfoDto {
    var uniqueId: String? = null
    var qrCode: String? = null
}

class ShopInfoDto {
    var name: String? = null
    var contact: String? = null
    var phone: String? = null
}

class QiNiuConfigDto {
    var token: String? = null
    var domain: String? = null
}

class MapFileDto {
    var url: String? = null
}

class VersionDto {
    var name: String? = null
    var version: String? = null
    var url: String? = null
}

/** 零食关键词匹配表 */
class SnackIconMathDto {
    @JvmField
    var black: List<String>? = null
    var match: List<IconFreshMatchInfo>? = null
}

/** 生鲜关键词匹配表 */
class FreshIconMathDto {
    /**
     * Exposes its fields the same way as SnackIconMathDto: black is a plain field, and match has a
     * getter.
     */
    @JvmField
    var black: List<String>? = null
    var match: List<IconFreshMatchInfo>? = null
}
