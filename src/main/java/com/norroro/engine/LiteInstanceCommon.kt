/*
 * Wraps a native recognition engine (LiteEngineCommon) behind a process-wide singleton whose
 * engine handle lives in the companion's mHandle. createLiteEngine initialises the engine once and
 * stores that handle, recognition, parameter and image calls pass it to the engine, and
 * releaseLiteEngine uninitialises it and sets it back to 0, so createLiteEngine must succeed
 * before recognition returns anything but null or invalid. Camera recognition goes from
 * runInferenceCommon to the private recognitionProcess, which holds Global.cameraLock, may pull an
 * NV21 frame from USBCameraManager, and calls the native recogProcess. On certain error statuses
 * the caller sleeps and retries up to three more times, may then try a UVC snapshot through
 * recognitionProcessV2, and counts fully failed rounds in `count` to trigger a camera-restart
 * event. The remaining methods forward bitmap, buffer and YUV conversion calls straight to the
 * engine.
 */
package com.norroro.engine

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log

import cn.calmebex.scalesingle.jni.JniUtil
import cn.calmebex.scalesingle.jni.UvcCameraUtils
import cn.calmebex.yoyolib.Global
import cn.calmebex.yoyolib.camera.videodevice.USBCameraManager
import cn.calmebex.yoyolib.utils.DeviceUtil
import cn.calmebex.yoyolib.utils.PathConstant

import com.blankj.utilcode.util.GsonUtils
import com.norroro.engine.combean.ProductModelsBean
import com.norroro.engine.combean.RecogFeatBean
import com.norroro.engine.combean.RecogImageBean
import com.norroro.engine.combean.RecogInitParamBean
import com.norroro.engine.combean.RecogMatBean
import com.norroro.engine.combean.RecogOutputBean
import com.norroro.engine.combean.RecogRegionCropBean
import com.norroro.engine.combean.RecogYcAttriBean
import com.norroro.engine.combean.YYVersionBean
import com.norroro.engine.constants.DebugModeConstants
import com.norroro.engine.enums.RecogExpandParamType
import com.norroro.engine.enums.RecogFeatureModeType
import com.norroro.engine.enums.RecogImageType
import com.norroro.engine.enums.RecogPlatformType
import com.norroro.engine.enums.RecogStatusModeType
import com.vallaria.yoyobase.event.postEvent
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ext.getOrDefault
import com.vallaria.yoyobase.utils.ext.getOrEmpty
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyobase.utils.ext.shortToast
import com.vallaria.yoyodata.enums.OpenCameraMethodEnum
import com.vallaria.yoyodata.event.EventMessage
import com.vallaria.yoyodata.sealeds.ProductAiModeSealed
import com.vallaria.yoyodata.sp.SharedRecordUtilV2
import com.vallaria.yoyodata.utils.ScBaseConfig

import java.nio.Buffer

/**
 * Reached through getInstance(); the constructor is private, so the companion's instance is the
 * only one, while the engine handle sits in the companion and is shared by every caller.
 */
class LiteInstanceCommon private constructor() {

    /**
     * Pause in milliseconds before each retry in runInferenceCommon(cameraHandle, corpBean); a
     * call that hits a retryable error on every attempt sleeps 3 × 200 = 600 ms in total.
     */
    private val delayTime = 200L

    companion object {

        /**
         * Native engine handle returned by recogEngineInit; any value <= 0 means not initialised.
         * createLiteEngine is the only method that sets it to a live value, and releaseLiteEngine
         * resets it to 0.
         */
        var mHandle: Long = 0L

        private val instance: LiteInstanceCommon = LiteInstanceCommon()

        @JvmStatic
        fun getInstance(): LiteInstanceCommon = instance

        /**
         * 识别
         */
        private fun recognitionProcess(cameraHandle: Long, mat: RecogMatBean, corpBean: RecogRegionCropBean, output: RecogOutputBean, ycAttri: Array<RecogYcAttriBean?>, feat: Array<RecogFeatBean?>): Int {
            // Without a live handle the engine is not reached and Int.invalid() is returned as the
            // status.
            if (mHandle <= 0L) {
                logE("识别>>handle is null , 初始化失败")
                return Int.invalid()
            }

            // Start time for the total-duration log in the finally block, which runs on every
            // exit, including early returns.
            val t = SystemClock.elapsedRealtime()
            try {
                // The lock covers both frame capture and the native call, and the finally block
                // unlocks it on every exit, including the -97 return and exceptions.
                Global.cameraLock.lock()

                // Only when the stored open method is AndroidOpen does this method fetch a frame
                // itself; otherwise mat is passed on with the JPEG format set by the caller and no
                // data set here, together with cameraHandle.
                if (SharedRecordUtilV2.getInstance().getOpenCameraMethod() == OpenCameraMethodEnum.AndroidOpen.code) {
                    val t = System.currentTimeMillis()
                    // Takes the next frame from USBCameraManager; a null frame ends the call with
                    // -97 before the engine is called.
                    val frame = USBCameraManager.getNextFrame()
                    if (frame == null) {
                        logE("识别>>AndroidUSBCamera 未获取到流数据")
                        return -97
                    }

                    logI("识别>>原生相机 获取帧 time: ${System.currentTimeMillis() - t}")
                    // The caller's JPEG format is overwritten with RAW_NV21 and the preview size;
                    // a missing preview size gives width and height 0 while dataSize is still the
                    // frame length.
                    val previewSize = USBCameraManager.getCameraPreviewSize()
                    mat.format = RecogImageType.RAW_NV21.type
                    mat.width = previewSize?.width ?: 0
                    mat.height = previewSize?.height ?: 0
                    mat.dataSize = frame.size
                    mat.data = frame
                }
                // The engine's status is returned unchanged; output, ycAttri and feat are the
                // caller's objects, which runInferenceCommon attaches to the output only on
                // success.
                return LiteEngineCommon.recogProcess(mHandle, cameraHandle, mat, corpBean, output, ycAttri, feat)

            } finally {
                SLogUtils.i("识别>>recogProcess java 总耗时${SystemClock.elapsedRealtime() - t}")
                Global.cameraLock.unlock()
            }

        }


        /**
         * 使用传入的图像数据进行识别
         */
        private fun recognitionProcessV2(
            mat: RecogMatBean?,
            corpBean: RecogRegionCropBean?,
            output: RecogOutputBean?,
            ycAttri: Array<RecogYcAttriBean?>,
            feat: Array<RecogFeatBean?>,
            bytes: ByteArray
        ): Int {
            // Same guard as recognitionProcess: no live handle means Int.invalid() and no engine
            // call.
            if (mHandle <= 0L) {
                logE("识别>>handle is null , 初始化失败")
                return Int.invalid()
            }

            // Unlike recognitionProcess, this takes neither the camera lock nor a camera handle,
            // and the image comes only from bytes.
            return LiteEngineCommon.recogProcessV2(mHandle, mat, corpBean, output, ycAttri, feat, bytes)
        }
    }

    /**
     * Counts consecutive rounds of runInferenceCommon(cameraHandle, corpBean) in which every retry
     * ended in a retryable error. A success resets it to 0, and the third such round posts a
     * camera-restart event and resets it.
     */
    private var count = 0

    /**
     * 创建轻量级算法引擎
     */
    fun createLiteEngine(bean: ProductModelsBean): Int {

        // The key from the bean, or an empty value from getOrEmpty, is used as the auth key in
        // init and printed in the failure logs.
        val authKey = bean.aiKey.getOrEmpty()

        try {

            // Initialisation runs only while no handle exists; a later call skips everything,
            // ignores the new bean and returns success.
            if (mHandle <= 0L) { // 已初始化时不再重复初始化


                SLogUtils.i("识别>>bean =:${GsonUtils.getGson().toJson(bean)}")


                // Sets expand parameter 1L to the configured thread number, raised to at least 1
                // (sdkDistinguishThreadNum 0 gives 1, 4 gives 4); the status is only logged, so a
                // failure here does not stop init.
                val status = LiteEngineCommon.recogSetParam(1L, 1.coerceAtLeast(ScBaseConfig.sdkDistinguishThreadNum))
                SLogUtils.i("识别>>status = $status")

                SLogUtils.i("识别>>isOnlyLoad3288 = ${ScBaseConfig.isOnlyLoad3288}")
                SLogUtils.i("识别>>HARD_TYPE = ${DeviceUtil.getSystem()}")

                // isOnlyLoad3288 is checked first and forces CPU; otherwise NPU is chosen only
                // when DeviceUtil.getSystem() equals "3568", and every other system gets CPU.
                val platformType = when {
                    ScBaseConfig.isOnlyLoad3288 -> {
                        SLogUtils.i("识别>>CPU模型")
                        RecogPlatformType.CPU
                    }
                    "3568" == DeviceUtil.getSystem() -> {
                        SLogUtils.i("识别>>NPU模型")
                        RecogPlatformType.NPU
                    }
                    else -> {
                        SLogUtils.i("识别>>CPU模型")
                        RecogPlatformType.CPU
                    }
                }

                val peoWorkPath: String = PathConstant.pathRecog
                // Maps the bean's AI mode to a feature model; any mode other than snack or
                // currency, including the default from getOrDefault, gives FRESH. Each let block
                // only logs before yielding its type.
                val featureModeType =  when (bean.aiMode.getOrDefault()) {
                    ProductAiModeSealed.FreshMode.mode -> let {
                        SLogUtils.i("识别>>生鲜模型")
                        RecogFeatureModeType.FRESH
                    }

                    ProductAiModeSealed.SnackMode.mode -> let {
                        SLogUtils.i("识别>>零食模型")
                        RecogFeatureModeType.SNACK
                    }

                    ProductAiModeSealed.CurrencyMode.mode -> let {
                        SLogUtils.i("识别>>通用模型")
                        RecogFeatureModeType.GENERAL
                    }

                    else -> let {
                        SLogUtils.i("识别>>生鲜模型")
                        RecogFeatureModeType.FRESH
                    }
                }

                SLogUtils.i("recogEngineInit start")
                // A result <= 0 means the engine refused to start; mHandle is then left as it was,
                // so the next call tries init again.
                val recogEngineInit = LiteEngineCommon.recogEngineInit(RecogInitParamBean(authKey, peoWorkPath, featureModeType, platformType))
                SLogUtils.i("识别>> handle = ${recogEngineInit},code = ${authKey},workPath = ${peoWorkPath},featureModeType = ${featureModeType} , platformType = ${platformType} ,version = ${getYYVersion()}")

                // Failure returns -1, the same code the catch block uses, so callers cannot tell a
                // rejected key from an exception.
                return if (recogEngineInit <= 0L) {
                    SLogUtils.e("handle为null，核心数据验证失败，请联系示例公司 ；机器码：${authKey}")
                    -1
                } else {
                    // The first valid handle is kept; while it is set, later calls never reach
                    // this branch.
                    mHandle = recogEngineInit // 只需要用到第一次返回的mHandle即可
                    // Reads the engine's FEAT_NUM parameter into ScBaseConfig.featLen so it is
                    // available outside this class.
                    ScBaseConfig.featLen = LiteEngineCommon.recogGetParam(recogEngineInit, RecogExpandParamType.FEAT_NUM.type)
                    getYYVersion()?.toString()
                    ScBaseConfig.featLen

                    RecogStatusModeType.STATUS_RECOG_SUCCESS.statu
                }
            }


            // Reached only when a handle already existed before this call.
            return RecogStatusModeType.STATUS_RECOG_SUCCESS.statu
        } catch (e: Exception) {
            // Any exception during init is logged with its stack trace and reported as -1.
            SLogUtils.e(Log.getStackTraceString(e))
            SLogUtils.e("识别>> handle为null，核心数据验证失败，请联系示例公司 ；机器码：${authKey}")
            return -1
        }
    }

    /**
     * 反初始化轻量级算法引擎
     */
    fun releaseLiteEngine() {
        // Uninit runs only with a live handle; setting it to 0 afterwards makes a second release
        // return at once and makes every handle check in this class fail.
        when {
            mHandle <= 0L -> { // 未初始化或已反初始化
                return
            }
            else -> { // 防止多次使用这个mHandle进行反初始化
                SLogUtils.i("识别>>反初始化识别So")
                LiteEngineCommon.recogEngineUninit(mHandle)
                mHandle = 0L
            }
        }
    }

    /**
     * 获取YY版本信息
     */
    fun getYYVersion(): YYVersionBean? {
        // Fills a new YYVersionBean through recogVersion; any status other than success yields
        // null. mHandle is neither passed nor checked here.
        val mVersion = YYVersionBean()
        val status = LiteEngineCommon.recogVersion(mVersion)
        return if (status == RecogStatusModeType.STATUS_RECOG_SUCCESS.statu) {
            mVersion
        } else {
            null
        }
    }

    fun getYYSubVersion(): String? {
        val mVersion = YYVersionBean()
        val status = LiteEngineCommon.recogVersion(mVersion)
        // Same query as getYYVersion, returning only the sub field, or null when the status is not
        // success.
        return if (status == RecogStatusModeType.STATUS_RECOG_SUCCESS.statu) {
            mVersion.sub
        } else {
            null
        }
    }

    /**
     * 获取识别图片
     */
    fun getRecogImage(recogID: Long): RecogImageBean? {
        val recogImageBean = RecogImageBean()
        // Asks the engine for the image kept under recogID on the current handle; mHandle is
        // passed without the <= 0 check used elsewhere, and a status other than success gives
        // null.
        val status = LiteEngineCommon.recogGetImage(mHandle, recogID, recogImageBean)
        return if (status == RecogStatusModeType.STATUS_RECOG_SUCCESS.statu) {
            recogImageBean
        } else {
            null
        }
    }

    /**
     *  相机进行识别
     */
    fun runInferenceCommon(cameraHandle: Long, corpBean: RecogRegionCropBean): RecogOutputBean? {
        // One attempt, then up to three retries after delayTime each, made only while the status
        // is a data error, corrupted JPEG, JNI error or JNI camera error. Any other status other
        // than success ends the chain with null. For example, corrupted, corrupted, success
        // returns the output after two retries and 400 ms of sleep.
        try {

            when {
                // Without a handle the callback is told the model is in error and null is returned
                // at once, with no retry and no change to count.
                mHandle <= 0L -> {
                    SLogUtils.e("识别>>识别模型初始化异常, mHandle = $mHandle")
                    JniUtil.iYoyoCallback?.callSoModelStatusError()
                    return null
                }
                else -> {
                    val recogOutputBean = RecogOutputBean()
                    // One output bean and the same two arrays are reused by every attempt, so each
                    // attempt is given what the earlier failed ones left in them.
                    val recogYcAttriBean = arrayOfNulls<RecogYcAttriBean>(1280)
                    val recogFeatBean = arrayOfNulls<RecogFeatBean>(1280)
                    // Each attempt builds a new JPEG-format mat; recognitionProcess replaces it
                    // with an NV21 frame when the Android open method is active.
                    var status = recognitionProcess(cameraHandle, RecogMatBean().also { it.format = RecogImageType.FMT_JPEG.type }, corpBean, recogOutputBean, recogYcAttriBean, recogFeatBean)
                    SLogUtils.i("识别>>标记1>>status = $status")
                    when {
                        status == RecogStatusModeType.STATUS_RECOG_SUCCESS.statu -> {
                            // The arrays are attached to the output only on success; they keep
                            // their fixed length, so the logged sizes are array lengths, not
                            // result counts.
                            recogOutputBean.vecFeat = recogFeatBean
                            recogOutputBean.vecYcAttri = recogYcAttriBean
                            SLogUtils.i("识别>>标记1>>vecFeatSize = ${recogOutputBean.vecFeat?.size ?: 0} vecYcAttriSize = ${recogOutputBean.vecYcAttri?.size ?: 0}")
                            // A success clears the failed-round counter.
                            count = 0
                            return recogOutputBean
                        }
                        // Only these four statuses lead to a retry; any other failure skips to the
                        // final null.
                        status == RecogStatusModeType.STATUS_RECOG_DATA_ERROR.statu ||
                                status == RecogStatusModeType.STATUS_JPEG_DATA_CORRUPTED.statu ||
                                status == RecogStatusModeType.STATUS_RECOG_JNI_ERROR.statu ||
                                status == RecogStatusModeType.STATUS_RECOG_JNI_CAMERA_ERROR.statu -> {
                            // 图片错误重新调用：第一次重试


                            SystemClock.sleep(delayTime)
                            // First retry, with the same camera handle, crop and result holders.
                            status = recognitionProcess(
                                cameraHandle,
                                RecogMatBean().also { it.format = RecogImageType.FMT_JPEG.type },
                                corpBean,
                                recogOutputBean, recogYcAttriBean, recogFeatBean
                            )

                            SLogUtils.e("识别>>标记1>>图片损坏，重新调用：第一次重试; status = $status ；休眠 = $delayTime")

                            when {
                                status == RecogStatusModeType.STATUS_RECOG_SUCCESS.statu -> {
                                    recogOutputBean.vecFeat = recogFeatBean
                                    recogOutputBean.vecYcAttri = recogYcAttriBean
                                    count = 0
                                    return recogOutputBean
                                }
                                status == RecogStatusModeType.STATUS_RECOG_DATA_ERROR.statu ||
                                        status == RecogStatusModeType.STATUS_JPEG_DATA_CORRUPTED.statu ||
                                        status == RecogStatusModeType.STATUS_RECOG_JNI_ERROR.statu ||
                                        status == RecogStatusModeType.STATUS_RECOG_JNI_CAMERA_ERROR.statu -> {
                                    // 图片错误重新调用：第二次重试
                                    SystemClock.sleep(delayTime)
                                    // Second retry, reached only if the first retry again gave one
                                    // of the four retryable statuses.
                                    status = recognitionProcess(
                                        cameraHandle,
                                        RecogMatBean().also { it.format = RecogImageType.FMT_JPEG.type },
                                        corpBean,
                                        recogOutputBean,
                                        recogYcAttriBean,
                                        recogFeatBean
                                    )
                                    SLogUtils.e("识别>>标记1>>图片损坏，重新调用：第二次重试; status = $status ；休眠 = $delayTime")
                                    when {
                                        status == RecogStatusModeType.STATUS_RECOG_SUCCESS.statu -> {
                                            recogOutputBean.vecFeat = recogFeatBean
                                            recogOutputBean.vecYcAttri = recogYcAttriBean
                                            count = 0
                                            return recogOutputBean
                                        }
                                        status == RecogStatusModeType.STATUS_RECOG_DATA_ERROR.statu ||
                                                status == RecogStatusModeType.STATUS_JPEG_DATA_CORRUPTED.statu ||
                                                status == RecogStatusModeType.STATUS_RECOG_JNI_ERROR.statu ||
                                                status == RecogStatusModeType.STATUS_RECOG_JNI_CAMERA_ERROR.statu -> {
                                            // 图片错误重新调用：第三次重试
                                            SystemClock.sleep(delayTime)
                                            // Third and last camera retry.
                                            status = recognitionProcess(
                                                cameraHandle,
                                                RecogMatBean().also { it.format = RecogImageType.FMT_JPEG.type },
                                                corpBean,
                                                recogOutputBean,
                                                recogYcAttriBean,
                                                recogFeatBean
                                            )
                                            SLogUtils.e("识别>>标记1>>图片损坏，重新调用：第三次重试; status = $status ；休眠 = $delayTime")
                                            when {
                                                status == RecogStatusModeType.STATUS_RECOG_SUCCESS.statu -> {
                                                    recogOutputBean.vecFeat = recogFeatBean
                                                    recogOutputBean.vecYcAttri = recogYcAttriBean
                                                    count = 0
                                                    return recogOutputBean
                                                }
                                                status == RecogStatusModeType.STATUS_RECOG_DATA_ERROR.statu ||
                                                        status == RecogStatusModeType.STATUS_JPEG_DATA_CORRUPTED.statu ||
                                                        status == RecogStatusModeType.STATUS_RECOG_JNI_ERROR.statu ||
                                                        status == RecogStatusModeType.STATUS_RECOG_JNI_CAMERA_ERROR.statu -> {
                                                    // 三次重试均失败
                                                    val openDebugCameraStream = SharedRecordUtilV2.getInstance().getDebugModeJson()
                                                    if (openDebugCameraStream.isNotEmpty()) {
                                                        val constants = GsonUtils.getGson().fromJson(SharedRecordUtilV2.getInstance().getDebugModeJson(), DebugModeConstants::class.java)
                                                        val openDebugCameraStreamBool = constants.isOpenDebugCameraStream
                                                        if (openDebugCameraStreamBool) {
                                                            // 读取 UVC 相机视频流
                                                            try {
                                                                // If shotUvc returns null, bytes!! throws; the inner
                                                                // catch logs it and the failure is still counted
                                                                // below.
                                                                val bytes = UvcCameraUtils.shotUvc()
                                                                val mat =
                                                                    RecogMatBean().also { it.format = RecogImageType.FMT_JPEG.type }

                                                                // The snapshot goes through recognitionProcessV2, so
                                                                // it skips the camera lock and the Android frame
                                                                // path.
                                                                status =
                                                                    recognitionProcessV2(
                                                                        mat,
                                                                        corpBean,
                                                                        recogOutputBean,
                                                                        recogYcAttriBean,
                                                                        recogFeatBean,
                                                                        bytes!!
                                                                    )
                                                                SLogUtils.i("识别>>标记1>>v2 _status = $status")
                                                                // Only success returns here; any other status falls
                                                                // through to the failure count.
                                                                if (status == RecogStatusModeType.STATUS_RECOG_SUCCESS.statu) {
                                                                    recogOutputBean.vecFeat = recogFeatBean
                                                                    recogOutputBean.vecYcAttri =
                                                                        recogYcAttriBean
                                                                    SLogUtils.i("识别>>标记1>>vecFeatSize = ${recogOutputBean.vecFeat?.size ?: 0} vecYcAttriSize = ${recogOutputBean.vecYcAttri?.size ?: 0}")
                                                                    count = 0
                                                                    return recogOutputBean
                                                                }
                                                            } catch (e: Exception) {
                                                                SLogUtils.e(Log.getStackTraceString(e))
                                                            }

                                                        }
                                                    }

                                                    // Counts this fully failed round, including a failed
                                                    // debug fallback. For example, three such rounds in
                                                    // a row take count to 1, 2 and 3, and at 3 the
                                                    // restart event is posted and count goes back to 0.
                                                    count += 1
                                                    SLogUtils.i("识别>>标记1>>重试次数:$count")
                                                    if (count > 2) {
                                                        // Posts EM_RESTART_CAMERA through the event bus for
                                                        // other code to act on.
                                                        EventMessage().also { it.type = EventMessage.EventMessageType.EM_RESTART_CAMERA.ordinal }.postEvent()
                                                        SLogUtils.e("识别>>标记1>>识别重试超过3次失败，发送重启相机事件")

                                                        // The toast is posted to the main looper so it can be
                                                        // shown from this worker thread, and the reset below
                                                        // runs at once.
                                                        Handler(Looper.getMainLooper()).post {
                                                            "相机异常,正在重连,请稍等".shortToast()
                                                        }
                                                        // Reset so the next restart needs three more failed
                                                        // rounds.
                                                        count = 0
                                                    }

                                                }
                                                else -> {
                                                    // A non-retryable status after the third retry is
                                                    // only logged, and the method returns null.
                                                    SLogUtils.i("识别>>标记1>>status = $status ；休眠 = $delayTime")
                                                }
                                            }
                                        }
                                        else -> {
                                            SLogUtils.i("识别>>标记1>>status = $status ")
                                        }
                                    }
                                }
                                else -> {
                                    SLogUtils.i("识别>>标记1>>status = $status ")
                                }
                            }


                        }
                    }

                }
            }
            // Every path that did not return the output ends here with null.
            return null
        } catch (e: Exception) {
            // Exceptions, including those from the recognition calls, are logged and turned into a
            // null result.
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return null
    }

    /**
     * 相机进行识别
     */
    fun runInferenceCommon(
        cameraHandle: Long,
        corpBean: RecogRegionCropBean,
        data: ByteArray
    ): RecogOutputBean? {
        // A single attempt on caller-supplied bytes, with no camera lock, no retry and no change
        // to count.
        try {
            when {
                // Same handle guard as the other overload: the callback gets the error and null is
                // returned.
                mHandle <= 0L -> {
                    SLogUtils.e("识别>>识别模型初始化异常, mHandle = $mHandle")
                    JniUtil.iYoyoCallback?.callSoModelStatusError()
                    return null
                }
                else -> {
                    val recogOutputBean = RecogOutputBean()
                    val recogYcAttriBean = arrayOfNulls<RecogYcAttriBean>(1280)
                    val recogFeatBean = arrayOfNulls<RecogFeatBean>(1280)

                    logI("识别>>标记2>>开始进行标记 one")

                    // The bytes are declared as JPEG, with dataSize equal to the array length.
                    val mat = RecogMatBean()
                    mat.format = RecogImageType.FMT_JPEG.type
                    mat.data = data
                    mat.dataSize = data.size

                    logI("识别>>标记2>>开始进行标记 two")
                    val t = SystemClock.elapsedRealtime()
                    try {
                        // Calls the engine directly instead of going through recognitionProcess,
                        // so the open-method check and Global.cameraLock are not used.
                        val status = LiteEngineCommon.recogProcess(mHandle,cameraHandle,mat,corpBean,recogOutputBean,recogYcAttriBean,recogFeatBean)
                        // The arrays are attached only when the status is 0.
                        if (status == 0) {
                            recogOutputBean.vecFeat = recogFeatBean
                            recogOutputBean.vecYcAttri = recogYcAttriBean
                        }
                        SLogUtils.i("识别>>标记2>>status=$status")
                    } finally {
                        SLogUtils.i("recogProcess java 总耗时${SystemClock.elapsedRealtime() - t}ms")
                    }
                    // The output is returned whatever the status; the status is only logged, so on
                    // failure the bean comes back without the arrays attached by this method.
                    return recogOutputBean
                }
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return null
    }

    /**
     * 可继承性 getSoInheritStatus
     */
    fun getSoInheritStatus(): Int {

       // Without a handle this returns Int.invalid(); otherwise it returns the engine's IS_INHERIT
       // parameter as it is.
       return when {
            mHandle <= 0L -> {
               Int.invalid()
            }
           else -> {
               SLogUtils.i("可继承性>>mHandle = $mHandle")
               LiteEngineCommon.recogGetParam(mHandle, RecogExpandParamType.IS_INHERIT.type)

            }
        }

    }

    /**
     * Forwards the bitmap, data and size to the engine unchanged; mHandle is neither used nor
     * checked.
     */
    fun fillBitmap(
        bitmap: Bitmap, data: ByteArray,
        width: Int, height: Int
    ) {
        LiteEngineCommon.fillBitmap(bitmap, data, width, height)
    }


    /**
     * Forwards the size to the engine's buffer setup; no engine handle is involved.
     */
    fun setBuffer(width: Int, height: Int) {
        LiteEngineCommon.setBuffer(width, height)
    }


    /**
     * Android YUV420 数据转换
     *
     * @param buffer_y          原y数据
     * @param src_stride_y      输入y数据的bytes per row
     * @param buffer_v          原v数据
     * @param src_stride_v      输入v数据的bytes per row
     * @param buffer_u          原u数据
     * @param src_stride_u      输入u数据的bytes per row
     * @param src_pixel_stride_uv 输入v/u数据的bytes per pixel
     */
    fun convertAndroid420(
        buffer_y: Buffer?, src_stride_y: Int,
        buffer_u: Buffer?,
        src_stride_u: Int,
        buffer_v: Buffer?,
        src_stride_v: Int,
        src_pixel_stride_uv: Int
    ) {
        // The planes and strides are forwarded in the signature's order, y then u then v, followed
        // by the shared uv pixel stride.
        LiteEngineCommon.convertAndroid420(
            buffer_y,
            src_stride_y,
            buffer_u,
            src_stride_u,
            buffer_v,
            src_stride_v,
            src_pixel_stride_uv
        )
    }

    /**
     * Forwards the array to the engine's NV21 conversion without checking the handle.
     */
    fun convertNV21(bytes: ByteArray) {
        LiteEngineCommon.convertNV21(bytes)
    }

}
