/*
 * Single shared object of SDK-wide constants and mutable runtime state. It holds default matching
 * values, the DNS-SD service type and domain used for discovery on the local network, and vars for
 * device identity, limits and status flags. The vars are plain fields with no synchronisation.
 */
package com.vallaria.yoyodata.utils

import com.vallaria.yoyodata.enums.InitModeEnum

/**
 * SDK运行期的全局配置与状态，初始化时由 YoyoSdkConfig 写入
 */
object ScBaseConfig {
    const val defaultAiCheckMinWeight = 20
    const val defaultAiMatchNumber = 3
    const val defaultDistinguishSpeed = 0

    /** 局域网内秤之间互相发现所用的服务类型与域 */
    const val SERVICE_TYPE = "_yoyoscale._tcp."
    /**
     * "local." is the multicast DNS domain, so discovery stays on the local link.
     */
    const val DOMAIN = "local."

    var sn: String = ""
    var initMode: InitModeEnum = InitModeEnum.ASYNC
    var productType: Int = 0
    var productLevel: Int = 0
    var skuOutLimit: Int = 10
    var sdkDistinguishThreadNum: Int = 1
    var featLen: Int = 0
    var maxLearnSkuNum: Int = 0
    var webServerPort: Int = 8888
    /**
     * 60 * 1000L is computed as a Long, giving 60000.
     */
    var defaultSyncTime: Long = 60 * 1000L

    var isActivateStatusAi = false
    var isRequiredOnlineActive = false
    var liteEngineSoStatus = false
    var mapRuleSoStatus = false
    var soIsInit = false
    var isInitSuccess = false
    var isServiceConnect = false
    var isSync = false
    var isUpdateMainUI = false

    var isLoadSoDynamically = false
    var isOnlyLoad3288 = false
    var isOpenAutoSync = false
    var isOpenScanCodeActivation = false
    var isShowCameraToast = true
    var isDemo = false
    var isDownloadIcon = false
    var isMatchIcon = false
    var isNeedUploadTrans = false
    var isInitSearchKey = false
    var isMergeResult = true
    var isChinese2Pinyin = true
    var isDebugMode = false
}
