/*
 * Reply holders for SDK results; most fields are nullable, so a reply may carry only part of its
 * information.
 */
package cn.calmebex.yoyolib.libs.bean.response

import cn.calmebex.yoyolib.libs.bean.request.ActivateInfo
import com.vallaria.ui.bean.AIContentBean
import com.vallaria.yoyodata.enums.OpenCameraMethodEnum

class GetDeviceInfoReply {
    var shopCode: String? = null
    var activateInfo: ActivateInfo? = null
    /**
     * Stays false unless a reply sets it.
     */
    var isDemo = false
}

class GetVersionReply {
    var sdkVersion: String? = null
    var matchingVersion: String? = null
    var identifyVersion: String? = null
    var identifySubVersion: String? = null
    var cameraVersion: String? = null
    var machineVersion: String? = null
}

/** 识别结果图片的上传信息 */
class MatchImageInfo {
    var matchTag: String? = null
    var imageMd5: String? = null
    var imagePath: String? = null
}

/** 识别结果：商品plu列表、识别标识与图片 */
class MatchingReply(var plus: List<String>?, var matchingTag: String?, var imagePath: String?) {
    /**
     * Both lists stay null until they are assigned after construction.
     */
    var resultList: List<AIContentBean>? = null
    var limitList: List<AIContentBean>? = null
}

/**
 * Both values are required, so neither may be null.
 */
class OpenCameraMethodReplay(var method: OpenCameraMethodEnum, var name: String)

/** 相机画面（JPEG） */
class StreamReply(var stream: ByteArray?)
