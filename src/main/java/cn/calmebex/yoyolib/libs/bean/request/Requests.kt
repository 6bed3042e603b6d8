/*
 * Plain request holders that carry arguments into the SDK, with no behavior beyond ShopBaseInfo's
 * extra constructor. Fields outside a constructor keep the null, zero, false or enum default shown
 * until a caller sets them, so a caller fills only what a given request needs.
 */
package cn.calmebex.yoyolib.libs.bean.request

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo
import cn.calmebex.yoyolib.libs.enums.MapSkuFeatModeType
import cn.calmebex.yoyolib.libs.enums.ProductLevelEnum
import cn.calmebex.yoyolib.libs.enums.SetStudyModeType
import cn.calmebex.yoyolib.libs.enums.SkuStatusType
import com.vallaria.ui.bean.dto.ProductModels
import com.vallaria.yoyodata.enums.MarkTypeEnum
import com.vallaria.yoyodata.enums.PriceChangeTypeEnum
import com.vallaria.yoyodata.enums.PriceOutputTypeEnum
import com.vallaria.yoyodata.enums.PriceUnitTypeEnum
import com.vallaria.yoyodata.enums.RecognitionModelEnum
import com.vallaria.yoyodata.enums.ScaleTypeEnum
import com.vallaria.yoyodata.enums.WeightStableEnum
import com.vallaria.yoyodata.sealeds.GroupOptionSealed
import com.vallaria.yoyodata.sealeds.StudyDataAddSealed
import com.vallaria.yoyodata.sealeds.StudyDataExportSealed

/** SDK初始化：厂商code与key */
class InitRequest(var code: String?, var key: String?)

/** 识别请求：重量(克)、是否稳定、识别方式 */
class AIMatchingRequest(var weight: Int, var stable: WeightStableEnum, var type: RecognitionModelEnum) {
    /**
     * Not a constructor parameter, so it stays false unless set after construction.
     */
    var isLearnMode = false
}

/** 识别结果标记（结算、搜索、看过） */
class AiMarkRequest {
    @JvmField var plu: String? = null
    @JvmField var matchingTag: String? = null
    @JvmField var type: MarkTypeEnum? = null
    @JvmField var weight: Int = 0
    @JvmField var price: Int = 0
    @JvmField var originalPrice: Int = 0
    @JvmField var amount: Int = 0
    /**
     * A mark request that sets neither field carries the weight price unit and the normal price
     * change.
     */
    @JvmField var priceUnit: PriceUnitTypeEnum = PriceUnitTypeEnum.WeightType
    @JvmField var priceChange: PriceChangeTypeEnum = PriceChangeTypeEnum.Normal
    @JvmField var barCode: String? = null
    @JvmField var operatorName: String? = null
    @JvmField var deviceNo: String? = null
    var priceType: PriceOutputTypeEnum = PriceOutputTypeEnum.PriceNormal
}

/**
 * The empty primary constructor keeps a no-argument form; the three-argument constructor leaves
 * code null.
 */
class ShopBaseInfo() {
    var name: String? = null
    var contact: String? = null
    var phone: String? = null
    var code: String? = null

    constructor(name: String?, contact: String?, phone: String?) : this() {
        this.name = name
        this.contact = contact
        this.phone = phone
    }
}

class ShopInfoRequest {
    var shopInfo: ShopBaseInfo? = null
}

class ActivateInfo {
    var cdKey: String? = null
    var shopInfo: ShopBaseInfo? = null
    var expiredTime: Long? = null
    var surplusTime: Long? = null
    var productModels: List<ProductModels>? = null
    var productLevel: ProductLevelEnum? = null
}

class ActivateRequest {
    var activateInfo: ActivateInfo? = null
}

/** 识别结果展示区域，四个角点（1920x1080坐标系） */
class CameraAreaRequest @JvmOverloads constructor(
    var leftTopX: Int = 0,
    var leftTopY: Int = 0,
    var rightTopX: Int = 0,
    var rightTopY: Int = 0,
    var leftBottomX: Int = 0,
    var leftBottomY: Int = 0,
    var rightBottomX: Int = 0,
    var rightBottomY: Int = 0
)

/** 传秤：商品、是否生成拼音、传秤方式 */
class ScaleDataRequest(var data: List<YoYoItemInfo>?, var isChinese2Pinyin: Boolean, var scaleType: ScaleTypeEnum?)

/** 矫正或删除学习数据：识别标识（recogID）、商品与处理方式 */
class DealLearnDataMapRuleRequest(var recogId: String?, var list: List<YoYoItemInfo>?, var type: MapSkuFeatModeType) {
    /**
     * Deleting history pictures is opt-in: the field stays false unless set after construction.
     */
    var isDeleteHistoryPicture = false
}

class DeleteSkuLearningRequest {
    var yoItemInfo: YoYoItemInfo? = null
}

class ImageMarkInfoRequest {
    /**
     * imagePath defaults to an empty string, while matchingTag stays null until set.
     */
    var imagePath: String = ""
    var matchingTag: String? = null
}

/** 学习模式保存：图片、商品与学习方式 */
class LearnModeRequest {
    var matchings: List<ImageMarkInfoRequest>? = null
    var plu: String? = null
    /**
     * An unset learning type is 0.
     */
    var type: Int = 0
}

/**
 * The byte payload may be null; mode takes one of the SetStudyModeType codes.
 */
class StudyDataRequest(var data: ByteArray?, var mode: SetStudyModeType)

class UpdateSkuRequest(var list: List<YoYoItemInfo>?, var type: SkuStatusType?)

class MatchYoYoIconRequest(var itemInfoList: List<YoYoItemInfo>?, var aiMode: Int)

/** 从局域网内另一台秤同步学习数据 */
class SyncStudySkuMapRequest {
    var ip: String = ""
    /**
     * With only the address filled in, a sync uses port 8888, an empty lastTimestamp, incremental
     * feature export and multiple merge.
     */
    var port: Int = 8888
    var url: String = ""
    var lastTimestamp: String = ""
    var exportMode: StudyDataExportSealed = StudyDataExportSealed.ExportIncrementFeature
    var addMode: StudyDataAddSealed = StudyDataAddSealed.MultipleMerger
}

/** 发现其他秤时的在线检测请求 */
class CheckScaleRequest(
    var port: Int,
    var instance: String,
    var groupFlag: Int,
    var groupKey: String,
    var groupName: String,
    var groupUpdateAt: Long,
    var systemOS: String
)

/** 向其他秤拉取学习数据 */
class StudyDataSyncRequest(
    var aiMode: Int,
    var mapRuleVersion: String,
    var exportMode: Int,
    var lastTimestamp: Long,
    var groupKey: String,
    var systemOS: String
)

/** 局域网分组操作 */
class GroupOptionRequest(var op: GroupOptionSealed) {
    /**
     * Name and key default to empty and the flag to 0; only the operation is required at
     * construction.
     */
    var groupName: String = ""
    var groupKey: String = ""
    var groupFlag: Int = 0
}
