/*
 * Exposes the SDK's public API as one process-wide object that turns caller requests into calls on
 * the AIDL service wrapper (YoYoAidlUtil), the scale data manager, the LAN discovery server and
 * local stores, and wraps most results in a Reply with a ReplyCode. An init or initSync call has
 * to come first: it copies YoyoSdkConfig into the global ScBaseConfig and preferences, builds a
 * MainView and registers the service connection listener. When the service connects, that listener
 * sends an SdkConfigBean and replays scale data that setScaleData cached while the service was
 * down. The AI listener caches the latest init and activation replies and forwards them to the
 * caller's listener. The mode chosen at init (async or sync) decides whether aiMatching or
 * aiSyncMatching is accepted.
 */
package cn.calmebex.yoyolib.libs.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.Surface

import cn.calmebex.scalesingle.jni.ActivateUtils
import cn.calmebex.yoyolib.Global
import cn.calmebex.yoyolib.cache.RecogImageDiskCache
import cn.calmebex.yoyolib.core.aidl.YoYoAidlUtil
import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo
import cn.calmebex.yoyolib.data.bean.YoYoSkuStateInfo
import cn.calmebex.yoyolib.data.db.AppDatabase
import cn.calmebex.yoyolib.data.db.entity.LogMatchInfo
import cn.calmebex.yoyolib.libs.bean.request.AIMatchingRequest
import cn.calmebex.yoyolib.libs.bean.request.ActivateInfo
import cn.calmebex.yoyolib.libs.bean.request.ActivateRequest
import cn.calmebex.yoyolib.libs.bean.request.AiMarkRequest
import cn.calmebex.yoyolib.libs.bean.request.CameraAreaRequest
import cn.calmebex.yoyolib.libs.bean.request.CheckScaleRequest
import cn.calmebex.yoyolib.libs.bean.request.DealLearnDataMapRuleRequest
import cn.calmebex.yoyolib.libs.bean.request.DeleteSkuLearningRequest
import cn.calmebex.yoyolib.libs.bean.request.GroupOptionRequest
import cn.calmebex.yoyolib.libs.bean.request.InitRequest
import cn.calmebex.yoyolib.libs.bean.request.LearnModeRequest
import cn.calmebex.yoyolib.libs.bean.request.MatchYoYoIconRequest
import cn.calmebex.yoyolib.libs.bean.request.ScaleDataRequest
import cn.calmebex.yoyolib.libs.bean.request.ShopBaseInfo
import cn.calmebex.yoyolib.libs.bean.request.ShopInfoRequest
import cn.calmebex.yoyolib.libs.bean.request.StudyDataRequest
import cn.calmebex.yoyolib.libs.bean.request.StudyDataSyncRequest
import cn.calmebex.yoyolib.libs.bean.request.SyncStudySkuMapRequest
import cn.calmebex.yoyolib.libs.bean.request.UpdateSkuRequest
import cn.calmebex.yoyolib.libs.bean.response.GetDeviceInfoReply
import cn.calmebex.yoyolib.libs.bean.response.GetVersionReply
import cn.calmebex.yoyolib.libs.bean.response.MatchingReply
import cn.calmebex.yoyolib.libs.bean.response.OpenCameraMethodReplay
import cn.calmebex.yoyolib.libs.bean.response.StreamReply
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener
import cn.calmebex.yoyolib.libs.callback.IYoYoAIDLListener
import cn.calmebex.yoyolib.libs.callback.IYoYoAiListener
import cn.calmebex.yoyolib.libs.callback.IYoYoCommonCallback
import cn.calmebex.yoyolib.libs.callback.IYoyoDownloadMapListener
import cn.calmebex.yoyolib.libs.callback.IYoyoImageListener
import cn.calmebex.yoyolib.libs.callback.IYoyoSdkInitListener
import cn.calmebex.yoyolib.libs.callback.IYoyoSdkMatchImageListener
import cn.calmebex.yoyolib.libs.enums.CameraModeEnum
import cn.calmebex.yoyolib.libs.enums.MapSkuFeatModeType
import cn.calmebex.yoyolib.libs.enums.ProductLevelEnum
import cn.calmebex.yoyolib.libs.enums.SetStudyModeType
import cn.calmebex.yoyolib.libs.enums.SkuStatusType
import cn.calmebex.yoyolib.match.AiMatchManager
import cn.calmebex.yoyolib.match.icon.IconMatchUtils
import cn.calmebex.yoyolib.match.info.ConvertLog2LearnDataInfo
import cn.calmebex.yoyolib.match.log.AiMatchLog
import cn.calmebex.yoyolib.utils.DictionaryUtil
import cn.calmebex.yoyolib.utils.DownloadUtils
import cn.calmebex.yoyolib.utils.PathConstant
import cn.calmebex.yoyolib.utils.ScaleDataManager
import cn.calmebex.yoyolib.utils.YoyoFileUtils
import cn.calmebex.yoyolib.utils.YoyoLogUtils
import cn.calmebex.yoyolib.utils.checkScaleStatus
import cn.calmebex.yoyolib.utils.clearCacheData
import cn.calmebex.yoyolib.utils.clearCommodityData
import cn.calmebex.yoyolib.utils.clearSkuPath
import cn.calmebex.yoyolib.utils.closeAutoSync
import cn.calmebex.yoyolib.utils.deleteSkuPicture
import cn.calmebex.yoyolib.utils.downloadAndroidScaleLocalMap
import cn.calmebex.yoyolib.utils.exportStudyData
import cn.calmebex.yoyolib.utils.getCameraArea
import cn.calmebex.yoyolib.utils.getCommSoSubVersion
import cn.calmebex.yoyolib.utils.getCommSoVersion
import cn.calmebex.yoyolib.utils.getDeviceInfo
import cn.calmebex.yoyolib.utils.getMapRuleSoVersion
import cn.calmebex.yoyolib.utils.getOriginalCameraStream
import cn.calmebex.yoyolib.utils.getRunInferenceCommon
import cn.calmebex.yoyolib.utils.initActivation
import cn.calmebex.yoyolib.utils.initLocalPoint
import cn.calmebex.yoyolib.utils.onCreateQrCodeActivate
import cn.calmebex.yoyolib.utils.openAutoSync
import cn.calmebex.yoyolib.utils.openCameraMethod
import cn.calmebex.yoyolib.utils.setCameraArea
import cn.calmebex.yoyolib.utils.setMapDataManager
import cn.calmebex.yoyolib.utils.setShopCode
import cn.calmebex.yoyolib.view.MainView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.norroro.engine.combean.RecogOutputBean
import com.norroro.engine.combean.SdkConfigBean
import com.norroro.engine.constants.DebugModeConstants
import com.vallaria.net.http.CommonHttpService
import com.vallaria.net.nsd.NsdScaleFindServer
import com.vallaria.net.nsd.bean.GroupNearHostInfo
import com.vallaria.net.nsd.bean.HostInfo
import com.vallaria.ui.bean.AIRawBean
import com.vallaria.ui.bean.ItemSkuIconBean
import com.vallaria.ui.bean.dto.QrCodeActivateInfoDto
import com.vallaria.ui.bean.dto.VersionDto
import com.vallaria.ui.bean.request.oldSn
import com.vallaria.ui.constants.YoyoSdkConfig
import com.vallaria.ui.mvvm.learn.LearnActivity
import com.vallaria.ui.mvvm.setting.YoyoSettingActivity
import com.vallaria.ui.view.dialog.DlgEinClickFeedback
import com.vallaria.ui.view.dialog.DlgOneClickLearning
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.utils.NetWorkUtil
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.ext.between
import com.vallaria.yoyobase.utils.getAppVersionName
import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyodata.constants.ReplyCode
import com.vallaria.yoyodata.enums.InitModeEnum
import com.vallaria.yoyodata.enums.OpenCameraMethodEnum
import com.vallaria.yoyodata.enums.QiNiuTokenTypeEnum
import com.vallaria.yoyodata.enums.RecognitionModelEnum
import com.vallaria.yoyodata.enums.WeightStableEnum
import com.vallaria.yoyodata.enums.YoYoActivityTagEnum
import com.vallaria.yoyodata.sealeds.ProductLineSealed
import com.vallaria.yoyodata.sealeds.StudyDataAddSealed
import com.vallaria.yoyodata.sealeds.StudyDataExportSealed
import com.vallaria.yoyodata.sp.getAiCheckMinWeight
import com.vallaria.yoyodata.sp.getAiMatchNumber
import com.vallaria.yoyodata.sp.getCameraHandler
import com.vallaria.yoyodata.sp.getCustomizedLogoName
import com.vallaria.yoyodata.sp.getDebugModeJson
import com.vallaria.yoyodata.sp.getDistinguishSpeeds
import com.vallaria.yoyodata.sp.getProductLevel
import com.vallaria.yoyodata.sp.isSettingProxy
import com.vallaria.yoyodata.sp.isStudy
import com.vallaria.yoyodata.sp.setAiCheckMinWeight
import com.vallaria.yoyodata.sp.setAiMatchNumber
import com.vallaria.yoyodata.sp.setDistinguishSpeeds
import com.vallaria.yoyodata.sp.setNoImgSwitch
import com.vallaria.yoyodata.sp.setProxyIp
import com.vallaria.yoyodata.sp.setProxyPassWord
import com.vallaria.yoyodata.sp.setProxyPort
import com.vallaria.yoyodata.sp.setProxyUserName
import com.vallaria.yoyodata.sp.setRealLearningImageUpload
import com.vallaria.yoyodata.sp.setStudy
import com.vallaria.yoyodata.sp.setUseProxy
import com.vallaria.yoyodata.utils.ScBaseConfig
import com.vallaria.yoyonet.bean.info.ErrorInfo

import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern

/**
 * Holds all SDK state as plain instance fields, so every caller has to go through newInstance() to
 * share the same MainView, listeners and cached replies.
 */
class YoyoChildUtils {
    companion object {
        /**
         * Volatile so that an instance written inside the synchronized block is seen by threads
         * that read it on the lock-free first check.
         */
        @Volatile
        private var instance: YoyoChildUtils? = null

        /**
         * Double-checked creation: the outer elvis skips the lock once the object exists, and the
         * inner check stops two threads that both saw null from each building an instance. Nothing
         * here ever resets instance; unInit only clears mainView.
         */
        fun newInstance(): YoyoChildUtils =
            instance ?: synchronized(this) {
                instance ?: YoyoChildUtils().also { instance = it }
            }
    }

    /**
     *  获取yoyoSdkConfig参数
     */
    fun getYoyoSdkConfig(): YoyoSdkConfig {
        // Creates a default config on first use and stores it. Any init overload later replaces
        // the field with the caller's config, so a config fetched from here before init is not the
        // one read afterwards. The final elvis only runs if the field is null again at return
        // time, and the config it builds is not stored.
        if (yoyoSdkConfig == null) {
            yoyoSdkConfig = YoyoSdkConfig()
        }
        return yoyoSdkConfig ?: YoyoSdkConfig()
    }

    /**
     * 识别秤主页
     */
    private var mainView: MainView? = null

    /**
     * yoyo回调接口AI
     */
    private var tempIyoyoAiListener: IYoYoAiListener? = null

    /**
     * 初始化回调
     */
    private var iYoyoSdkInitListener: IYoyoSdkInitListener? = null

    /**
     * This listener, the SDK init listener and the match listener reach MainView only when init or
     * initSync creates a new MainView. A setter called after that has no effect on the existing
     * view until unInit drops it.
     */
    private var iYoyoImageListener: IYoyoImageListener? = null

    /**
     * 传秤结果
     */
    private var iYoyoSdkMatchListener: IYoyoSdkMatchImageListener? = null

    /**
     * 上一次调用传秤接口->传递的参数
     */
    private var scaleDataTemp: ScaleDataRequest? = null

    /**
     * 等待下一次主动传秤标志位
     */
    private var isWaitForNextTD = false

    /**
     * Last init and activation replies, written by mIyoyoAiListener and onDeviceInfo. The async
     * init replays them, activation first, when it is called again while a MainView already
     * exists, so a newly supplied listener still learns the current state.
     */
    private var tempInitReply: Reply<*>? = null
    private var tempActiveReply: Reply<*>? = null

    /**
     * Reply from the first synchronous MainView initialization. initSync returns only its code and
     * message, and it runs initDataSync again only while this is still null.
     */
    private var tempSyncReply: Reply<*>? = null


    /**
     * Stays null until an init overload or getYoyoSdkConfig sets it. onServiceConnect sends an
     * SdkConfigBean only when it is non-null, and falls back to false for the realtime-learning
     * flag when it is null.
     */
    private var yoyoSdkConfig: YoyoSdkConfig? = null

    /**
     * 服务连接状态回调：连接成功后下发SO配置，并补传缓存的传秤数据
     */
    private val mIYoyoAIDLListener: IYoYoAIDLListener = object : IYoYoAIDLListener {
        // Builds the SdkConfigBean from the ScBaseConfig globals and stored preferences, not from
        // yoyoSdkConfig fields. It then replays any cached scale data and finally applies the
        // realtime-learning flag. A failure in any step is logged, and the later steps in the same
        // try are skipped.
        override fun onServiceConnect() {
            try {
                // Has to be set before the replay below: setScaleData checks this flag, and while
                // it is still false an activated SDK would cache the request again and leave
                // isWaitForNextTD set instead of transferring.
                ScBaseConfig.isServiceConnect = true
                if (yoyoSdkConfig != null) {
                    val bean = SdkConfigBean()
                    bean.setLoadSoDynamically(ScBaseConfig.isLoadSoDynamically)
                    bean.setRootPath(PathConstant.path)
                    bean.setOnlyLoad3288(ScBaseConfig.isOnlyLoad3288)
                    bean.setSdkDistinguishThreadNum(ScBaseConfig.sdkDistinguishThreadNum)
                    bean.setProductLine(ScBaseConfig.productType)
                    bean.setSkuOutLimit(ScBaseConfig.skuOutLimit)
                    bean.setRealLearning(isStudy())
                    bean.setCameraHandler(getCameraHandler())
                    bean.setCameraMode(com.vallaria.yoyodata.sp.getCameraMode())
                    bean.setOpenCameraMethod(com.vallaria.yoyodata.sp.getOpenCameraMethod())
                    bean.setShowCameraToast(ScBaseConfig.isShowCameraToast)
                    YoyoLogUtils.d("调试模式>>配置文件 SdkConfigBean = ${GsonUtils.getGson().toJson(bean)}")
                    YoYoAidlUtil.getInstance().setSdkConfigBean(bean)
                }
                SLogUtils.i("服务>>连接成功>>开始进行SO初始化 isWaitForNextTD:$isWaitForNextTD,scaleDataTemp:$scaleDataTemp")
                // isWaitForNextTD is set only by setScaleData on its activated-but-disconnected
                // path. The connected path of setScaleData clears both it and scaleDataTemp, so a
                // successful replay here is not repeated on the next connect.
                if (isWaitForNextTD) {
                    try {
                        if (scaleDataTemp != null) {
                            SLogUtils.i("服务>>连接成功>>传称>>开启下次主动传称")
                            setScaleData(scaleDataTemp)
                        } else {
                            SLogUtils.i("服务>>连接成功>>传称>>scaleDataTemp == null 不进行下次主动传称")
                        }
                    } catch (e: Exception) {
                        SLogUtils.i("服务>>连接成功>>开启下次主动传称 === 失败")
                        SLogUtils.e(Log.getStackTraceString(e))
                    }
                }
                // Runs on every connect even without a config, passing false in that case, so
                // realtime learning is switched off whenever no config was supplied.
                YoYoAidlUtil.getInstance()
                    .matchLearningRealMapRule(yoyoSdkConfig?.isMatchLearningRealMapRule ?: false)
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }
        }

        // Once the flag is false, setScaleData calls made while the SDK is activated go into
        // scaleDataTemp and wait for the next onServiceConnect.
        override fun onServiceDisconnect() {
            ScBaseConfig.isServiceConnect = false
            SLogUtils.e("服务>>连接失败")
        }
    }

    /**
     * 内部AI回调：缓存初始化与激活结果，并转发给外部监听
     */
    private val mIyoyoAiListener: IYoYoAiListener = object : IYoYoAiListener {
        // Matching results are forwarded as they arrive; unlike init and activation replies they
        // are not cached, so nothing is kept if no listener is set at that moment.
        override fun onEventAIMatching(matchingReply: Reply<MatchingReply>) {
            tempIyoyoAiListener?.onEventAIMatching(matchingReply)
        }

        // The reply is stored before it is forwarded, so a later async init call can replay it
        // even if tempIyoyoAiListener was null when it arrived.
        override fun onEventInit(initReply: Reply<*>) {
            SLogUtils.i("初始化>>sdk初始化成功")
            tempInitReply = initReply
            tempIyoyoAiListener?.onEventInit(initReply)
        }

        // The reply may be null and is cached and forwarded as it is.
        override fun onEventActive(activeReply: Reply<*>?) {
            tempActiveReply = activeReply
            tempIyoyoAiListener?.onEventActive(activeReply)
        }
    }

    /**
     * 建议使用回调的init
     */
    @Deprecated(message = "该方法后期可能被移除")
    fun setiYoyoSdkInitListener(iYoyoSdkInitListener: IYoyoSdkInitListener) {
        // The listener reaches MainView only if it is set before the MainView is created. The
        // five-argument init and initSync overloads also assign it, but only when their argument
        // is non-null.
        this.iYoyoSdkInitListener = iYoyoSdkInitListener
    }

    /**
     *  设置图片接口回调
     */
    fun setiYoyoImageListener(iYoyoImageListener: IYoyoImageListener) {
        this.iYoyoImageListener = iYoyoImageListener
    }

    /**
     * 传秤识别结果回调
     */
    fun setYoyoSdkMatchImageListener(iYoyoSdkMatchListener: IYoyoSdkMatchImageListener) {
        this.iYoyoSdkMatchListener = iYoyoSdkMatchListener
    }

    /**
     *  设置AI状态回调
     */
    fun setIYoYoAiListener(iYoYoAiListener: IYoYoAiListener) {
        // The three-argument async init overwrites this field with its own listener argument, even
        // when that argument is null, so a listener set here before init is replaced by init's
        // argument.
        this.tempIyoyoAiListener = iYoYoAiListener
    }

    /**
     * 设置AI回调监听
     */
    fun setiYoYoCommonCallback(iYoYoCommonCallback: IYoYoCommonCallback?) {
        // A null argument is ignored, so this method cannot clear a callback that was registered
        // earlier.
        if (iYoYoCommonCallback != null) {
            YoYoAidlUtil.getInstance()
                .setiYoYoCommonCallback(iYoYoCommonCallback)
        }
    }

    /**
     * Single-count latch created together with the instance. initSync waits on it, and the
     * completion lambda of RecogImageDiskCache.init counts it down. A CountDownLatch cannot be
     * reset, so once it reaches zero any later initSync call passes its await at once.
     */
    private val initDownLatch = CountDownLatch(1)

    /**
     * init SDK参数配置
     */
    private fun initConfig() {
        // Sets ScBaseConfig.sn from the SN map file. oldSn is used in three cases: an empty map, a
        // map without an "sn" key, and an empty "sn" value. On an exception the error is only
        // logged and ScBaseConfig.sn keeps whatever value it had before.
        try {
            val mSnMap = YoyoFileUtils.snMapFile
            if (mSnMap.isEmpty()) {
                SLogUtils.e("初始化>>获取SN失败，有可能是老版本升级新版本，使用老版本SN，oldSn = $oldSn")
                ScBaseConfig.sn = oldSn
            } else {
                if (mSnMap.containsKey("sn")) {
                    val _sn = mSnMap["sn"].toString()
                    if (_sn.isNotEmpty()) {
                        SLogUtils.i("初始化>>获取sn成功，sn = $_sn")
                        ScBaseConfig.sn = _sn
                    } else {
                        SLogUtils.e("初始化>>获取SN失败，有可能是老版本升级新版本，使用老版本SN，oldSn = $oldSn")
                        ScBaseConfig.sn = oldSn
                    }
                } else {
                    SLogUtils.e("初始化>>获取SN失败，有可能是老版本升级新版本，使用老版本SN，oldSn = $oldSn")
                    ScBaseConfig.sn = oldSn
                }
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    //手动配置
    /**
     * 初始化(异步初始化)
     * @param context 上下文
     * @param initRequest 扫码验证秤码
     */
    fun init(
        context: Context,
        initRequest: InitRequest,
        _IYoyoAiListener: IYoYoAiListener,
        _yoyoSdkConfig: YoyoSdkConfig,
        _yoyoInitListener: IYoyoSdkInitListener?
    ): Reply<Any> {
        // Only a non-null listener replaces the stored one, so passing null keeps any listener
        // registered earlier through setiYoyoSdkInitListener.
        if (_yoyoInitListener != null) {
            iYoyoSdkInitListener = _yoyoInitListener
        }
        return init(context, initRequest, _IYoyoAiListener, _yoyoSdkConfig)
    }

    /**
     * 初始化 同步初始化
     * @param context 上下文
     * @param initRequest 扫码验证秤码
     */
    fun initSync(
        context: Context,
        initRequest: InitRequest,
        _yoyoSdkConfig: YoyoSdkConfig,
        _yoyoInitListener: IYoyoSdkInitListener?
    ): Reply<Any> {
        // Same listener handling as the async variant. This path takes no AI listener, so sync
        // callers get results only from the return values.
        if (_yoyoInitListener != null) {
            iYoyoSdkInitListener = _yoyoInitListener
        }
        return initSync(context, initRequest, _yoyoSdkConfig)
    }

    /**
     *  参数完善
     */
    fun init(
        context: Context,
        initRequest: InitRequest,
        _IYoyoAiListener: IYoYoAiListener,
        _yoyoSdkConfig: YoyoSdkConfig
    ): Reply<Any> {
        // The config is stored and pushed into the globals before the core init runs, because
        // onServiceConnect and the core init read those globals. The three preference seeds below
        // are written only while the stored value still equals its default, so a value changed
        // later in settings survives a re-init with a different config.
        yoyoSdkConfig = _yoyoSdkConfig
        //初始化sc的config配置
        initScConfig(_yoyoSdkConfig)
        //初始化AI识别次数
        if (getAiMatchNumber() == ScBaseConfig.defaultAiMatchNumber) {
            setAiMatchNumber(_yoyoSdkConfig.aiMatchingNumber)
        }

        //初始化识别速度
        if (getDistinguishSpeeds() == ScBaseConfig.defaultDistinguishSpeed) {
            setDistinguishSpeed(_yoyoSdkConfig.distinguishSpeed)
        }

        //初始化最小识别克数
        if (getAiCheckMinWeight() == ScBaseConfig.defaultAiCheckMinWeight) {
            // Writes the preference directly, so this path skips the lower limit of 2 grams that
            // setMinimumIdentificationGram enforces.
            setAiCheckMinWeight(_yoyoSdkConfig.minimumIdentificationGram)
        }

        //实时学习
        YoYoAidlUtil.getInstance().matchLearningRealMapRule(_yoyoSdkConfig.isMatchLearningRealMapRule)

        // The call below performs the argument checks; the config has already been applied even
        // when those checks then fail.
        return init(context, initRequest, _IYoyoAiListener)
    }

    /**
     *  同步初始化
     */
    fun initSync(
        context: Context,
        initRequest: InitRequest,
        _yoyoSdkConfig: YoyoSdkConfig
    ): Reply<Any> {
        // Same sequence as the async config overload, except that no AI listener is involved and
        // the call ends in the blocking initSync.
        yoyoSdkConfig = _yoyoSdkConfig
        //初始化sc的config配置
        initScConfig(_yoyoSdkConfig)
        //初始化AI识别次数
        if (getAiMatchNumber() == ScBaseConfig.defaultAiMatchNumber) {
            setAiMatchNumber(_yoyoSdkConfig.aiMatchingNumber)
        }

        //初始化识别速度
        if (getDistinguishSpeeds() == ScBaseConfig.defaultDistinguishSpeed) {
            setDistinguishSpeed(_yoyoSdkConfig.distinguishSpeed)
        }

        //初始化最小识别克数
        if (getAiCheckMinWeight() == ScBaseConfig.defaultAiCheckMinWeight) {
            setAiCheckMinWeight(_yoyoSdkConfig.minimumIdentificationGram)
        }

        //实时学习
        YoYoAidlUtil.getInstance().matchLearningRealMapRule(_yoyoSdkConfig.isMatchLearningRealMapRule)

        return initSync(context, initRequest)
    }

    /**
     * Copies the config into the ScBaseConfig globals, PathConstant and stored preferences.
     * onServiceConnect later builds the SdkConfigBean from these globals. An exception is logged,
     * and any assignments after the failing one do not run.
     */
    private fun initScConfig(_yoyoSdkConfig: YoyoSdkConfig) {
        try {
            PathConstant.path = _yoyoSdkConfig.rootPath
            ScBaseConfig.productType = _yoyoSdkConfig.productLine
            ScBaseConfig.isDownloadIcon = _yoyoSdkConfig.isDownloadIcon
            ScBaseConfig.isMatchIcon = _yoyoSdkConfig.isMatchIcon
            ScBaseConfig.isLoadSoDynamically = _yoyoSdkConfig.isLoadSoDynamically
            ScBaseConfig.isOnlyLoad3288 = _yoyoSdkConfig.isOnlyLoad3288
            ScBaseConfig.sdkDistinguishThreadNum = _yoyoSdkConfig.sdkDistinguishThreadNum
            ScBaseConfig.skuOutLimit = _yoyoSdkConfig.skuOutLimit
            ScBaseConfig.isActivateStatusAi = ScBaseConfig.isActivateStatusAi
            ScBaseConfig.productType = _yoyoSdkConfig.productLine
            PathConstant.path = _yoyoSdkConfig.rootPath

            //实时学习
            setStudy(_yoyoSdkConfig.isMatchLearningRealMapRule)
            //实时学习上传图片
            setRealLearningImageUpload(_yoyoSdkConfig.isRealLearningImageUpload)
            //自动同步间隔
            ScBaseConfig.defaultSyncTime = _yoyoSdkConfig.defaultSyncTime
            ScBaseConfig.isDemo = _yoyoSdkConfig.isDemo
            //是否开启自动同步
            ScBaseConfig.isOpenAutoSync = _yoyoSdkConfig.isOpenAutoSync
            ScBaseConfig.webServerPort = _yoyoSdkConfig.webServerPort
            //是否开启扫码
            ScBaseConfig.isOpenScanCodeActivation = _yoyoSdkConfig.isOpenScanCodeActivation
            ScBaseConfig.isInitSearchKey = _yoyoSdkConfig.isInitSearchKey
            ScBaseConfig.isNeedUploadTrans = _yoyoSdkConfig.isNeedUploadTrans
            //是否显示相机的toast
            ScBaseConfig.isShowCameraToast = _yoyoSdkConfig.isShowCameraToast
            //代理服务器设置信息
            if (!isSettingProxy()) {
                setProxyPort(_yoyoSdkConfig.defaultProxyPort)
                setProxyIp(_yoyoSdkConfig.defaultProxyIp)
                setProxyUserName(_yoyoSdkConfig.defaultProxyAccount)
                setProxyPassWord(_yoyoSdkConfig.defaultProxyPassword)

                setUseProxy(_yoyoSdkConfig.isUseProxy)
            }

            //yoyoSdkConfig -> json，不输出代理密码
            val configJson = GsonUtils.getGson().toJsonTree(_yoyoSdkConfig).asJsonObject
            configJson.remove("defaultProxyPassword")
            SLogUtils.i("初始化>>sdk配置 = $configJson")
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * 初始化(异步初始化)
     * @param mContext 上下文
     * @param initRequest 扫码验证秤码
     */
    fun init(
        mContext: Context?,
        initRequest: InitRequest?,
        _IYoyoAiListener: IYoYoAiListener? = null
    ): Reply<Any> {
        // Checks run in order: a default config is created if none exists, then context, then
        // request, then both code and key must be non-empty. Each failing check returns ErrParams
        // with its own message, and only the last one falls through to the end of the method.
        if (yoyoSdkConfig == null) {
            yoyoSdkConfig = YoyoSdkConfig()
        }
        if (mContext == null) {
            return Reply(ReplyCode.ErrParams, "当前传入的context为null")
        }

        SLogUtils.i("初始化>>开始进行初始化")
        if (initRequest == null) {
            return Reply(ReplyCode.ErrParams, "当前传入的initRequest为null")
        }
        // The return inside this block leaves init directly; when code or key is empty the block
        // does nothing and control reaches the final ErrParams reply.
        initRequest.let { request ->
            if (!TextUtils.isEmpty(request.code) && !TextUtils.isEmpty(request.key)) {
                //异步初始化
                ScBaseConfig.initMode = InitModeEnum.ASYNC

                // initMode was set to ASYNC just above, which makes aiSyncMatching refuse. The AI
                // listener is assigned even when it is null, which replaces one set earlier
                // through setIYoYoAiListener.
                tempIyoyoAiListener = _IYoyoAiListener
                // Connection events from the service wrapper go to this static field. It is
                // assigned on every valid init so that onServiceConnect and onServiceDisconnect
                // keep ScBaseConfig.isServiceConnect up to date.
                YoYoAidlUtil.mIYoYoAIDLListener = mIYoyoAIDLListener
                ScaleDataManager.getInstance().setKey(request.code, request.key)
                initConfig()
                // Called on every valid init, before any MainView exists and before its
                // initialization starts.
                iYoyoSdkInitListener?.run {
                    onResInitSuccess()
                }
                // Only the first call, or the first after unInit, builds a MainView and gives it
                // the internal AI listener plus whichever of the three external listeners are
                // already set.
                if (mainView == null) {
                    SLogUtils.i("初始化>>开始进行初始化>>打开应用初始化")
                    mainView = MainView(mContext)
                    //回调相关数据
                    mainView?.setiYoYoAiListener(mIyoyoAiListener)
                    iYoyoSdkInitListener?.let {
                        mainView?.setiYoyoSdkInitListener(it)
                    }

                    iYoyoImageListener?.let {
                        mainView?.setiYoyoImageListener(it)
                    }

                    //传秤结果
                    iYoyoSdkMatchListener?.let {
                        mainView?.setYoyoSdkMatchImageListener(it)
                    }
                    // With an Activity the view starts by requesting permissions through it; with
                    // any other context it initializes data directly. The view keeps the context
                    // as passed, which can be an Activity, whereas initSync uses the application
                    // context.
                    if (mContext is Activity) {
                        //初始化
                        mainView?.requestPermissions(mContext)
                    } else {
                        mainView?.initData(mContext)
                    }
                } else {
                    // Repeat init with a live view: nothing is rebuilt, and the cached activation
                    // reply and then the cached init reply are replayed. This happens only when a
                    // listener is set and only for replies that have already arrived.
                    SLogUtils.i("初始化>>开始进行初始化>>重新登陆初始化，tempIyoyoAiListener = $tempIyoyoAiListener")
                    if (tempIyoyoAiListener != null) {
                        if (tempActiveReply != null) {
                            SLogUtils.i("初始化>>tempActiveReply = ${GsonUtils.getGson().toJson(tempActiveReply)}")
                            tempIyoyoAiListener?.onEventActive(tempActiveReply)
                        }
                        if (tempInitReply != null) {
                            SLogUtils.i("初始化>>tempInitReply = ${GsonUtils.getGson().toJson(tempInitReply)}")
                            tempIyoyoAiListener?.onEventInit(tempInitReply!!)
                        }
                    }
                }
                // Taken from the config with a default of true, and applied on every call. This
                // overwrites a value set earlier through updateMergeResult.
                mainView?.isMergeResult = yoyoSdkConfig?.isMergeResult ?: true
                // RecogImageDiskCache.init returns whether old image data is being migrated. Its
                // lambda runs when the migration finishes and reports ImageDataUpgradeFinish on a
                // pool thread. The in-progress notice below is sent on the calling thread.
                val isUpgrading = RecogImageDiskCache.init(mContext) {
                    ThreadManager.getExecutorService().execute {
                        iYoyoSdkInitListener?.onSOInitSuccess(Reply(ReplyCode.ImageDataUpgradeFinish, "图片旧数据迁移结束"))
                    }
                }
                if (isUpgrading) {
                    iYoyoSdkInitListener?.onSOInitSuccess(Reply(ReplyCode.ImageDataUpgrade, "图片旧数据正在迁移中"))
                }
                Global.init()
                return Reply(ReplyCode.Success, "Success")
            }
        }
        // Reached only when code or key is empty.
        return Reply(ReplyCode.ErrParams, "请配置正确的code和key")
    }

    /**
     * 同步初始化
     */
    fun initSync(mContext: Context?, initRequest: InitRequest?): Reply<Any> {

        // Same checks as the async init. Here the MainView is built with the application context,
        // and the call blocks until the disk-cache completion lambda has counted down
        // initDownLatch.
        if (yoyoSdkConfig == null) {
            yoyoSdkConfig = YoyoSdkConfig()
        }

        if (mContext == null) {
            return Reply(ReplyCode.ErrParams, "当前传入的context为null")
        }
        val mAppContext = mContext.applicationContext
        if (initRequest == null) {
            return Reply(ReplyCode.ErrParams, "当前传入的initRequest为null")
        }
        initRequest.let { request ->
            if (!TextUtils.isEmpty(request.code) && !TextUtils.isEmpty(request.key)) {
                // Switching to SYNC makes aiMatching refuse and aiSyncMatching accept requests.
                ScBaseConfig.initMode = InitModeEnum.SYNC
                YoYoAidlUtil.mIYoYoAIDLListener = mIYoyoAIDLListener
                ScaleDataManager.getInstance().setKey(request.code, request.key)
                initConfig()
                // First call: build the view and keep its initialization reply. Later calls with a
                // live view rerun initDataSync only if that reply is still null; a reply that
                // already exists is reused without initializing again.
                if (mainView == null) {
                    mainView = MainView(mAppContext)
                    iYoyoSdkInitListener?.let {
                        mainView?.setiYoyoSdkInitListener(it)
                    }

                    iYoyoImageListener?.let {
                        mainView?.setiYoyoImageListener(it)
                    }

                    //传秤结果
                    iYoyoSdkMatchListener?.let {
                        mainView?.setYoyoSdkMatchImageListener(it)
                    }
                    // An Activity goes through the permission request, any other context through
                    // direct data initialization; either way the result becomes the reply returned
                    // at the end.
                    tempSyncReply = if (mContext is Activity) {
                        //初始化
                        mainView?.requestPermissionsSync(mContext)
                    } else {
                        mainView?.initDataSync(mAppContext)
                    }
                } else if (tempSyncReply == null) {
                    //初始化
                    tempSyncReply = mainView?.initDataSync(mAppContext)
                }

                mainView?.isMergeResult = yoyoSdkConfig?.isMergeResult ?: true
                val isUpgrading = RecogImageDiskCache.init(mAppContext) {
                    ThreadManager.getExecutorService().execute {
                        iYoyoSdkInitListener?.onSOInitSuccess(Reply(ReplyCode.ImageDataUpgradeFinish, "图片旧数据迁移结束"))
                    }
                    logI("初始化>>同步>>初始化完成，图片迁移结束")
                    // Releases the await below. Because this happens inside the completion lambda,
                    // initSync returns only after the image migration, if any, has finished.
                    initDownLatch.countDown()
                }
                if (isUpgrading) {
                    iYoyoSdkInitListener?.onSOInitSuccess(Reply(ReplyCode.ImageDataUpgrade, "图片旧数据正在迁移中"))
                }

                Global.init()

                logI("初始化>>同步>>初始化完成，开始图片等待迁移结果")

                // Blocks the calling thread with no timeout until the latch reaches zero.
                initDownLatch.await()

                logI("初始化>>同步>>初始化完成，结果-> ${GsonUtils.getGson().toJson(tempSyncReply)}")

                // Builds a new Reply from the code and message only, so any data in tempSyncReply
                // is dropped. If tempSyncReply is null, both are passed as null.
                return Reply(tempSyncReply?.code, tempSyncReply?.message)
            }
        }
        return Reply(ReplyCode.ErrParams, "请配置正确的code和key")

    }

    /**
     * 开始识别
     * @param req 识别相关请求参数
     */
    fun aiMatching(req: AIMatchingRequest): Reply<Any> {
        // Guards run in order: initialization mode, MainView presence, online activation. Results
        // are not returned here; MainView was given mIyoyoAiListener at init, which forwards them
        // to the caller's AI listener.
        if (ScBaseConfig.initMode == InitModeEnum.SYNC) {
            logI("识别>>同步>>initMode -> ${ScBaseConfig.initMode}, 请调用同步识别接口")
            return Reply(ReplyCode.Unknown, "请调用同步识别接口")
        }
        // An initMode other than SYNC passes the first guard, so without a view the caller gets
        // ErrNotInit.
        if (mainView == null) {
            return Reply(ReplyCode.ErrNotInit, "请先完成SDK初始化")
        } else {
            //校验是否需要联网激活
            checkRequiredOnlineActive()?.let {
                return it
            }

            // A stable value that matches neither case starts nothing, yet the method still
            // returns Success.
            when (req.type) {
                // Forcibly ignores req.stable. Example: type Forcibly with weight 350 calls
                // forceMatch(isLearnMode, 350) whatever the scale stability is.
                RecognitionModelEnum.Forcibly -> mainView?.forceMatch(
                    req.isLearnMode, req.weight
                )
                else -> {
                    // Unstable weight passes false so that learning logic is kept out, while
                    // stable weight passes true. Both forward req.isLearnMode unchanged.
                    when {
                        //不稳定状态，强制不进入学习相关逻辑
                        req.stable == WeightStableEnum.WeightNotStable -> {
                            mainView?.checkWeight(
                                req.weight, false, req.isLearnMode
                            )
                        }
                        //稳定状态
                        req.stable == WeightStableEnum.WeightStable -> {
                            mainView?.checkWeight(
                                req.weight,
                                true, req.isLearnMode
                            )
                        }
                    }
                }
            }
        }
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 同步且单次识别
     */
    fun aiSyncMatching(req: AIMatchingRequest): Reply<MatchingReply>? {
        // Sync counterpart of aiMatching: refused in ASYNC mode and whenever SO libraries are
        // loaded dynamically. The result comes from MainView's sync calls and is stored in
        // aiMatchingReply before it is returned.
        if (ScBaseConfig.initMode == InitModeEnum.ASYNC) {
            logI("识别>>异步>>initMode -> ${ScBaseConfig.initMode}, 请调用异步识别接口")
            return Reply(ReplyCode.Unknown, "请调用异步识别接口")
        }
        if (ScBaseConfig.isLoadSoDynamically) {
            aiMatchingReply = Reply(ReplyCode.ErrParams, "请使用静态加载SO，调用该方法")
            return aiMatchingReply
        }
        // A missing view writes ErrNotInit into the shared field, so the next call can see this
        // reply if it stores nothing of its own.
        if (mainView == null) {
            aiMatchingReply = Reply(ReplyCode.ErrNotInit, "请先完成SDK初始化")
        } else {
            //校验是否需要联网激活
            checkRequiredOnlineActiveSync()?.let {
                return it
            }

            when (req.type) {
                RecognitionModelEnum.Forcibly -> aiMatchingReply = mainView?.forceMatchSync(
                    req.isLearnMode, req.weight
                )
                else -> {
                    // If req.stable matches neither case, the field is not written and the method
                    // returns whatever an earlier call stored, or null if none did.
                    when {
                        //不稳定状态，强制不进入学习相关逻辑
                        req.stable == WeightStableEnum.WeightNotStable -> {
                            aiMatchingReply = mainView?.checkWeightSync(
                                req.weight, false, req.isLearnMode
                            )
                        }
                        //稳定状态
                        req.stable == WeightStableEnum.WeightStable -> {
                            aiMatchingReply = mainView?.checkWeightSync(
                                req.weight,
                                true, req.isLearnMode
                            )
                        }
                    }
                }
            }
        }
        return aiMatchingReply
    }

    /**
     * A plain instance field written by each accepted aiSyncMatching call; it is what that call
     * returns.
     */
    private var aiMatchingReply: Reply<MatchingReply>? = null

    /**
     * 矫正学习数据的标签
     * @param request 识别标签请求参数
     */
    fun aiMark(request: AiMarkRequest?): Reply<Any> {
        // The request is logged before any check. It is then refused without a view, when online
        // activation is required, or when plu, matchingTag or type is missing. Only a complete
        // request reaches MainView.selectLog, and Success means only that it was handed over.
        SLogUtils.i("调用aiMark:${GsonUtils.toJson(request)}")
        return if (mainView == null) {
            Reply(ReplyCode.ErrNotInit, "请先完成SDK初始化")
        } else {
            //校验是否需要联网激活
            checkRequiredOnlineActive()?.let {
                return it
            }
            if (request == null || request.plu.isNullOrEmpty() || request.matchingTag.isNullOrEmpty() || request.type == null) {
                SLogUtils.e("先点击识别，再点击看过，否则会出现调用aiMark参数错误的情况")
                Reply(ReplyCode.ErrParams, "先点击识别，再点击看过，否则会出现调用aiMark参数错误的情况")
            } else {
                mainView?.selectLog(request)
                Reply(ReplyCode.Success, "Success")
            }
        }
    }

    /**
     * 初始化拉取秤码信息
     * @param req 传秤的相关数据和参数
     */
    fun setScaleData(req: ScaleDataRequest?): Reply<Any> {
        // Three paths. Activated and connected: clear the cache and transfer. Activated and
        // disconnected: cache the request and wait for onServiceConnect. Not activated: transfer
        // at once whatever the connection state. Every path returns Success, including the one
        // that only caches.
        SLogUtils.i("传秤>>isServiceConnect = ${ScBaseConfig.isServiceConnect}")
        //sdk 激活状态下才传秤
        if (ScBaseConfig.isActivateStatusAi) {
            if (ScBaseConfig.isServiceConnect) {
                scaleDataTemp = null
                isWaitForNextTD = false
                // On the main thread the transfer runs on a pool thread so it does not block the
                // UI; on any other thread it runs synchronously on the caller. The not-activated
                // branch below uses the same split.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ThreadManager.getExecutorService().execute {
                        SLogUtils.i("传秤>>开启线程处理传秤,调用setScaleData")
                        ScaleDataManager.getInstance().initTransferData(req)
                    }
                } else {
                    SLogUtils.i("传秤>>调用setScaleData")
                    ScaleDataManager.getInstance().initTransferData(req)
                }
            } else {
                // Only one request is kept. When the service reconnects, onServiceConnect passes
                // it back into this method.
                SLogUtils.i("传秤>>保存数据到本地：${req?.data?.size}条数据，等待下次主动传称")
                //保存数据到本地
                if (scaleDataTemp == null) {
                    scaleDataTemp =
                        ScaleDataRequest(req?.data, req?.isChinese2Pinyin ?: false, req?.scaleType)
                } else {
                    scaleDataTemp?.data = req?.data
                    scaleDataTemp?.scaleType = req?.scaleType
                    scaleDataTemp?.isChinese2Pinyin = req?.isChinese2Pinyin ?: false
                }
                SLogUtils.i("传秤>>已缓存${scaleDataTemp?.data?.size}条数据，等待下次主动传称")
                //等待下一次传秤
                isWaitForNextTD = true
            }
        } else {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ThreadManager.getExecutorService().execute {
                    SLogUtils.i("传秤>>开启线程处理传秤,调用setScaleData")
                    ScaleDataManager.getInstance().initTransferData(req)
                }
            } else {
                SLogUtils.i("传秤>>调用setScaleData")
                ScaleDataManager.getInstance().initTransferData(req)
            }
        }
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 跳转设置页面
     */
    fun startYoYoActivity(context: Context, tag: YoYoActivityTagEnum): Reply<Any> {
        // SETTING and STUDY map to their activities; any other tag, and any exception while
        // starting, yields Unknown with the same message.
        return try {
            SLogUtils.i("调用startYoYoActivity:$tag")
            val intent = when (tag) {
                YoYoActivityTagEnum.SETTING -> Intent(context, YoyoSettingActivity::class.java)
                YoYoActivityTagEnum.STUDY -> Intent(context, LearnActivity::class.java)
                else -> null
            }
            // FLAG_ACTIVITY_NEW_TASK is added because the context may be an application context,
            // and Android requires this flag when starting an activity from a non-Activity
            // context.
            intent?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(it)
                Reply(ReplyCode.Success, "Success")
            } ?: Reply(ReplyCode.Unknown, "请传入正确的页面参数")
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            Reply(ReplyCode.Unknown, "请传入正确的页面参数")
        }
    }

    /**
     * 开启学习页面
     */
    fun startYoYoLearnActivity(context: Context, info: YoYoItemInfo?): Reply<Any> {
        // A null item is rejected. A plu not yet in the dictionary is added locally, synced to the
        // engine and persisted before learning starts; a plu that is already known goes straight
        // to learn mode without updating its stored item.
        return try {
            if (info == null) {
                Reply(ReplyCode.ErrParams, "请传入正确的商品Plu")
            } else {
                // The new item is sent to the engine with an empty uid and a total size of 1, and
                // then the whole dictionary is rewritten to PathConstant.dataPath so that the file
                // matches memory.
                if (DictionaryUtil.getInstance().findItemInfoByPlu(info.plu) == null) {
                    val list = mutableListOf<YoYoItemInfo>()
                    list.add(info)
                    //保存本地数据文件
                    DictionaryUtil.getInstance().addAll(ScBaseConfig.isChinese2Pinyin, list)
                    //列表上传秤
                    YoYoAidlUtil.getInstance().skuSyncMapRuleV2("", list.size, list)
                    //写入文件
                    YoyoFileUtils.writeData(
                        PathConstant.dataPath,
                        DictionaryUtil.getInstance().getAllItemInfo()
                    )
                }
                LearnActivity.startLearnMode(context, info)
                Reply(ReplyCode.Success, "Success")
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            Reply(ReplyCode.Unknown, "请传入正确的商品Plu")
        }
    }

    /**
     *  SDK结束服务
     */
    fun unInit(): Reply<Any> {
        // Clears the three SO status flags, asks the service to exit and destroys the view.
        // Setting mainView to null makes the next init build a new view. Cached replies,
        // tempSyncReply, listeners, initMode and the singleton itself are kept.
        logI("SDK start unInit")
        return try {
            ScBaseConfig.soIsInit = false
            ScBaseConfig.liteEngineSoStatus = false
            ScBaseConfig.mapRuleSoStatus = false
            serviceExit()
            mainView?.onViewDestroy()
            mainView = null
            logI("SDK unInit Success")
            Reply(ReplyCode.Success, "Success")
        } catch (e: Exception) {
            logI(e.toString())
            Reply(ReplyCode.Unknown, "Unknown")
        }
    }

    /**
     * 获取摄像头预览帧
     */
    fun getCameraStream(): Reply<StreamReply> {
        return getCameraStream(true)
    }

    /**
     * 获取摄像头预览帧
     * @param isGetOriginalImage 是否传回原始帧
     */
    fun getCameraStream(isGetOriginalImage: Boolean): Reply<StreamReply> {
        // true returns the original camera frame; false returns the output of
        // getRunInferenceCommon. The no-argument overload passes true.
        return if (isGetOriginalImage) {
            getOriginalCameraStream()
        } else {
            getRunInferenceCommon()
        }
    }

    /**
     * 设置学习结果
     */
    fun saveStudyData(): Reply<Any> {
        logI("调用saveStudyData")
        // A result of 0 from setMapDataManager(SAVE) means the save succeeded; any other value is
        // reported as ErrParams.
        return if (setMapDataManager(SetStudyModeType.SAVE) == 0) {
            logI("保存学习结果成功")
            Reply(ReplyCode.Success, "Success")
        } else {
            logI("保存学习结果失败")
            Reply(ReplyCode.ErrParams, "保存失败")
        }
    }

    fun saveStudyData(
        request: LearnModeRequest
    ): Reply<Any> {
        // Needs a non-empty plu and at least one matching, and the plu must exist in the
        // dictionary. The shop state is updated before the learn data, and Success is returned
        // without checking the result of each matchingLearnData call.
        if (request.matchings.isNullOrEmpty() || request.plu.isNullOrEmpty()) {
            return Reply(ReplyCode.ErrParams, "学习数据不正确")
        }
        val info = DictionaryUtil.getInstance()
            .findItemInfoByPlu(request.plu!!) ?: return Reply(
            ReplyCode.ErrParams,
            "商品信息不存在"
        )
        // request.type is passed as given and is not checked against SkuStatusType values.
        AiMatchManager.updateShopState(info, request.type)
        request.matchings?.forEach {
            AiMatchManager.matchingLearnData(
                it.imagePath,
                request.plu,
                it.matchingTag,
                info.itemName
            )
        }
        return Reply(ReplyCode.Success, "Success")
    }

    fun getStudyData(): Reply<ByteArray> {
        YoyoLogUtils.d("调用获取学习数据接口")
        return YoYoAidlUtil.getInstance().getMapDataManager()
    }

    /**
     * Passes the raw data and mode to the service wrapper and returns its reply unchanged.
     */
    fun setStudyData(request: StudyDataRequest): Reply<String> {
        YoyoLogUtils.d("调用保存学习数据接口")
        return YoYoAidlUtil.getInstance().setMapDataManager(request.data, request.mode)
    }

    /**
     * 初始化激活码
     */
    fun initActivate(request: ActivateRequest, listener: HttpCallbackListener<String>): Reply<Any> {
        // Requires activateInfo with a non-empty cdKey. The shop-code rule depends on the product
        // line, and an empty or null shop code skips both rules. Success only means initActivation
        // was started; the outcome arrives through the listener.
        request.activateInfo?.let { item ->
            if (!item.cdKey.isNullOrEmpty()) {
                // On the SDK product line the only rule is a length of at most 50 characters: 50
                // passes, 51 fails.
                if (ScBaseConfig.productType == ProductLineSealed.SDK.line) {
                    if (!item.shopInfo?.code.isNullOrEmpty()) {
                        //shopCode最大到50位
                        if (item.shopInfo?.code.orEmpty().length > 50) {
                            return Reply(ReplyCode.ErrParams, "shopCode长度不能超过50位")
                        }
                    }
                } else {
                    // On other lines the whole code must be two ASCII letters followed by 1 to 10
                    // digits. Example: "AB123" passes, while "ABC12" and "AB" followed by 11
                    // digits fail.
                    if (!item.shopInfo?.code.isNullOrEmpty()) {
                        val isMatch = item.shopInfo?.code.orEmpty().let {
                            SLogUtils.i("激活>>开始匹配ShopCode：$it")
                            val pattern = Pattern.compile("[A-Za-z]{2}\\d{1,10}")
                            pattern.toRegex().matches(it)
                        }
                        if (!isMatch) {
                            val replyCode1 = ReplyCode.ErrParams
                            return Reply(replyCode1, "shopCode格式不正确，请修改后再试")
                        }
                    }
                }
                initActivation(request, listener)
                return Reply(ReplyCode.Success, "Success")
            }
        }
        SLogUtils.e("请配置激活码")
        return Reply(ReplyCode.ErrParams, "请配置激活码")
    }

    /**
     * 构建激活二维码
     */
    fun createQrCodeActivate(
        request: ActivateRequest, listener: HttpCallbackListener<QrCodeActivateInfoDto>
    ) {
        // Hands request and listener to onCreateQrCodeActivate; the result arrives only through
        // the listener.
        onCreateQrCodeActivate(request, listener)
    }

    /**
     * 获取sdk版本号
     */
    fun getSDKVersion(): Reply<GetVersionReply> {
        // Collects six version values from different sources into one GetVersionReply and always
        // returns Success. There is no try here, so an exception from any source reaches the
        // caller.
        SLogUtils.i("版本号>>开始获取版本号")
        val skuEngineVersion = getCommSoVersion()
        val mapRuleVersion = getMapRuleSoVersion()
        val sdkVersion = getAppVersionName()
        //调用摄像头sdk的版本号
        val cameraVersion = YoYoAidlUtil.getInstance().cameraInfo()
        //调用机器码激活sdk的版本号
        val soVersion = ActivateUtils.activateversion()
        val commSoSubVersion = getCommSoSubVersion()
        val matchVersion = GetVersionReply().apply {
            this.sdkVersion = sdkVersion
            this.matchingVersion = mapRuleVersion
            this.identifyVersion = skuEngineVersion
            this.cameraVersion = cameraVersion
            this.machineVersion = soVersion
            this.identifySubVersion = commSoSubVersion
        }
        return Reply(ReplyCode.Success, "Success", matchVersion)
    }

    /**
     * 设备信息
     */
    fun onDeviceInfo(
        listener: HttpCallbackListener<GetDeviceInfoReply>, isScanCodeActivation: Boolean
    ): Reply<Any> {
        // Returns Success at once; the outcome goes to the listener. On success a result counts as
        // activated only when activeStatus is non-null. The activation reply is cached in
        // tempActiveReply and also sent to the AI listener, so a later async init can replay it.
        getDeviceInfo(
            { activateInfo ->
                if (activateInfo.activeStatus != null) {
                    val deviceInfoReply = GetDeviceInfoReply().apply {
                        shopCode = activateInfo.shopCode
                    }
                    val activeInfo = ActivateInfo().apply {
                        expiredTime = activateInfo.expiredTime
                        surplusTime = activateInfo.surplusTime
                        cdKey = activateInfo.cdKey
                        productModels = activateInfo.productModels
                    }
                    if (!activateInfo.productModels.isNullOrEmpty() && activateInfo.productModels!!.isNotEmpty()) {
                        // The level comes from the first product model only. Example: a first
                        // model whose productLevel equals SnackEdition.code gives SnackEdition,
                        // while a null or unrecognized code gives StandardEdition. With no models,
                        // productLevel is left unset.
                        val levelCode =
                            activateInfo.productModels?.get(0)?.productLevel
                                ?: ProductLevelEnum.StandardEdition.code
                        if (levelCode == ProductLevelEnum.UltimateEdition.code) {
                            activeInfo.productLevel = ProductLevelEnum.UltimateEdition
                        } else if (levelCode == ProductLevelEnum.SnackEdition.code) {
                            activeInfo.productLevel = ProductLevelEnum.SnackEdition
                        } else {
                            activeInfo.productLevel = ProductLevelEnum.StandardEdition
                        }
                    }
                    activeInfo.shopInfo = ShopBaseInfo().apply {
                        contact = activateInfo.shopContact
                        name = activateInfo.shopName
                        phone = activateInfo.shopContactPhone
                    }
                    deviceInfoReply.activateInfo = activeInfo
                    deviceInfoReply.isDemo = ScBaseConfig.isDemo
                    // The reply is cached before the listeners are called, and the caller's
                    // listener is notified before the AI listener.
                    tempActiveReply = Reply(ReplyCode.Success, "Success", deviceInfoReply)
                    listener.onEventActivitySuccess(
                        Reply(
                            ReplyCode.Success, "Success", deviceInfoReply
                        )
                    )
                    tempIyoyoAiListener?.onEventActive(tempActiveReply)
                } else {
                    // A non-null payload without activeStatus goes only to the caller's listener;
                    // the cache and the AI listener are not touched.
                    listener.onEventActivityFailure(Reply(ReplyCode.ErrNotActivate, "未激活"))
                }
            }, { errorInfo ->
                tempActiveReply = Reply(
                    ReplyCode.ErrNotActivate, errorInfo.message, errorInfo
                )
                // The cached reply is always ErrNotActivate. The specific code is used only for
                // the replies sent out, and only when an AI listener is set: without one the
                // caller's listener also gets ErrNotActivate. Example: an expired status with an
                // AI listener set sends ErrActivateStatusExpire to both listeners.
                var reply: Reply<ErrorInfo> = Reply(ReplyCode.ErrNotActivate, errorInfo.message, errorInfo)
                if (tempIyoyoAiListener != null) {
                    when (errorInfo.code) {
                        ReplyCode.ErrActivateStatusExpire.code -> {
                            reply =
                                Reply(ReplyCode.ErrActivateStatusExpire, errorInfo.message, errorInfo)
                            tempIyoyoAiListener?.onEventActive(reply)
                        }
                        ReplyCode.ErrSystemTimeException.code -> {
                            reply =
                                Reply(ReplyCode.ErrSystemTimeException, errorInfo.message, errorInfo)
                            tempIyoyoAiListener?.onEventActive(reply)
                        }
                        ReplyCode.ErrNotActivate.code -> {
                            reply = Reply(ReplyCode.ErrNotActivate, errorInfo.message, errorInfo)
                            tempIyoyoAiListener?.onEventActive(reply)
                        }
                        ReplyCode.ErrActivateStatusOffLine.code -> {
                            reply =
                                Reply(ReplyCode.ErrActivateStatusOffLine, errorInfo.message, errorInfo)
                            tempIyoyoAiListener?.onEventActive(reply)
                        }
                        ReplyCode.ErrActivateCodeQRHasExpired.code -> {
                            reply =
                                Reply(ReplyCode.ErrActivateCodeQRHasExpired, errorInfo.message, errorInfo)
                            tempIyoyoAiListener?.onEventActive(reply)
                        }
                        else -> {
                            reply = Reply(ReplyCode.ErrNotActivate, errorInfo.message, errorInfo)
                            tempIyoyoAiListener?.onEventActive(reply)
                        }
                    }
                }
                listener.onEventActivityFailure(reply)
            }, isScanCodeActivation
        )
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 编辑店铺信息
     */
    fun editShopInfo(
        request: ShopInfoRequest?, listener: HttpCallbackListener<String>
    ): Reply<Any> {
        // Only fields that are present are checked: a name needs at least 2 characters, and
        // contact and phone must not be empty. Example: name "A" is rejected, while a null name
        // passes and is sent as "". Success only means the edit request was sent.
        if (request?.shopInfo == null) {
            return Reply(ReplyCode.ErrParams, "数据错误")
        }
        if (request.shopInfo?.name != null && (request.shopInfo?.name
                ?: "").length < 2
        ) {
            return Reply(ReplyCode.ErrParams, "店名字数长度不能小于2")
        }
        if (request.shopInfo?.contact != null && (request.shopInfo?.contact ?: "").isEmpty()) {
            return Reply(ReplyCode.ErrParams, "联系人名称不能为空白")
        }
        if (request.shopInfo?.phone != null && (request.shopInfo?.phone ?: "").isEmpty()) {
            return Reply(ReplyCode.ErrParams, "手机号码不能为空白")
        }
        // null fields become empty strings here, and the callback wrapper carries the original
        // shopInfo along with the caller's listener.
        cn.calmebex.yoyolib.utils.editShopInfo(request.shopInfo?.name
            ?: "", request.shopInfo?.contact
            ?: "", request.shopInfo?.phone
            ?: "", EditShopInfoCallback(request.shopInfo, listener))

        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 设置识别区域
     */
    fun onSetCameraArea(request: CameraAreaRequest?): Reply<Any> {
        // All eight corner coordinates are checked with between: X values against 0 and 1920, Y
        // values against 0 and 1080. If any value is outside, or the request is null, nothing is
        // stored and ErrParams is returned.
        SLogUtils.i("输入的坐标点：${GsonUtils.getGson().toJson(request)}")
        if (request != null && request.leftTopX.between(
                0, 1920
            ) && request.leftTopY.between(
                0, 1080
            ) && request.rightTopX.between(
                0, 1920
            ) && request.rightTopY.between(
                0, 1080
            ) && request.rightBottomX.between(
                0, 1920
            ) && request.rightBottomY.between(
                0, 1080
            ) && request.leftBottomX.between(
                0, 1920
            ) && request.leftBottomY.between(
                0, 1080
            )
        ) {
            setCameraArea(request)
            return Reply(ReplyCode.Success, "Success")
        } else {
            SLogUtils.e("识别区域>>输入的坐标点不正确,X轴的坐标范围是1~1920，Y轴的坐标范围是1~1080")
        }
        return Reply(ReplyCode.ErrParams, "输入的坐标点不正确")
    }

    /**
     *  获取识别区域
     */
    fun onGetCameraArea(): Reply<CameraAreaRequest> {
        return Reply(ReplyCode.Success, "Success", getCameraArea())
    }

    /**
     * 设置sku数量标记
     * @param limit SKU数量标记
     */
    fun updateSkuOutLimit(limit: Int): Reply<Any> {
        SLogUtils.i("调用updateSkuOutLimit")
        // This method and the two below share one rule: an engine status of 0 gives Success
        // "配置成功", and any other value gives Unknown "配置失败". The limit is passed through without
        // validation.
        return if (YoYoAidlUtil.getInstance().updateSkuOutLimit(limit) == 0) {
            Reply(ReplyCode.Success, "配置成功")
        } else {
            Reply(ReplyCode.Unknown, "配置失败")
        }
    }

    /**
     * 设置识别结果是否显示商品名称
     * @param limit SKU livemark
     */
    fun updateSkuLiveMark(limit: Int): Reply<Any> {
        SLogUtils.i("调用updateSkuLiveMark")
        return if (YoYoAidlUtil.getInstance().updateSkuLiveMark(limit) == 0) {
            Reply(ReplyCode.Success, "配置成功")
        } else {
            Reply(ReplyCode.Unknown, "配置失败")
        }
    }

    /**
     * 配置学习时的选择提示
     * @param limit SKU标签选择提示数量标记
     */
    fun updateSkuPreStudy(limit: Int): Reply<Any> {
        SLogUtils.i("调用updateSkuPreStudy")
        return if (YoYoAidlUtil.getInstance().updateSkuPreStudy(limit) == 0) {
            Reply(ReplyCode.Success, "配置成功")
        } else {
            Reply(ReplyCode.Unknown, "配置失败")
        }
    }

    /**
     * 单品学习
     */
    fun learnLocal(activity: AppCompatActivity?): Reply<Any> {
        // Refuses a null activity with ErrParams and an inactive SDK with ErrNotActivate.
        // Otherwise it shows the one-click learning dialog with a progress handler bound to the
        // activity; an exception while showing it gives Unknown with an empty message.
        if (activity == null) {
            SLogUtils.e("传入的参数不能未空")
            return Reply(ReplyCode.ErrParams, "传入的参数不能未空")
        }
        return if (!ScBaseConfig.isActivateStatusAi) {
            SLogUtils.e("当前设备未激活")
            Reply(ReplyCode.ErrNotActivate, "当前设备未激活")
        } else {
            try {
                val oneClickLearning = DlgOneClickLearning()
                oneClickLearning.learnProgressListener = LearnProgressHandler(activity)
                // The dialog is shown through the activity's support fragment manager, so the
                // activity has to be an AppCompatActivity that is in a state that allows fragment
                // transactions.
                oneClickLearning.show(activity.supportFragmentManager, "learnLocaleDlg")
                Reply(ReplyCode.Success, "")
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
                Reply(ReplyCode.Unknown, "")
            }
        }
    }

    /**
     * 学习模式下 拍照识别 返回识别结果
     */
    @Suppress("KDocUnresolvedReference")
    @Deprecated(message = "该方法后期可能被移除")
    fun studyModeMatching(): Map<String, AIRawBean> {
        val result = HashMap<String, AIRawBean>()
        try {
            // Takes a single capture and stores it under its recogID as a string, so the map holds
            // at most one entry. On any exception the map stays empty.
            val matchingRes = AiMatchManager.matching("100", true)
            matchingRes.data.output.recogID.toString().let {
                result[it] = matchingRes
            }
            SLogUtils.i("学习模式>>result = ${GsonUtils.toJson(result)}")
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return result
    }

    /**
     * 拍照 提供识别状态信息给用户自己实现
     */
    fun studyModeTakePhoto(): MutableList<AIRawBean> {
        // Same single capture as studyModeMatching, returned as a list of one item, or an empty
        // list on an exception.
        val result = mutableListOf<AIRawBean>()
        try {
            result.add(AiMatchManager.matching("100", true))
            SLogUtils.i("学习模式>>result = ${GsonUtils.toJson(result)}")
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return result
    }

    /**
     * 学习模式下 拍照识别期间 对sku进行标记学习
     */
    fun studyModeMark(yoYoItemInfo: YoYoItemInfo?, list: List<AIRawBean>?) {
        // Needs both the item and the list. The item is marked UPDATE once, and then each captured
        // result is turned into a learn result and flagged against the item's plu. A missing
        // recogID becomes "0". An exception stops the loop, and items flagged before it stay
        // flagged.
        try {
            if (yoYoItemInfo != null && list != null) {
                SLogUtils.i("学习模式>>sku = ${yoYoItemInfo.plu} ; skuName = ${yoYoItemInfo.itemName}")

                AiMatchManager.updateShopState(
                    yoYoItemInfo, SkuStatusType.UPDATE.code
                )

                //位数
                var i = 0

                list.forEach {
                    val recogId = (it.data?.output?.recogID ?: 0L).toString()
                    val learnResult = AiMatchManager.outputLearnMatchResult(
                        recogId, it.data.output
                    )
                    AiMatchManager.learnMatchFlagV2(
                        recogId,
                        yoYoItemInfo.plu ?: "",
                        if (yoYoItemInfo.itemName == null) "" else yoYoItemInfo.itemName,
                        learnResult
                    )
                    // The counter is used only for logging. The 100 ms sleep after each item
                    // blocks the calling thread; for example, 5 items add at least 500 ms.
                    SLogUtils.i("学习模式>>sku = ${yoYoItemInfo.plu} ; index = $i")
                    i++
                    SystemClock.sleep(100)
                }
                SLogUtils.e("学习模式>>学习结束 skuName = ${yoYoItemInfo.plu}")
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * 根据sku商品编码查询所有的识别图片
     */
    fun findHistoryImgBySku(sku: String): MutableList<String> {
        var result = mutableListOf<String>()
        // An empty sku returns an empty list without a query, and a query failure is only logged,
        // so both cases look the same as a sku with no images.
        if (TextUtils.isEmpty(sku)) return result
        try {
            result = AiMatchLog.findHistoryImgBySku(sku).toMutableList()
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return result
    }

    /**
     *  删除指定图片Url
     */
    fun onDeleteSkuPicture(skuPath: String): Reply<Any> {
        // A return value of 0 means the picture was deleted; any other value gives ErrParams
        // "Error".
        return if (deleteSkuPicture(skuPath) == 0) {
            Reply(ReplyCode.Success, "Success")
        } else {
            Reply(ReplyCode.ErrParams, "Error")
        }
    }

    /**
     * 即时反馈
     */
    fun doInstantlyFeedBack(activity: AppCompatActivity): Reply<Any> {
        // Refused while not activated; unlike learnLocal, this case uses ErrParams rather than
        // ErrNotActivate.
        if (!ScBaseConfig.isActivateStatusAi) {
            SLogUtils.e("设备未激活，无法进行反馈")
            return Reply(ReplyCode.ErrParams, "设备未激活，无法进行反馈")
        }
        DlgEinClickFeedback().show(activity.supportFragmentManager, "feedback")
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * SDK 激活状态
     */
    fun isActivate(): Reply<Boolean> {
        // Reads the global flag, so the result reflects the last activation state recorded by
        // other code, not a fresh check.
        val status = ScBaseConfig.isActivateStatusAi
        SLogUtils.i("激活>>激活状态 isActivate = $status")
        return Reply(ReplyCode.Success, "Success", status)
    }

    /**
     * 获取秤支持的所有打开相机驱动方式.
     */
    fun getOpenCameraMethod(): Reply<List<OpenCameraMethodReplay>> {
        // Wraps the supported open methods in a Success reply without checking whether the list is
        // empty.
        val cameraMethod = openCameraMethod()
        return Reply(ReplyCode.Success, "Success", cameraMethod)
    }

    /**
     * 设置当前打开相机驱动方式
     */
    fun setCurrentOpenCameraMethod(method: OpenCameraMethodEnum) {
        // Sends the enum's code to the service; there is no return value.
        YoYoAidlUtil.getInstance().setOpenCurCameraMethod(method.code)
    }

    /**
     * 获取当前打开相机驱动方式
     */
    fun getCurrentOpenCameraMethod(): Reply<Int> {
        return Reply(
            ReplyCode.Success,
            "Success",
            YoYoAidlUtil.getInstance().openCurCameraMethod
        )
    }

    /**
     *  处理学习数据
     */
    fun dealMapDataManager(
        mode: SetStudyModeType?
    ): Reply<Any> {
        SLogUtils.i("调用saveStudyData")
        // mode must be non-null, because the not-null assertion throws NullPointerException
        // otherwise. A result of 0 gives Success; anything else gives ErrParams.
        return if (setMapDataManager(mode!!) == 0) {
            Reply(ReplyCode.Success, "Success")
        } else {
            Reply(ReplyCode.ErrParams, "保存失败")
        }
    }

    /**
     * 处理学习数据
     * dealSkuPath 指定要处理的学习数据
     */
    fun dealMapDataManager(mode: SetStudyModeType?, dealSkuPath: String?): Reply<Any> {
        SLogUtils.i("调用saveStudyData")
        // Both arguments must be non-null, for the same reason as in the single-argument overload.
        return if (setMapDataManager(mode!!, dealSkuPath!!) == 0) {
            Reply(ReplyCode.Success, "Success")
        } else {
            Reply(ReplyCode.ErrParams, "保存失败")
        }
    }

    /**
     *  设置AI识别次数
     */
    fun setAiMatchingNumber(number: Int): Reply<Any> {
        // Saves the number without a range check and always reports Success.
        setAiMatchNumber(number)

        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 开启或关闭自动同步功能
     */
    fun setOpenAutoSync(context: Context?, autoSync: Boolean): Reply<Any> {
        // The context is needed only when enabling; a null context with autoSync true throws
        // NullPointerException, while disabling ignores the context.
        if (autoSync) {
            openAutoSync(context!!)
        } else {
            closeAutoSync()
        }
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 实时学习 上传图片
     */
    fun onRealLearningImageUpload(isOpen: Boolean): Reply<Any> {
        setRealLearningImageUpload(isOpen)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 实时学习
     * @param isOpen 是否开启实时学习 true：开启实时学习  false：关闭实时学习
     */
    fun matchLearningRealMapRule(isOpen: Boolean): Reply<Any> {
        // The engine is called first, and the preference is written whatever status comes back, so
        // after a failure the stored flag and the engine state can differ.
        val status = YoYoAidlUtil.getInstance().matchLearningRealMapRule(isOpen)
        setStudy(isOpen)
        return if (status == 0) {
            SLogUtils.i("实时学习>>操作成功")
            Reply(ReplyCode.Success, "Success")
        } else {
            SLogUtils.e("实时学习>>操作失败")
            Reply(ReplyCode.ErrParams, "操作实时学习失败")
        }
    }

    /**
     * 更新商品状态
     */
    fun updateSkuStatus(request: UpdateSkuRequest?): Reply<Any> {
        val list = request?.list
        // A non-empty list is first passed to dealDataSync (the call marked 上传秤) and then updated
        // in the engine. The reply reflects only the engine status. A null request or an empty
        // list gives ErrParams.
        if (!list.isNullOrEmpty()) {
            //上传秤
            ScaleDataManager.getInstance().dealDataSync(list, true)
            //秤那边 更新
            val status = YoYoAidlUtil.getInstance().updateSkuStatus(list, request?.type?.code)
            YoyoLogUtils.d("商品状态>>更新商品状态 status = $status")
            return if (status == 0) {
                Reply(ReplyCode.Success, "Success")
            } else {
                Reply(ReplyCode.ErrParams, "更新数据异常")
            }
        }
        return Reply(ReplyCode.ErrParams, "传入的数据不正确")
    }

    /**
     * 删除商品的学习数据
     */
    @Suppress("KDocUnresolvedReference")
    @Deprecated(message = "该方法后续可能被移除")
    fun deleteSkuLearningData(request: DeleteSkuLearningRequest): Reply<Any> {
        // Needs an item and an active SDK, then sends a single-item DELETE_SKU_FEATURE request
        // with an empty recogId. Success requires the reply code from that call to be
        // ReplyCode.Success.
        return if (request.yoItemInfo == null) {
            Reply(ReplyCode.ErrParams, "参数不能为空")
        } else if (!ScBaseConfig.isActivateStatusAi) {
            SLogUtils.e("当前设备未激活")
            return Reply(ReplyCode.ErrNotActivate, "当前设备未激活")
        } else {
            SLogUtils.i("删除>>删除学习数据，request = ${GsonUtils.getGson().toJson(request)}")
            val list = mutableListOf<YoYoItemInfo>()
            list.add(request.yoItemInfo!!)
            //调用删除接口
            return if (YoyoClient.newInstance()
                    .dealLearnDataMapRule(
                        DealLearnDataMapRuleRequest(
                            "", list, MapSkuFeatModeType.DELETE_SKU_FEATURE
                        )
                    ).code == ReplyCode.Success
            ) {
                Reply(ReplyCode.Success, "Success")
            } else {
                Reply(ReplyCode.ErrParams, "删除学习数据失败")
            }
        }
    }

    /**
     * 识别速度
     * @param speed 识别速度
     */
    fun setDistinguishSpeed(speed: Int): Reply<Any> {
        // Stores the speed without a range check and always reports Success.
        setDistinguishSpeeds(speed)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 设置最小识别克数，不能小于2g
     * @param gram 最小识别克数
     */
    fun setMinimumIdentificationGram(gram: Int): Reply<Any> {
        // Rejects values below 2. Example: 1 gives ErrParams, while 2 is stored.
        if (gram < 2) {
            SLogUtils.e("最小识别克数不能小于2g,当前识别克数 gram = $gram")
            return Reply(ReplyCode.ErrParams, "最小识别克数不能小于2g")
        }
        SLogUtils.i("配置>>设置最小识别克数 gram = $gram")
        setAiCheckMinWeight(gram)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 下载本地学习文件
     * @param request 传参
     * @param callback 回调
     */
    fun onSyncStudySkuMap(
        request: SyncStudySkuMapRequest, callback: IYoyoDownloadMapListener
    ): Reply<Any> {
        // Checks the IP format only. The immediate reply is ReplyCode.Unknown because the download
        // result arrives later through the success or failure wrapper around the callback.
        if (!NetWorkUtil.ipCheck(request.ip)) {
            return Reply(ReplyCode.ErrParams, "输入的IP地址不正确")
        }
        downloadAndroidScaleLocalMap(request.ip,
            request.port,
            request.exportMode,
            request.lastTimestamp,
            request.addMode,
            SyncStudySkuMapSuccess(callback),
            SyncStudySkuMapFailure(callback))
        return Reply(ReplyCode.Unknown, "Unknown")
    }

    fun onSyncStudySkuMapV2(
        request: SyncStudySkuMapRequest, callback: IYoyoDownloadMapListener
    ): Reply<Any> {
        // Only an empty url is rejected. The url goes where the IP goes in the first overload,
        // with fixed values in the next two positions, and the callback carries the real result.
        if (request.url.isEmpty()) {
            return Reply(ReplyCode.ErrParams, "输入的url地址不正确")
        }
        downloadAndroidScaleLocalMap(
            request.url,
            "",
            8888,
            request.exportMode,
            request.addMode,
            SyncStudySkuMapV2Success(callback),
            SyncStudySkuMapV2Failure(callback))
        return Reply(ReplyCode.Unknown, "Unknown")
    }

    /**
     * 下载本地学习文件
     * @param request 传参
     */
    fun onSyncStudySkuMap(request: SyncStudySkuMapRequest): Reply<Any> {
        if (!NetWorkUtil.ipCheck(request.ip)) {
            return Reply(ReplyCode.ErrParams, "输入的IP地址不正确")
        }
        // Without a callback the caller gets Success as soon as the download has been started, and
        // no result is reported later.
        downloadAndroidScaleLocalMap(
            request.ip,
            request.port,
            request.exportMode,
            request.lastTimestamp,
            request.addMode,
        )
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 检测秤状态
     */
    fun onCheckScaleStatus(
        request: CheckScaleRequest,
        ip: String,
        port: Int,
        instance: String,
        callback: HttpCallbackListener<String>
    ): Reply<Any> {
        // Only the IP format is checked here; request, port and instance are passed through. The
        // immediate reply is Unknown, and the status reaches the callback.
        if (!NetWorkUtil.ipCheck(ip)) {
            return Reply(ReplyCode.ErrParams, "输入的IP地址不正确")
        }
        checkScaleStatus(
            request,
            ip,
            port,
            instance,
            CheckScaleStatusSuccess(callback),
            CheckScaleStatusFailure(callback))
        return Reply(ReplyCode.Unknown, "Unknown")
    }

    /**
     * 同步学习文件
     */
    fun onScaleDataSync(
        request: StudyDataSyncRequest,
        ip: String,
        port: Int,
        callback: HttpCallbackListener<Long>
    ) {
        // Returns nothing; the synced value of type Long or the failure reaches the callback
        // through its wrappers.
        cn.calmebex.yoyolib.utils.onScaleDataSync(
            request,
            ip,
            port,
            ScaleDataSyncSuccess(callback),
            ScaleDataSyncFailure(callback))
    }

    /**
     * 配置局域网内秤的信息
     */
    fun setGroupOption(request: GroupOptionRequest): Reply<Any> {
        // This method and the LAN-group getters and setters below only delegate to the NSD
        // discovery server and always wrap its result in Success.
        NsdScaleFindServer.getInstance().setGroupOption(request)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 获取当前可用的所有秤列表
     */
    fun getGroupAllDevice(): Reply<List<HostInfo>> {
        return Reply(
            ReplyCode.Success,
            "Success",
            NsdScaleFindServer.getInstance().getGroupAllDevice()
        )
    }

    /**
     * 获取局域网组内最近的秤信息
     */
    fun getGroupNearDevice(): Reply<GroupNearHostInfo> {
        return Reply(
            ReplyCode.Success,
            "Success",
            NsdScaleFindServer.getInstance().getGroupNearDevice()
        )
    }

    /**
     * 配置学习导出数据的方式
     */
    fun setStudyDataExportMode(mode: StudyDataExportSealed): Reply<Any> {
        NsdScaleFindServer.getInstance().setStudyDataExportMode(mode)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 配置学习导入数据的方式
     */
    fun setStudyDataAddMode(mode: StudyDataAddSealed): Reply<Any> {
        NsdScaleFindServer.getInstance().setStudyDataAddMode(mode)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 获取当前学习数据同步配置
     */
    fun getStudyDataSyncMode(): Reply<Int> {
        return Reply(
            ReplyCode.Success, "Success", NsdScaleFindServer.getInstance().getStudyDataSyncMode()
        )
    }

    /**
     * 获取当前学习数据导出方式
     */
    fun getStudyDataExportMode(): Reply<Int> {
        return Reply(
            ReplyCode.Success,
            "Success",
            NsdScaleFindServer.getInstance().getStudyDataExportMode()
        )
    }

    /**
     * 获取当前学习数据方式
     */
    fun getStudyDataAddMode(): Reply<Int> {
        return Reply(
            ReplyCode.Success, "Success", NsdScaleFindServer.getInstance().getStudyDataAddMode()
        )
    }

    /**
     *  处理学习数据：矫正或删除
     */
    fun dealLearnDataMapRule(request: DealLearnDataMapRuleRequest): Reply<Any> {
        // The failure message is chosen from the type before anything else. A null or empty list
        // is rejected with the generic message whatever the type.
        val logStr = when (request.type) {
            MapSkuFeatModeType.UPDATE_SKU_FEATURE -> {
                "矫正学习数据失败"
            }
            MapSkuFeatModeType.DELETE_SKU_FEATURE -> {
                "删除学习数据失败"
            }
            else -> {
                "请输入正确的参数类型"
            }
        }
        if (request.list.isNullOrEmpty()) return Reply(ReplyCode.ErrParams, "请输入正确的参数类型")
        // UPDATE needs the recognition output kept for request.recogId in AiMatchManager's map; if
        // that id is missing, the engine is not called. Every other type sends an empty
        // RecogOutputBean.
        val output = if (request.type == MapSkuFeatModeType.UPDATE_SKU_FEATURE) {
            AiMatchManager.outputAndRecordIdMap[request.recogId] ?: return Reply(
                ReplyCode.ErrParams,
                "矫正学习数据失败"
            )
        } else {
            RecogOutputBean()
        }
        // An engine status of 0 means success. Only after that are history images deleted, and
        // only when requested, so a failed engine call leaves every file in place.
        return if (YoYoAidlUtil.getInstance().dealLearnDataMapRule(
                output, request.list ?: emptyList(), request.type
            ) == 0
        ) {
            //删除所有的历史图片
            if (request.isDeleteHistoryPicture) {
                // Each item's history images are located through findHistoryImgBySku and deleted
                // one by one; the results of FileUtils.delete are not checked.
                request.list?.forEach { info ->
                    //删除数据之后 所有本地文件也要删除
                    findHistoryImgBySku(info.plu).forEach {
                        FileUtils.delete(it)
                    }
                }
            }
            Reply(ReplyCode.Success, "Success")
        } else {
            Reply(ReplyCode.ErrParams, logStr)
        }
    }

    /**
     * 设置摄像头驱动方式
     * @param mode 相机模式
     */
    fun setCameraMode(mode: CameraModeEnum): Reply<Any> {
        // Sends the enum's code; the raw-int overload below passes any value through unchecked.
        YoYoAidlUtil.getInstance().setCameraCurMode(mode.code)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 设置摄像头驱动方式
     * @param mode 相机模式
     */
    @Deprecated(message = "该方法后期可能被移除")
    fun setCameraMode(mode: Int): Reply<Any> {
        YoYoAidlUtil.getInstance().setCameraCurMode(mode)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 获取摄像头驱动方式
     */
    fun getCameraMode(): Reply<Int> {
        // This getter and the two preview-size getters read live values from the service wrapper
        // and always report Success.
        return Reply(
            ReplyCode.Success, "Success", YoYoAidlUtil.getInstance().cameraCurMode
        )
    }

    /**
     * 获取当前识别图片的宽度
     */
    fun getPreviewWidth(): Reply<Int> {
        return Reply(
            ReplyCode.Success,
            "Success",
            YoYoAidlUtil.getInstance().previewWidth
        )
    }

    /**
     * 获取当前识别图片的高度
     */
    fun getPreviewHeight(): Reply<Int> {
        return Reply(
            ReplyCode.Success,
            "Success",
            YoYoAidlUtil.getInstance().previewHeight
        )
    }

    /**
     * 匹配icon信息
     */
    fun onMatchYoYoIconInfo(request: MatchYoYoIconRequest): Reply<ItemSkuIconBean> {
        // A null match result gives ErrParams; otherwise the matched bean is returned and its item
        // count is logged.
        val info = ScaleDataManager.getInstance().matchYoYoIconInfo(
            request.itemInfoList, request.aiMode
        ) ?: return Reply(ReplyCode.ErrParams, "数据匹配失败，请重试")

        SLogUtils.i("匹配Icon>>匹配到数据 ：${info.yoyoItems.size}")
        return Reply(ReplyCode.Success, "Success", info)
    }

    /**
     * 获取当前进程的ID
     */
    fun getSubProcessId(): Int {
        // Returns the value straight from the service wrapper, with no Reply around it.
        return YoYoAidlUtil.getInstance().subProcessId
    }

    /**
     * 返回的是usb cam name/path 和connId组成的json列表
     */
    @Suppress("KDocUnresolvedReference")
    @Deprecated(message = "该方法后期可能被移除")
    fun getUsbCameraList(): Reply<String> {
        // A null or empty JSON string from the service is reported as ErrParams; otherwise the raw
        // string is returned unparsed.
        val usbCameraList = YoYoAidlUtil.getInstance().usbCameraList
        return if (usbCameraList.isNullOrEmpty()) {
            Reply(ReplyCode.ErrParams, "获取相机列表失败")
        } else Reply(ReplyCode.Success, "Success", usbCameraList)
    }

    /**
     * 返回相机的连接Id和name/path 列表
     */
    fun getCameraList(): Reply<Map<String, String>> {
        // A null or empty string gives ErrParams. Otherwise the JSON object is parsed into a map;
        // a malformed string makes Gson throw, and that exception is not caught here.
        return YoYoAidlUtil.getInstance().usbCameraList?.takeIf { it.isNotEmpty() }?.let {
            // The anonymous TypeToken subclass keeps the generic map type at runtime, which Gson
            // needs to build a Map<String, String>.
            val type = object : TypeToken<Map<String, String>>() {}.type
            val map = GsonUtils.getGson().fromJson<Map<String, String>>(it, type)
            Reply(ReplyCode.Success, "Success", map)
        } ?: Reply(ReplyCode.ErrParams, "获取相机列表失败")
    }

    /**
     * 返回的是usb cam 支持的分辨率json列表
     */
    fun getUsbCameraConfigList(): Reply<String> {
        // Same empty-check rule as getUsbCameraList, applied to the resolution list.
        val usbCameraConfigList = YoYoAidlUtil.getInstance().usbCameraConfigList
        return if (usbCameraConfigList.isNullOrEmpty()) {
            Reply(ReplyCode.ErrParams, "获取相机分辨率列表失败")
        } else Reply(ReplyCode.Success, "Success", usbCameraConfigList)
    }

    /**
     * 设置usb摄像头usb cam name/path
     * @param deviceName usb cam name/path
     */
    fun setUsbCamera(deviceName: String) {
        // Passes the name to the service; nothing is returned or checked.
        YoYoAidlUtil.getInstance().setUsbCamera(deviceName)
    }

    /**
     * 获取usb摄像头名称 来判断是哪种摄像头接入
     */
    fun getUsbCamera(): Reply<String> {
        return Reply(ReplyCode.Success, "Success", YoYoAidlUtil.getInstance().usbCamera)
    }

    /**
     * 上传店铺信息
     * @param shopCode 店铺编码
     */
    fun onSetShopCode(shopCode: String) {
        // Forwards the code to setShopCode; no length or format rule from initActivate is applied
        // here.
        setShopCode(shopCode)
    }

    /**
     * 获取当前自定义LOGO路径
     */
    fun getLogoPath(): Reply<String> {
        // Builds the local image URL from the stored logo name and always reports Success.
        return Reply(
            ReplyCode.Success,
            "Success",
            YoyoFileUtils.getLocalImageUrl(getCustomizedLogoName())
        )
    }

    /**
     * 获取当前锁定状态的商品
     */
    fun getLockStatus(name: String): Reply<Boolean> {
        // An empty name gives ErrParams with data false; otherwise the lock status comes from
        // IconMatchUtils.
        if (name.isEmpty()) {
            return Reply(ReplyCode.ErrParams, "商品名称不能为空", false)
        }
        return Reply(ReplyCode.Success, "Success", IconMatchUtils.getItemInfoLockStatus(name))
    }

    /**
     * 获取商品图片列表
     */
    fun getShopImageList(name: String): Reply<List<String>> {
        // Any empty result, whatever its cause, is reported with the empty-name message.
        val shopImageList = IconMatchUtils.getFreshGoodsImageList(name)
        return if (shopImageList.isEmpty()) {
            Reply(ReplyCode.ErrParams, "商品名称不能为空")
        } else Reply(ReplyCode.Success, "Success", shopImageList)
    }

    /**
     *  获取设置的最小识别克配置
     */
    fun getMinimumIdentificationGram(): Reply<Int> {
        // Reads the stored minimum weight, which may also have been seeded by init without the
        // 2-gram limit.
        return Reply(ReplyCode.Success, "Success", getAiCheckMinWeight())
    }

    /**
     * 通过日志生成学习数据
     * 入参通过 queryLearnLogV2 获得
     */
    fun createLearnedDataByLog(convertLog2LearnDataInfo: ConvertLog2LearnDataInfo?) {
        // A null argument throws NullPointerException at the not-null assertion.
        AiMatchManager.createLearnedDataByLog(convertLog2LearnDataInfo!!)
    }

    /**
     *  查询学习的日志List<LogMatchInfo>
     */
    fun queryLearnLogV2(): List<LogMatchInfo> {
        return try {
            // Database errors are printed and turned into an empty list, which looks the same as
            // having no learn logs.
            AppDatabase.getInstance().logMatchInfoDao.getLearnLogInfoV2()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     *  获取秤识别次数
     */
    fun getAiMatchingNumber(): Reply<Int> {
        // Returns the stored number, which init seeds only while it still holds its default.
        return Reply(ReplyCode.Success, "Success", getAiMatchNumber())
    }

    /**
     * 识别速度
     */
    fun getDistinguishSpeed(): Reply<Int> {
        return Reply(ReplyCode.Success, "Success", getDistinguishSpeeds())
    }

    /**
     * 获取当前云端的最新版本号
     */
    fun getCloudSoLastVersions(callback: HttpCallbackListener<List<VersionDto>>) {
        cn.calmebex.yoyolib.utils.getCloudSoLastVersions(
            CloudSoVersionsSuccess(callback), CloudSoVersionsFailure(callback)
        )
    }

    /**
     * 后台下载云端的Map规则
     * @param url 下载云端的下载路径
     * @param callback 下载回调
     */
    fun downloadCloudMap(
        url: String, callback: IYoyoDownloadMapListener
    ) {
        // An empty url returns without calling the callback, so the caller gets no notification at
        // all.
        if (url.isEmpty()) return
        DownloadUtils.downloadCloudMap(
            url, CloudMapSuccess(callback), CloudMapFailure(callback)
        )
    }

    /**
     * 后台下载云端的Map规则
     * @param url 下载云端的下载路径
     */
    fun downloadCloudMap(url: String) {
        // Same empty-url rule as the callback overload; the download runs without any result
        // reporting.
        if (url.isEmpty()) return
        DownloadUtils.downloadCloudMap(url)
    }

    /**
     * 是否下载Icon
     */
    fun openDownloadIcon(isOpen: Boolean): Reply<Any> {
        // Stores the switch through setNoImgSwitch and always reports Success.
        setNoImgSwitch(isOpen)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 初始化打点
     */
    fun onInitLocalPoint() {
        initLocalPoint()
    }

    /**
     * 根据外部需求  随时可以清理缓存数据
     */
    fun onClearCacheData() {
        clearCacheData()
    }

    /**
     * 根据外部需求  随时可以清理本地保存的sku图片
     */
    fun onClearSkuPath() {
        clearSkuPath()
    }

    /**
     * 根据外部需求  随时可以清理所有的本地商品
     */
    fun onClearCommodityData() {
        clearCommodityData()
    }

    /**
     * 上传学习数据
     */
    fun uploadStudyData(callback: HttpCallbackListener<Any>) {
        // Export results reach the callback through the success and failure wrappers; nothing is
        // returned here.
        exportStudyData(
            UploadStudyDataSuccess(callback), UploadStudyDataFailure(callback)
        )
    }

    /**
     * 获取商品状态
     */
    fun getSkuStateList(list: List<YoYoItemInfo>): List<YoYoSkuStateInfo> {
        return try {
            // Any exception gives an empty list, which callers cannot tell apart from a query that
            // found nothing.
            val result = YoYoAidlUtil.getInstance().getSkuStateList(list)
            SLogUtils.i("查询学习数据>>size = ${result.size}")
            result
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    /**
     * 查询学习数据
     */
    fun querySkuFeatureLength(list: List<YoYoItemInfo>): List<YoYoSkuStateInfo> {
        return try {
            // Same rule: an exception gives an empty list. getSkuSkuFeatLengthStatus relies on
            // that empty list to report a failed query.
            val result = YoYoAidlUtil.getInstance().querySkuFeatureLength(list)
            SLogUtils.i("查询学习数据>>size = ${result.size}")
            result
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    /**
     * 判断是否有学习数据
     */
    fun getSkuSkuFeatLengthStatus(sku: String): Reply<Boolean> {
        // An unknown plu gives ErrParams with false. Otherwise the feature length of that single
        // item decides the result. Example: featLength 12 gives Success with true, while 0 or null
        // gives Success with false. An empty query result, which also comes from an exception,
        // gives ErrParams with false.
        val shopInfo = DictionaryUtil.getInstance().findItemInfoByPlu(sku)
        if (shopInfo == null) {
            return Reply(ReplyCode.ErrParams, "该商品不存在", false)
        }
        val shopInfoList = mutableListOf<YoYoItemInfo>()
        shopInfoList.add(shopInfo)
        val featureList = querySkuFeatureLength(shopInfoList)

        return when {
            featureList.isEmpty() -> {
                Reply(ReplyCode.ErrParams, "学习数据查询失败", false)
            }
            (featureList.getOrNull(0)?.featLength ?: 0) > 0 -> {
                Reply(ReplyCode.Success, "该商品已经存在学习数据", true)
            }
            else -> {
                Reply(ReplyCode.Success, "该商品不存在学习数据", false)
            }
        }
    }

    /**
     *  设置学习的最大商品数量
     */
    fun setMaxLearnNum(maxLearnNum: Int) {
        // Stores the value without validation.
        ScBaseConfig.maxLearnSkuNum = maxLearnNum
    }

    /**
     * 检测引擎继承状态，异常时返回-1
     */
    fun checkSoInheritStatus(): Int {
        // Returns the engine's status, or -1 if reading it throws.
        return try {
            val status = YoYoAidlUtil.getInstance().soInheritStatus
            SLogUtils.i("算法>>继承状态 status = $status")
            status
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     *  获取产品等级
     */
    fun onGetProductLevel(): Int {
        // Reads the stored product level as an int.
        return getProductLevel()
    }

    /**
     *  设置库调试模式
     */
    fun setDebugMode(debugConstants: DebugModeConstants) {
        try {
            // The local debug flag is set before the service is called, so it changes even if the
            // service call then throws; that exception is only logged.
            ScBaseConfig.isDebugMode = debugConstants.isOpenDebugMode
            val debugModeConstantsJson = GsonUtils.getGson().toJson(debugConstants)
            SLogUtils.i("调试>>debugModeConstantsJson = $debugModeConstantsJson")
            YoYoAidlUtil.getInstance().setDebugMode(debugModeConstantsJson)
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * 是否在出商品弹窗时融合商品
     * @return 商品融合是否配置成功
     */
    fun updateMergeResult(isOpen: Boolean): Reply<String> {
        //更新全局记录
        ScBaseConfig.isMergeResult = isOpen
        // The global flag is always updated. The open view is updated only if it exists, and
        // without a view the reply is ErrParams. A later init sets the view from
        // yoyoSdkConfig.isMergeResult, not from this global.
        return if (mainView != null) {
            //更新弹窗
            mainView?.isMergeResult = isOpen
            Reply(ReplyCode.Success, "融合学习数据配置成功")
        } else {
            Reply(ReplyCode.ErrParams, "mainView 为null,融合学习数据配置失败")
        }
    }

    /**
     * 同步商品数据
     */
    fun skuSyncMapRuleV2(
        uid: String, totalSize: Int, data: List<YoYoItemInfo>
    ): Reply<Int> {
        // Both replies carry the engine status as data, so callers can read the exact non-zero
        // code.
        val status = YoYoAidlUtil.getInstance().skuSyncMapRuleV2(uid, totalSize, data)
        return if (status == 0) {
            Reply(ReplyCode.Success, "Success", status)
        } else {
            Reply(ReplyCode.Unknown, "Unknown", status)
        }
    }

    /**
     * so库内部是否重新加载
     */
    fun setOpenReloadSOMode(isOpenReloadSOMode: Boolean) {
        // Starts from the stored debug JSON, or from a default DebugModeConstants when nothing is
        // stored, changes only the reload flag, and reapplies the whole object through
        // setDebugMode. Any other settings in the stored JSON are sent along unchanged.
        try {
            val jsonStr = getDebugModeJson()
            // TextUtils.isEmpty treats null and "" the same, so both start from a default object.
            val _json = if (TextUtils.isEmpty(jsonStr)) {
                DebugModeConstants().apply {
                    this.setOpenReloadSOMode(isOpenReloadSOMode)
                }
            } else {
                GsonUtils.getGson().fromJson(jsonStr, DebugModeConstants::class.java).apply {
                    this.setOpenReloadSOMode(isOpenReloadSOMode)
                }
            }
            SLogUtils.i("调试模式>>_json = ${GsonUtils.getGson().toJson(_json)}")
            setDebugMode(_json)
        } catch (e: Exception) {
            SLogUtils.i(Log.getStackTraceString(e))
        }
    }

    /**
     * 修正本地商品信息
     */
    fun updateLocalScaleItemInfo(info: YoYoItemInfo): Reply<Any> {
        // Updates the item's local state through AiMatchManager and always reports Success;
        // nothing is sent to the engine here.
        info.let { AiMatchManager.updateLocalShopState(it) }
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     *  查询商品
     */
    fun findItemInfoByPlu(plu: String): Reply<YoYoItemInfo> {
        // A plu that is not in the dictionary gives ErrParams.
        val itemInfo = DictionaryUtil.getInstance()
            .findItemInfoByPlu(plu) ?: return Reply(ReplyCode.ErrParams, "商品信息不存在")
        return Reply(ReplyCode.Success, "Success", itemInfo)
    }

    /**
     * 传秤
     * @param req 传秤的相关数据和参数
     * @param uid 本次传秤的标识
     */
    fun transferData(req: ScaleDataRequest?, uid: String?): Reply<Any> {
        // Requires only an existing MainView. Unlike setScaleData, it checks neither activation
        // nor the service connection, and it never caches the request.
        if (mainView == null) {
            return Reply(ReplyCode.ErrNotInit, "请先完成SDK初始化")
        }
        // The request and uid are passed through unchecked, and Success means only that the
        // transfer was handed to ScaleDataManager.
        ScaleDataManager.getInstance().transferData(req, uid)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 批量删除商品
     */
    fun deleteScaleDataBat(list: List<String>?): Reply<Any> {
        if (list.isNullOrEmpty()) {
            return Reply(ReplyCode.ErrParams, "商品信息不存在")
        }
        ScaleDataManager.getInstance().deleteScaleData(list)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 上传商品数据
     */
    fun uploadScaleDataToCloud(req: ScaleDataRequest?): Reply<Any> {
        // Requires a request with data. The data is processed with dealDataSync just as in
        // updateSkuStatus, and Success is reported without waiting for any result.
        if (req == null || req.data.isNullOrEmpty()) {
            return Reply(ReplyCode.ErrParams, "商品信息不存在")
        }
        //保存数据到本地
        ScaleDataManager.getInstance().dealDataSync(req.data, true)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 主动获取七牛云配置信息
     */
    fun loadQiNiuConfig(
        type: QiNiuTokenTypeEnum = QiNiuTokenTypeEnum.PublicBucket
    ): Reply<Any> {
        // PublicBucket, which is also the default, uses the V2 loader of CommonHttpService, and
        // every other type uses the other loader. The call returns Success without waiting for the
        // config to load.
        if (type == QiNiuTokenTypeEnum.PublicBucket) {
            CommonHttpService.getInstance().loadQiNiuConfigV2()
        } else {
            CommonHttpService.getInstance().loadQiNiuConfig()
        }
        return Reply(ReplyCode.Success, "Success")
    }

    fun checkRequiredOnlineActive(): Reply<Any>? {
        // Returns null when matching is allowed, so callers can write
        // checkRequiredOnlineActive()?.let { return it }. A non-null reply means ScBaseConfig
        // requires an online check first.
        return if (ScBaseConfig.isRequiredOnlineActive) {
            Reply(ReplyCode.ErrRequireOnlineActive, "超过15天未联网，请进行联网校验")

        } else {
            null
        }
    }

    /**
     * Same check with a Reply<MatchingReply> type, so aiSyncMatching can return it directly from
     * its own signature.
     */
    fun checkRequiredOnlineActiveSync(): Reply<MatchingReply>? {
        return if (ScBaseConfig.isRequiredOnlineActive) {
            Reply(ReplyCode.ErrRequireOnlineActive, "超过15天未联网，请进行联网校验")

        } else {
            null
        }
    }


    /**
     * 设置相机预览宽高
     */
    fun setCameraResolution(width: Int, height: Int) {
    }

    /**
     * SDK服务退出
     */
    fun serviceExit() {
        // Also called by unInit, before the view is destroyed.
        YoYoAidlUtil.getInstance().serviceExit()
    }

    /**
     * 传递相机预览图图层
     */
    fun setPreviewSurface(surface: Surface?): Reply<Any> {
        // The surface, which may be null, is passed to the service, and Success is returned
        // without any check.
        YoYoAidlUtil.getInstance().setPreviewSurface(surface)
        return Reply(ReplyCode.Success, "Success")
    }

    /**
     * 获取相机预览图图层
     */
    fun getPreviewSurface(): Reply<Any> {
        // Returns the service wrapper's reply unchanged.
        return YoYoAidlUtil.getInstance().getPreviewSurface()
    }

}
