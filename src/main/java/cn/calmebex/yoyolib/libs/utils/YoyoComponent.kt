/*
 * Declares the contract of a camera-and-scale recognition SDK component as one abstract class:
 * callers program against it and a concrete subclass supplies the behaviour. Members marked
 * abstract must be implemented by every concrete subclass. Every other member is open, and its
 * default body throws UnsupportedOperationException, so a feature the subclass does not override
 * fails at call time instead of returning a value. Most calls hand back their outcome
 * synchronously as a Reply. Several also take an HttpCallbackListener or IYoyoDownloadMapListener,
 * through which a further result is delivered.
 */
package cn.calmebex.yoyolib.libs.utils

import android.content.Context
import android.support.v7.app.AppCompatActivity

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo
import cn.calmebex.yoyolib.data.bean.YoYoSkuStateInfo
import cn.calmebex.yoyolib.data.db.entity.LogMatchInfo
import cn.calmebex.yoyolib.libs.bean.request.AIMatchingRequest
import cn.calmebex.yoyolib.libs.bean.request.ActivateRequest
import cn.calmebex.yoyolib.libs.bean.request.AiMarkRequest
import cn.calmebex.yoyolib.libs.bean.request.CameraAreaRequest
import cn.calmebex.yoyolib.libs.bean.request.CheckScaleRequest
import cn.calmebex.yoyolib.libs.bean.request.DealLearnDataMapRuleRequest
import cn.calmebex.yoyolib.libs.bean.request.GroupOptionRequest
import cn.calmebex.yoyolib.libs.bean.request.InitRequest
import cn.calmebex.yoyolib.libs.bean.request.LearnModeRequest
import cn.calmebex.yoyolib.libs.bean.request.MatchYoYoIconRequest
import cn.calmebex.yoyolib.libs.bean.request.ScaleDataRequest
import cn.calmebex.yoyolib.libs.bean.request.ShopInfoRequest
import cn.calmebex.yoyolib.libs.bean.request.StudyDataRequest
import cn.calmebex.yoyolib.libs.bean.request.StudyDataSyncRequest
import cn.calmebex.yoyolib.libs.bean.request.SyncStudySkuMapRequest
import cn.calmebex.yoyolib.libs.bean.request.UpdateSkuRequest
import cn.calmebex.yoyolib.libs.bean.response.GetDeviceInfoReply
import cn.calmebex.yoyolib.libs.bean.response.GetVersionReply
import cn.calmebex.yoyolib.libs.bean.response.OpenCameraMethodReplay
import cn.calmebex.yoyolib.libs.bean.response.StreamReply
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener
import cn.calmebex.yoyolib.libs.callback.IYoYoAiListener
import cn.calmebex.yoyolib.libs.callback.IYoYoCommonCallback
import cn.calmebex.yoyolib.libs.callback.IYoyoDownloadMapListener
import cn.calmebex.yoyolib.libs.callback.IYoyoImageListener
import cn.calmebex.yoyolib.libs.callback.IYoyoSdkInitListener
import cn.calmebex.yoyolib.libs.callback.IYoyoSdkMatchImageListener
import cn.calmebex.yoyolib.libs.enums.CameraModeEnum
import cn.calmebex.yoyolib.libs.enums.SetStudyModeType
import cn.calmebex.yoyolib.match.info.ConvertLog2LearnDataInfo

import com.norroro.engine.constants.DebugModeConstants
import com.vallaria.net.nsd.bean.GroupNearHostInfo
import com.vallaria.net.nsd.bean.HostInfo
import com.vallaria.ui.bean.AIRawBean
import com.vallaria.ui.bean.ItemSkuIconBean
import com.vallaria.ui.bean.dto.QrCodeActivateInfoDto
import com.vallaria.ui.bean.dto.VersionDto
import com.vallaria.ui.constants.YoyoSdkConfig
import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyodata.enums.OpenCameraMethodEnum
import com.vallaria.yoyodata.enums.QiNiuTokenTypeEnum
import com.vallaria.yoyodata.enums.YoYoActivityTagEnum
import com.vallaria.yoyodata.sealeds.StudyDataAddSealed
import com.vallaria.yoyodata.sealeds.StudyDataExportSealed

/**
 * Being abstract, the class cannot be instantiated. Any instance a caller holds is a subclass, and
 * which open features work depends on what that subclass overrides.
 */
abstract class YoyoComponent {

    /**
     * 设置事件监听
     * 主要提供给外部监听SDK某些操作是否成功了
     */
    abstract fun setiYoyoImageListener(iYoyoImageListener: IYoyoImageListener)

    /**
     * 设置事件监听
     * 主要提供给外部监听SDK某些操作是否成功了
     */
    open fun setYoyoSdkMatchImageListener(iYoyoSdkMatchListener: IYoyoSdkMatchImageListener) {
        // UnsupportedOperationException is unchecked and Kotlin declares no throws clause. The
        // compiler therefore never forces callers to catch it, here or in any other open member
        // below.
        throw UnsupportedOperationException()
    }


    /**
     * 设置事件监听
     */
    abstract fun setiYoyoSdkInitListener(iYoyoSdkInitListener: IYoyoSdkInitListener)

    /**
     * Unlike setiYoyoImageListener and setiYoyoSdkInitListener, which are abstract, this setter is
     * optional. A subclass that skips it throws when a common callback is registered.
     */
    open fun setiYoYoCommonCallback(iYoYoCommonCallback: IYoYoCommonCallback) {
        throw UnsupportedOperationException()
    }


    /**
     * Abstract, so every concrete subclass must report a version wrapped in
     * Reply<GetVersionReply>.
     */
    abstract fun getSDKVersion(): Reply<GetVersionReply>

    /**
     * 设置识别的区域
     */
    abstract fun setCameraArea(request: CameraAreaRequest?): Reply<Any>

    /**
     * Returns Unit, so the activation info reaches the caller only through the listener.
     * initActivate, by contrast, also returns a Reply.
     */
    open fun createQrCodeActivate(request: ActivateRequest, listener: HttpCallbackListener<QrCodeActivateInfoDto>) {
        throw UnsupportedOperationException()
    }

    /**
     * This setter and the two that follow each take a single Int limit and return Reply<Any>. They
     * are separate open members, so overriding one does not enable the others.
     */
    open fun updateSkuOutLimit(limit: Int): Reply<Any> {
        throw UnsupportedOperationException()
    }

    open fun updateSkuPreStudy(limit: Int): Reply<Any> {
        throw UnsupportedOperationException()
    }

    open fun updateSkuLiveMark(limit: Int): Reply<Any> {
        throw UnsupportedOperationException()
    }

    /**
     * skuPath is a non-null String, so Kotlin callers cannot pass null here.
     */
    open fun deleteSkuPicture(skuPath: String): Reply<Any> {
        throw UnsupportedOperationException()
    }

    /**
     * 获取识别的区域
     */
    abstract fun getCameraArea(): Reply<CameraAreaRequest>

    /**
     * 获取当前支持打开相机的方法
     */
    open fun getOpenCameraMethod(): Reply<List<OpenCameraMethodReplay>> {
        // The method options come back as a list. The matching setter takes OpenCameraMethodEnum,
        // while getCurrentOpenCameraMethod returns a plain Int that the caller must map back
        // itself.
        throw UnsupportedOperationException()
    }

    /**
     * 设置当前打开相机的方式
     */
    open fun setCurrentOpenCameraMethod(method: OpenCameraMethodEnum) {
        throw UnsupportedOperationException()
    }

    /**
     * 获取当前打开相机的方式
     */
    open fun getCurrentOpenCameraMethod(): Reply<Int> {
        throw UnsupportedOperationException()
    }

    /**
     * 打开学习模式
     */
    open fun dealMapDataManager(mode: SetStudyModeType?): Reply<Any> {
        throw UnsupportedOperationException()
    }

    /**
     * Overload of dealMapDataManager with an extra nullable dealSkuPath. Each overload is open on
     * its own, so a subclass must override whichever one its callers use.
     */
    open fun dealMapDataManager(mode: SetStudyModeType?, dealSkuPath: String?): Reply<Any> {
        throw UnsupportedOperationException()
    }

    /**
     * Pairs with getAiMatchingNumber. Overriding only one leaves the other throwing, so a stored
     * value could not be read back.
     */
    open fun setAiMatchingNumber(number: Int): Reply<Any> {
        throw UnsupportedOperationException()
    }

    /**
     * context is nullable, so the signature admits a call without a Context.
     */
    open fun setOpenAutoSync(context: Context?, autoSync: Boolean): Reply<Any> {
        throw UnsupportedOperationException()
    }

    /**
     * This toggle and the two that follow each take one Boolean and return Reply<Any>. None of
     * them shares a default with the others.
     */
    open fun onRealLearningImageUpload(isOpen: Boolean): Reply<Any> {
        throw UnsupportedOperationException()
    }

    open fun matchLearningRealMapRule(isOpen: Boolean): Reply<Any> {
        throw UnsupportedOperationException()
    }

    open fun openDownloadIcon(isOpen: Boolean): Reply<Any> {
        throw UnsupportedOperationException()
    }
    
    open fun updateSkuStatus(request: UpdateSkuRequest?): Reply<Any> {
        throw UnsupportedOperationException()
    }

    /**
     * Pairs with getDistinguishSpeed, which reads an Int back in its own Reply.
     */
    open fun setDistinguishSpeed(speed: Int): Reply<Any> {
        throw UnsupportedOperationException()
    }

    /**
     * 局域网同步文件用的(老版本)
     */
    open fun onSyncStudySkuMap(request: SyncStudySkuMapRequest, callback: IYoyoDownloadMapListener): Reply<Any> {
        // Same signature as onSyncStudySkuMapV2 below. The no-callback overload of
        // onSyncStudySkuMap further down reports only through its Reply.
        throw UnsupportedOperationException()
    }


    /**
     * 同步局域网文件（新版本）
     */
    open fun onSyncStudySkuMapV2(request: SyncStudySkuMapRequest, callback: IYoyoDownloadMapListener): Reply<Any> {
        throw UnsupportedOperationException()
    }


    /**
     * 同步秤底层的数据
     */
    open fun onSyncStudySkuMap(request: SyncStudySkuMapRequest): Reply<Any> {
        throw UnsupportedOperationException()
    }

    /**
     * 秤止，查询当前SOMAP和图片路径是否正确
     */
    open fun onCheckScaleStatus(request: CheckScaleRequest, ip: String, port: Int, instance: String, callback: HttpCallbackListener<String>): Reply<Any> {
        // Addresses a remote host by ip, port and instance. A String result arrives through the
        // callback in addition to the returned Reply.
        throw UnsupportedOperationException()
    }

    /**
     * 秤止局域网数据同步
     */
    open fun onScaleDataSync(request: StudyDataSyncRequest, ip: String, port: Int, callback: HttpCallbackListener<Long>) {
        // Returns Unit, so the Long result is available only through the callback.
        throw UnsupportedOperationException()
    }


    // 设置分组配置
    open fun setGroupOption(request: GroupOptionRequest): Reply<Any> {
        throw UnsupportedOperationException()
    }

    /**
     * 获取组内所有设备信息
     */
    open fun getGroupAllDevice(): Reply<List<HostInfo>> {
        // Returns every host as a list, whereas getGroupNearDevice returns a single
        // GroupNearHostInfo.
        throw UnsupportedOperationException()

    }

    /**
     * 获取组内最近的设备信息
     */
    open fun getGroupNearDevice(): Reply<GroupNearHostInfo> {
        throw UnsupportedOperationException()
    }

    /**
     * Modes are set with sealed values but read back as Int by getStudyDataExportMode and
     * getStudyDataAddMode. getStudyDataSyncMode has no setter in this class.
     */
    open fun setStudyDataExportMode(mode: StudyDataExportSealed): Reply<Any> {
        throw UnsupportedOperationException()
    }

    open fun setStudyDataAddMode(mode: StudyDataAddSealed): Reply<Any> {
        throw UnsupportedOperationException()
    }

    open fun getStudyDataSyncMode(): Reply<Int> {
        throw UnsupportedOperationException()
    }

    /**
     * 获得导出模式
     */
    open fun getStudyDataExportMode(): Reply<Int> {
        throw UnsupportedOperationException()
    }

    /**
     * 获得导入模式
     */
    open fun getStudyDataAddMode(): Reply<Int> {
        throw UnsupportedOperationException()
    }


    /**
     * Both activity launchers are abstract and take a plain Context. The learn variant also
     * accepts a null YoYoItemInfo.
     */
    abstract fun startYoYoActivity(context: Context, tag: YoYoActivityTagEnum): Reply<Any>

    abstract fun startYoYoLearnActivity(context: Context, info: YoYoItemInfo?): Reply<Any>


    /**
     * 处理学习数据的映射规则
     */
    open fun dealLearnDataMapRule(request: DealLearnDataMapRuleRequest): Reply<Any> {
        throw UnsupportedOperationException()
    }

    // 智能匹配秤止的商品属性
    open fun onMatchYoYoIconInfo(request: MatchYoYoIconRequest): Reply<ItemSkuIconBean> {
        throw UnsupportedOperationException()
    }

    /**
     * 获取子进程的PID
     */
    open fun getSubProcessId(): Int {
        // Returns a bare Int rather than a Reply, so a failure can surface only as an exception.
        throw UnsupportedOperationException()

    }

    /**
     * 获取可支持打开的摄像头集合
     */
    open fun getCameraList(): Reply<Map<String, String>> {
        // Cameras come back as a String-to-String map, while getUsbCameraConfigList returns one
        // String.
        throw UnsupportedOperationException()
    }

    open fun getUsbCameraConfigList(): Reply<String> {
        throw UnsupportedOperationException()
    }

    /**
     * Returns Unit. getUsbCamera reads the chosen device name back as Reply<String>.
     */
    open fun setUsbCamera(deviceName: String) {
        throw UnsupportedOperationException()
    }

    /**
     * 获取用户选择的摄像头
     */
    open fun getUsbCamera(): Reply<String> {
        throw UnsupportedOperationException()
    }


    /**
     * 获取初始化相机时 输入的是哪个小类（单个摄像头或者多个摄像头）
     */

    open fun getCameraMode(): Reply<Int> {
        // Reports the mode as an Int, although setCameraMode takes a CameraModeEnum.
        throw UnsupportedOperationException()
    }

    /**
     * 获取初始化相机时(预览)的宽度
     */
    open fun getPreviewWidth(): Reply<Int> {
        // Width and height are separate calls, each with its own Reply<Int>. Both must be
        // overridden for a caller to get a full preview size.
        throw UnsupportedOperationException()
    }

    /**
     * 获取初始化相机时(预览)的高度
     */
    open fun getPreviewHeight(): Reply<Int> {
        throw UnsupportedOperationException()
    }

    /**
     * 设置商家编号在全局中
     */
    open fun onSetShopCode(shopCode: String) {
        throw UnsupportedOperationException()
    }


    /**
     * 获得logo图片
     */
    open fun getLogoPath(): Reply<String> {
        throw UnsupportedOperationException()
    }

    /**
     * 获得设备锁定的状态
     */
    open fun getLockStatus(name: String): Reply<Boolean> {
        // Both this lookup and getShopImageList are keyed by a name String.
        throw UnsupportedOperationException()
    }

    /**
     * 获得内部通用的图片路径
     */
    open fun getShopImageList(name: String): Reply<List<String>> {
        throw UnsupportedOperationException()
    }

    /**
     * 相机灵敏度
     */
    open fun getMinimumIdentificationGram(): Reply<Int> {
        // The getter is open while setMinimumIdentificationGram is abstract. A subclass can
        // therefore accept the setting yet throw when it is read back.
        throw UnsupportedOperationException()
    }

    /**
     * 设置最小识别克数
     */
    abstract fun setMinimumIdentificationGram(gram: Int): Reply<Any>

    /**
     * Takes a nullable input and returns Unit. queryLearnLogV2 below returns a bare List instead
     * of a Reply.
     */
    open fun createLearnedDataByLog(convertLog2LearnDataInfo: ConvertLog2LearnDataInfo?) {
        throw UnsupportedOperationException()
    }

    open fun queryLearnLogV2(): List<LogMatchInfo> {
        throw UnsupportedOperationException()
    }

    open fun getAiMatchingNumber(): Reply<Int> {
        throw UnsupportedOperationException()
    }

    open fun getDistinguishSpeed(): Reply<Int> {
        throw UnsupportedOperationException()
    }

    /**
     * 获得服务器最新so版本
     **/
    open fun getCloudSoLastVersions(callback: HttpCallbackListener<List<VersionDto>>) {
        // Returns Unit, so the version list arrives only through the callback.
        throw UnsupportedOperationException()
    }

    /**
     * The other overload takes only the url, so its progress or result is not reported through a
     * listener here.
     */
    open fun downloadCloudMap(url: String, callback: IYoyoDownloadMapListener) {
        throw UnsupportedOperationException()
    }

    open fun downloadCloudMap(url: String) {
        throw UnsupportedOperationException()
    }

    /**
     * This method and the three clearing calls after it take no arguments and return Unit, so the
     * methods themselves give the caller no status.
     */
    open fun onSavePoint() {
        throw UnsupportedOperationException()
    }

    open fun onClearCacheData() {
        throw UnsupportedOperationException()
    }

    open fun onClearSkuPath() {
        throw UnsupportedOperationException()
    }

    open fun onClearCommodityData() {
        throw UnsupportedOperationException()
    }

    /**
     * Returns Unit, so the upload outcome comes only through the callback.
     */
    open fun uploadStudyData(callback: HttpCallbackListener<Any>) {
        throw UnsupportedOperationException()
    }

    /**
     * Requires an AppCompatActivity, not just a Context, as learnLocal does too.
     */
    abstract fun doInstantlyFeedBack(activity: AppCompatActivity): Reply<Any>

    /**
     * req is nullable. setScaleData is abstract, so every subclass must define what a null request
     * means.
     */
    abstract fun setScaleData(req: ScaleDataRequest?): Reply<Any>

    /**
     * 修改商家信息
     */
    abstract fun editShopInfo(request: ShopInfoRequest?, listener: HttpCallbackListener<String>): Reply<Any>

    /**
     * AI标记
     */
    abstract fun aiMark(request: AiMarkRequest?): Reply<Any>

    /**
     * AI匹配
     */
    abstract fun aiMatching(req: AIMatchingRequest): Reply<Any>

    /**************************************************************************************/
    /****************************************相机模式下的方法****************************************/
    /**************************************************************************************/

    /**
     * 这里是学习数据
     */
    abstract fun setStudyData(request: StudyDataRequest): Reply<String>

    /**
     * 保存学习数据
     */
    abstract fun saveStudyData(): Reply<Any>

    /**
     * 本地学习
     */
    abstract fun learnLocal(activity: AppCompatActivity?): Reply<Any>

    /**
     * 学习模式下标记商品
     */
    abstract fun studyModeMark(yoYoItemInfo: YoYoItemInfo?, list: List<AIRawBean>?)

    /**
     * AI数据采集
     */
    abstract fun studyModeTakePhoto(): List<AIRawBean>

    /**
     * 学习模式下保存学习数据
     */
    abstract fun studyModeSaveStudyData(request: LearnModeRequest): Reply<Any>

    /**
     * 流式传输
     * isGetOriginalImage为true时返回原始图片
     */
    abstract fun getCameraStream(isGetOriginalImage: Boolean): Reply<StreamReply>

    /**
     *推流模式
     */
    abstract fun getCameraStream(): Reply<StreamReply>

    /**
     * 某个商品品类下的历史图片路径
     */
    abstract fun findHistoryImgBySkuList(sku: String): Reply<List<String>>

    /**
     * Returns raw bytes, while setStudyData returns Reply<String>.
     */
    abstract fun getStudyData(): Reply<ByteArray>

    /**
     * 调用设置相机
     */
    abstract fun setCameraMode(mode: CameraModeEnum): Reply<Any>

    /**
     * 初始化SDK
     */

    abstract fun init(context: Context, initRequest: InitRequest, _IYoyoAiListener: IYoYoAiListener, _yoyoSdkConfig: YoyoSdkConfig, _yoyoInitListener: IYoyoSdkInitListener?): Reply<Any>
    /**
     * The init overloads each drop one trailing argument. All are abstract, so a subclass
     * implements every one and nothing here delegates between them.
     */
    abstract fun init(context: Context, initRequest: InitRequest, _IYoyoAiListener: IYoYoAiListener, _yoyoSdkConfig: YoyoSdkConfig): Reply<Any>
    abstract fun init(context: Context, initRequest: InitRequest, _IYoyoAiListener: IYoYoAiListener): Reply<Any>
    /**
     * The initSync overloads take no IYoYoAiListener, unlike init.
     */
    abstract fun initSync(context: Context, initRequest: InitRequest): Reply<Any>
    abstract fun initSync(context: Context, initRequest: InitRequest, _yoyoSdkConfig: YoyoSdkConfig): Reply<Any>
    abstract fun initSync(context: Context, initRequest: InitRequest, _yoyoSdkConfig: YoyoSdkConfig, _yoyoInitListener: IYoyoSdkInitListener?): Reply<Any>

    /**
     * Abstract, so every subclass provides a teardown returning Reply<Any>.
     */
    abstract fun unInit(): Reply<Any>

    /**
     * getSkuFeatLength below has the identical parameter and return types. Only the name tells
     * them apart.
     */
    open fun getSkuStateList(list: List<YoYoItemInfo>): List<YoYoSkuStateInfo> {
        throw UnsupportedOperationException()
    }


    open fun getSkuFeatLength(list: List<YoYoItemInfo>): List<YoYoSkuStateInfo> {
        throw UnsupportedOperationException()
    }

    /**
     * 修改单个相机最大的学习数量
     */
    open fun setMaxLearnNum(maxLearnNum: Int) {
        throw UnsupportedOperationException()
    }


    /**
     * 获取SO库的状态
     */
    open fun checkSoInheritStatus(): Int {
        // Returns a bare Int, as onGetProductLevel does, with no Reply wrapper.
        throw UnsupportedOperationException()
    }

    open fun onGetProductLevel(): Int {
        throw UnsupportedOperationException()
    }

    /**
     * 获取设备信息
     */
    abstract fun getDeviceInfo(listener: HttpCallbackListener<GetDeviceInfoReply>): Reply<Any>


    /**
     * Overload of getDeviceInfo with an isScanCodeActivation flag. Both overloads are abstract.
     */
    abstract fun getDeviceInfo(listener: HttpCallbackListener<GetDeviceInfoReply>, isScanCodeActivation: Boolean): Reply<Any>

    /**
     * 判断当前SDK激活状态
     */
    abstract fun isActivateStatus(): Reply<Boolean>

    /**
     * 激活SDK
     */
    abstract fun initActivate(request: ActivateRequest, listener: HttpCallbackListener<String>): Reply<Any>

    /**
     * 设置调试模式
     **/
    open fun setDebugMode(debugConstants: DebugModeConstants) {
        throw UnsupportedOperationException()
    }

    /** 设置完全匹配结果 **/
    open fun updateMergeResult(isOpen: Boolean): Reply<String> {
        // Returns Reply<String>, unlike the Boolean toggles above, which return Reply<Any>.
        throw UnsupportedOperationException()
    }

    /**
     * 设置你自己的规则
     * uid --- 用户识别
     * totalSize --- 总共多少条
     * data --- 你的规则数据
     ***/
    open fun skuSyncMapRuleV2(uid: String, totalSize: Int, data: List<YoYoItemInfo>): Reply<Int> {
        // totalSize is passed separately from data. Nothing in this signature ties it to
        // data.size.
        throw UnsupportedOperationException()
    }

    /**
     * 设置是否开启重载SO模式
     **/
    open fun setOpenReloadSOMode(isOpenReloadSOMode: Boolean) {
        throw UnsupportedOperationException()
    }

    /**
     * 更新本地秤的商品信息
     **/
    open fun updateLocalScaleItemInfo(info: YoYoItemInfo): Reply<Any> {
        // Both this update and findItemInfoByPlu work on a single YoYoItemInfo.
        throw UnsupportedOperationException()
    }

    /**
     * 获取商品品类集合中，pluId相同的对象
     */
    open fun findItemInfoByPlu(plu: String): Reply<YoYoItemInfo> {
        throw UnsupportedOperationException()
    }

    /**
     * 转移秤数据
     * @param uid uid用户识别号
     **/
    open fun transferData(req: ScaleDataRequest?, uid: String?): Reply<Any> {
        // Both req and uid are nullable.
        throw UnsupportedOperationException()
    }

    /**
     * 批量数据删除
     * @param list 例:采样反馈org_url
     **/
    open fun deleteScaleDataBat(list: List<String>?): Reply<Any> {
        // The list itself is nullable.
        throw UnsupportedOperationException()
    }

    /**
     * 上传秤视觉照片数据
     **/
    open fun uploadScaleDataToCloud(req: ScaleDataRequest?): Reply<Any> {
        throw UnsupportedOperationException()
    }

    /**
     * 加载七牛配置
     * @param type 七牛token类型
     **/
    open fun loadQiNiuConfig(type: QiNiuTokenTypeEnum): Reply<Any> {
        // The token kind is chosen by QiNiuTokenTypeEnum.
        throw UnsupportedOperationException()
    }

    /**检查是否需要优先联网激活**/
    open fun checkRequiredOnlineActive(): Reply<Any>? {
        // This is the only member whose Reply itself is nullable, so callers must handle a null
        // result.
        throw UnsupportedOperationException()
    }

    /**
     * Returns Unit and takes no arguments.
     */
    open fun serviceExit(){
        throw UnsupportedOperationException()
    }

}
