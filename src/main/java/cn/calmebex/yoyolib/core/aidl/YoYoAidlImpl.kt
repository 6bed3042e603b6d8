/*
 * Implements IYoYoAidlInterface in the camera service by forwarding each call. Recognition and
 * engine setup go to LiteInstanceCommon, while sku mapping, learning and sku state go to JniUtil.
 * Frames and preview go to USBCameraManager, and camera settings to SharedRecordUtilV2. The logic
 * kept here is small: it builds a RecogRegionCropBean from eight coordinates, routes the V2 sync
 * status to the registered callback, copies the toast flag from the config, and keeps
 * openCameraMethod in step with its stored value.
 */
package cn.calmebex.yoyolib.core.aidl

import android.os.Process
import android.view.Surface

import cn.calmebex.scalesingle.jni.JniUtil
import cn.calmebex.yoyolib.camera.videodevice.USBCameraManager
import cn.calmebex.yoyolib.service.CameraService

import com.norroro.engine.LiteInstanceCommon
import com.norroro.engine.combean.ProductModelsBean
import com.norroro.engine.combean.RecogImageBean
import com.norroro.engine.combean.RecogOutputBean
import com.norroro.engine.combean.RecogRegionCropBean
import com.norroro.engine.combean.SdkConfigBean
import com.norroro.engine.rulebean.MapSkuOutBean
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyodata.sp.SharedRecordUtilV2
import com.vallaria.yoyodata.sp.setOpenCameraMethod
import com.vallaria.yoyodata.utils.ScBaseConfig

/**
 * 相机服务一侧的接口实现：识别走 LiteInstanceCommon，推荐与商品走 JniUtil，相机走 USBCameraManager
 */
class YoYoAidlImpl(private var openCameraMethod: Int, service: CameraService) : IYoYoAidlInterface.Stub() {

    /**
     * The pid of whichever process runs this object, which lets a caller see where the service
     * lives.
     */
    override fun subProcessId(): Int = Process.myPid()

    /**
     * Camera data comes straight from USBCameraManager; this class keeps no camera state.
     */
    override fun cameraGetPictures(): ByteArray? = USBCameraManager.getPicture()

    override fun cameraInfo(): String = USBCameraManager.getCameraInfo()

    /**
     * The version is turned into text, and a null from either version getter falls back to
     * String.empty().
     */
    override fun nativeGetVersion(): String = LiteInstanceCommon.getInstance().getYYVersion()?.toString() ?: String.empty()

    override fun nativeGetSubVersion(): String = LiteInstanceCommon.getInstance().getYYSubVersion() ?: String.empty()

    override fun recognitionJpegData(recogID: Long): RecogImageBean? = LiteInstanceCommon.getInstance().getRecogImage(recogID)

    /**
     * The coordinates are copied one to one into a fresh crop bean. The leading 0L is the same for
     * every call made through this interface.
     */
    override fun runInferenceCommon(x1: Int, y1: Int, x2: Int, y2: Int, x3: Int, y3: Int, x4: Int, y4: Int): RecogOutputBean? {
        val crop = RecogRegionCropBean()
        crop.x1 = x1
        crop.y1 = y1
        crop.x2 = x2
        crop.y2 = y2
        crop.x3 = x3
        crop.y3 = y3
        crop.x4 = x4
        crop.y4 = y4
        return LiteInstanceCommon.getInstance().runInferenceCommon(0L, crop)
    }

    /**
     * The same engine call as runInferenceCommon, but with a default crop bean and the caller's
     * bytes.
     */
    override fun runInferenceCommons(data: ByteArray): RecogOutputBean? =
        LiteInstanceCommon.getInstance().runInferenceCommon(0L, RecogRegionCropBean(), data)

    /**
     * Only the toast flag is taken from the config; it is logged and then stored in ScBaseConfig.
     */
    override fun setYoyoSdkConfig(configBean: SdkConfigBean) {
        SLogUtils.i("服务>>配置>>showCameraToast = ${configBean.isShowCameraToast}")
        ScBaseConfig.isShowCameraToast = configBean.isShowCameraToast
    }

    override fun initRecognition(bean: ProductModelsBean): Int = LiteInstanceCommon.getInstance().createLiteEngine(bean)

    override fun initMapRule(bean: ProductModelsBean): Int = JniUtil.getInstance().init(bean)

    /**
     * Passes the list to updateMapSkuSync and gives the caller no status; skuSyncMapRuleV2 is the
     * variant that returns and reports it.
     */
    override fun skuSyncMapRule(totalSize: Int, data: List<YoYoItemInfo>) {
        JniUtil.getInstance().updateMapSkuSync(data)
    }

    /**
     * The status from updateMapSkuSync is both returned and pushed to JniUtil.iYoyoCallback with
     * the caller's uid. The push is skipped when no callback is set.
     */
    override fun skuSyncMapRuleV2(uid: String, totalSize: Int, data: List<YoYoItemInfo>): Int {
        SLogUtils.i("数据同步>>uid = $uid , totalSize = $totalSize , size = ${data.size}")
        val status = JniUtil.getInstance().updateMapSkuSync(data)
        JniUtil.iYoyoCallback?.callMapSkuSyncStatusV2(uid, status)
        return status
    }

    override fun getSkuOutputMapRule(output: RecogOutputBean): MapSkuOutBean? = JniUtil.getInstance().skuOutput(output)

    override fun updateMapSkuMark(recogId: Long, skuCode: String?, learnMode: Int): Int =
        JniUtil.getInstance().updateMapSkuMark(recogId, skuCode, learnMode)

    override fun updateMapSkuMarkV2(recogId: Long, skuCode: String?, skuName: String?, learnMode: Int): Int =
        JniUtil.getInstance().updateMapSkuMarkV2(recogId, skuCode, skuName, learnMode)

    override fun versionMapRule(): String = JniUtil.getInstance().getVersion()

    override fun setMapDataManager(mode: Int, filePath: String, callTime: Long): Int =
        JniUtil.getInstance().setMapDataManager(mode, filePath, callTime)

    override fun dealLearnData(output: RecogOutputBean, list: List<YoYoItemInfo>, mode: Int): Int =
        JniUtil.getInstance().dealSkuFeature(output, list, mode)

    override fun matchLearningReal(isOpen: Boolean): Int = JniUtil.getInstance().matchLearningReal(isOpen)

    /**
     * Camera settings pass straight through SharedRecordUtilV2; this object keeps no copy of them.
     */
    override fun getUsbCameraList(): String = SharedRecordUtilV2.getInstance().usbDeviceNameList

    override fun getCameraConfigInfo(): String = SharedRecordUtilV2.getInstance().usbDeviceConfigList

    override fun getUsbCamera(): String = SharedRecordUtilV2.getInstance().cameraHandler

    override fun setUsbCamera(value: String) {
        SharedRecordUtilV2.getInstance().cameraHandler = value
    }

    override fun getCameraMode(): Int = SharedRecordUtilV2.getInstance().cameraMode

    override fun setCameraMode(value: Int) {
        SharedRecordUtilV2.getInstance().cameraMode = value
    }

    override fun getPreviewHeight(): Int = SharedRecordUtilV2.getInstance().previewHeight

    override fun getPreviewWidth(): Int = SharedRecordUtilV2.getInstance().previewWidth

    /**
     * Answers from the field, so it reflects the last set call even before the service restarts.
     */
    override fun getCurrentOpenCameraMethod(): Int = openCameraMethod

    override fun setCurrentOpenCameraMethod(value: Int) {
        // 新的打开方式在相机服务下次启动时生效
        openCameraMethod = value
        // The field and the stored setting are updated together, so the getter and the stored
        // value agree.
        setOpenCameraMethod(value)
    }

    /**
     * These JniUtil results are status codes returned to the caller unchanged.
     */
    override fun updateSkuStatus(list: List<YoYoItemInfo>, tag: Int): Int = JniUtil.getInstance().updateSkuStatus(list, tag)

    override fun updateSkuOutLimit(limit: Int): Int = JniUtil.getInstance().updateSkuOutLimit(limit)

    override fun updateSkuPreStudy(limit: Int): Int = JniUtil.getInstance().updateSkuPreStudy(limit)

    override fun updateSkuLiveMark(limit: Int): Int = JniUtil.getInstance().updateSkuLiveMark(limit)

    override fun getSkuStateList(list: List<YoYoItemInfo>?): String = JniUtil.getInstance().getSkuStateList(list)

    override fun querySkuFeatureLength(list: List<YoYoItemInfo>?): String = JniUtil.getInstance().querySkuFeatureLength(list)

    override fun getSoInheritStatus(): Int = JniUtil.getInstance().getSoInheritStatus()

    override fun setDebugMode(debugJson: String) {
        JniUtil.getInstance().setDebugModeJson(debugJson)
    }

    override fun getRecogSOModelStatus(): Int = JniUtil.getInstance().getRecogSOModelStatus()

    override fun getMapSOModelStatus(): Int = JniUtil.getInstance().getMapSOModelStatus()

    /**
     * Each release call frees only its own engine; the mapping and recognition engines are
     * released independently.
     */
    override fun unInitMapRule() {
        JniUtil.getInstance().unInit()
    }

    override fun unInitRecognition() {
        LiteInstanceCommon.getInstance().releaseLiteEngine()
    }

    /**
     * The Surface is handed over as given, and null is passed on too.
     */
    override fun setPreviewSurface(surface: Surface?) {
        USBCameraManager.setPreviewSurface(surface)
    }
}
