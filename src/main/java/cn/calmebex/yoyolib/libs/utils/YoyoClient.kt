/*
 * Gives the SDK one entry object whose methods pass their arguments on to the object returned by
 * YoyoChildUtils.newInstance() and hand back that call's result, covering init, activation,
 * camera, matching, study data, sync, group and shop calls. The delegate is looked up again on
 * every call rather than kept in a field, so YoyoClient holds no state of its own except the
 * cached instance in its companion. Most methods forward their arguments unchanged. getDeviceInfo,
 * findHistoryImgBySkuList and setShopCode are the only ones that add a default, build their own
 * Reply, or assert non-null first. Callers reach the object through YoyoClient.newInstance(),
 * which creates it at most once and then returns the same object.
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
import com.vallaria.yoyodata.constants.ReplyCode
import com.vallaria.yoyodata.enums.OpenCameraMethodEnum
import com.vallaria.yoyodata.enums.QiNiuTokenTypeEnum
import com.vallaria.yoyodata.enums.YoYoActivityTagEnum
import com.vallaria.yoyodata.sealeds.StudyDataAddSealed
import com.vallaria.yoyodata.sealeds.StudyDataExportSealed

/**
 * Every member method except setShopCode and the companion factory overrides YoyoComponent, so
 * callers can be written against that base type. Several methods call a delegate method whose name
 * differs from their own, for example onSavePoint calls onInitLocalPoint; follow the delegate name
 * when tracing behaviour.
 */
class YoyoClient : YoyoComponent() {
    /**
     * This is the widest init overload: the AI listener and config are required, and only the init
     * listener may be null. Like the other two init overloads, it calls the same-shaped overload
     * on the delegate and returns its Reply untouched.
     */
    override fun init(
        context: Context, initRequest: InitRequest,
        _IYoyoAiListener: IYoYoAiListener, _yoyoSdkConfig: YoyoSdkConfig,
        _yoyoInitListener: IYoyoSdkInitListener?
    ): Reply<Any> =
        YoyoChildUtils.newInstance().init(
            context,
            initRequest,
            _IYoyoAiListener,
            _yoyoSdkConfig,
            _yoyoInitListener
        )

    /**
     * This overload omits the init listener. No null is substituted here; the four-argument
     * delegate overload is called instead, so any default is chosen there.
     */
    override fun init(
        context: Context,
        initRequest: InitRequest,
        _IYoyoAiListener: IYoYoAiListener,
        _yoyoSdkConfig: YoyoSdkConfig
    ): Reply<Any> {
        return YoyoChildUtils.newInstance()
            .init(context, initRequest, _IYoyoAiListener, _yoyoSdkConfig)
    }


    /**
     * This overload passes neither config nor init listener. Whatever values fill those gaps come
     * from the delegate, not from this class.
     */
    override fun init(
        context: Context,
        initRequest: InitRequest,
        _IYoyoAiListener: IYoYoAiListener
    ): Reply<Any> {
        return YoyoChildUtils.newInstance().init(context, initRequest, _IYoyoAiListener)
    }

    /**
     * The initSync overloads differ from init in taking no IYoYoAiListener at all. This widest one
     * forwards a possibly null init listener exactly as received.
     */
    override fun initSync(
        context: Context,
        initRequest: InitRequest,
        _yoyoSdkConfig: YoyoSdkConfig,
        _yoyoInitListener: IYoyoSdkInitListener?
    ): Reply<Any> {
        return YoyoChildUtils.newInstance()
            .initSync(context, initRequest, _yoyoSdkConfig, _yoyoInitListener)
    }

    override fun initSync(
        context: Context,
        initRequest: InitRequest,
        _yoyoSdkConfig: YoyoSdkConfig
    ): Reply<Any> {
        return YoyoChildUtils.newInstance().initSync(context, initRequest, _yoyoSdkConfig)

    }

    /**
     * This is the narrowest initSync, with only context and request. The delegate overload of the
     * same shape supplies anything else it needs.
     */
    override fun initSync(context: Context, initRequest: InitRequest): Reply<Any> {
        return YoyoChildUtils.newInstance().initSync(context, initRequest)
    }


    override fun unInit(): Reply<Any> {
        return YoyoChildUtils.newInstance().unInit()
    }

    /**
     * The listener is typed on String and passed through. The Reply returned here is whatever the
     * delegate returns synchronously, separate from what later reaches the listener.
     */
    override fun initActivate(
        request: ActivateRequest,
        listener: HttpCallbackListener<String>
    ): Reply<Any> {
        return YoyoChildUtils.newInstance().initActivate(request, listener)
    }

    /**
     * The request may be null. This method does not check it, so null handling is entirely the
     * delegate's.
     */
    override fun setScaleData(req: ScaleDataRequest?): Reply<Any> {
        return YoyoChildUtils.newInstance().setScaleData(req)
    }

    override fun aiMatching(req: AIMatchingRequest): Reply<Any> {
        return YoyoChildUtils.newInstance().aiMatching(req)
    }

    /**
     * The nullable request goes through unchecked, as in setScaleData.
     */
    override fun aiMark(request: AiMarkRequest?): Reply<Any> {
        return YoyoChildUtils.newInstance().aiMark(request)
    }

    override fun startYoYoActivity(context: Context, tag: YoYoActivityTagEnum): Reply<Any> {
        return YoyoChildUtils.newInstance().startYoYoActivity(context, tag)
    }


    override fun getSDKVersion(): Reply<GetVersionReply> {
        return YoyoChildUtils.newInstance().getSDKVersion()
    }

    /**
     * Defaults isScanCodeActivation to false, so calling with only a listener takes the same path
     * as getDeviceInfo(listener, false).
     */
    override fun getDeviceInfo(listener: HttpCallbackListener<GetDeviceInfoReply>): Reply<Any> {
        return getDeviceInfo(listener, false)
    }

    /**
     * Maps onto the delegate's onDeviceInfo. The GetDeviceInfoReply goes to the listener, while
     * the Reply<Any> returned here is a separate value.
     */
    override fun getDeviceInfo(
        listener: HttpCallbackListener<GetDeviceInfoReply>,
        isScanCodeActivation: Boolean
    ): Reply<Any> {
        return YoyoChildUtils.newInstance().onDeviceInfo(listener, isScanCodeActivation)
    }

    override fun editShopInfo(
        request: ShopInfoRequest?,
        listener: HttpCallbackListener<String>
    ): Reply<Any> {
        return YoyoChildUtils.newInstance().editShopInfo(request, listener)
    }

    override fun getStudyData(): Reply<ByteArray> {
        return YoyoChildUtils.newInstance().getStudyData()
    }

    /**
     * Takes a StudyDataRequest and returns a Reply typed on String, unlike getStudyData above,
     * which returns the data as a ByteArray.
     */
    override fun setStudyData(request: StudyDataRequest): Reply<String> {
        return YoyoChildUtils.newInstance().setStudyData(request)
    }

    /**
     * This is the no-argument save. studyModeSaveStudyData further down reaches a different
     * delegate overload that takes a LearnModeRequest.
     */
    override fun saveStudyData(): Reply<Any> {
        return YoyoChildUtils.newInstance().saveStudyData()
    }

    /**
     * Maps onto onSetCameraArea. The nullable request is not checked here.
     */
    override fun setCameraArea(request: CameraAreaRequest?): Reply<Any> {
        return YoyoChildUtils.newInstance().onSetCameraArea(request)
    }

    /**
     * Maps onto onGetCameraArea. The payload type is the same CameraAreaRequest that setCameraArea
     * accepts, so a value read here can be passed straight back.
     */
    override fun getCameraArea(): Reply<CameraAreaRequest> {
        return YoyoChildUtils.newInstance().onGetCameraArea()
    }

    /**
     * No default flag is supplied here. The delegate's own no-argument overload is called rather
     * than getCameraStream(false).
     */
    override fun getCameraStream(): Reply<StreamReply> {
        return YoyoChildUtils.newInstance().getCameraStream()
    }

    override fun getCameraStream(isGetOriginalImage: Boolean): Reply<StreamReply> {
        return YoyoChildUtils.newInstance().getCameraStream(isGetOriginalImage)
    }

    override fun learnLocal(activity: AppCompatActivity?): Reply<Any> {
        return YoyoChildUtils.newInstance().learnLocal(activity)
    }

    override fun setMinimumIdentificationGram(gram: Int): Reply<Any> {
        return YoyoChildUtils.newInstance().setMinimumIdentificationGram(gram)
    }

    /**
     * Unlike its neighbours, this method builds the Reply itself. The delegate's
     * findHistoryImgBySku returns a bare MutableList.
     */
    override fun findHistoryImgBySkuList(sku: String): Reply<List<String>> {
        val list: MutableList<String> = YoyoChildUtils.newInstance()
            .findHistoryImgBySku(sku)
        // On every normal return the code is ReplyCode.Success with message "Success", so this
        // method never reports a failure code. An exception thrown by the delegate propagates to
        // the caller instead.
        return Reply(ReplyCode.Success, "Success", list)
    }

    override fun setCameraMode(mode: CameraModeEnum): Reply<Any> {
        return YoyoChildUtils.newInstance().setCameraMode(mode)
    }

    override fun doInstantlyFeedBack(activity: AppCompatActivity): Reply<Any> {
        return YoyoChildUtils.newInstance().doInstantlyFeedBack(activity)
    }

    /**
     * Returns a plain list rather than a Reply. The list element type is the same AIRawBean that
     * studyModeMark accepts.
     */
    override fun studyModeTakePhoto(): List<AIRawBean> {
        return YoyoChildUtils.newInstance().studyModeTakePhoto()
    }

    /**
     * Both arguments may be null and go through unchecked. Nothing is returned, so any outcome is
     * not visible to the caller through this method.
     */
    override fun studyModeMark(yoYoItemInfo: YoYoItemInfo?, list: List<AIRawBean>?) {
        YoyoChildUtils.newInstance().studyModeMark(yoYoItemInfo, list)
    }

    /**
     * Reaches the delegate's saveStudyData overload that takes a LearnModeRequest, not the
     * no-argument one used by saveStudyData above.
     */
    override fun studyModeSaveStudyData(request: LearnModeRequest): Reply<Any> {
        return YoyoChildUtils.newInstance().saveStudyData(request)
    }

    /**
     * Maps onto the delegate's isActivate.
     */
    override fun isActivateStatus(): Reply<Boolean> {
        return YoyoChildUtils.newInstance().isActivate()
    }

    override fun startYoYoLearnActivity(context: Context, info: YoYoItemInfo?): Reply<Any> {

        return YoyoChildUtils.newInstance().startYoYoLearnActivity(context, info)
    }

    /**
     * The listener is handed to the delegate and no copy is kept here. Setting it again goes
     * through the delegate each time.
     */
    override fun setiYoyoSdkInitListener(iYoyoSdkInitListener: IYoyoSdkInitListener) {
        YoyoChildUtils.newInstance().setiYoyoSdkInitListener(iYoyoSdkInitListener)

    }

    /**
     * The listener is forwarded without being stored in this class, as with the init listener
     * setter.
     */
    override fun setiYoyoImageListener(iYoyoImageListener: IYoyoImageListener) {
        YoyoChildUtils.newInstance().setiYoyoImageListener(iYoyoImageListener)

    }

    /**
     * Read side of setAiMatchingNumber further down. Both go through the delegate, so a value set
     * there is read back from the same place.
     */
    override fun getAiMatchingNumber(): Reply<Int> {
        return YoyoChildUtils.newInstance().getAiMatchingNumber()

    }

    /**
     * Read side of setDistinguishSpeed further down.
     */
    override fun getDistinguishSpeed(): Reply<Int> {
        return YoyoChildUtils.newInstance().getDistinguishSpeed()

    }

    /**
     * Returns nothing; the version list arrives only through the callback.
     */
    override fun getCloudSoLastVersions(callback: HttpCallbackListener<List<VersionDto>>) {
        YoyoChildUtils.newInstance().getCloudSoLastVersions(callback)

    }

    /**
     * This overload reports download progress or outcome through the callback. The overload below
     * passes only the url.
     */
    override fun downloadCloudMap(url: String, callback: IYoyoDownloadMapListener) {
        YoyoChildUtils.newInstance().downloadCloudMap(url, callback)

    }

    override fun downloadCloudMap(url: String) {
        YoyoChildUtils.newInstance().downloadCloudMap(url)

    }

    /**
     * The delegate method called here is onInitLocalPoint, whose name differs from this method's.
     */
    override fun onSavePoint() {
        YoyoChildUtils.newInstance().onInitLocalPoint()

    }


    /**
     * This and the two clear methods below each forward to the delegate method of the same name
     * and report nothing back to the caller.
     */
    override fun onClearCacheData() {
        YoyoChildUtils.newInstance().onClearCacheData()
    }

    override fun onClearSkuPath() {
        YoyoChildUtils.newInstance().onClearSkuPath()
    }

    override fun onClearCommodityData() {
        YoyoChildUtils.newInstance().onClearCommodityData()
    }

    /**
     * Returns nothing; the upload result reaches the caller only through the callback.
     */
    override fun uploadStudyData(callback: HttpCallbackListener<Any>) {
        YoyoChildUtils.newInstance().uploadStudyData(callback)

    }

    override fun getSkuStateList(list: List<YoYoItemInfo>): List<YoYoSkuStateInfo> {
        return YoyoChildUtils.newInstance().getSkuStateList(list)
    }

    /**
     * Maps onto querySkuFeatureLength. The result uses the same YoYoSkuStateInfo element type as
     * getSkuStateList.
     */
    override fun getSkuFeatLength(list: List<YoYoItemInfo>): List<YoYoSkuStateInfo> {
        return YoyoChildUtils.newInstance().querySkuFeatureLength(list)
    }

    override fun setMaxLearnNum(maxLearnNum: Int) {
        YoyoChildUtils.newInstance().setMaxLearnNum(maxLearnNum)
    }


    /**
     * Returns a raw Int rather than a Reply, so there is no ReplyCode to inspect.
     */
    override fun checkSoInheritStatus(): Int {
        return YoyoChildUtils.newInstance().checkSoInheritStatus()
    }

    /**
     * This is also a raw Int, passed through from the delegate.
     */
    override fun onGetProductLevel(): Int {
        return YoyoChildUtils.newInstance().onGetProductLevel()
    }

    override fun setDebugMode(debugConstants: DebugModeConstants) {
        YoyoChildUtils.newInstance().setDebugMode(debugConstants)
    }

    override fun updateMergeResult(isOpen: Boolean): Reply<String> {
        return YoyoChildUtils.newInstance().updateMergeResult(isOpen)
    }

    /**
     * uid, totalSize and data are forwarded unchanged. totalSize is not compared with data.size
     * here.
     */
    override fun skuSyncMapRuleV2(
        uid: String,
        totalSize: Int,
        data: List<YoYoItemInfo>
    ): Reply<Int> {
        return YoyoChildUtils.newInstance().skuSyncMapRuleV2(uid, totalSize, data)
    }

    override fun setOpenReloadSOMode(isOpenReloadSOMode: Boolean) {
        YoyoChildUtils.newInstance().setOpenReloadSOMode(isOpenReloadSOMode)
    }

    override fun updateLocalScaleItemInfo(info: YoYoItemInfo): Reply<Any> {
        return YoyoChildUtils.newInstance().updateLocalScaleItemInfo(info)
    }

    override fun findItemInfoByPlu(plu: String): Reply<YoYoItemInfo> {
        return YoyoChildUtils.newInstance().findItemInfoByPlu(plu)
    }

    /**
     * Both the request and uid may be null and are not checked in this class.
     */
    override fun transferData(req: ScaleDataRequest?, uid: String?): Reply<Any> {
        return YoyoChildUtils.newInstance().transferData(req, uid)
    }

    /**
     * The list may be null and is passed through as received.
     */
    override fun deleteScaleDataBat(list: List<String>?): Reply<Any> {
        return YoyoChildUtils.newInstance().deleteScaleDataBat(list)
    }

    override fun uploadScaleDataToCloud(req: ScaleDataRequest?): Reply<Any> {
        return YoyoChildUtils.newInstance().uploadScaleDataToCloud(req)
    }

    override fun loadQiNiuConfig(type: QiNiuTokenTypeEnum): Reply<Any> {
        return YoyoChildUtils.newInstance().loadQiNiuConfig(type)
    }

    /**
     * This is the only method here declared to return a nullable Reply, so callers must handle
     * null as well as a failure code.
     */
    override fun checkRequiredOnlineActive(): Reply<Any>? {
        return YoyoChildUtils.newInstance().checkRequiredOnlineActive()

    }

    override fun setYoyoSdkMatchImageListener(iYoyoSdkMatchListener: IYoyoSdkMatchImageListener) {
        YoyoChildUtils.newInstance().setYoyoSdkMatchImageListener(iYoyoSdkMatchListener)

    }

    override fun setiYoYoCommonCallback(iYoYoCommonCallback: IYoYoCommonCallback) {
        YoyoChildUtils.newInstance().setiYoYoCommonCallback(iYoYoCommonCallback)

    }

    /**
     * Returns nothing; the QrCodeActivateInfoDto is delivered only to the listener.
     */
    override fun createQrCodeActivate(
        request: ActivateRequest,
        listener: HttpCallbackListener<QrCodeActivateInfoDto>
    ) {
        YoyoChildUtils.newInstance().createQrCodeActivate(request, listener)
    }


    /**
     * The limit is forwarded without any range check. The same holds for updateSkuPreStudy and
     * updateSkuLiveMark below.
     */
    override fun updateSkuOutLimit(limit: Int): Reply<Any> {
        return YoyoChildUtils.newInstance().updateSkuOutLimit(limit)

    }

    override fun updateSkuPreStudy(limit: Int): Reply<Any> {
        return YoyoChildUtils.newInstance().updateSkuPreStudy(limit)

    }

    override fun updateSkuLiveMark(limit: Int): Reply<Any> {
        return YoyoChildUtils.newInstance().updateSkuLiveMark(limit)
    }

    /**
     * Maps onto the delegate's onDeleteSkuPicture.
     */
    override fun deleteSkuPicture(skuPath: String): Reply<Any> {
        return YoyoChildUtils.newInstance().onDeleteSkuPicture(skuPath)
    }

    override fun getOpenCameraMethod(): Reply<List<OpenCameraMethodReplay>> {
        return YoyoChildUtils.newInstance().getOpenCameraMethod()

    }

    override fun setCurrentOpenCameraMethod(method: OpenCameraMethodEnum) {
        YoyoChildUtils.newInstance().setCurrentOpenCameraMethod(method)

    }

    /**
     * Returns the current method as an Int, although setCurrentOpenCameraMethod takes an
     * OpenCameraMethodEnum.
     */
    override fun getCurrentOpenCameraMethod(): Reply<Int> {
        return YoyoChildUtils.newInstance().getCurrentOpenCameraMethod()

    }

    override fun onRealLearningImageUpload(isOpen: Boolean): Reply<Any> {
        return YoyoChildUtils.newInstance().onRealLearningImageUpload(isOpen)

    }

    override fun getUsbCameraConfigList(): Reply<String> {
        return YoyoChildUtils.newInstance().getUsbCameraConfigList()

    }

    /**
     * The map passes through from the delegate. Its keys and values are not built or checked here.
     */
    override fun getCameraList(): Reply<Map<String, String>> {
        return YoyoChildUtils.newInstance().getCameraList()

    }

    /**
     * The device name is forwarded unchecked. getUsbCamera below reads the current value back
     * through the delegate.
     */
    override fun setUsbCamera(deviceName: String) {
        YoyoChildUtils.newInstance().setUsbCamera(deviceName)

    }

    override fun getUsbCamera(): Reply<String> {
        return YoyoChildUtils.newInstance().getUsbCamera()
    }

    /**
     * Returns the mode as an Int, although setCameraMode takes a CameraModeEnum.
     */
    override fun getCameraMode(): Reply<Int> {
        return YoyoChildUtils.newInstance().getCameraMode()

    }

    override fun getPreviewHeight(): Reply<Int> {
        return YoyoChildUtils.newInstance().getPreviewHeight()

    }

    override fun getPreviewWidth(): Reply<Int> {
        return YoyoChildUtils.newInstance().getPreviewWidth()
    }

    /**
     * The mode may be null. This overload passes no sku path, and the one below adds a nullable
     * dealSkuPath.
     */
    override fun dealMapDataManager(mode: SetStudyModeType?): Reply<Any> {
        return YoyoChildUtils.newInstance().dealMapDataManager(mode)

    }

    override fun dealMapDataManager(mode: SetStudyModeType?, dealSkuPath: String?): Reply<Any> {
        return YoyoChildUtils.newInstance().dealMapDataManager(mode, dealSkuPath)

    }

    override fun setAiMatchingNumber(number: Int): Reply<Any> {
        return YoyoChildUtils.newInstance().setAiMatchingNumber(number)

    }

    /**
     * The context may be null and is forwarded as received.
     */
    override fun setOpenAutoSync(context: Context?, autoSync: Boolean): Reply<Any> {
        return YoyoChildUtils.newInstance().setOpenAutoSync(context, autoSync)

    }

    override fun matchLearningRealMapRule(isOpen: Boolean): Reply<Any> {
        return YoyoChildUtils.newInstance().matchLearningRealMapRule(isOpen)

    }

    override fun updateSkuStatus(request: UpdateSkuRequest?): Reply<Any> {
        return YoyoChildUtils.newInstance().updateSkuStatus(request)

    }

    /**
     * Write side of getDistinguishSpeed. The speed value is not validated here.
     */
    override fun setDistinguishSpeed(speed: Int): Reply<Any> {
        return YoyoChildUtils.newInstance().setDistinguishSpeed(speed)

    }

    /**
     * This callback overload and onSyncStudySkuMapV2 share a signature but call different delegate
     * methods. The overload without a callback comes after them.
     */
    override fun onSyncStudySkuMap(
        request: SyncStudySkuMapRequest,
        callback: IYoyoDownloadMapListener
    ): Reply<Any> {
        return YoyoChildUtils.newInstance().onSyncStudySkuMap(request, callback)
    }

    override fun onSyncStudySkuMapV2(
        request: SyncStudySkuMapRequest,
        callback: IYoyoDownloadMapListener
    ): Reply<Any> {
        return YoyoChildUtils.newInstance().onSyncStudySkuMapV2(request, callback)
    }

    override fun onSyncStudySkuMap(request: SyncStudySkuMapRequest): Reply<Any> {
        return YoyoChildUtils.newInstance().onSyncStudySkuMap(request)

    }

    /**
     * The address and port, along with instance and callback, are forwarded unchanged. This class
     * does not connect anywhere itself.
     */
    override fun onCheckScaleStatus(
        request: CheckScaleRequest,
        ip: String,
        port: Int,
        instance: String,
        callback: HttpCallbackListener<String>
    ): Reply<Any> {
        return YoyoChildUtils.newInstance().onCheckScaleStatus(
            request, ip, port, instance, callback
        )

    }

    /**
     * Returns nothing; the Long result reaches the caller only through the callback.
     */
    override fun onScaleDataSync(
        request: StudyDataSyncRequest,
        ip: String,
        port: Int,
        callback: HttpCallbackListener<Long>
    ) {
        YoyoChildUtils.newInstance().onScaleDataSync(request, ip, port, callback)

    }

    override fun setGroupOption(request: GroupOptionRequest): Reply<Any> {
        return YoyoChildUtils.newInstance().setGroupOption(request)

    }

    /**
     * Returns every host, while getGroupNearDevice below returns a single GroupNearHostInfo.
     */
    override fun getGroupAllDevice(): Reply<List<HostInfo>> {
        return YoyoChildUtils.newInstance().getGroupAllDevice()

    }

    override fun getGroupNearDevice(): Reply<GroupNearHostInfo> {
        return YoyoChildUtils.newInstance().getGroupNearDevice()

    }

    /**
     * The setters take sealed types, but the matching getters below return Int codes.
     */
    override fun setStudyDataExportMode(mode: StudyDataExportSealed): Reply<Any> {
        return YoyoChildUtils.newInstance().setStudyDataExportMode(mode)

    }

    override fun setStudyDataAddMode(mode: StudyDataAddSealed): Reply<Any> {
        return YoyoChildUtils.newInstance().setStudyDataAddMode(mode)

    }

    /**
     * This class has a getter for the sync mode but no matching setter.
     */
    override fun getStudyDataSyncMode(): Reply<Int> {
        return YoyoChildUtils.newInstance().getStudyDataSyncMode()
    }

    override fun getStudyDataExportMode(): Reply<Int> {
        return YoyoChildUtils.newInstance().getStudyDataExportMode()

    }

    override fun getStudyDataAddMode(): Reply<Int> {
        return YoyoChildUtils.newInstance().getStudyDataAddMode()

    }

    override fun dealLearnDataMapRule(request: DealLearnDataMapRuleRequest): Reply<Any> {
        return YoyoChildUtils.newInstance().dealLearnDataMapRule(request)

    }

    override fun onMatchYoYoIconInfo(request: MatchYoYoIconRequest): Reply<ItemSkuIconBean> {
        return YoyoChildUtils.newInstance().onMatchYoYoIconInfo(request)

    }

    /**
     * Returns a raw Int from the delegate, not wrapped in a Reply.
     */
    override fun getSubProcessId(): Int {
        return YoyoChildUtils.newInstance().getSubProcessId()
    }

    // Loads the shop image list for the given shop code.
    fun setShopCode(shopCode: String?) {
        // The !! throws NullPointerException for a null shopCode before the delegate is reached.
        // The Reply from getShopImageList is not returned, so callers who need the list should use
        // getShopImageList, and onSetShopCode is a separate delegate call.
        YoyoChildUtils.newInstance().getShopImageList(shopCode!!)
    }

    override fun getLogoPath(): Reply<String> {
        return YoyoChildUtils.newInstance().getLogoPath()
    }

    override fun getLockStatus(name: String): Reply<Boolean> {
        return YoyoChildUtils.newInstance().getLockStatus(name)
    }

    override fun getShopImageList(name: String): Reply<List<String>> {
        return YoyoChildUtils.newInstance().getShopImageList(name)

    }

    override fun getMinimumIdentificationGram(): Reply<Int> {
        return YoyoChildUtils.newInstance().getMinimumIdentificationGram()
    }

    override fun createLearnedDataByLog(convertLog2LearnDataInfo: ConvertLog2LearnDataInfo?) {
        YoyoChildUtils.newInstance().createLearnedDataByLog(convertLog2LearnDataInfo)
    }

    /**
     * Returns a plain list; no Reply wraps it.
     */
    override fun queryLearnLogV2(): List<LogMatchInfo> {
       return YoyoChildUtils.newInstance().queryLearnLogV2()
    }

    /**
     * Calls the delegate's onSetShopCode, which is not the getShopImageList call made by
     * setShopCode above.
     */
    override fun onSetShopCode(shopCode: String) {
        YoyoChildUtils.newInstance().onSetShopCode(shopCode)
    }

    override fun openDownloadIcon(isOpen: Boolean): Reply<Any> {
        return YoyoChildUtils.newInstance().openDownloadIcon(isOpen)
    }

    /**
     * Forwards to the delegate's serviceExit. The cached YoyoClient instance is not cleared here.
     */
    override fun serviceExit() {
        YoyoChildUtils.newInstance().serviceExit()
    }

    companion object {

        @Volatile
        private var instance: YoyoClient? = null

        /**
         * Despite its name, this returns the existing object once one exists. It creates a new one
         * only on the first successful pass.
         */
        fun newInstance(): YoyoClient {
            // The first check skips the lock once the instance is set. For example, two threads
            // arriving while it is still null both fall through, and one enters the synchronized
            // block first.
            return instance ?: synchronized(this) {
                // The second check inside the lock makes the later thread see the stored object
                // and return it, so only one YoyoClient is created.
                instance ?: YoyoClient().also { instance = it }
            }
        }
    }
}
