/*
 * Stores and reads the app's local settings as top-level functions, each pairing a private key
 * constant with a setter and a getter. Every setter goes through saveDbInfo, and every getter goes
 * through getDbInfo, getDbBoolean, getDbInt or getDbLong (or calls CommonPref directly). Each
 * passes the key to CommonPref.getInstance() and, on reads, a default that is returned when the
 * key is absent. The functions keep no in-memory state, so settings are linked only by their key
 * strings, and two setters sharing a key overwrite each other. getCropPoint is the only getter
 * that also writes, deriving and saving corner points from the crop range the first time it finds
 * none stored.
 */
package com.vallaria.yoyodata.sp

import android.util.Log

import com.vallaria.yoyodata.constants.Constant
import com.vallaria.yoyodata.enums.OpenCameraMethodEnum
import com.vallaria.yoyodata.sealeds.GroupFlagStatusSealed
import com.vallaria.yoyodata.sealeds.ProductAiModeSealed
import com.vallaria.yoyodata.sealeds.StudyDataAddSealed
import com.vallaria.yoyodata.sealeds.StudyDataExportSealed
import com.vallaria.yoyodata.utils.ScBaseConfig
import com.vallaria.yoyodata.utils.empty
import com.vallaria.yoyodata.utils.invalid

/**
 *
 * 本地配置存取工具类
 *
 */

private const val CropItem:String = "setCropItem"
private const val ScaleUrl: String = "setScaleUrl"
private const val InstallDB: String = "isInstalledDB"
/**
 * Reads CommonPref directly instead of through getDbBoolean, with the same effect; the result is
 * true until setDBavaiable has stored a value.
 */
fun isDBavaiable(): Boolean {
    return  CommonPref.getInstance().getValue("isDBavaiable", true)
}

/**
 * Writes the same key that isDBavaiable reads, so the argument becomes that function's next
 * result.
 */
fun setDBavaiable(isUpatingDB: Boolean) {
    saveDbInfo("isDBavaiable", isUpatingDB)
}

fun getCropItem():String{
    // Falls back to getDefaultItem() when nothing is stored under CropItem, and that fallback is
    // what getCropPoint derives corners from.
    return getDbInfo(CropItem, getDefaultItem())
}

fun getScaleUrl():String{
    // Uses getDbInfo's default argument, so an unset URL comes back as String.empty() rather than
    // null.
    return getDbInfo(ScaleUrl)

}

fun setInstalledDB(versionCode: Long) {
    saveDbInfo(InstallDB, versionCode)
}

private const val UITypeKey = "getUIType"
/**
> 界面类型设置 1： 机型2.0
> 界面类型设置 2： 机型1.0 */
fun getUIType(): Int {
    return getDbInt(UITypeKey, 1)  // 默认为1
}

fun setUIType(type: Int) {
    saveDbInfo(UITypeKey, type)
}

private const val ShopCodeKey = "saveShopCode"
fun saveLocalShopCode(shopCode: String?) {
        // A null shopCode matches no branch in saveDbInfo, so the call leaves any shop code
        // already stored unchanged instead of clearing it.
        saveDbInfo(ShopCodeKey, shopCode)
}

fun getLocalShopCode(): String {
    return  getDbInfo(ShopCodeKey)
}

// 机芯 开关
private const val MainScaleKey = "isMainScale"
fun setIsMainScale(isMainScale: Boolean) {
      saveDbInfo(MainScaleKey, isMainScale)
}

/**
 * Returns a constant true without consulting CommonPref, so whatever setIsMainScale stored has no
 * effect on this result.
 */
fun getIsMainScale(): Boolean = true

// 手动切换
private const val IsManualSwitchingKey = "isManualSwitching"
fun setIsManualSwitching(isManualSwitching: Boolean) {
    saveDbInfo(IsManualSwitchingKey, isManualSwitching)
}

fun getIsManualSwitching(): Boolean = getDbBoolean(IsManualSwitchingKey, false)

private const val CloudCdKey = "cloud_cdKey"

fun setCdKey(cdKey: String){
    saveDbInfo(CloudCdKey, cdKey)
}

fun getCdKey(): String {
    return getDbInfo(CloudCdKey)
}

private const val AiKeyCache = "aiKey"
fun setAiKey(aiKey: String) {
    saveDbInfo(AiKeyCache, aiKey)
}

fun getAiKey(): String {
    return  getDbInfo(AiKeyCache)
}

private const val CmclWsUrl = "ws_url"

fun setWsUrl(wsUrl: String) {
    saveDbInfo(CmclWsUrl, wsUrl)
}

fun getWsUrl(): String {
    return getDbInfo(CmclWsUrl)
}

private const val customizedLogoNameKey = "customizedLogoName"
fun getCustomizedLogoName(): String = getDbInfo(customizedLogoNameKey)

fun setCustomizedLogoName(value: String) {
    saveDbInfo(customizedLogoNameKey, value)
}

private const val customizedLogoNameBase64Key = "customizedLogoNameBase64"

fun getCustomizedLogoNameBase64(): String = getDbInfo(customizedLogoNameBase64Key)

fun setCustomizedLogoNameBase64(value: String) {
    saveDbInfo(customizedLogoNameBase64Key, value)
}

private const val shopNameKey = "shopName"

fun getShopName(): String {
    return getDbInfo(shopNameKey)
}

fun setShopName(name: String){
    saveDbInfo(shopNameKey, name)
}

private const val shopPeopleKey = "shopPeople"

fun setShopPeople(name: String){
    saveDbInfo(shopPeopleKey, name)
}

fun getShopPeople(): String {
    return getDbInfo(shopPeopleKey)
}

private const val shopPhoneKey = "shopPhone"
fun getShopPhone(): String {
    return getDbInfo(shopPhoneKey)
}

fun setShopPhone(name: String){
    saveDbInfo(shopPhoneKey, name)
}

/**AI识别相关的设置 */
private const val AIMinWeightKey = "aiMinWeight"
fun setAiCheckMinWeight(minWeight: Int) {
     saveDbInfo(AIMinWeightKey, minWeight)
}

fun getAiCheckMinWeight(): Int {
    return  getDbInt(AIMinWeightKey, ScBaseConfig.defaultAiCheckMinWeight)
}

private const val MatchModeKey = "matchMode"
/**快速辨别开关 */
fun setDistinguishSpeeds(speed: Int) {
    // MatchModeKey and DistinguishSpeed are both the string matchMode, so this setter and
    // setDistinguishSpeed overwrite the same entry. getDistinguishSpeeds and getDistinguishSpeed,
    // which share the same default, therefore always agree.
    saveDbInfo(MatchModeKey,speed)
}

fun getDistinguishSpeeds(): Int {
    return getDbInt(MatchModeKey, ScBaseConfig.defaultDistinguishSpeed)
}

/**
 * 没有AI识别结果不输出、输出标签值：1、2、3
 */
private const val AiMatchNumberKey = "outputNum"
fun setAiMatchNumber(number: Int) {
    // Nothing here checks the range described above; any Int is stored as given.
    saveDbInfo(AiMatchNumberKey,number)
}

fun getAiMatchNumber(): Int {
    return getDbInt(AiMatchNumberKey, ScBaseConfig.defaultAiMatchNumber)
}

private const val PROXY_IP = "proxyIp"
fun getProxyIp(): String {
    return  getDbInfo(PROXY_IP, String.empty())
}

fun setProxyIp(value: String) {
    saveDbInfo(PROXY_IP, value)
}

private const val PROXY_PORT = "proxyPort"
fun getProxyPort(): Int {
    // When no port has been stored, returns Int.invalid() instead of a port written by
    // setProxyPort.
    return  getDbInt(PROXY_PORT, Int.invalid())
}

fun setProxyPort(value: Int) {
    saveDbInfo(PROXY_PORT, value)
}

private const val PROXY_USER_NAME = "proxyUserName"
fun getProxyUserName(): String {
    return  getDbInfo(PROXY_USER_NAME, String.empty())
}

fun setProxyUserName(value: String) {
    saveDbInfo(PROXY_USER_NAME, value)
}

private const val PROXY_PASS_WORD = "proxyPassWord"
fun getProxyPassWord(): String {
    return  getDbInfo(PROXY_PASS_WORD, String.empty())
}

fun setProxyPassWord(value: String) {
    saveDbInfo(PROXY_PASS_WORD, value)
}

private const val IS_USE_PROXY = "isUseProxy"
fun isUseProxy(): Boolean {
    return  getDbBoolean(IS_USE_PROXY, false)
}

fun setUseProxy(value: Boolean) {
    saveDbInfo(IS_USE_PROXY, value)
}

private const val IS_SETTING_PROXY = "isSettingProxy"
fun isSettingProxy(): Boolean {
    return  getDbBoolean(IS_SETTING_PROXY, false)
}

fun setSettingProxy(value: Boolean) {
    saveDbInfo(IS_SETTING_PROXY, value)
}

private const val NSD_GROUP_FLAG = "nsdGroupFlag"

fun getNsdGroupFlag(): Int {
    // Stores the Int type code of a GroupFlagStatusSealed case, not the object itself;
    // BidirectionalSynchronization's code is used while unset.
    return  getDbInt(NSD_GROUP_FLAG, GroupFlagStatusSealed.BidirectionalSynchronization.type)
}

fun setNsdGroupFlag(value: Int) {
    saveDbInfo(NSD_GROUP_FLAG, value)
}

private const val NSD_GROUP_KEY = "nsdGroupKey"

fun getNsdGroupKey(): String {
    return  getDbInfo(NSD_GROUP_KEY, String.empty())
}

fun setNsdGroupKey(value: String) {
    saveDbInfo(NSD_GROUP_KEY, value)
}

private const val NSD_GROUP_NAME = "nsdGroupName"

fun getNsdGroupName(): String {
    return  getDbInfo(NSD_GROUP_NAME, String.empty())
}

fun setNsdGroupName(value: String) {
    saveDbInfo(NSD_GROUP_NAME, value)
}

private const val NSD_INSTANCE = "nsdInstance"

fun getNsdInstance(): String {
    return  getDbInfo(NSD_INSTANCE, String.empty())
}

fun setNsdInstance(value: String) {
    saveDbInfo(NSD_INSTANCE, value)
}

private const val NSD_GROUP_UPDATE_AT = "nsdGroupUpdateAt"

fun getNsdGroupUpdateAt(): Long {
    return  getDbLong(NSD_GROUP_UPDATE_AT, 0L)
}

fun setNsdGroupUpdateAt(value: Long) {
    saveDbInfo(NSD_GROUP_UPDATE_AT, value)
}

private const val NSD_UPDATE_STUDY_MODE = "nsdUpdateStudyMode"

fun getNsdUpdateStudyMode(): Int {
    // Holds the Int type code of a StudyDataExportSealed case, with ExportIncrementFeature's code
    // as the unset default.
    return  getDbInt(NSD_UPDATE_STUDY_MODE, StudyDataExportSealed.ExportIncrementFeature.type)
}

fun setNsdUpdateStudyMode(value: Int) {
    saveDbInfo(NSD_UPDATE_STUDY_MODE, value)
}

private const val NSD_UPDATE_ADD_STUDY_MODE = "nsdUpdateAddStudyMode"

fun getNsdUpdateAddStudyMode(): Int {
    // Holds the Int type code of a StudyDataAddSealed case, with MultipleMerger's code as the
    // unset default.
    return  getDbInt(NSD_UPDATE_ADD_STUDY_MODE, StudyDataAddSealed.MultipleMerger.type)
}

fun setNsdUpdateAddStudyMode(value: Int) {
    saveDbInfo(NSD_UPDATE_ADD_STUDY_MODE, value)
}

private const val NSD_GROUP_UPDATE_AT_LIST = "nsdGroupUpdateAtListJson"

fun getNsdGroupUpdateAtListJson(): String {
    // The JSON text is kept exactly as passed in; nothing parses or validates it on save or load.
    return  getDbInfo(NSD_GROUP_UPDATE_AT_LIST, String.empty())
}

fun setNsdGroupUpdateAtListJson(value: String) {
    saveDbInfo(NSD_GROUP_UPDATE_AT_LIST, value)
}

private const val SCALE_GROUP_LIST = "scaleGroupListJson"

fun getScaleGroupListJson(): String {
    return  getDbInfo(SCALE_GROUP_LIST, String.empty())
}

fun setScaleGroupListJson(value: String) {
    saveDbInfo(SCALE_GROUP_LIST, value)
}

private const val MANUAL_SYNC_IP_ADDRESS = "manualSyncIpAddress"

fun getManualSyncIpAddress(): String {
    return  getDbInfo(MANUAL_SYNC_IP_ADDRESS, String.empty())
}

fun setManualSyncIpAddress(value: String) {
    saveDbInfo(MANUAL_SYNC_IP_ADDRESS, value)
}

private const val LAST_MANUAL_SYNC_IP_ADDRESS = "lastManualSyncIpAddress"

fun getLastManualSyncIpAddress(): String {
    return  getDbInfo(LAST_MANUAL_SYNC_IP_ADDRESS, String.empty())
}

fun setLastManualSyncIpAddress(value: String) {
    saveDbInfo(LAST_MANUAL_SYNC_IP_ADDRESS, value)
}

private const val WeightUnit = "weightUnit"

/**
 * 获取重量单位
 * 0为斤
 * 1为KG
 */
fun getWeightUnit():Int {
    return  getDbInt(WeightUnit, 0)
}

/**
 * 设置重量单位
 */
fun setWeightUnit(index: Int) {
    saveDbInfo(WeightUnit, index)
}

private const val LastActiveDate = "LastActiveDate"

fun setLastActiveDate(time: Long) {
    saveDbInfo(LastActiveDate, time)
}

fun getLastActiveDate(): Long {
    return getDbLong(LastActiveDate, 0)
}

private const val StartAppTime = "startAppTime"

fun setStartAppTime(time: Long) {
    val startTime = getStartAppTime()
    // Writes only when the stored start time is 0 or less, and 0 is also the unset default, so the
    // first recorded time is kept. For example, with nothing stored, setStartAppTime(1000) stores
    // 1000 and a later setStartAppTime(2000) is ignored.
    if (startTime <= 0) {
        saveDbInfo(StartAppTime, time)
    }
}

fun updateStartAppTime(time: Long) {
    // Overwrites unconditionally, unlike setStartAppTime, so use this when the recorded start time
    // has to be replaced.
    saveDbInfo(StartAppTime, time)
}

 fun  getStartAppTime(): Long = getDbLong(StartAppTime, 0)

 // 引擎文件MD5
private const val LiteEngineSoFileMd5Key: String = "liteEngineSoFileMd5"
fun setLiteEngineSoFileMd5(s: String?) {
    // A null checksum matches no branch in saveDbInfo, so the previously saved MD5 stays in place.
    saveDbInfo(LiteEngineSoFileMd5Key, s)
}

fun getLiteEngineSoFileMd5(): String {
    return  getDbInfo(LiteEngineSoFileMd5Key)
}

private const val MapRuleFileKey = "mapRuleSoFileMd5"
fun setMapRuleFileSoFileMd5(s: String?) {
  // As with the engine MD5, passing null keeps the old stored value.
  saveDbInfo(MapRuleFileKey,s)
}

fun getMapRuleFileSoFileMd5(): String {
    return getDbInfo(MapRuleFileKey)
}

/**
 * Shared String reader; callers that omit defaultValue get String.empty() for absent keys.
 */
private fun getDbInfo(key: String, defaultValue: String = String.empty()): String {
    return CommonPref.getInstance().getValue(key, defaultValue)
}

// 仅保存 String、Boolean、Int、Long 类型，其它类型忽略
private fun  saveDbInfo(key: String,  value:Any?){
    // Smart casts in each branch select the matching typed setValue overload. A null value also
    // matches no branch, which is why setters given null keep the old entry.
    when (value) {
        is String ->  CommonPref.getInstance().setValue(key, value)
        is Boolean ->  CommonPref.getInstance().setValue(key, value)
        is Int -> CommonPref.getInstance().setValue(key, value)
        is Long ->  CommonPref.getInstance().setValue(key, value)
    }
}

/**
 * The typed readers differ only in the default's type, which picks the CommonPref.getValue
 * overload and therefore the result type.
 */
private fun getDbBoolean(key: String, defaultValue: Boolean): Boolean{
    return CommonPref.getInstance().getValue(key, defaultValue)
}

private fun getDbInt(key: String, defaultValue: Int): Int{
    return CommonPref.getInstance().getValue(key, defaultValue)
}

private fun getDbLong(key: String, defaultValue: Long): Long{
    return CommonPref.getInstance().getValue(key, defaultValue)
}

private const val IS_STUDY = "isStudy"
fun isStudy(): Boolean {
    // Study mode is on by default: this returns true until setStudy(false) has been saved.
    return getDbBoolean(IS_STUDY, true)
}

fun setStudy(value: Boolean) {
    saveDbInfo(IS_STUDY,value)
}

// 开启相机的方式
private const val OPEN_CAMERA_METHOD = "openCameraMethod"
/**0默认，1本地，2云端*/
private const val CameraMode = "cameraMode"

fun getCameraMode(): Int {
    return   getDbInt(CameraMode, 0)
}

fun setCameraMode(value: Int) {
    saveDbInfo(CameraMode, value)
}



fun getOpenCameraMethod(): Int {
    // Stores OpenCameraMethodEnum codes as plain Ints, with DefaultOpen.code as the unset default.
    // This key is separate from cameraMode, and the two settings are read and written
    // independently.
    return  getDbInt(OPEN_CAMERA_METHOD, OpenCameraMethodEnum.DefaultOpen.code)
}

fun setOpenCameraMethod(value: Int) {
    saveDbInfo(OPEN_CAMERA_METHOD, value)
}

// 一键开启学习
private const val OneClickLearning = "oneClickLearning"

fun getOneClickLearning(): Boolean {
    return  getDbBoolean(OneClickLearning, false)
}

fun setOneClickLearning(value: Boolean) {
    saveDbInfo(OneClickLearning, value)
}


// 激活状态AI-login
private const val IsActivateStatusAi = "isActivateStatusAi"

fun isActivateStatusAi(): Boolean {
    return  getDbBoolean(IsActivateStatusAi, false)
}

fun setActivateStatusAi(value: Boolean) {
    saveDbInfo(IsActivateStatusAi, value)
}

//region 研发调试模式

private const val EnableDebugModeJson = "debugModeJson"

fun getDebugModeJson(): String {
    // Raw JSON text under debugModeJson, stored independently of the isDebugMode flag further
    // down.
    return getDbInfo(EnableDebugModeJson)
}

fun setDebugModeJson(value: String) {
    saveDbInfo(EnableDebugModeJson, value)
}
//endregion

private const val MachineCodes = "machineCodes"
/**
 * 设置机芯界面编号
 */
fun setMachineCodes(machineCodes:String) {
    saveDbInfo(MachineCodes, machineCodes)
}

fun getMachineCodes(): String {
    return getDbInfo(MachineCodes)
}

private const val MachineCode = "machineCode"
/**
 * 设置设备机具号
 */
fun setMachineCode(machineCode: String) {
    saveDbInfo(MachineCode, machineCode)
}

fun getMachineCode(): String {
    return getDbInfo(MachineCode)
}

/**七牛时间戳 */
private const val QiNiuTimeStamp = "mQiNiuTimeStamp"
fun setQiNiuTimeStamp(mQiNiuTimeStamp: Long) {
    saveDbInfo(QiNiuTimeStamp, mQiNiuTimeStamp)
}

fun getQiNiuTimeStamp(): Long {
    return getDbLong(QiNiuTimeStamp, 0)
}

/**一键没有图片开关 */
private const val NoImgSwitch = "mNoImgSwitch"
fun getNoImgSwitch(): Boolean {
    return getDbBoolean(NoImgSwitch, false)
}
fun setNoImgSwitch(mNoImgSwitch: Boolean) {
    saveDbInfo(NoImgSwitch,mNoImgSwitch)
}


/** 七牛云本地持久化配置 v2*/
private const val LocalQiNiuConfigV2 = "mLocalQiNiuConfigV2"
fun getLocalQiNiuConfigV2(): String {
    return  getDbInfo(LocalQiNiuConfigV2)
}

fun setLocalQiNiuConfigV2(config: String?) {
    saveDbInfo(LocalQiNiuConfigV2,config)
}

private const val CropPoint = "setCropPoint"

fun setCropPoint(content:String?){
    // A null content is ignored, so this setter cannot clear a stored corner list; passing an
    // empty string instead makes the next getCropPoint derive the corners again.
    saveDbInfo(CropPoint,content)
}

/**
 * 未保存裁剪点时，由裁剪范围（左_上_宽_高）计算四个角点并保存
 */
fun  getCropPoint(): String{
    // Returns the stored corner list when there is one. Only an empty result triggers the
    // derivation, whose output is saved so later calls skip it.
    var point = getDbInfo(CropPoint)
    if(point.isEmpty()){
        // Expects the left_top_width_height layout of getDefaultItem and ignores any parts after
        // the fourth. Fewer than four parts throws ArrayIndexOutOfBoundsException, and a
        // non-numeric part throws NumberFormatException; neither is caught here, so both reach the
        // caller.
        val content = getCropItem().split("_").toTypedArray()
        // Each part is divided by Constant.scaleImage here and multiplied back when the string is
        // built, so apart from float rounding the corners come out in the same units as the stored
        // range.
        var  left = content[0].toFloat()/Constant.scaleImage //320
        var  top = content[1].toFloat()/Constant.scaleImage //60
        var  right = content[2].toFloat()/Constant.scaleImage // 960
        var  bottom = content[3].toFloat()/Constant.scaleImage// 768
        Log.e("com/vallaria/yoyodata", "content:${content.contentToString()}")
        // The third and fourth parts are width and height, so adding left and top turns them into
        // the right and bottom edges. With the default 320_60_960_768 this gives right 1280 and
        // bottom 828 in the original units.
        right +=left
        bottom +=top
        // Corners are written as eight comma-separated floats, ordered top-left, top-right,
        // bottom-left, bottom-right. For the default range that is about
        // 320.0,60.0,1280.0,60.0,320.0,828.0,1280.0,828.0.
        point =  "${left*Constant.scaleImage},${top*Constant.scaleImage}" +
                ",${right*Constant.scaleImage},${top*Constant.scaleImage}," +
                "${left*Constant.scaleImage},${bottom*Constant.scaleImage}," +
                "${right*Constant.scaleImage},${bottom*Constant.scaleImage}"
        // Saving the result here is what lets later calls return it directly instead of deriving
        // it again.
        setCropPoint(point)
        Log.e("com/vallaria/yoyodata", "point:$point")
    }
    return point
}

private const val QrCodeUniqueId = "uniqueId"

/**
 * 设置二维码唯一ID
 */
fun setQrCodeUniqueId(uniqueId: String) {
    saveDbInfo(QrCodeUniqueId, uniqueId)
}

fun getQrCodeUniqueId(): String {
    return getDbInfo(QrCodeUniqueId)
}

private const val AiMode = "aiMode"
/**保存AI识别模式*/
fun setAiMode(aiMode: Int) {
    saveDbInfo( AiMode, aiMode)
}

fun getAiMode(): Int {
    // Stores the mode as a plain Int, with ProductAiModeSealed.FreshMode.mode used while unset.
    return getDbInt(AiMode, ProductAiModeSealed.FreshMode.mode)
}

// 产品级别
private const val ProductLevel = "productLevel"

fun setProductLevel(productLevel: Int) {
  saveDbInfo(ProductLevel,productLevel)
}

fun getProductLevel(): Int {
    // An unset level falls back to ScBaseConfig.productLevel, which is read each time this is
    // called.
    return getDbInt(ProductLevel, ScBaseConfig.productLevel)
}

private const val ProductModelsKey = "productModels"

fun setProductModels(productModels: String) {
    saveDbInfo(ProductModelsKey,productModels)
}

fun getProductModels(): String {
    return getDbInfo(ProductModelsKey, String.empty())
}

/**
 * This is the same key string as MatchModeKey, so both speed setter and getter pairs share one
 * stored entry.
 */
private const val DistinguishSpeed = "matchMode"
/**
 * 0普通，值大速度快
 * 1普通，值小速度快
 */
fun setDistinguishSpeed(speed: Int) {
    saveDbInfo(DistinguishSpeed, speed)
}

fun getDistinguishSpeed(): Int {
    return getDbInt(DistinguishSpeed, ScBaseConfig.defaultDistinguishSpeed)
}

/**保存SnMap */
private const val SnBean = "snMapBean"
fun setSnBean(snMap: String) {
    saveDbInfo(SnBean, snMap)
}

fun getSnBean():String{
    return getDbInfo(SnBean)
}
/**机芯是否真正学习，图片上传到云端 */
private const val RealLearning = "realLearning"

fun setRealLearningImageUpload(isLearning: Boolean) {
    saveDbInfo(RealLearning, isLearning)
}

fun getRealLearningImageUpload(): Boolean {
    // Uploading learning images is on by default, so this returns true while unset.
    return getDbBoolean(RealLearning, true)
}

private const val DebugMode = "isDebugMode"
/**
 * 是否为调试模式
 */
fun isDebugMode(): Boolean {
    // Reads CommonPref directly rather than through getDbBoolean; the effect is the same, and it
    // returns false while unset.
    return CommonPref.getInstance().getValue(DebugMode, false)
}

//设置调试模式
fun setDebugMode(value: Boolean) {
    saveDbInfo(DebugMode, value)
}
/**
 * 设置机芯Handler
 */
private const val CameraHandler = "cameraHandler"
fun getCameraHandler(): String {
    return getDbInfo(CameraHandler)
}

fun setCameraHandler(value: String) {
    saveDbInfo(CameraHandler, value)
}

/**默认的定位范围 */
fun getDefaultItem():String{
    // Fixed fallback crop range in left_top_width_height order. getCropItem returns it when
    // nothing is stored, and getCropPoint turns it into the corner list traced there.
    return "320_60_960_768"
}
