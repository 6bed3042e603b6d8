/*
 * Mutable SDK settings with a default for every field, three of them taken from ScBaseConfig, so
 * only changed values need setting.
 */
package com.vallaria.ui.constants

import com.vallaria.yoyodata.utils.ScBaseConfig

/**
 * 接入方传入的SDK配置
 */
class YoyoSdkConfig {
    var isDebug = false
    /** 数据根目录，空时用应用私有目录 */
    var rootPath: String = ""
    var productLine: Int = 0
    var aiMatchingNumber: Int = ScBaseConfig.defaultAiMatchNumber
    var distinguishSpeed: Int = ScBaseConfig.defaultDistinguishSpeed
    var minimumIdentificationGram: Int = ScBaseConfig.defaultAiCheckMinWeight
    var isMatchLearningRealMapRule = true
    var isRealLearningImageUpload = true
    var isDownloadIcon = false
    var isMatchIcon = false
    var isLoadSoDynamically = false
    var isOnlyLoad3288 = false
    var sdkDistinguishThreadNum: Int = 1
    var skuOutLimit: Int = 10
    /**
     * 60 * 1000L is 60000 ms, one minute.
     */
    var defaultSyncTime: Long = 60 * 1000L
    var isDemo = false
    var isOpenAutoSync = false
    var webServerPort: Int = 8888
    var isOpenScanCodeActivation = false
    var isInitSearchKey = false
    var isNeedUploadTrans = false
    var isShowCameraToast = true
    var isMergeResult = true
    var isUseProxy = false
    /**
     * The proxy host and credentials default to empty strings, and isUseProxy is false by default.
     */
    var defaultProxyIp: String = ""
    var defaultProxyPort: Int = -1
    var defaultProxyAccount: String = ""
    var defaultProxyPassword: String = ""
}
