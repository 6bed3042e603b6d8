/*
 * Wraps a bound CameraService in a process-wide singleton that forwards camera, recognition and
 * mapping-rule calls over AIDL. connectYoYoService stores the Context and binds the service.
 * onServiceConnected takes IYoAidlInterface from the IYoyoService stub, registers iYoyoCallback,
 * may reload the native models and re-applies a stored preview Surface. onServiceDisconnected
 * clears the interface and rebinds, first checking or re-copying the .so files when they load
 * dynamically. Most public methods need a non-null interface with a live binder, catch remote
 * failures and fall back to Int.invalid(), String.empty(), null, an empty list or a locally
 * persisted value. Models must start in order: initRecognition, then initMapRule, which sets
 * DownloadUtils.isInitJNI, before skuSyncMapRule sends item batches.
 */
package cn.calmebex.yoyolib.core.aidl

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.Surface

import cn.calmebex.yoyolib.data.bean.YoYoSkuStateInfo
import cn.calmebex.yoyolib.libs.callback.IYoYoAIDLListener
import cn.calmebex.yoyolib.libs.callback.IYoYoCommonCallback
import cn.calmebex.yoyolib.libs.enums.MapSkuFeatModeType
import cn.calmebex.yoyolib.libs.enums.SetStudyModeType
import cn.calmebex.yoyolib.service.CameraService
import cn.calmebex.yoyolib.utils.DictionaryUtil
import cn.calmebex.yoyolib.utils.DownloadUtils
import cn.calmebex.yoyolib.utils.PathConstant
import cn.calmebex.yoyolib.utils.getCommSoVersion
import cn.calmebex.yoyolib.utils.getMapRuleSoVersion
import cn.calmebex.yoyolib.utils.getMapStudyDataManager
import cn.calmebex.yoyolib.utils.setMapStudyDataManager

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.common.collect.Lists
import com.google.gson.reflect.TypeToken
import com.norroro.engine.combean.ProductModelsBean
import com.norroro.engine.combean.RecogImageBean
import com.norroro.engine.combean.RecogOutputBean
import com.norroro.engine.combean.SdkConfigBean
import com.norroro.engine.constants.DebugModeConstants
import com.norroro.engine.rulebean.MapSkuOutBean
import com.yanzhenjie.andserver.util.DigestUtils
import com.vallaria.ui.bean.dto.ProductModels
import com.vallaria.yoyobase.App
import com.vallaria.yoyobase.event.postEvent
import com.vallaria.yoyobase.log.logD
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyobase.utils.ext.getOrDefault
import com.vallaria.yoyobase.utils.ext.getOrEmpty
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyodata.constants.ReplyCode
import com.vallaria.yoyodata.event.EventMessage
import com.vallaria.yoyodata.event.SoInitEvent
import com.vallaria.yoyodata.sp.getAiKey
import com.vallaria.yoyodata.sp.getAiMode
import com.vallaria.yoyodata.sp.getCameraHandler
import com.vallaria.yoyodata.sp.getCameraMode
import com.vallaria.yoyodata.sp.getDebugModeJson
import com.vallaria.yoyodata.sp.getLiteEngineSoFileMd5
import com.vallaria.yoyodata.sp.getMapRuleFileSoFileMd5
import com.vallaria.yoyodata.sp.getOpenCameraMethod
import com.vallaria.yoyodata.sp.getProductLevel
import com.vallaria.yoyodata.sp.getProductModels
import com.vallaria.yoyodata.sp.setCameraHandler
import com.vallaria.yoyodata.sp.setCameraMode
import com.vallaria.yoyodata.sp.setDebugModeJson
import com.vallaria.yoyodata.sp.setOpenCameraMethod
import com.vallaria.yoyodata.utils.ScBaseConfig

import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance per process through getInstance. The fields below are replaced only by the
 * connection callbacks or by the setters, and every remote call reads iYoyoAidlInterface afresh.
 */
class YoYoAidlUtil {
    /**
     * Set only by connectYoYoService. connection() uses it to rebind after a disconnect, and
     * unConnectYoYoService and serviceExit use it, so nothing can rebind or unbind if
     * connectYoYoService was never called.
     */
    private var context: Context?=null

    /**
     * Outer service handle. It is used once per connection to obtain iYoyoAidlInterface and to
     * register or unregister iYoyoCallback.
     */
    private var iYoyoService: IYoyoService?=null

    /**
     * Receives the sku sync status relayed by iYoyoCallback. While it is null, those notifications
     * are dropped without error.
     */
    private var iYoYoCommonCallback: IYoYoCommonCallback?=null

    /**
     * Replaces the current receiver. Passing null stops sync status from reaching any caller.
     */
    fun setiYoYoCommonCallback(iYoYoCommonCallback: IYoYoCommonCallback?) {
        this.iYoYoCommonCallback = iYoYoCommonCallback
    }

    /**
     * Every remote call goes through this interface. It is null before the first connection and
     * again after a disconnect, and that is the case each method's null check handles.
     */
    private var iYoyoAidlInterface: IYoYoAidlInterface?=null

    /**
     * 子进程id
     */
    var subProcessId = -1
        /**
         * Stays -1 until onServiceConnected asks the service for it. It is not reset by
         * onServiceDisconnected, so after a crash it still holds the old process id until the next
         * connection.
         */
        private set;

    /**
     * 服务连接
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        // Order matters here. The interface has to be stored before reLoadSo and setPreviewSurface
        // run further down, because both reach the service only through iYoyoAidlInterface.
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            try {
                iYoyoService = IYoyoService.Stub.asInterface(iBinder)
                iYoyoAidlInterface = iYoyoService?.yoYoAidlService
                // Registering right after obtaining the stub means model errors and sync status
                // raised during the reload below can already reach iYoyoCallback.
                iYoyoService?.registIYoyoCallback(iYoyoCallback)
                SLogUtils.d("服务>>连接>>iYoyoAidlInterface = $iYoyoAidlInterface")
                // A null answer from the safe call is mapped by getOrDefault, so subProcessId
                // always receives an Int here.
                subProcessId = iYoyoAidlInterface?.subProcessId().getOrDefault();
                SLogUtils.i("服务>>连接>>" + "Connect Success " + iYoyoAidlInterface)
                mIYoYoAIDLListener?.onServiceConnect()

                SLogUtils.i("初始化>>开始重载>>isActivateStatusAi = ${ScBaseConfig.isActivateStatusAi};mapSOStatus = ${getMapSOModelStatus()}; recogSOStatus = ${getRecogSOModelStatus()}; isInitJNI = ${DownloadUtils.isInitJNI}; soIsInit = ${ScBaseConfig.soIsInit}")
                // Models are reloaded only when AI is activated, the .so files were loaded, both
                // status calls return values <= 0 and isInitJNI is false. For example, recog
                // status -1 and map status 0 after a restart, with isInitJNI cleared by the
                // disconnect handler, lead to reLoadSo.
                if(ScBaseConfig.isActivateStatusAi
                    && getRecogSOModelStatus()<=0
                    && getMapSOModelStatus()<=0
                   && !DownloadUtils.isInitJNI &&ScBaseConfig.soIsInit) {
                    reLoadSo()
                } else {
                    SLogUtils.i("初始化>>重载异常>>isActivateStatusAi = ${ScBaseConfig.isActivateStatusAi};mapSOStatus = ${getMapSOModelStatus()};recogSOStatus = ${getRecogSOModelStatus()}")

                }

                // A Surface stored before the service came up, or before a restart, is sent again.
                // foreUpdate false leaves the stored weak reference untouched and only makes the
                // remote call.
                if(null != surfaceRef?.get()){
                    setPreviewSurface(surfaceRef?.get(),false)
                }

            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }
        }

        // Clears the interface and the init flag so that the next connection initialises the
        // models again, then tries to bring the service back.
        override fun onServiceDisconnected(componentName: ComponentName) {
            try {
                logE("服务>>断开>>准备重新拉起",)
                iYoyoAidlInterface = null
                // With this flag false, both the reload check in onServiceConnected and
                // skuSyncMapRule initialise the models again on the new service process.
                DownloadUtils.isInitJNI =  false
                try {
                    // Unregistering through a dead process can throw. It is caught on its own so
                    // that the listener notification and the rebind below still run.
                    iYoyoService?.unregistIYoyoCallback(iYoyoCallback)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                mIYoYoAIDLListener?.onServiceDisconnect()

                // 静态加载so，不需要进行文件替换
                if (ScBaseConfig.isLoadSoDynamically) {
                    logE("服务>>断开>>动态加载so，重新拉起")

                    // getDir creates the private directory if it does not exist yet. Both library
                    // paths are built inside it.
                    val dir = App.INSTANCE.getDir("lib", Context.MODE_PRIVATE)
                    val libMapRulePath = "${dir.absolutePath}${File.separator}libmaprule.so"
                    val libYoyoAiPath = "${dir.absolutePath}${File.separator}libyoyoai.so"

                    // lib文件下面的路径
                    SLogUtils.i("服务>>断开>>lib文件下面的路径：libmaprule path = $libMapRulePath , libyoyoai path = $libYoyoAiPath")

                    val libMapRuleFile = File(libMapRulePath)
                    val libYoyoAiFile = File(libYoyoAiPath)
                    // If either library file is missing, no rebind is attempted at all and the
                    // service stays down until connectYoYoService is called again.
                    if(libMapRuleFile.exists() && libYoyoAiFile.exists()){
                        val oldMapRuleFileStream = FileInputStream(libMapRuleFile)
                        val oldCommFileStream = FileInputStream(libYoyoAiFile)

                        // Each stream is read in full to hash the current file. The hex digests
                        // are compared with the values returned by getMapRuleFileSoFileMd5 and
                        // getLiteEngineSoFileMd5.
                        val oldMapRuleFileMd5 = DigestUtils.md5DigestAsHex(oldMapRuleFileStream)
                        val oldCommFileMd5 = DigestUtils.md5DigestAsHex(oldCommFileStream)

                        SLogUtils.i("服务>>断开>>文件mapRuleMd5值：oldMapRuleMd5  = $oldMapRuleFileMd5 , newMapRuleMd5 = ${getMapRuleFileSoFileMd5()}")
                        SLogUtils.i("服务>>断开>>文件commMd5值：commMd5 old:${oldCommFileMd5} commMd5 new:${getLiteEngineSoFileMd5()}")
                        // Both digests must match for a plain rebind. A mismatch on either file
                        // replaces both copies from PathConstant.path.
                        if(oldMapRuleFileMd5 == getMapRuleFileSoFileMd5() && oldCommFileMd5 == getLiteEngineSoFileMd5()){
                            SLogUtils.i("服务>>断开>>md5值一致，开始重连...")
                            connection()
                        }else{
                            /**
                             * yoyoDir文件mapRule的路径
                             */
                            val mapRulePath = PathConstant.path + "libmaprule.so"
                            /**
                             * yoyoDir文件comm的路径
                             */
                            val commPath = PathConstant.path + "libyoyoai.so"
                            val mapRuleFile = File(mapRulePath)
                            val commFile = File(commPath)
                            SLogUtils.i("服务>>断开>>结果：mapRuleDir path:${mapRulePath} exists:${mapRuleFile.exists()} commDir path:${commPath} exists:${commFile.exists()}")
                            // Replacement needs both source files under PathConstant.path. If
                            // either is absent, nothing is deleted and no rebind happens.
                            if(mapRuleFile.exists() && commFile.exists()){
                                SLogUtils.i("服务>>断开>>开始重连.....删除历史So文件")
                                // The old copies are removed before copying. If either copy then
                                // fails, the service is not rebound.
                                libMapRuleFile.delete()
                                libYoyoAiFile.delete()
                                SLogUtils.i("服务>>断开>>删除历史So文件完成，开始进行拷贝So到lib文件夹下")

                                val resultMapRule = FileUtils.copy(mapRulePath, libMapRulePath)
                                val resultComm = FileUtils.copy(commPath, libYoyoAiPath)
                                if (resultMapRule && resultComm) {
                                    SLogUtils.i("服务>>断开>>拷贝So到lib文件夹下成功，开始重连服务")
                                    SLogUtils.i("服务>>断开>>正在重连.....commStatus：${resultComm} mapRuleStatus:${resultMapRule}");
                                    connection()
                                }else{
                                    SLogUtils.i("服务>>断开>>拷贝So到lib文件夹下失败，无法拉起服务")
                                }
                            }else{
                                SLogUtils.i("服务>>断开>>本地不存在So文件，无法拷贝，无法拉起服务")
                            }
                        }

                        // The streams are closed only after the whole compare-and-copy branch has
                        // finished.
                        oldMapRuleFileStream.close()
                        oldCommFileStream.close()
                    }else{
                        logE("服务>>断开>>本地so不存在，重新拉起服务失败")
                    }

                } else {
                    logE("服务>>断开>>静态加载so，重新拉起服务")
                    // Statically loaded libraries need no file check, so the service is rebound
                    // directly.
                    connection()

                }
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }
        }
    }


    /**
     * The callback object handed to the service. Incoming calls are either relayed to
     * iYoYoCommonCallback or start model recovery.
     */
    var iYoyoCallback: IYoyoCallback = object : IYoyoCallback {

        // Builds a new IYoyoCallbackBinder around this object on every call rather than caching
        // one.
        override fun asBinder(): IBinder {
            val binder = IYoyoCallbackBinder()
            binder.setIYoyoCallback(this)
            return binder
        }

        // The status is passed through unchanged. The V2 form below also carries the uid of the
        // sync request it belongs to.
        override fun callMapSkuSyncStatus(status: Int) {
            SLogUtils.d("数据同步>>商品数据同步 status = $status")
            iYoYoCommonCallback?.onCallMapSkuSyncStatus(status)
        }
        override fun callMapSkuSyncStatusV2(uid: String?,status: Int) {
            SLogUtils.d("数据同步>>商品数据同步 status = $status , uid = $uid")
            iYoYoCommonCallback?.onCallMapSkuSyncStatus(uid,status)
        }

        // Recovery runs only when the stored debug JSON parses to a DebugModeConstants with
        // isOpenReloadSOMode set; otherwise the error is ignored. Each model is re-initialised
        // only if its current status is <= 0, and the map path also re-sends every cached item.
        override fun callSoModelStatusError() {
            try {
                if(getDebugModeJson().isNotEmpty()){
                    val debugConstants = GsonUtils.getGson().fromJson(getDebugModeJson(),DebugModeConstants::class.java)
                    SLogUtils.i("调试>>debugConstants = ${GsonUtils.getGson().toJson(debugConstants)}")
                    if(debugConstants.isOpenReloadSOMode){
                        val recogSOStatus = getRecogSOModelStatus()
                        val mapSOStatus = getMapSOModelStatus()
                        SLogUtils.i("初始化>>模型初始化异常 recogStatus = $recogSOStatus, mapStatus = $mapSOStatus")
                        var _recogStatus = recogSOStatus
                        var _mapStatus = mapSOStatus
                        // Example: recog status 1 with map status -1 skips this block and
                        // re-initialises only the mapping rule below.
                        if(_recogStatus<=0){
                            _recogStatus = initRecognition()
                            SLogUtils.i("初始化>>识别模型初始化 _recogStatus = $_recogStatus")
                        }
                        if(_mapStatus<=0){
                            // Items come from DictionaryUtil's cached map. Only the values are
                            // kept, in the map's iteration order.
                            val allItemInfo = DictionaryUtil.getInstance().allItemInfo
                            val list = mutableListOf<YoYoItemInfo>()
                            allItemInfo.forEach { (key, value) -> list.add(value) }
                            logI("传称>>本地商品数量 = ${list.size}")
                            logD("传称>>list = ${GsonUtils.toJson(list)}")
                            _mapStatus = initMapRule()
                            // isInitJNI mirrors the result of the map init. The sync below runs
                            // either way, and when the flag is false, skuSyncMapRule first calls
                            // initRecognitionAndMapRule itself.
                            if(_mapStatus == 0){
                                SLogUtils.i("初始化>>识别模型初始化完成 _mapStatus = $_mapStatus")
                                DownloadUtils.isInitJNI = true
                            }else{
                                SLogUtils.i("初始化>>推荐算法初始化未完成 _mapStatus = $_mapStatus")
                                DownloadUtils.isInitJNI = false
                            }
                            val skuSyncMapRule = skuSyncMapRule(list)
                            SLogUtils.i("初始化>>数据同步完成 _mapStatus = $skuSyncMapRule")
                        }
                    }
                }
            }catch (e: Exception){
                SLogUtils.i(Log.getStackTraceString(e))
            }

        }

    }

    /**
     * Starts a new IO-dispatcher coroutine and returns at once. The surrounding try only catches
     * failures in starting the coroutine, not exceptions thrown inside it.
     */
    fun reLoadSo(){
        try {
            CoroutineScope(Dispatchers.IO).launch {
                SLogUtils.i("初始化>>重载so")
                val allItemInfo = DictionaryUtil.getInstance().allItemInfo
                // With cached items, the models are initialised and the items are then synced.
                // With none, the models are initialised with no items and no sync is made.
                if (allItemInfo.isNotEmpty()) {
                    val list = mutableListOf<YoYoItemInfo>()
                    allItemInfo.forEach { (key, value) -> list.add(value) }

                    if (list.isNotEmpty()) {
                        val soStatus = initRecognitionAndMapRule()
                        // The items are sent only after both models report 0 from
                        // initRecognitionAndMapRule.
                        if(soStatus == 0){
                            SLogUtils.i("初始化>>识别/推荐>>初始化完成，开始进行数据同步 soStatus = $soStatus")
                            val skuSyncMapRule = skuSyncMapRule(list)
                            SLogUtils.i("初始化>>识别/推荐>>数据同步完成 _mapStatus = $skuSyncMapRule")
                            // Success and failure events are posted only while
                            // ScBaseConfig.isInitSuccess is false, so a reload after a successful
                            // start does not post them.
                            if (!ScBaseConfig.isInitSuccess){
                                val event = EventMessage()
                                event.type = EventMessage.EventMessageType.EM_SO_SUCCESS.ordinal
                                event.message = "so_success"
                                postEvent(event)
                                postEvent(SoInitEvent(true))
                            }
                        }else{
                            SLogUtils.i("初始化>>识别/推荐>>初始化失败 soStatus = $soStatus")
                            if (!ScBaseConfig.isInitSuccess){
                                postEvent(SoInitEvent(false))
                            }
                        }

                    } else {
                        SLogUtils.i("初始化>>本地商品缓存数据为空")
                    }
                } else {
                    SLogUtils.i("初始化>>本地缓存数据为空,进行0数据初始化")
                    val soStatus = initRecognitionAndMapRule()
                    if(soStatus == 0){
                        SLogUtils.i("初始化>>识别/推荐>>初始化完成，开始进行数据同步 soStatus = $soStatus")
                        if (!ScBaseConfig.isInitSuccess){
                            val event = EventMessage()
                            event.type = EventMessage.EventMessageType.EM_SO_SUCCESS.ordinal
                            event.message = "so_success"
                            postEvent(event)
                            postEvent(SoInitEvent(true))
                        }
                    }else{
                        SLogUtils.i("初始化>>识别/推荐>>初始化失败，请联系示例公司 soStatus = $soStatus")
                        if (!ScBaseConfig.isInitSuccess){
                            postEvent(SoInitEvent(false))
                        }
                    }
                }
            }
        }catch (e:Exception){
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * Rebind helper used by the disconnect path. It does nothing when no Context has been stored.
     */
    private fun connection() {
        context?.let {
            SLogUtils.i("服务>>尝试重新连接服务:connectYoYoService")
            connectYoYoService(it)
        }
    }

    /**
     * 连接服务
     */
    fun connectYoYoService(context: Context) {
        // The Context is kept for later rebinds, unbinding and stopService.
        this.context = context;
        SLogUtils.i("服务>>尝试连接相机服务:contextSoftReference")
        SLogUtils.i("服务>>连接相机服务")
        // BIND_AUTO_CREATE starts CameraService if it is not running. The connection arrives
        // asynchronously in serviceConnection, so remote calls made right after this method still
        // see a null interface.
        val serviceIntent = Intent(context, CameraService::class.java)
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }


    /**
     * 解绑服务
     */
    fun unConnectYoYoService() {
        SLogUtils.i("服务>>尝试解绑相机服务")

        // Unbinding a connection that is not registered throws IllegalArgumentException, which is
        // caught and logged here. iYoyoAidlInterface is not cleared, and onServiceDisconnected is
        // not called for an explicit unbind.
        context?.let {
            try {
                SLogUtils.i("服务>>解绑相机服务 serviceConnection = $serviceConnection");
                it.unbindService(serviceConnection);
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e));
            }
        }

    }


    /**
     * 获取相机图片
     */
    fun getPictures(): ByteArray? {
        // This is the guard pattern used by the remote calls below: a null interface, a dead
        // binder or an exception from the call each end in the method's fallback value, which here
        // is null.
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("相机>>YoYoService is null")
            return null
        }

        // The safe calls make isBinderAlive nullable. getOrDefault turns it into the plain Boolean
        // that the if needs.
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                return iYoyoAidlInterface?.cameraGetPictures();
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
            return null;
        } else {
            SLogUtils.e("相机>>service binder is not alive")
            return null
        }
    }


    /**
     * 获取相机信息
     */
    fun cameraInfo(): String {
        // Every failure path, including a null reply mapped by getOrEmpty, returns String.empty()
        // rather than null.
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null")
            return String.empty();
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                return iYoyoAidlInterface?.cameraInfo().getOrEmpty()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e))
            }
            return String.empty()
        } else {
            SLogUtils.e("service binder is not alive")
            return String.empty()
        }
    }

    /**
     * 获取相机版本
     */
    fun cameraVersion(): String {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null")
            return String.empty();
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                return iYoyoAidlInterface?.cameraInfo().getOrEmpty()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e))
            }
            return String.empty()
        } else {
            SLogUtils.e("service binder is not alive")
            return String.empty()
        }
    }

    /**
     * 依次进行识别和推荐算法初始化，返回初始化状态
     */
    fun initRecognitionAndMapRule(): Int {
        // The map rule is initialised only after recognition returns 0. The result is the first
        // non-zero code, or 0 when both succeed, and only then is isInitJNI set. For example,
        // recognition 0 and map 3 return 3 and leave isInitJNI as it was.
        SLogUtils.i("初始化>>识别/推荐>>开始进行算法初始化")
        var status = initRecognition()
        if (status == 0) {
            SLogUtils.i("初始化>>识别>>初始化成功")
            SLogUtils.i("初始化>>识别>>识别so版本 = ${getCommSoVersion()}")
            status = initMapRule().getOrDefault()
            if (status == 0) {
                DownloadUtils.isInitJNI = true
                SLogUtils.i("初始化>>推荐>>推荐so初始化成功")
                SLogUtils.i("初始化>>识别>>推荐so版本 = ${getMapRuleSoVersion()}")

            } else {
                SLogUtils.e("初始化>>推荐>>推荐初始化失败 initStatus = $status")
            }
        } else {
            SLogUtils.e("初始化>>识别>>识别so初始化失败 initStatus = $status")
        }
        return status
    }

    /**
     * 识别模型初始化
     */
    private fun initRecognition(): Int {
        // The outer try guards the preference reads. The inner try guards the JSON parsing and the
        // remote call. Both paths end in Int.invalid().
        try {
            val aiKey = getAiKey()
            // Requires ScBaseConfig.liteEngineSoStatus to be true as well as a connected
            // interface.
            if (iYoyoAidlInterface == null || ScBaseConfig.liteEngineSoStatus.not()) {
                SLogUtils.e("初始化>>识别>>YoYoService is null === So status ${ ScBaseConfig.liteEngineSoStatus}")
                return Int.invalid()
            }

            if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
                try {
                    // Without an aiKey, initialisation is skipped. The reload and sync paths call
                    // this again later.
                    if (TextUtils.isEmpty(aiKey)) {
                        SLogUtils.e("初始化>>识别>>延时初始化 , 当前并没有 aiKey")
                        return Int.invalid()
                    }
                    var aiName: String? = null
                    val productModelsJson = getProductModels()

                    // The stored product models JSON is read as a list of ProductModels. The loop
                    // does not stop at a match, so among entries whose aiMode equals getAiMode()
                    // the last one gives aiName. With no match, aiName stays null.
                    val ytGsonLists = object : TypeToken<List<ProductModels>>() {}.type
                    val productModels = GsonUtils.getGson().fromJson<List<ProductModels>?>(productModelsJson, ytGsonLists)
                    productModels?.forEach { item ->
                        val defAiMode = getAiMode()
                        if (item.aiMode == defAiMode) {
                            aiName = item.aiName
                        }
                    }
                    SLogUtils.i("初始化>>识别>>开始进行初始化")
                    // The bean sent to the service combines the aiKey, aiMode, the matched aiName
                    // and the product level. If the interface became null, let yields null and
                    // getOrDefault converts it.
                    return iYoyoAidlInterface?.let {
                        val productModelsBean = ProductModelsBean()

                        productModelsBean.aiKey = aiKey
                        productModelsBean.aiMode = getAiMode()
                        productModelsBean.aiName = aiName
                        productModelsBean.productLevel = getProductLevel()

                        it.initRecognition(productModelsBean)
                    }.getOrDefault()
                } catch (e: Exception) {
                    SLogUtils.e(Log.getStackTraceString(e))
                }
                return Int.invalid()
            } else {
                SLogUtils.e("初始化>>识别>>YoYoService is null === So status ${ScBaseConfig.liteEngineSoStatus}")
                return Int.invalid()
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return Int.invalid()

    }

    /**
     * 识别版本号
     */
    fun nativeGetVersion(): String {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null")
            return String.empty();
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                SLogUtils.i("版本号>>识别>>获取识别版本号")

                // A null reply becomes String.empty() through getOrEmpty, the same as a failed
                // call.
                return iYoyoAidlInterface?.nativeGetVersion().getOrEmpty()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e))
            }
            return String.empty();
        } else {
            SLogUtils.e("service binder is not alive")
            return String.empty();
        }
    }

    /**
     * 识别子版本号
     */
    fun nativeGetSubVersion(): String {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");

            return String.empty();
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                SLogUtils.i("版本号>>识别>>获取识别子版本号")

                return iYoyoAidlInterface?.nativeGetSubVersion().getOrEmpty()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
            return String.empty();
        } else {
            SLogUtils.e("service binder is not alive");

            return String.empty();
        }
    }

    /**
     * 识别jpeg数据
     */
    fun recogJpegData(recogID: Long): RecogImageBean? {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return null;
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // The RecogImageBean for recogID is fetched from the service. null means the
                // service was unavailable or the call threw.
                return iYoyoAidlInterface?.recognitionJpegData(recogID);
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
            return null;
        } else {
            SLogUtils.e("service binder is not alive");
            return null;
        }
    }

    /**
     * 识别数据输出
     */
    fun runInferenceCommon(
        five_x: Int, five_y: Int, _panX: Int, _panY: Int, _w: Int, _h: Int, _cropWidth: Int, _cropHeight: Int
    ): RecogOutputBean? {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null")
            return null
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // The eight position and size values are passed through unchanged. No range checks
                // are made here.
                return iYoyoAidlInterface?.runInferenceCommon(
                    five_x, five_y, _panX, _panY, _w, _h, _cropWidth, _cropHeight
                )
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e))
            }
            return null;
        } else {
            SLogUtils.e("service binder is not alive")
            return null;
        }
    }

    /**
     * 识别数据输出
     */
    fun runInferenceCommon(data: ByteArray): RecogOutputBean? {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");

            return null;
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // This overload sends raw bytes to the service's runInferenceCommons rather than
                // crop coordinates.
                return iYoyoAidlInterface?.runInferenceCommons(data);
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
            return null;
        } else {
            SLogUtils.e("service binder is not alive");
            return null;
        }
    }

    /**
     * 设置配置文件
     */
    fun setSdkConfigBean(configBean: SdkConfigBean) {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return;
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // The config is logged as JSON before it is sent. Failures are only logged, so
                // callers get no signal either way.
                logI("configBean is ${GsonUtils.getGson().toJson(configBean)}")
                iYoyoAidlInterface?.setYoyoSdkConfig(configBean);
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }

        } else {
            SLogUtils.e("service binder is not alive");
        }
    }


    /**
     * 推荐模型和映射文件初始化
     */
    @Synchronized
    fun initMapRule(): Int {
        // @Synchronized locks this instance, the same lock used by setPreviewSurface,
        // setMapDataManager(mode, ...) and setDebugMode, so none of these overlap. Needs
        // ScBaseConfig.mapRuleSoStatus to be true. Unlike initRecognition, it sends no aiName and
        // does not check aiKey.
        if (iYoyoAidlInterface == null || ScBaseConfig.mapRuleSoStatus.not()) {
            SLogUtils.e("YoYoService is null === So status (${ScBaseConfig.mapRuleSoStatus.not()}))")
            return Int.invalid()
        }

        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                val productModelsBean = ProductModelsBean()
                productModelsBean.aiMode = getAiMode()
                productModelsBean.aiKey = getAiKey()
                productModelsBean.productLevel = getProductLevel()
                // A null interface at this point maps to Int.invalid(). A non-zero result is
                // logged but still returned to the caller.
                return (iYoyoAidlInterface?.initMapRule(productModelsBean) ?: Int.invalid()).also {
                    if (it != 0) {
                        SLogUtils.e("初始化>>识别>>推荐算法初始化失败 status = $it")
                    }
                }
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e))
            }
            return Int.invalid()
        } else {
            SLogUtils.e("service binder is not alive")
            return Int.invalid()
        }
    }

    /**
     * 传称数据，按 batchSize 分批传递，某一批失败时终止
     */
    fun skuSyncMapRule(allYoyoItemList: List<YoYoItemInfo>?,uid:String = ""): Int {
        // A null or empty list returns Int.invalid() without touching the service or starting any
        // initialisation.
        if (allYoyoItemList.isNullOrEmpty()) {
            logE("传称>>数据传递异常,data(${allYoyoItemList?.size}),uid :(${uid})")
            return Int.invalid()
        }
        if (DownloadUtils.isInitJNI) {
            var resultCode = Int.invalid()
            try {
                logI("传称>>数据传递>>推荐/识别算法已完成初始化,开始传称数据处理,uid :(${uid})")
                // Items go in batches of batchSize, and every batch carries the full list size as
                // totalSize. For example, 2500 items become batches of 1000, 1000 and 500, each
                // sent with totalSize 2500.
                val splitLists = Lists.partition(allYoyoItemList, batchSize)
                for (it in splitLists) {
                    try {
                        // A non-zero batch code stops the loop and is returned. A batch that
                        // throws is logged and skipped, and resultCode keeps the previous batch's
                        // value.
                        resultCode = skuSyncMapRuleV2(uid,allYoyoItemList.size, it);
                        if(resultCode != 0){
                            logE("传称>>数据传递异常,将终止传称,uid :(${uid})")
                            return resultCode
                        }
                    }catch (e:Exception){
                        logE(Log.getStackTraceString(e))
                    }
                }
                // Once every batch has been sent, this is the last code stored, which is 0 when
                // all batches passed.
                return resultCode
            } catch (e: Exception) {
                SLogUtils.e("传称>>数据传递异常>>,uid :(${uid}):${Log.getStackTraceString(e)}")
                return resultCode
            }
        } else {
            logE("传称>>数据传递>>推荐/识别算法未进行初始化,开始初始化,uid :(${uid})")
            // When the models are not initialised, this initialises them and retries once.
            // initRecognitionAndMapRule sets isInitJNI on success, so the recursive call goes
            // straight to batching. On failure, the init status is returned.
            val status = initRecognitionAndMapRule()
            logE("传称>>数据传递>>开始进行数据同步 status :(${status}),uid :(${uid})")
            if (status == 0) {
                return skuSyncMapRule(allYoyoItemList,uid)
            } else {
                return status
            }
        }
    }




    /**
     * 传称数据
     * 注意 : 这个方法废弃
     */
    @Deprecated("该方法后期可能会被移除")
    fun skuSyncMapRule(totalSize: Int, data: List<YoYoItemInfo>?) {
        // Sends one chunk and returns no result code. skuSyncMapRule(list, uid) is the batched
        // form that reports status.
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return;
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                iYoyoAidlInterface?.skuSyncMapRule(totalSize, data);
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e));
            }
        } else {
            SLogUtils.e("service binder is not alive");
        }
    }


    /**
     * 传称数据
     */
    fun skuSyncMapRuleV2(uid:String,totalSize: Int, data: List<YoYoItemInfo>?):Int {
        // Called once per batch by skuSyncMapRule. Every failure path, including a thrown
        // exception, falls through to the Int.invalid() at the end.
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return Int.invalid();
        }

        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
               return iYoyoAidlInterface?.skuSyncMapRuleV2(uid,totalSize, data).getOrDefault();
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e));
            }
        } else {
            SLogUtils.e("service binder is not alive");
        }
        return Int.invalid()
    }
    /**
     * 推荐数据输出
     */
    fun getSkuOutputMapRule(output: RecogOutputBean?): MapSkuOutBean? {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");

            return null;
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // output may be null and is forwarded as it is. The mapped sku result comes back
                // from the service.
                return iYoyoAidlInterface?.getSkuOutputMapRule(output);
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
            return null;
        } else {
            SLogUtils.e("service binder is not alive");

            return null;
        }
    }


    /**
     * 标记
     */
    fun matchOptMapRule(recogId: Long, userSkuCode: String?, learnMode: Int): Int {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return Int.invalid()
        }
        // The if is an expression, so the value of each branch, including Int.invalid() from the
        // catch, is the method's result.
        return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                logI("标记>>recogId = $recogId , userSkuCode = $userSkuCode , learnMode = $learnMode")
                iYoyoAidlInterface?.updateMapSkuMark(recogId, userSkuCode, learnMode).getOrDefault()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
                Int.invalid()
            }
        } else {
            SLogUtils.e("service binder is not alive");
            Int.invalid()
        }
    }


    /**
     * 标记
     */
    fun matchOptMapRuleV2(recogId: Long, userSkuCode: String?,userSkuName:String?, learnMode: Int): Int {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return Int.invalid()
        }
        return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // The parameters are logged at error level even on the normal path.
                logE("标记>>recogId = $recogId , userSkuCode = $userSkuCode , userSkuName = $userSkuName , learnMode = $learnMode")
                // Same as matchOptMapRule, but the sku name is sent alongside the code.
                iYoyoAidlInterface?.updateMapSkuMarkV2(recogId, userSkuCode,userSkuName, learnMode).getOrDefault()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
                Int.invalid()
            }
        } else {
            SLogUtils.e("service binder is not alive");
            Int.invalid()

        }
    }





    /**
     * 推荐版本号
     */
    fun versionMapRule(): String {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return String.empty();
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                SLogUtils.i("版本号>>推荐>>获取推荐版本号")
                return iYoyoAidlInterface?.versionMapRule().getOrEmpty();
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
            return String.empty();
        } else {
            SLogUtils.e("service binder is not alive");
            return String.empty();
        }
    }

    /**
     * 学习工具 更新学习数据
     */
    fun setMapDataManager(data: ByteArray?, mMode: SetStudyModeType): Reply<String> {
        // Only the service availability is checked here. The update itself is done by
        // setMapStudyDataManager. A missing or dead service gives a Reply with ReplyCode.Unknown
        // and a message asking the user to restart the app.
        if (iYoyoAidlInterface != null && iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            return setMapStudyDataManager(data, mMode)
        } else {
            SLogUtils.e("YoYoService is null");
            return Reply(ReplyCode.Unknown, "服务异常，请重启应用")
        }
    }

    /**
     * 学习工具 更新学习数据
     */
    @Synchronized
    fun setMapDataManager(mode: SetStudyModeType, filePath: String, callTime: Long): Int {
        return try {
            // The null check and the liveness check are combined. Any exception, including one
            // from the remote call, becomes Int.invalid().
            if (iYoyoAidlInterface == null || iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault().not()) {
                logE("学习>>数据同步>>YoYoService is null");
                Int.invalid()
            }
            else{
                logD("学习>>数据同步>>开始处理数据>>filePath : $filePath, callTime : $callTime");
                // mode travels as its code. filePath and callTime are passed through unchanged.
                iYoyoAidlInterface?.setMapDataManager(mode.code, filePath, callTime).getOrDefault()
            }
        } catch (ex: Exception) {
            logE(Log.getStackTraceString(ex))
            Int.invalid()
        }
    }

    /**
     * 学习工具 获取已保存的数据
     */
    fun getMapDataManager(): Reply<ByteArray> {
        // An unavailable service gives a ReplyCode.Unknown reply with an empty byte array rather
        // than null data.
        return if (iYoyoAidlInterface != null && iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            getMapStudyDataManager()
        } else {
            SLogUtils.e("YoYoService is null");
            Reply(ReplyCode.Unknown, "操作失败", ByteArray(0))
        }
    }

    /**
     * 学习数据处理回传
     */
    fun dealLearnDataMapRule(
        output: RecogOutputBean, list: List<YoYoItemInfo>, mMode: MapSkuFeatModeType
    ): Int {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return Int.invalid()
        }

        return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // The recognition output, the item list and mMode.code are sent in one call, and
                // the service's status is returned.
                iYoyoAidlInterface?.dealLearnData(
                    output, list, mMode.code
                ).getOrDefault()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
                Int.invalid()
            }
        } else {
            SLogUtils.e("service binder is not alive");
            Int.invalid()
        }
    }


    /**
     * 实时自动学习特征开关
     */
    fun matchLearningRealMapRule(isOpen: Boolean): Int {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("推荐>>实时学习>>YoYoService is null");
            return Int.invalid()
        }

        return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // Switches real-time learning on or off in the service. A null reply is mapped by
                // getOrDefault.
                iYoyoAidlInterface?.matchLearningReal(isOpen).getOrDefault()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
                Int.invalid()
            }
        } else {
            SLogUtils.e("service binder is not alive");
            Int.invalid()
        }
    }

    /**
     * 获取设备列表
     */
    val usbCameraList: String?
        get() {
            // Computed on every read, so each access is a separate remote call.
            if (iYoyoAidlInterface == null) {
                SLogUtils.e("YoYoService is null");
                return null
            }
            return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
                try {
                    iYoyoAidlInterface?.getUsbCameraList()
                } catch (e: Exception) {
                    logE(Log.getStackTraceString(e));
                    null
                }
            } else {
                SLogUtils.e("service binder is not alive");
                null
            }
        }

    /**
     * 获取相机配置属性列表
     */
    val usbCameraConfigList: String?
        get() {
            if (iYoyoAidlInterface == null) {
                SLogUtils.e("YoYoService is null");
                return null
            }
            return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
                try {
                    iYoyoAidlInterface?.getCameraConfigInfo();
                } catch (e: Exception) {
                    logE(Log.getStackTraceString(e));
                    null
                }
            } else {
                SLogUtils.e("service binder is not alive");
                null
            }

        }

    /**
     * 获取usb摄像头设备ID
     */
    val usbCamera: String
        get() {
            // Falls back to the persisted handler from getCameraHandler() when the service is
            // missing, dead or throws. A live service that returns null gives an empty string
            // instead of the stored value.
            if (iYoyoAidlInterface == null) {
                SLogUtils.e("YoYoService is null");
                return getCameraHandler()
            }
            return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
                try {
                    iYoyoAidlInterface?.getUsbCamera().getOrEmpty()
                } catch (e: Exception) {
                    logE(Log.getStackTraceString(e));
                    getCameraHandler()
                }
            } else {
                SLogUtils.e("service binder is not alive");
                getCameraHandler()
            }

        }

    /**
     * 设置usb摄像头设备ID
     */
    fun setUsbCamera(value: String) {
        // The value is persisted first so it is kept even when the service cannot be reached, and
        // the usbCamera getter falls back to it.
        setCameraHandler(value)
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                iYoyoAidlInterface?.setUsbCamera(value)
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
        } else {
            SLogUtils.e("service binder is not alive");
        }

    }


    /**
     * 获取相机模式
     */
    val cameraCurMode: Int
        get() {
            // Falls back to getCameraMode() when the service is unavailable. A null from a live
            // service becomes 0 through getOrDefault(0), not the stored mode.
            if (iYoyoAidlInterface == null) {
                SLogUtils.e("YoYoService is null");
                return getCameraMode()
            }
            return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
                try {
                    iYoyoAidlInterface?.cameraMode.getOrDefault(0)
                } catch (e: Exception) {
                    logE(Log.getStackTraceString(e));
                    getCameraMode()
                }
            } else {
                SLogUtils.e("service binder is not alive");
                getCameraMode()
            }
        }

    /**
     * 设置相机模式
     */
    fun setCameraCurMode(value: Int) {
        // Persisted before the remote call, so cameraCurMode returns it while the service is down.
        setCameraMode(value)
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                iYoyoAidlInterface?.cameraMode = value
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
        } else {
            SLogUtils.e("service binder is not alive");
        }
    }



    /**
     * 获取预览相机的高度
     */
    val previewHeight: Int
        get() {
            // There is no stored fallback here. An unavailable service gives Int.invalid(), while
            // a null from a live service gives 0.
            if (iYoyoAidlInterface == null) {
                SLogUtils.e("YoYoService is null");
                return Int.invalid()
            }
            return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
                try {
                    iYoyoAidlInterface?.previewHeight.getOrDefault(0);
                } catch (e: Exception) {
                    logE(Log.getStackTraceString(e));
                    Int.invalid()
                }
            } else {
                SLogUtils.e("service binder is not alive");
                Int.invalid()
            }
        }

    /**
     * 获取预览相机的宽度
     */
    val previewWidth: Int
        get() {
            // Follows the same rules as previewHeight.
            if (iYoyoAidlInterface == null) {
                SLogUtils.e("YoYoService is null");
                return Int.invalid()
            }
            return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
                try {
                    iYoyoAidlInterface?.previewWidth.getOrDefault(0);
                } catch (e: Exception) {
                    logE(Log.getStackTraceString(e));
                    Int.invalid()
                }
            } else {
                SLogUtils.e("service binder is not alive");
                Int.invalid()
            }
        }

    /**
     * 获取打开相机的方式
     */
    val openCurCameraMethod: Int
        get() {
            // Falls back to getOpenCameraMethod() when the service is unavailable. A null from a
            // live service gives 0.
            if (iYoyoAidlInterface == null) {
                SLogUtils.e("YoYoService is null");
                return getOpenCameraMethod()
            }
            return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
                try {
                    iYoyoAidlInterface?.currentOpenCameraMethod.getOrDefault(0);
                } catch (e: Exception) {
                    logE(Log.getStackTraceString(e));
                    getOpenCameraMethod()
                }
            } else {
                SLogUtils.e("service binder is not alive");
                getOpenCameraMethod()
            }
        }

    /**
     * 设置打开相机的方式
     */
    fun setOpenCurCameraMethod(value: Int) {
        // Persisted first so openCurCameraMethod can return it without the service.
        setOpenCameraMethod(value)
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                iYoyoAidlInterface?.currentOpenCameraMethod = value
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
        } else {
            SLogUtils.e("service binder is not alive");
        }
    }

    /**
     * 更新商品标签状态
     */
    fun updateSkuStatus(list: List<YoYoItemInfo>?, tag: Int?): Int {
        // A null or empty list returns early, with the same log message as a missing service.
        if (iYoyoAidlInterface == null || list.isNullOrEmpty()) {
            SLogUtils.e("YoYoService is null");
            return Int.invalid()
        }
        return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // 每 100 条分批操作一次
                val lists = Lists.partition(list, 100)
                var code: Int = Int.invalid()
                lists.forEach {
                    code = iYoyoAidlInterface?.updateSkuStatus(it, tag.getOrDefault()).getOrDefault()
                }
                // This return inside the if-expression leaves the method directly.
                return code
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
                Int.invalid()
            }
        } else {
            SLogUtils.e("service binder is not alive");
            Int.invalid()
        }
    }

    /**
     * 设置输出结果集的商品数量
     */
    fun updateSkuOutLimit(limit: Int):Int {
        if (iYoyoAidlInterface == null) {
            logE("YoYoService is null");
            return Int.invalid()
        }
        return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // limit is sent unchecked, and a null reply is mapped by getOrDefault.
                iYoyoAidlInterface?.updateSkuOutLimit(limit).getOrDefault()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
                Int.invalid()
            }
        } else {
            SLogUtils.e("service binder is not alive");
            Int.invalid()
        }
    }

    /**
     * 更新商品预学习设置
     */
    fun updateSkuPreStudy(limit: Int):Int {
        if (iYoyoAidlInterface == null) {
            logE("YoYoService is null");
            return Int.invalid()
        }
        return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // The value is sent as it is. A null reply or a failure gives the usual fallbacks.
                iYoyoAidlInterface?.updateSkuPreStudy(limit).getOrDefault()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
                Int.invalid()
            }
        } else {
            SLogUtils.e("service binder is not alive");
            Int.invalid()
        }
    }

    /**
     * 更新商品实时标记设置
     */
    fun updateSkuLiveMark(limit: Int):Int {
        if (iYoyoAidlInterface == null) {
            logE("YoYoService is null");
            return Int.invalid()
        }
        return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // The value is sent as it is. A null reply or a failure gives the usual fallbacks.
                iYoyoAidlInterface?.updateSkuLiveMark(limit).getOrDefault()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
                Int.invalid()
            }
        } else {
            SLogUtils.e("service binder is not alive");
            Int.invalid()
        }
    }

    /**
     * 查询商品标签
     */
    fun getSkuStateList(list: List<YoYoItemInfo>?):MutableList<YoYoSkuStateInfo> {
        // The service replies with JSON. A missing service, a null or empty reply, or an exception
        // all give a fresh empty list; otherwise Gson builds the list from the reply.
        val stateList = mutableListOf<YoYoSkuStateInfo>()
        if (iYoyoAidlInterface == null) {
            logE("YoYoService is null");
            return stateList
        }
        return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                val skuStateList = iYoyoAidlInterface?.getSkuStateList(list)
                if(skuStateList.isNullOrEmpty()){
                    return stateList
                }
                GsonUtils.getGson().fromJson(skuStateList, object : TypeToken<MutableList<YoYoSkuStateInfo>>() {}.type)

            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
                stateList
            }
        } else {
            SLogUtils.e("service binder is not alive");
            stateList
        }
    }
    /**
     * 查询商品的特征长度
     */
    fun querySkuFeatureLength(list: List<YoYoItemInfo>?):MutableList<YoYoSkuStateInfo> {
        val stateList = mutableListOf<YoYoSkuStateInfo>()
        if (iYoyoAidlInterface == null) {
            logE("YoYoService is null");
            return stateList
        }
        return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // Parsed exactly like getSkuStateList, into YoYoSkuStateInfo entries.
                val skuSizeList = iYoyoAidlInterface?.querySkuFeatureLength(list)
                if(skuSizeList.isNullOrEmpty()){
                    return stateList
                }
                GsonUtils.getGson().fromJson(skuSizeList, object : TypeToken<MutableList<YoYoSkuStateInfo>>() {}.type)

            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
                stateList
            }
        } else {
            SLogUtils.e("service binder is not alive");
            stateList
        }
    }

    /**
     * 获取服务层的数据继承状态
     */
    val soInheritStatus: Int
        get() {
            if (iYoyoAidlInterface == null) {
                logE("YoYoService is null");
                return Int.invalid()
            }
            return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
                try {
                    // A null reply is mapped by getOrDefault. An unavailable service gives
                    // Int.invalid().
                    iYoyoAidlInterface?.soInheritStatus.getOrDefault();
                } catch (e: Exception) {
                    logE(Log.getStackTraceString(e));
                    Int.invalid()
                }
            } else {
                SLogUtils.e("service binder is not alive");
                Int.invalid()
            }
        }


    /**
     * 设置Debug模式
     */
    @Synchronized
    fun setDebugMode(debugJson: String) {
        // Stored locally before the remote call, so callSoModelStatusError reads the new JSON even
        // when the service cannot be reached.
        setDebugModeJson(debugJson);
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return;
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                iYoyoAidlInterface?.setDebugMode(debugJson);
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
        } else {
            SLogUtils.e("service binder is not alive");
        }
    }

    /**
     * 识别模型初始化的状态
     */
    fun getRecogSOModelStatus(): Int {
        // Read by onServiceConnected and callSoModelStatusError, whose reload checks compare the
        // result with 0.
        if (iYoyoAidlInterface == null) {
            logE("YoYoService is null");
            return Int.invalid()
        }
        return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                iYoyoAidlInterface?.recogSOModelStatus.getOrDefault()
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
                Int.invalid()
            }
        } else {
            SLogUtils.e("service binder is not alive");
            Int.invalid()
        }
    }

    /**
     * 推荐模型初始化的状态
     */
    fun getMapSOModelStatus(): Int {
        if (iYoyoAidlInterface == null) {
            logE("YoYoService is null");
            return Int.invalid()
        }
        return if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                // The map-side counterpart of getRecogSOModelStatus, with the same fallbacks.
                iYoyoAidlInterface?.mapSOModelStatus.getOrDefault();
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
                Int.invalid()
            }
        } else {
            SLogUtils.e("service binder is not alive");
            Int.invalid()
        }
    }

    /**
     * 反初始化推荐算法
     */
    fun unInitMapRule() {
        // DownloadUtils.isInitJNI is not cleared here, so skuSyncMapRule still sends batches
        // afterwards without initialising again.
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return;
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                iYoyoAidlInterface?.unInitMapRule();
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
        } else {
            SLogUtils.e("service binder is not alive");
        }
    }

    /**
     * 释放SO识别模型
     */
    fun unInitRecognition() {
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return;
        }
        // Like unInitMapRule, this leaves DownloadUtils.isInitJNI as it is.
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                SLogUtils.i("资源释放>>反初始化识别so")
                iYoyoAidlInterface?.unInitRecognition();
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
        } else {
            SLogUtils.e("service binder is not alive");
        }
    }


    /**
     * 服务层进程退出
     */
    fun serviceExit() {
        // Acts only while the binder is alive. It unbinds, stops CameraService, then blocks the
        // calling thread for 100 ms.
        if (iYoyoAidlInterface == null) {
            SLogUtils.e("YoYoService is null");
            return;
        }
        if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
            try {
                SLogUtils.i("子进程退出");
                // An explicit unbind does not trigger onServiceDisconnected, so no automatic
                // rebind follows and iYoyoAidlInterface keeps its old value.
                unConnectYoYoService();
                context?.stopService(Intent(context, CameraService::class.java))
                Thread.sleep(100)
                SLogUtils.i("serviceExit>> 退出");
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e));
            }
        } else {
            SLogUtils.e("service binder is not alive");
        }
    }


    /**
     * Holds the process-wide state: the singleton, the stored Surface and the connection listener.
     */
    companion object {
        /**
         * 传称数据的批量
         */
        const val batchSize: Int = 1000

        @Volatile
        private var INSTANCE: YoYoAidlUtil? = null

        /**
         * Kept in the companion, so it is shared across reconnections. It is weak, so a dropped
         * Surface can be collected, after which get() returns null and onServiceConnected
         * re-applies nothing.
         */
        private var surfaceRef: WeakReference<Surface>? = null

        /**
         * Notified from serviceConnection on every connect and disconnect. There is one listener
         * for the whole process.
         */
        var mIYoYoAIDLListener: IYoYoAIDLListener? = null

        /**
         * Double-checked locking on the companion object. The second null check inside
         * synchronized stops two threads from creating two instances.
         */
        fun getInstance(): YoYoAidlUtil {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val instance = YoYoAidlUtil()
                    INSTANCE = instance
                    instance
                }
            }

        }

    }

    fun setPreviewSurface(surface: Surface?,foreUpdate:Boolean = true){
        synchronized(this){
            if(foreUpdate){
                if(null == surface){
                    surfaceRef = null
                }else{
                    if(null != surfaceRef?.get()){
                        // This compares the stored Surface with the new one. A different Surface
                        // replaces the reference and is sent to the service.
                        if(surfaceRef?.get() == surface){
                            return
                        }
                    }
                    surfaceRef = WeakReference(surface)
                }
            }

            if (iYoyoAidlInterface == null) {
                SLogUtils.e("YoYoService is null")
                return;
            }
            if (iYoyoAidlInterface?.asBinder()?.isBinderAlive.getOrDefault()) {
                try {
                    SLogUtils.i("初始化>>setPreviewSurface")
                    // A null surface is forwarded as well, which tells the service to drop its
                    // preview target.
                    iYoyoAidlInterface?.setPreviewSurface(surface)
                } catch (e: Exception) {
                    logE(Log.getStackTraceString(e))
                }
            } else {
                SLogUtils.e("service binder is not alive");
            }
        }
    }

    /**
     * Always reports ReplyCode.Success. The data is null when no Surface is stored or the stored
     * one has been collected.
     */
    fun getPreviewSurface():Reply<Any>{
        return Reply(ReplyCode.Success,"Success",surfaceRef?.get())
    }



}
