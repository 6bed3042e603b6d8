/*
 * Holds top-level helpers for a scale app: offline activation checks, importing and exporting
 * learned study data, syncing that data between scales over HTTP, storing the camera crop area,
 * and thin wrappers around the native algorithm service and cloud APIs. Study data always moves as
 * a zip. It is written or downloaded into a timestamped file under PathConstant.pathSkuAdd or
 * pathSkuExport, unpacked or packed, and handed to setMapDataManager, which passes a mode and
 * folder to YoYoAidlUtil. Temporary files are removed in finally blocks. Callers read the native
 * status as 0 for success, 7 for no study data, 2 for a bad data file and -1 for an algorithm
 * initialisation failure. Shared state lives in preferences such as activateStatusAi, cropPoint,
 * nsdGroupFlag and nsdUpdateAddStudyMode, in ScBaseConfig flags, and in the lazily built
 * mHttpClient.
 */
@file:JvmName("CommonUtilsKt")

package cn.calmebex.yoyolib.utils

import android.util.Base64
import android.util.Log
import android.content.Context
import android.os.RemoteException

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback
import cn.finalteam.okhttpfinal.HttpRequest
import cn.finalteam.okhttpfinal.RequestParams
import cn.calmebex.yoyolib.core.aidl.YoYoAidlUtil
import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo
import cn.calmebex.yoyolib.libs.bean.request.ActivateRequest
import cn.calmebex.yoyolib.libs.bean.request.CameraAreaRequest
import cn.calmebex.yoyolib.libs.bean.request.CheckScaleRequest
import cn.calmebex.yoyolib.libs.bean.request.StudyDataSyncRequest
import cn.calmebex.yoyolib.libs.bean.response.OpenCameraMethodReplay
import cn.calmebex.yoyolib.libs.bean.response.StreamReply
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener
import cn.calmebex.yoyolib.libs.enums.SetStudyModeType
import cn.calmebex.yoyolib.libs.enums.SkuStatusType
import cn.calmebex.yoyolib.libs.utils.YoyoChildUtils
import cn.calmebex.yoyolib.match.AiMatchManager

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ZipUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yanzhenjie.andserver.util.DigestUtils
import com.vallaria.net.http.CommonHttpService
import com.vallaria.net.nsd.NsdScaleFindServer
import com.vallaria.ui.bean.dto.ActivateInfoDto
import com.vallaria.ui.bean.dto.QrCodeActivateInfoDto
import com.vallaria.ui.bean.dto.VersionDto
import com.vallaria.yoyobase.App
import com.vallaria.yoyobase.log.logD
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.hasNetworkAccess
import com.vallaria.yoyobase.utils.NetWorkUtil
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.TimeDateUtils
import com.vallaria.yoyobase.utils.ext.getOrEmpty
import com.vallaria.yoyobase.utils.ext.toSafeLong
import com.vallaria.yoyobase.utils.ext.toSafeInt
import com.vallaria.yoyobase.utils.ext.toSafeFloat
import com.vallaria.yoyobase.utils.ext.getOrDefault
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyodata.constants.ReplyCode
import com.vallaria.yoyodata.enums.OpenCameraMethodEnum
import com.vallaria.yoyodata.sealeds.ActivateStatusSealed
import com.vallaria.yoyodata.sealeds.GroupFlagStatusSealed
import com.vallaria.yoyodata.sealeds.StudyDataAddSealed
import com.vallaria.yoyodata.sealeds.StudyDataExportSealed
import com.vallaria.yoyodata.sp.activateStatusAi
import com.vallaria.yoyodata.sp.lastActiveDate
import com.vallaria.yoyodata.sp.nsdGroupFlag
import com.vallaria.yoyodata.sp.nsdUpdateAddStudyMode
import com.vallaria.yoyodata.sp.customizedLogoName
import com.vallaria.yoyodata.sp.localShopCode
import com.vallaria.yoyodata.sp.saveLocalShopCode
import com.vallaria.yoyodata.sp.cropPoint
import com.vallaria.yoyodata.sp.aiMode
import com.vallaria.yoyodata.sp.productLevel
import com.vallaria.yoyodata.utils.ScBaseConfig
import com.vallaria.yoyonet.bean.info.ErrorInfo
import com.vallaria.yoyonet.cloud.qiniu.QiNiuManager
import com.vallaria.yoyonet.utils.NetUtils
import com.vallaria.yoyonet.utils.toRequestBody

import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

/**
 * Created on the first checkScaleStatus call with 30-second connect and read timeouts, then reused
 * by later probes; no other function here reads it.
 */
private var mHttpClient: OkHttpClient? = null

/**
 * True only when the name contains neither '/', '\\' nor the platform separator, so it can be
 * appended to a directory as one file name. Server-supplied timestamps pass through it before they
 * become zip names. For example "42" passes while "../x" fails.
 */
private fun isPlainFileName(name: String): Boolean =
    name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf(File.separatorChar) < 0

/**
 * Checks only the outer delimiters after trimming, not whether the content parses. " {x} " and
 * "[1,2]" give true; "{" alone gives false because it does not end with "}". A string of only
 * spaces is non-empty, trims to nothing and returns false.
 */
fun isJsonString(string: String): Boolean {
    try {
        if (string.isNotEmpty()) {
            val trimmed = string.trim()
            // 确保以 { 开始，以 } 结尾
            if (trimmed.startsWith("{") && trimmed.endsWith("}")) {
                return true
            } else if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
                return true
            } else {
                return false
            }
        } else {
            return false
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * Decides activation from the locally stored snMap when online activation did not succeed. On
 * failure the callback gets the receiver's message; on success it gets an empty message with
 * CodeActive. The candidates are the entries from NetWorkUtil.getAllNetInterface plus the device
 * id, and after them the serial id. Each is hashed with NetUtils.toMD5 and looked up in the JSON
 * list stored under mac_secret_group. Every decision also updates ScBaseConfig.isActivateStatusAi
 * and the persisted activateStatusAi through activeSuccess or activeFailed. Exceptions are only
 * logged, and in that case no callback runs.
 */
suspend fun Throwable.toOfflineDeviceInfo(action: (suspend (String, Int) -> Unit)? = null) {
    try {
        val getSnMapFile = YoyoFileUtils.snMapFile
        logE("激活>>离线激活>> snMap = ${GsonUtils.getGson().toJson(getSnMapFile)}")
        // toMutableList builds a new list, so the device id is appended without altering what
        // NetWorkUtil returned.
        val ips = NetWorkUtil.getAllNetInterface().toMutableList().apply {
            add(DeviceUtil.getDeviceId(App.INSTANCE))
        }
        logE("激活>>离线激活>> ips = ${GsonUtils.getGson().toJson(ips)}")
        // An empty map means no offline record exists, so the device is reported as not active and
        // nothing else is checked.
        if (getSnMapFile.isEmpty()) {
            logE("激活>>离线激活>> snMap is null")
            activeFailed(ActivateStatusSealed.CodeNotActive.status, this.message.getOrEmpty(), action)
            return
        }
        // A missing check_mode becomes an empty string, which matches none of the named branches
        // and goes to the generic check after the when.
        val checkMode = getSnMapFile["check_mode"] ?: ""
        val lastActive = lastActiveDate
        val currentDate = System.currentTimeMillis()
        logI("激活>>离线激活>> lastActiveDate:$lastActive currentDate:$currentDate")
        // Detects a clock set backwards. If the stored last-activation time is more than five
        // hours (5*60*60*1000 ms) ahead of now, the status is CodeSystemTimeException. For
        // example, lastActive = now + 6 h trips it. A stored time in the past never does.
        if (lastActive - currentDate > 5 * 60 * 60 * 1000) {
            logI("激活>>离线激活>>系统时间错误，激活状态异常")
            val activeStatus = ActivateStatusSealed.CodeSystemTimeException.status
            activeFailed(activeStatus, this.message.getOrEmpty(), action)
            return
        }
        // Cleared here; only the branches that demand online activation set it back to true.
        ScBaseConfig.isRequiredOnlineActive = false
        logE("激活>>离线激活>> check_mode:${getSnMapFile["check_mode"]}")

        // check_mode selects the text that gets hashed. Only the four listed values have their own
        // branch; anything else continues below the when.
        when (checkMode) {
            "CdKeyLimitOfflineTime" -> {
                val latestOfflineTime = getSnMapFile["latest_offline_time"]?.toSafeLong() ?: 0L
                val current = System.currentTimeMillis()
                logI("激活>>离线激活>> latestOfflineTime:$latestOfflineTime current:$current")
                // A positive deadline that has already passed forces online activation. The 0L
                // default for a missing entry skips the limit. Example: latestOfflineTime 1000
                // with current 2000 lies in 1 until 2000, so CodeRequiredOnlineActive is reported.
                if (latestOfflineTime in 1L until current) {
                    logI("激活>>离线激活>> 超过15天未激活")
                    ScBaseConfig.isRequiredOnlineActive = true
                    val activeStatus = ActivateStatusSealed.CodeRequiredOnlineActive.status
                    activeFailed(activeStatus, this.message.getOrEmpty())
                    return
                }
                // The stored value is a JSON array of digest strings. This mode hashes
                // "yoyo:<check_mode>:<identifier>", so the mode name is part of every digest it
                // accepts.
                val macSecretGroup: String = getSnMapFile["mac_secret_group"].toString()
                val macSecretGroupList: List<String> =
                    Gson().fromJson(macSecretGroup, object : TypeToken<List<String>>() {}.type)
                // forEach is inline, so the return inside the lambda leaves toOfflineDeviceInfo
                // entirely on the first match, not just the current iteration.
                ips.forEach { name ->
                    val mD5Coder = NetUtils.toMD5("yoyo:${getSnMapFile["check_mode"]}:${name}")
                    logE("激活>>离线激活>> mD5Coder = $mD5Coder")
                    if (macSecretGroupList.contains(mD5Coder)) {
                        logE("激活>>离线激活>> 离线激活成功 1")
                        activeSuccess(action)
                        return
                    }
                }
                // The serial id is tried after all interface entries. A null serial is replaced by
                // orEmpty, so the hashed text ends right after the last colon.
                val serialId = DeviceUtil.getSerialId()
                val mD5Coder = NetUtils.toMD5("yoyo:${getSnMapFile["check_mode"]}:${serialId.orEmpty()}")
                logE("激活>>离线激活>> mD5Coder = $mD5Coder")
                if (macSecretGroupList.contains(mD5Coder)) {
                    logE("激活>>离线激活>> 离线激活成功 2")
                    activeSuccess(action)
                    return
                }
                activeFailed(ActivateStatusSealed.CodeNotActive.status, this.message.getOrEmpty(), action)
                return
            }
            "CdKey" -> {
                // Matching works as in the limited mode, except the mode name is not in the hashed
                // text and no offline deadline is checked.
                val macSecretGroup: String = getSnMapFile["mac_secret_group"].toString()
                val macSecretGroupList: List<String> =
                    Gson().fromJson(macSecretGroup, object : TypeToken<List<String>>() {}.type)
                ips.forEach { name ->
                    val mD5Coder = NetUtils.toMD5("yoyo:${name}")
                    logE("激活>>离线激活>> mD5Coder = $mD5Coder")
                    if (macSecretGroupList.contains(mD5Coder)) {
                        logE("激活>>离线激活>> 离线激活成功 1")
                        activeSuccess(action)
                        return
                    }
                }
                val serialId = DeviceUtil.getSerialId()
                val mD5Coder = NetUtils.toMD5("yoyo:${serialId.orEmpty()}")
                logE("激活>>离线激活>> mD5Coder = $mD5Coder")
                if (macSecretGroupList.contains(mD5Coder)) {
                    logE("激活>>离线激活>> 离线激活成功 2")
                    activeSuccess(action)
                    return
                }
                activeFailed(ActivateStatusSealed.CodeNotActive.status, this.message.getOrEmpty(), action)
                return
            }
            "TestCdKeyLimitOfflineTime",
            "TestCdKey" -> {
                // Test codes are never accepted offline and online activation becomes required.
                // activeFailed runs twice, first with CodeNotActiveOffLine and then with
                // CodeNotActive, so the last status a listener receives is CodeNotActive.
                logE("激活>>离线激活>> 当前处于离线状态，测试激活码不可用")
                ScBaseConfig.isRequiredOnlineActive = true
                val activeStatus = ActivateStatusSealed.CodeNotActiveOffLine.status
                activeFailed(activeStatus, this.message.getOrEmpty(), action)
                activeFailed(ActivateStatusSealed.CodeNotActive.status, this.message.getOrEmpty(), action)
                return
            }
            else -> {}
        }
        // This is the path for every other check_mode value. toString on a missing key gives the
        // text "null". A positive expiry marks a time-limited code, and such a code is refused
        // while offline.
        val expired_time = getSnMapFile["expired_time"].toString()
        if (expired_time.toSafeLong() > 0) {
            logE("激活>>离线激活>> 当前处于离线状态，测试激活码不可用")
            val activeStatus = ActivateStatusSealed.CodeNotActiveOffLine.status
            activeFailed(activeStatus, this.message.getOrEmpty())
            return
        }
        // Matches "yoyo:<identifier>" digests the same way as the CdKey branch.
        val macSecretGroup: String = getSnMapFile["mac_secret_group"].toString()
        val macSecretGroupList: List<String> =
            Gson().fromJson(macSecretGroup, object : TypeToken<List<String>>() {}.type)
        ips.forEach { name ->
            val mD5Coder = NetUtils.toMD5("yoyo:${name}")
            logE("激活>>离线激活>> mD5Coder = $mD5Coder")
            if (macSecretGroupList.contains(mD5Coder)){
                logE("激活>>离线激活>> 离线激活成功 1")
                activeSuccess(action)
                return
            }
        }
        val serialId = DeviceUtil.getSerialId()
        val mD5Coder = NetUtils.toMD5("yoyo:${serialId.orEmpty()}")
        logE("激活>>离线激活>> mD5Coder = $mD5Coder")
        if (macSecretGroupList.contains(mD5Coder)){
            logE("激活>>离线激活>> 离线激活成功 2")
            activeSuccess(action)
            return
        }
        // The final attempt hashes the serial id, prefixed with the expiry when that is positive,
        // before the device is declared not active.
        val mD5Coder2 = if (expired_time.toLong() > 0L) {
            NetUtils.toMD5("yoyo:${expired_time}:${serialId.orEmpty()}")
        } else {
            NetUtils.toMD5("yoyo:${serialId.orEmpty()}")
        }
        logE("激活>>离线激活>> mD5Coder = $mD5Coder2")
        if (macSecretGroupList.contains(mD5Coder2)){
            logE("激活>>离线激活>> 离线激活成功 2")
            activeSuccess(action)
            return
        }
        activeFailed(ActivateStatusSealed.CodeNotActive.status, this.message.getOrEmpty(), action)
    } catch (e: Exception) {
        logE(Log.getStackTraceString(e))
    }
}

/**
 * Marks the device active in both the in-memory ScBaseConfig flag and the persisted
 * activateStatusAi preference, then reports CodeActive with an empty message.
 */
private suspend fun activeSuccess(action: (suspend (String, Int) -> Unit)? = null) {
    ScBaseConfig.isActivateStatusAi = true
    activateStatusAi = true
    action?.invoke(String.empty(), ActivateStatusSealed.CodeActive.status)
}

/**
 * Clears both activation flags before passing the status and message on. With a null action only
 * the flags change.
 */
private suspend fun activeFailed(
    activeStatus: Int,
    message: String,
    action: (suspend (String, Int) -> Unit)? = null
) {
    ScBaseConfig.isActivateStatusAi = false
    activateStatusAi = false
    action?.invoke(message, activeStatus)
}

/**
 * 下载店铺logo
 */
fun getDownloadCustomizedLogo(logoUrl: String) {
    // Without network access nothing is recorded. Otherwise the URL is only stored in the
    // customizedLogoName preference; this function fetches no file.
    if (!hasNetworkAccess) {
        logE("当前无网络，不进行logo下载")
        return
    }
    customizedLogoName = logoUrl
}

/**
 * 数据导入
 */
fun setMapStudyDataManager(data: ByteArray?, mode: SetStudyModeType): Reply<String> {
    // Null or empty input is rejected before any file is created. Only MERGER and REPLACE are
    // handled here; every other mode skips the block and returns ReplyCode.Unknown.
    if (data == null || data.isEmpty()) return Reply(ReplyCode.ErrParams, "study is not null or data size is not 0")
    if (mode == SetStudyModeType.MERGER || mode == SetStudyModeType.REPLACE) {
        // One millisecond value names both the zip and its extraction folder. For example, 123
        // gives <pathSkuAdd>/123.zip and <pathSkuAdd>/123.
        val currentTime = System.currentTimeMillis()
        val zipPath = PathConstant.pathSkuAdd + File.separator + currentTime + ".zip"
        val studyPath = PathConstant.pathSkuAdd + File.separator + currentTime
        try {
            if (FileUtils.createOrExistsFile(zipPath)) {
                logI("学习>>配置学习结果>>学习路径： $zipPath--创建成功")
            } else {
                logI("学习>>配置学习结果>>学习路径： $zipPath--创建失败")
            }
            logI("学习>>配置学习结果>> 学习数据开始写入")
            // A failed write is only logged; the unzip that follows decides the outcome.
            if (FileIOUtils.writeFileFromBytesByStream(zipPath, data)) {
                logI("学习>>配置学习结果>>学习数据写入成功，写入文件大小：${FileUtils.getLength(zipPath)}")
            } else {
                logI("学习>>配置学习结果>>学习数据写入失败")
            }
            logI("学习>>配置学习结果>>学习数据开始解压缩")
            val unzipFile = ZipUtils.unzipFile(File(zipPath), File(studyPath))
            // Only a non-empty extraction goes on to setMapDataManager. A status of 0 is the only
            // value that yields ReplyCode.Success; any other status yields ErrParams.
            if (unzipFile.size > 0) {
                logI("学习>>配置学习结果>> 学习数据解压缩成功,开始拷贝")
                val code = setMapDataManager(mode, studyPath).getOrDefault()
                if (code == 0) {
                    logI("学习>>配置学习结果>> 配置学习数据成功")
                    return Reply(ReplyCode.Success, "Success")
                } else {
                    logI("学习>>配置学习结果>> 配置学习数据失败")
                    return Reply(ReplyCode.ErrParams, "配置学习数据失败")
                }
            } else {
                logI("学习>>配置学习结果>>学习数据解压缩失败")
            }
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        } finally {
            logI("学习>>配置学习结果>>删除学习数据压缩文件 $zipPath -> ${FileUtils.delete(zipPath)}")
            logI("学习>>配置学习结果>>删除学习文件 $zipPath -> ${FileUtils.delete(studyPath)}")
        }
    }
    // Reached after a failed unzip or a caught exception, and also when the mode is not MERGER or
    // REPLACE.
    return Reply(ReplyCode.Unknown, "配置学习数据失败")
}

/**
 * 数据导出
 */
fun getMapStudyDataManager(): Reply<ByteArray> {
    // Each export uses its own folder and zip under <pathSkuExport>/hand, both named by the
    // current millisecond.
    val currentTime = System.currentTimeMillis()
    val studyPath = PathConstant.pathSkuExport + File.separator + "hand" + File.separator + currentTime
    val zipPath = PathConstant.pathSkuExport + File.separator + "hand" + File.separator + currentTime + ".zip"
    try {
        logI("学习>>获取学习结果>> 开始获取")
        // The native service writes the export into studyPath. Any non-zero status, including 7
        // for no data, returns an empty byte array before any zipping.
        val mapStudyDataManager = setMapDataManager(SetStudyModeType.EXPORT, studyPath)
        if (mapStudyDataManager == 0) {
            logI("学习>>获取学习结果>> 导出成功>>获取文件列表")
        }else{
            return Reply(ReplyCode.Unknown, "操作失败",ByteArray(0))
        }
        logI("学习>>获取学习结果>> 创建压缩文件地址：${zipPath}")
        FileUtils.createOrExistsFile(zipPath)
        logI("----------开始压缩----------")
        // Only files directly inside studyPath are listed, and they are zipped by absolute path.
        val fileList: MutableList<File> = FileUtils.listFilesInDir(studyPath)
        val paths = mutableListOf<String>()
        fileList.forEach {
            paths.add(it.absolutePath)
        }
        val startTime = System.currentTimeMillis()
        SLogUtils.i("学习>>获取学习结果>>开始数据压缩 startTime === $startTime")
        val zipFiles = MyZipUtils.zipFiles(paths, File(zipPath))
        if (zipFiles) {
            logI("学习>>获取学习结果>>数据压缩完成>>endTime === ${System.currentTimeMillis() - startTime}>>压缩成功，文件大小:${FileUtils.getLength(zipPath)}")
            logI("学习>>获取学习结果>> 开始读取压缩数据")
            // The bytes are read into memory before the finally block deletes the zip, so the
            // returned array no longer depends on the file.
            val studyData = FileIOUtils.readFile2BytesByStream(zipPath)
            if (studyData == null || studyData.isEmpty()) return Reply(ReplyCode.Unknown, "操作失败",ByteArray(0))
            return Reply(ReplyCode.Success, "Success", studyData)
        } else {
            logE("学习>>获取学习结果>>数据压缩完成>>压缩失败")
            return Reply(ReplyCode.ErrParams, "压缩失败，请稍后再试")
        }
    } catch (e: RemoteException) {
        logE(Log.getStackTraceString(e))
    } finally {
        logE("学习>>获取学习结果>> 删除压缩文件 $zipPath -> ${FileUtils.delete(zipPath)}")
        logE("学习>>获取学习结果>> 删除学习文件 $studyPath -> ${FileUtils.delete(studyPath)}")
    }
    return Reply(ReplyCode.Unknown, "操作失败",ByteArray(0))
}

/**
 * 检测秤盘在线状态
 */
fun checkScaleStatus(
    request: CheckScaleRequest,
    ip: String,
    port: Int,
    instance: String,
    actionSuccess: ((Reply<String>) -> Unit)? = null,
    actionError: ((ErrorInfo) -> Unit)? = null
) {
    // Probes a peer scale's discovery endpoint by POSTing the request as JSON.
    // DownloadUtils.isCanDown gates the call, and the request then runs with execute on the
    // caller's thread. Success needs HTTP 200 and an "instance" response header equal to the
    // expected instance, so an empty expected instance never succeeds. Every failure goes to
    // actionError, including exceptions. The error carries the HTTP code when one exists and
    // Int.invalid() otherwise.
    val url = "http://$ip:$port/api/mdns/passive/discovery"
    logI("自动同步>>检测>>开始进行检测,url: $url, request: ${GsonUtils.getGson().toJson(request)}")
    if (!DownloadUtils.isCanDown(url)) {
        actionError?.invoke(ErrorInfo("设备可能不在线", Int.invalid()))
        logI("自动同步>>检测>>设备可能不在线")
        return
    }
    try {
        // Built lazily on first use and kept in the file-level mHttpClient for later probes.
        if (null == mHttpClient) {
            mHttpClient = OkHttpClient.Builder().connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS).build()
        }
        val request1 = Request.Builder()
            .url(url)
            .post(GsonUtils.getGson().toJson(request).toRequestBody())
            .build()
        val execute = mHttpClient?.newCall(request1)?.execute()
        if (execute == null) {
            actionError?.invoke(ErrorInfo("网络连接失败", Int.invalid()))
        } else {
            if (execute.code() == 200) {
                val mInstance = execute.headers()["instance"]
                // A 200 from a different instance counts as not found. For example, header "b"
                // when "a" was expected is reported to actionError with code 200.
                if (instance.isNotEmpty() && mInstance == instance) {
                    logI("自动同步>>检测>>$ip 查找成功-----")
                    actionSuccess?.invoke(Reply(ReplyCode.Success, execute.message()))
                } else {
                    logI("自动同步>>检测>>$ip 查找失败-----mInstance = $mInstance, instance = $instance")
                    actionError?.invoke(ErrorInfo(execute.message(), execute.code()))
                }
            } else {
                logI("自动同步>>检测>>$ip 查找失败-----code = ${execute.code()},msg = ${execute.message()}")
                actionError?.invoke(ErrorInfo(execute.message(), execute.code()))
            }
            // Closed after whichever callback ran for a received response.
            execute.close()
        }
    } catch (e: Exception) {
        logI("自动同步>>检测>>$ip 查找失败-----msg: ${e.message},errorCode: -1")
        actionError?.invoke(
            ErrorInfo(
                e.message ?: "请求失败",
                Int.invalid()
            )
        )
    }
}

/**
 * 学习数据自动同步
 */
fun onScaleDataSync(
    request: StudyDataSyncRequest,
    ip: String,
    port: Int,
    actionSuccess: ((Reply<Long>) -> Unit)? = null,
    actionError: ((Reply<ErrorInfo>) -> Unit)? = null
) {
    // Pulls learned study data from a peer scale and applies it locally. After the reachability
    // check, the POST runs in a new IO coroutine, so the function returns at once and both
    // callbacks run on an IO thread. Success reports the peer's Export-Timestamp header as a Long.
    val url = "http://$ip:$port/api/mdns/group/study/data/sync"
    logD("开始进行同步: ${GsonUtils.getGson().toJson(request)}")
    if (!DownloadUtils.isCanDown(url)) {
        logI("自动同步>>学习数据同步>>检测>>设备可能不在线")
        actionError?.invoke(
            Reply(
                ReplyCode.ErrParams,
                "设备可能不在线",
                ErrorInfo("设备可能不在线", 404)
            )
        )
        return
    }
    // Sync is skipped for a device whose group flag is OutOfSync or SendOnly. Only a log line is
    // written and neither callback fires.
    if (nsdGroupFlag != GroupFlagStatusSealed.OutOfSync.type &&
        nsdGroupFlag != GroupFlagStatusSealed.SendOnly.type
    ) {
        // A fresh client with 60-second timeouts is built on each call; unlike mHttpClient it is
        // not kept.
        val okHttpClient = OkHttpClient.Builder().connectTimeout(60000, TimeUnit.MILLISECONDS)
            .readTimeout(60000, TimeUnit.MILLISECONDS).build()
        val request1 = Request.Builder()
            .url(url)
            .post(GsonUtils.getGson().toJson(request).toRequestBody())
            .build()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val execute = okHttpClient.newCall(request1).execute()
                if (execute.body() == null) {
                    logI("自动同步>>学习数据同步>>下载map表>>下载失败,下载的数据为空")
                    actionError?.invoke(
                        Reply(
                            ReplyCode.ErrParams,
                            "下载失败,下载的数据为空",
                            ErrorInfo("下载的数据为空", execute.code())
                        )
                    )
                }
                val currentTimeMillis = System.currentTimeMillis()
                // A missing header or the literal text "null" becomes "0", so in those cases the
                // success payload is 0.
                val headerTimestamp = execute.headers()["Export-Timestamp"].getOrEmpty().let {
                    if (it.isEmpty() || it == "null") "0" else it
                }
                // This is the zip's path on the peer. The finally block asks the peer to delete
                // it; an empty value makes that request a no-op.
                val zipPath = execute.headers()["Zip-Path"].getOrEmpty()
                // The local zip is named by this device's clock. The same millisecond value later
                // names the extraction folder in asyncMainScaleMap.
                val file = File(PathConstant.pathSkuAdd + File.separator + currentTimeMillis + ".zip")
                try {
                    when (execute.code()) {
                        200 -> {
                            SLogUtils.d("学习>>下载map表>>当前下载 filePath = ${file.absolutePath}")
                            FileUtils.createOrExistsFile(file)
                            val byteStream = execute.body()?.byteStream()
                            val writeStatus = FileIOUtils.writeFileFromIS(file, byteStream)
                            if (writeStatus) {
                                val fileMd5 = MD5Util.digestFileMd5(file)
                                logI(
                                    "自动同步>>学习数据同步>>文件>> len: ${FileUtils.getLength(file)}, " +
                                            "header-len: ${execute.headers()["Content-Length"].toSafeLong()}, " +
                                            "MD5: $fileMd5 ," +
                                            "Content-MD5: ${execute.headers()["Content-MD5"]}," +
                                            "nsdUpdateAddStudyMode: ${nsdUpdateAddStudyMode}"
                                )
                                // The data is applied only when all three checks hold: the file is
                                // non-empty, its length equals the Content-Length header, and its
                                // MD5 equals Content-MD5. Example: a 2048-byte file with
                                // Content-Length 2048 and a matching digest passes. A truncated
                                // 1500-byte file is reported as a download error.
                                if (FileUtils.getLength(file) > 0 &&
                                    FileUtils.getLength(file) == execute.headers()["Content-Length"].toSafeLong() &&
                                    fileMd5 == execute.headers()["Content-MD5"]
                                ) {
                                    // The persisted nsdUpdateAddStudyMode chooses how the data is
                                    // combined with local data. An unrecognised value yields
                                    // Int.invalid() as the status without unpacking the file.
                                    val syncStatus = when (nsdUpdateAddStudyMode) {
                                        StudyDataAddSealed.Merger.type -> {
                                            logI("自动同步>>学习数据同步>>开始合并学习数据")
                                            asyncMainScaleMap(file, SetStudyModeType.MERGER, currentTimeMillis)
                                        }
                                        StudyDataAddSealed.Replace.type -> {
                                            logI("自动同步>>学习数据同步>>开始覆盖学习数据")
                                            asyncMainScaleMap(file, SetStudyModeType.REPLACE, currentTimeMillis)
                                        }
                                        StudyDataAddSealed.UnconditionalAppend.type -> {
                                            logI("自动同步>>学习数据同步>>开始无条件追加学习数据")
                                            asyncMainScaleMap(
                                                file,
                                                SetStudyModeType.UNCONDITIONAL_APPEND,
                                                currentTimeMillis
                                            )
                                        }
                                        StudyDataAddSealed.MultipleMerger.type -> {
                                            logI("自动同步>>学习数据同步>>开始学习数据合并(特征直接合并)")
                                            asyncMainScaleMap(
                                                file,
                                                SetStudyModeType.MULTIPLE_MERGE,
                                                currentTimeMillis
                                            )
                                        }
                                        else -> {
                                            Int.invalid()
                                        }
                                    }
                                    if (syncStatus == 0) {
                                        logI("自动同步>>学习数据同步>>下载map表>>学习结果同步成功")
                                        actionSuccess?.invoke(
                                            Reply(ReplyCode.Success, "学习结果同步成功", headerTimestamp.toSafeLong())
                                        )
                                    } else {
                                        logI("自动同步>>学习数据同步>>下载失败:学习结果同步失败,status : $syncStatus")
                                        actionError?.invoke(
                                            Reply(
                                                ReplyCode.ErrParams,
                                                "学习结果同步失败",
                                                ErrorInfo("学习结果同步失败", execute.code())
                                            )
                                        )
                                    }
                                } else {
                                    logI("自动同步>>学习数据同步>>下载map表>>下载失败,学习文件下载错误; fileLength = ${file.length()}")
                                    actionError?.invoke(
                                        Reply(
                                            ReplyCode.ErrParams,
                                            "学习文件下载错误",
                                            ErrorInfo("学习文件下载错误", execute.code())
                                        )
                                    )
                                }
                            } else {
                                logI("自动同步>>学习数据同步>>下载map表>>下载失败,学习文件写入失败; fileLength = ${file.length()}")
                                actionError?.invoke(
                                    Reply(
                                        ReplyCode.ErrParams,
                                        "学习文件写入失败",
                                        ErrorInfo("学习文件写入失败", execute.code())
                                    )
                                )
                            }
                        }
                        else -> {
                            logI("自动同步>>学习数据同步>>下载的数据可能为空>>msg: ${execute.message().getOrEmpty()}, code: ${execute.code()},body(${execute.body()?.string()})")
                            actionError?.invoke(
                                Reply(
                                    ReplyCode.ErrParams,
                                    execute.message(),
                                    ErrorInfo(execute.message(), execute.code())
                                )
                            )
                        }
                    }
                } finally {
                    // Runs whatever the response code was: removes the local zip, then asks the
                    // peer to delete its copy at Zip-Path.
                    val delete = FileUtils.delete(file)
                    logI("自动同步>>学习数据同步>> 删除学习数据 >> $file -> $delete")
                    deleteAsyncMainScaleMap(ip, port, zipPath)
                }
            } catch (e: Throwable) {
                logE(Log.getStackTraceString(e))
                actionError?.invoke(
                    Reply(
                        ReplyCode.ErrParams,
                        "学习结果同步失败",
                        ErrorInfo(e.message ?: "请求失败", Int.invalid())
                    )
                )
            }
        }
    } else {
        logI("自动同步>>学习数据同步>>该设备已禁用自动同步，或者仅允许发送")
    }
}

/**
 * 下载map表
 */
fun downloadWinScaleLocalMap(
    ip: String,
    port: Int,
    mode: Int,
    lastTimestamp: String,
    actionSuccess: ((String) -> Unit)? = null,
    actionError: ((ErrorInfo) -> Unit)? = null
) {
    // Downloads study data from a Windows peer and always merges it. An empty IP, an IP failing
    // NetWorkUtil.ipCheck, or an empty lastTimestamp is rejected through actionError with
    // Int.invalid() before any request is made.
    if (ip.isEmpty()) {
        actionError?.invoke(ErrorInfo("目标设备的Ip地址不能为空", Int.invalid()))
        logE("自动同步>>学习数据同步>>Win>>下载map表>>下载失败,目标设备的Ip地址不能为空")
        return
    }
    if (!NetWorkUtil.ipCheck(ip)) {
        actionError?.invoke(ErrorInfo("输入的Ip地址不正确", Int.invalid()))
        logE("自动同步>>学习数据同步>>Win>>下载map表>>下载失败,输入的Ip地址不正确")
        return
    }
    if (lastTimestamp.isEmpty()) {
        actionError?.invoke(ErrorInfo("目标设备的更新时间不能为空", Int.invalid()))
        logE("自动同步>>学习数据同步>>Win>>下载map表>>下载失败,目标设备的更新时间不能为空")
        return
    }
    // The peer replies with JSON: status.code, status.msg, base64 studyData, studyDataMd5 and
    // timestamp.
    val url = "http://$ip:$port/grpc/study/data"
    try {
        if (DownloadUtils.isCanDown(url)) {
            val params = RequestParams()
            params.addFormDataPart("mode", mode)
            params.addFormDataPart("lastTimestamp", lastTimestamp)
            // okhttpfinal sends mode and lastTimestamp as request parameters with a 60000 ms
            // timeout. Results arrive later in onSuccess or onFailure, outside this function's
            // try, so the catch below does not cover code in the callbacks.
            HttpRequest.get(url, params, 60000, object : BaseHttpRequestCallback<String>() {
                override fun onSuccess(s: String?) {
                    val json = JSONObject(s.getOrEmpty())
                    val code = json.optJSONObject("status")
                    // A missing status object or code falls back to Int.invalid() through
                    // toSafeInt's default. Per the comment below, only status code 1 means the
                    // download succeeded.
                    val statusCode = code?.optString("code").toSafeInt(Int.invalid())
                    val msg = code?.optString("msg")
                    val studyData = json.optString("studyData").getOrEmpty()
                    val studyDataMd5 = json.optString("studyDataMd5").getOrEmpty()
                    val timestamp = json.optString("timestamp").getOrEmpty()
                    // The timestamp becomes the zip's file name, so a value containing a path
                    // separator is refused before anything is written.
                    if (!isPlainFileName(timestamp)) {
                        logE("自动同步>>学习数据同步>>Win>>下载map表>>下载失败>>timestamp -> $timestamp")
                        actionError?.invoke(
                            ErrorInfo(
                                "下载失败,文件下载错误，请重新下载",
                                Int.invalid()
                            )
                        )
                        return
                    }
                    // The payload is decoded before the status check, but it is written to disk
                    // only when status.code is 1.
                    val base64 = Base64.decode(studyData, Base64.DEFAULT)
                    val studyCompleteZip =
                        File(PathConstant.pathSkuAdd + File.separator + timestamp + ".zip")
                    try {
                        when (statusCode) {
                            1 -> {
                                //下载成功
                                logI("自动同步>>学习数据同步>>Win>>下载map表>> pathStudySkuMapZip create is $studyCompleteZip")
                                SLogUtils.i("学习>>学习数据同步>>Win>>下载map表>>当前下载 url = $url ; filePath = ${studyCompleteZip.absolutePath}")
                                val downloadStatus = FileIOUtils.writeFileFromBytesByStream(studyCompleteZip, base64)
                                if (downloadStatus) {
                                    val fileNd5 = MD5Util.digestFileMd5(studyCompleteZip)
                                    // Here the digest check is unconditional. The Android path
                                    // skips it when the peer sends no digest.
                                    if (fileNd5 == studyDataMd5) {
                                        // Windows peers are always merged with MERGER, and the
                                        // peer's timestamp names the extraction folder under
                                        // pathSkuAdd.
                                        val syncStatus =
                                            asyncMainScaleMap(
                                                studyCompleteZip,
                                                SetStudyModeType.MERGER,
                                                timestamp.toSafeLong()
                                            )
                                        // The raw status is passed on as the ErrorInfo code, so
                                        // callers can tell an empty data set (7) from a bad file
                                        // (2) or an initialisation failure (-1).
                                        when (syncStatus) {
                                            0 -> {
                                                logI("主秤同步>>学习数据同步>>Win>>学习数据加载成功")
                                                actionSuccess?.invoke(timestamp)
                                            }
                                            7 -> {
                                                logE("主秤同步>>学习数据同步>>Win>>学习数据为空,syncStatus : $syncStatus")
                                                actionError?.invoke(
                                                    ErrorInfo(
                                                        "学习数据为空",
                                                        syncStatus
                                                    )
                                                )
                                            }
                                            2 -> {
                                                logI("主秤同步>>学习数据同步>>Win>>学习数据文件错误 mode = $mode")
                                                actionError?.invoke(
                                                    ErrorInfo(
                                                        "学习数据文件错误",
                                                        syncStatus
                                                    )
                                                )
                                            }
                                            -1 -> {
                                                logE("主秤同步>>学习数据同步>>Win>>学习数据加载失败:算法初始化异常,syncStatus : $syncStatus")
                                                actionError?.invoke(
                                                    ErrorInfo(
                                                        "学习数据加载失败:算法初始化异常",
                                                        syncStatus
                                                    )
                                                )
                                            }
                                            else -> {
                                                logE("主秤同步>>学习数据同步>>Win>>下载失败,syncStatus : $syncStatus")
                                                actionError?.invoke(
                                                    ErrorInfo("学习数据加载失败", syncStatus)
                                                )
                                            }
                                        }
                                    } else {
                                        logE("自动同步>>学习数据同步>>Win>>下载map表>>下载失败>>fileNd5 -> $fileNd5, studyDataMd5 -> $studyDataMd5")
                                        actionError?.invoke(
                                            ErrorInfo(
                                                "下载失败,文件下载错误，请重新下载",
                                                Int.invalid()
                                            )
                                        )
                                    }
                                } else {
                                    logE("自动同步>>学习数据同步>>Win>>下载map表>>下载失败>>writeStatus -> $downloadStatus, studyDataMd5 -> $studyDataMd5")
                                    actionError?.invoke(
                                        ErrorInfo(
                                            "下载失败,文件写入失败",
                                            Int.invalid()
                                        )
                                    )
                                }
                            }
                            else -> {
                                logE("自动同步>>学习数据同步>>Win>>下载map表>>下载失败>>code -> $statusCode, msg -> $msg")
                                actionError?.invoke(ErrorInfo(msg.getOrEmpty(), statusCode))
                            }
                        }
                    } finally {
                        // Deletes the local zip on every path through the status switch.
                        // asyncMainScaleMap may already have removed it after a successful unzip.
                        logE("自动同步>>学习数据同步>>Win>>删除本地学习数据 - > ${FileUtils.delete(studyCompleteZip)} >>code -> $statusCode, msg -> $msg")
                    }
                }

                // Transport failures keep okhttpfinal's error code but use the same "device may be
                // offline" text as the reachability check.
                override fun onFailure(errorCode: Int, msg: String) {
                    logE("自动同步>>学习数据同步>>Win>>下载map表>>下载失败>>$msg")
                    actionError?.invoke(ErrorInfo("下载失败,设备可能不在线", errorCode))
                }
            })
        } else {
            actionError?.invoke(ErrorInfo("下载失败,设备可能不在线", Int.invalid()))
            logE("自动同步>>学习数据同步>>Win>>下载map表>>下载失败,设备可能不在线")
        }
    } catch (e: Throwable) {
        logE(Log.getStackTraceString(e))
        actionError?.invoke(ErrorInfo("下载失败,设备可能不在线", Int.invalid()))
    }

}

@JvmOverloads
fun downloadAndroidScaleLocalMap(
    ip: String,
    port: Int,
    exportMode: StudyDataExportSealed,
    lastTimestamp: String,
    addMode: StudyDataAddSealed,
    actionSuccess: ((String) -> Unit)? = null,
    actionError: ((ErrorInfo) -> Unit)? = null
) {
    val url =
        "http://$ip:$port/api/shop/asyncMainScaleMap?mode=${exportMode.type}&lastTimestamp=$lastTimestamp"
    downloadAndroidScaleLocalMap(
        url,
        ip,
        port,
        exportMode,
        addMode,
        actionSuccess,
        actionError
    )
}

/**
 * Downloads a study-data zip from an Android peer and imports it. The GET runs in a new IO
 * coroutine with 60-second timeouts, so callbacks arrive on an IO thread and the function returns
 * immediately. ip and port are used only for the delete request afterwards, with defaults "" and
 * 8888. HTTP 200 carries the zip in the body with zipPath, studyDataMd5 and timestamp headers. 204
 * means no data, and any other code is reported as offline.
 */
fun downloadAndroidScaleLocalMap(
    url: String,
    ip: String = "",
    port: Int = 8888,
    exportMode: StudyDataExportSealed,
    addMode: StudyDataAddSealed,
    actionSuccess: ((String) -> Unit)? = null,
    actionError: ((ErrorInfo) -> Unit)? = null
) {
    // Makes sure pathSkuAdd exists, because the zip is created directly inside it. The result is
    // only logged.
    logI(
        "主秤同步>>学习数据同步>>Android>>下载map表>> pathSkuAdd create is " + FileUtils.createOrExistsDir(
            PathConstant.pathSkuAdd
        ) + ", mode = $exportMode"
    )
    try {
        if (DownloadUtils.isCanDown(url)) {
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .build()
            val request = Request.Builder()
                .url(url)
                .get()
                .build()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val execute = okHttpClient.newCall(request).execute()
                    val headers = execute.headers()
                    when (execute.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            // These header names differ from the ones onScaleDataSync reads.
                            // zipPath is the peer-side file to delete afterwards; timestamp names
                            // both the local zip and the extraction folder.
                            val syncAutoStudyPath = headers["zipPath"].getOrEmpty()
                            val studyDataMd5 = headers["studyDataMd5"].getOrEmpty()
                            val timestamp = headers["timestamp"].getOrEmpty()

                            logE("主秤同步>>学习数据同步>>Android>>headers -> ${GsonUtils.getGson().toJson(headers)}")
                            // A timestamp containing a path separator is refused before any file
                            // is created. return@launch ends only the coroutine.
                            if (!isPlainFileName(timestamp)) {
                                logE("主秤同步>>学习数据同步>>Android>>下载map表>>下载失败>>timestamp -> $timestamp")
                                actionError?.invoke(
                                    ErrorInfo(
                                        "学习数据文件下载错误，请重新下载",
                                        Int.invalid()
                                    )
                                )
                                return@launch
                            }

                            val byteStream = execute.body()?.byteStream()
                            val zipFile =
                                File(PathConstant.pathSkuAdd + File.separator + timestamp + ".zip")
                            FileUtils.createOrExistsFile(zipFile)
                            try {
                                val writeStatus = FileIOUtils.writeFileFromIS(zipFile, byteStream)
                                if (writeStatus) {
                                    logI("主秤同步>>学习数据同步>>Android>>学习数据下载完成 >> zipFile size -> ${FileUtils.getLength(zipFile)}")
                                    var fileNd5 = MD5Util.digestFileMd5(zipFile)
                                    // The digest is checked only when the peer sent one. An empty
                                    // studyDataMd5 accepts the file unchecked, while a non-empty
                                    // mismatch aborts. Example: header "ab12" against a computed
                                    // "cd34" reports a download error.
                                    if (fileNd5 != studyDataMd5 && studyDataMd5.isNotEmpty()) {
                                        logE("主秤同步>>学习数据同步>>Android>>下载map表>>下载失败>>fileNd5 -> $fileNd5, studyDataMd5 -> $studyDataMd5")
                                        actionError?.invoke(
                                            ErrorInfo(
                                                "学习数据文件下载错误，请重新下载",
                                                Int.invalid()
                                            )
                                        )
                                        return@launch
                                    } else {
                                        // The when has no else branch, so a new StudyDataAddSealed
                                        // case will stop this code from compiling until it is
                                        // mapped to a SetStudyModeType.
                                        val mode = when (addMode) {
                                            StudyDataAddSealed.Merger -> {
                                                SetStudyModeType.MERGER
                                            }

                                            StudyDataAddSealed.Replace -> {
                                                SetStudyModeType.REPLACE
                                            }

                                            StudyDataAddSealed.MultipleMerger -> {
                                                SetStudyModeType.MULTIPLE_MERGE
                                            }

                                            StudyDataAddSealed.UnconditionalAppend -> {
                                                SetStudyModeType.UNCONDITIONAL_APPEND
                                            }
                                        }
                                        logI("主秤同步>>学习数据同步>>Android>>开始进行学习导入，mode-> $mode,syncAutoStudyPath->$syncAutoStudyPath")
                                        // timestamp.toSafeLong() names the extraction folder. For
                                        // example, timestamp "42" unpacks into <pathSkuAdd>/42
                                        // before the chosen mode is applied.
                                        val syncStatus = asyncMainScaleMap(zipFile, mode, timestamp.toSafeLong())
                                        when (syncStatus) {
                                            0 -> {
                                                logI("主秤同步>>学习数据同步>>Android>>学习数据加载成功")
                                                logI("主秤同步>>学习数据同步>>Android>>准备删除同步成功的学习文件 -> $syncAutoStudyPath")
                                                actionSuccess?.invoke(timestamp)
                                            }
                                            7 -> {
                                                logE("主秤同步>>学习数据同步>>Android>>学习数据为空,syncStatus : $syncStatus")
                                                actionError?.invoke(
                                                    ErrorInfo(
                                                        "学习数据为空",
                                                        syncStatus
                                                    )
                                                )
                                            }
                                            2 -> {
                                                logI("主秤同步>>学习数据同步>>Android>>学习数据文件错误 mode = $mode")
                                                actionError?.invoke(
                                                    ErrorInfo(
                                                        "学习数据文件错误",
                                                        syncStatus
                                                    )
                                                )
                                            }
                                            -1 -> {
                                                logE("主秤同步>>学习数据同步>>Android>>学习数据加载失败:算法初始化异常,syncStatus : $syncStatus")
                                                actionError?.invoke(
                                                    ErrorInfo(
                                                        "学习数据加载失败:算法初始化异常",
                                                        syncStatus
                                                    )
                                                )
                                            }
                                            else -> {
                                                logE("主秤同步>>学习数据同步>>Android>>下载失败,syncStatus : $syncStatus")
                                                actionError?.invoke(
                                                    ErrorInfo("学习数据加载失败", syncStatus)
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    logE("主秤同步>>学习数据同步>>Android>>下载map表>>写文件失败")
                                    actionError?.invoke(
                                        ErrorInfo(
                                            "学习数据写入失败，请重试",
                                            Int.invalid()
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                actionError?.invoke(
                                    ErrorInfo(
                                        "学习数据下载失败，请重试",
                                        Int.invalid()
                                    )
                                )
                                logE("主秤同步>>学习数据同步>>Android>>文件下载失败，请重试")
                                logE(Log.getStackTraceString(e))
                            } finally {
                                // Runs after success, failure, an early return or an exception
                                // while writing or importing. The peer is asked to delete its copy
                                // only when it supplied zipPath.
                                logE("主秤同步>>学习数据同步>>Android>>加载学习数据完成>>准备删除目标设备学习文件")
                                if (syncAutoStudyPath.isNotEmpty()) deleteAsyncMainScaleMap(
                                    ip,
                                    port,
                                    syncAutoStudyPath
                                )
                            }

                        }
                        // 204 No Content is reported with its HTTP code rather than Int.invalid().
                        HttpURLConnection.HTTP_NO_CONTENT -> {
                            logE("主秤同步>>学习数据同步>>Android>>学习数据为空")
                            actionError?.invoke(
                                ErrorInfo(
                                    "学习数据为空,请稍后再试",
                                    execute.code()
                                )
                            )
                            execute.close()
                        }
                        else -> {
                            actionError?.invoke(
                                ErrorInfo(
                                    "学习数据下载失败,设备可能不在线",
                                    Int.invalid()
                                )
                            )
                            logE("主秤同步>>学习数据同步>>Android>>下载map表>>下载失败,设备可能不在线")
                            execute.close()
                        }
                    }

                } catch (e: Throwable) {
                    // Catches failures of execute itself and anything thrown outside the inner
                    // try.
                    logE("主秤同步>>学习数据同步>>Android>>处理异常:(${Log.getStackTraceString(e)})")
                    actionError?.invoke(
                        ErrorInfo(
                            "学习数据下载失败,设备可能不在线",
                            Int.invalid()
                        )
                    )
                }
            }
        } else {
            actionError?.invoke(
                ErrorInfo(
                    "下载失败,设备可能不在线",
                    Int.invalid()
                )
            )
            logE("主秤同步>>学习数据同步>>Android>>下载map表>>下载失败,设备可能不在线")
        }
    } catch (e: Throwable) {
        // Catches errors raised while building the client or request or during the reachability
        // check, before any coroutine is started.
        logE("主秤同步>>学习数据同步>>Android>>处理异常:(${Log.getStackTraceString(e)})")
        actionError?.invoke(
            ErrorInfo(
                "学习数据下载失败,设备可能不在线",
                Int.invalid()
            )
        )
    }
}

/**
 * Asks the peer to delete the synced file given as syncFilePath. An empty path sends nothing. The
 * GET goes through okhttpfinal with a 60000 ms timeout, and success or failure is only logged, so
 * callers never learn the outcome.
 */
fun deleteAsyncMainScaleMap(
    ip: String,
    port: Int,
    syncAutoStudyPath: String
) {
    if (syncAutoStudyPath.isEmpty()) return
    val url = "http://$ip:$port/api/shop/deleteAsyncMainScaleMap"
    logI("自动同步>>学习数据同步>>url -> $url, 准备删除同步成功的学习文件 -> $syncAutoStudyPath")
    val params = RequestParams()
    params.addFormDataPart("syncFilePath", syncAutoStudyPath)
    HttpRequest.get(url, params, 60000, object : BaseHttpRequestCallback<String>() {
        override fun onSuccess(s: String?) {
            super.onSuccess(s)
            logI("自动同步>>学习数据同步>>Android>>下载的学习文件删除成功")
        }

        override fun onFailure(errorCode: Int, msg: String?) {
            super.onFailure(errorCode, msg)
            logI("自动同步>>学习数据同步>>Android>>下载的学习文件删除失败")
        }
    })
}

/**
 * Unpacks a received study zip into <pathSkuAdd>/<timestamp>, loads that folder through
 * setMapDataManager with the given mode, and returns its status. The zip is deleted only after a
 * non-empty unzip; the folder is deleted in finally on every path. An empty unzip or a caught
 * exception returns Int.invalid(). Example: timestamp 42 with MERGER unpacks to <pathSkuAdd>/42
 * and calls setMapDataManager(MERGER, that path).
 */
fun asyncMainScaleMap(
    zipFile: File,
    mode: SetStudyModeType,
    timestamp: Long
): Int {
    val studyPath = PathConstant.pathSkuAdd + File.separator + timestamp
    val studyFile = File(studyPath)
    var syncStatus: Int = Int.invalid()
    try {
        val unzipFile = ZipUtils.unzipFile(zipFile, studyFile)
        if (unzipFile.size > 0) {
            val deleteZipFile = FileUtils.delete(zipFile)
            logI("自动同步>>学习数据同步>>删除Zip文件: $zipFile -> $deleteZipFile")
            // The absolute paths are collected only for the log line below.
            val path = mutableListOf<String>()
            unzipFile.forEach {
                path.add(it.absolutePath)
            }
            logI("自动同步>>学习数据同步>>--------配置学习数据 file size : ${FileUtils.listFilesInDir(studyFile).size} --------")
            logI("自动同步>>学习数据同步>>--------学习数据路径 path : ${GsonUtils.getGson().toJson(path)}---------")
            syncStatus = setMapDataManager(mode, studyFile.absolutePath)
            when (syncStatus) {
                0 -> {
                    logI("自动同步>>学习数据同步>>处理学习数据>>成功 mode = $mode")
                    logI("自动同步>>学习数据同步>>同步map表>>配置学习数据成功")
                }
                7 -> {
                    logI("自动同步>>学习数据同步>>当前无学习数据 mode = $mode")
                }
                2 -> {
                    logI("自动同步>>学习数据同步>>学习数据文件错误 mode = $mode")
                }
                else -> {
                    logI("自动同步>>学习数据同步>>处理学习数据>>失败 mode = $mode,status = $syncStatus")
                }
            }
        } else {
            logI("自动同步>>学习数据同步>>学习文件不存在>>path = ${studyFile.absolutePath}")
        }
    } catch (e: Exception) {
        logI("自动同步>>学习数据同步>>学习文件不存在>>path = ${studyFile.absolutePath}")
        logE(Log.getStackTraceString(e))
    } finally {
        val delete = FileUtils.delete(studyFile)
        logI("自动同步>>学习数据同步>>删除学习文件>>path = ${studyFile.absolutePath},delete = $delete")
    }
    return syncStatus
}

/**
 * 获取算法库版本
 */
fun getCommSoVersion(): String = YoYoAidlUtil.getInstance().nativeGetVersion()

/**
 * 获取算法库子版本
 */
fun getCommSoSubVersion(): String = YoYoAidlUtil.getInstance().nativeGetSubVersion()

/**
 * 获取算法库匹配规则版本
 */
fun getMapRuleSoVersion(): String = YoYoAidlUtil.getInstance().versionMapRule()

/**
 * 获取推流数据
 */
fun getRunInferenceCommon(): Reply<StreamReply> {
    // A null from AiMatchManager becomes an ErrCamera reply; otherwise the data is wrapped in
    // StreamReply with Success.
    val streamData = AiMatchManager.getRunInferenceCommon()
    return if (streamData == null) {
        Reply(ReplyCode.ErrCamera, "相机异常,请重启")
    } else {
        Reply(ReplyCode.Success, "Success", StreamReply(streamData))
    }
}

/**
 * 获取原流数据
 */
fun getOriginalCameraStream(): Reply<StreamReply> {
    // Follows the same contract as getRunInferenceCommon, but uses the picture bytes returned by
    // the AIDL service.
    val pictures: ByteArray? = YoYoAidlUtil.getInstance().getPictures()
    return if (pictures == null) {
        Reply(ReplyCode.ErrCamera, "相机异常,请重启")
    } else {
        Reply(ReplyCode.Success, "Success", StreamReply(pictures))
    }
}

/**
 * Picks a default folder by mode. Every import mode uses <pathSkuAdd>/learningLocal, every export
 * mode uses <pathSkuExport>/learningLocal, and SAVE and CLEAR pass an empty path. The when is
 * exhaustive over SetStudyModeType, so a new mode must be placed in one of these groups.
 */
fun setMapDataManager(mode: SetStudyModeType): Int {
    val path = when (mode) {
        SetStudyModeType.UNCONDITIONAL_APPEND,
        SetStudyModeType.MULTIPLE_MERGE,
        SetStudyModeType.REPLACE,
        SetStudyModeType.MERGER -> {
            PathConstant.pathSkuAdd + File.separator + "learningLocal"
        }

        SetStudyModeType.SAVE,
        SetStudyModeType.CLEAR -> {
            String.empty()
        }

        SetStudyModeType.EXPORT_INCREMENT_FEATURE,
        SetStudyModeType.EXPORT_INCREMENT_SKU,
        SetStudyModeType.EXPORT -> {
            PathConstant.pathSkuExport + File.separator + "learningLocal"
        }
    }
    return setMapDataManager(mode, path, System.currentTimeMillis())
}

/**
 * Stamps the call with the current time in milliseconds.
 */
fun setMapDataManager(mode: SetStudyModeType, filePath: String): Int =
    setMapDataManager(mode, filePath, System.currentTimeMillis())

/**
 * The single place the native study-data service is called. YoYoAidlUtil receives the mode, folder
 * and call time, and its status is returned unchanged after logging. Only 0 and 7 get their own
 * log text here; every other value, including 2, is logged as a failure, and callers decide what
 * each means.
 */
fun setMapDataManager(
    mode: SetStudyModeType,
    filePath: String,
    callTime: Long
): Int {
    val syncStatus = YoYoAidlUtil.getInstance().setMapDataManager(mode, filePath, callTime)
    when (syncStatus) {
        0 -> {
            logI("自动同步>>学习数据同步>>处理学习数据>>成功 mode = $mode")
        }
        7 -> {
            logI("自动同步>>学习数据同步>>当前无学习数据 mode = $mode")
        }
        else -> {
            logI("自动同步>>学习数据同步>>处理学习数据>>失败 mode = $mode,status = $syncStatus")
        }
    }
    return syncStatus
}

/**
 * 学习数据上传
 */
fun exportStudyData(
    actionSuccess: (() -> Unit)? = null,
    actionError: ((String) -> Unit)? = null
) {
    // The export runs on the caller's thread; zipping and uploading then run on ThreadManager's
    // executor. The folder and zip live under <pathSkuExport>/first and share the current
    // millisecond as name.
    val currentTime = System.currentTimeMillis()

    val studyPath = PathConstant.pathSkuExport + File.separator + "first" + File.separator + currentTime
    val zipPath = PathConstant.pathSkuExport + File.separator + "first" + File.separator + currentTime + ".zip"

    // Status 7 gets its own "no study data" message and any other non-zero status a generic one.
    // Nothing has been zipped at this point.
    val status = setMapDataManager(SetStudyModeType.EXPORT, studyPath)
    if (status != 0) {
        logI("学习>>数据上传>>exportStudyData 数据导出失败，status:$status")
        if (status == 7) {
            actionError?.invoke("数据导出失败,当前无学习数据")
        } else {
            actionError?.invoke("数据导出失败")
        }
        return
    }
    // The file list is taken before the background task, which captures it. An empty folder is
    // reported as an error.
    val listFiles = FileUtils.listFilesInDir(studyPath)
    if (listFiles.isEmpty()) {
        logI("学习>>数据上传>>exportStudyData 当前没有文件可以上传")
        actionError?.invoke("数据导出失败,没有学习数据文件")
        return
    }

    ThreadManager.getExecutorService().execute {
        val fileList: MutableList<String> = mutableListOf()
        listFiles.forEach {
            fileList.add(it.absolutePath)
        }
        try {
            logI("学习>>数据上传>>线程内开始压缩：$fileList")
            FileUtils.createOrExistsFile(zipPath)
            val startTime = System.currentTimeMillis()
            SLogUtils.i("学习>>数据上传>>开始数据压缩>> startTime === ${System.currentTimeMillis() - startTime}")
            val zipFiles = MyZipUtils.zipFiles(fileList, File(zipPath))
            if (zipFiles) {
                logI("学习>>数据上传>>数据压缩成功>> endTime === ${System.currentTimeMillis() - startTime}>>开始准备上传")
                // The zip's MD5 becomes its upload name. The object key has the form
                // studydata/src/<yyyyMMdd>/<localShopCode>/<ScBaseConfig.sn>/<md5>.zip.
                val fileInputStream = FileInputStream(zipPath)
                val md5 = DigestUtils.md5DigestAsHex(fileInputStream)
                val key =
                    "studydata/src/${TimeDateUtils.getInstance().getDateFormat("yyyyMMdd", System.currentTimeMillis())}/${localShopCode}/${ScBaseConfig.sn}/$md5.zip"
                fileInputStream.close()
                logI("学习>>数据上传>>七牛云上传地址：$key")

                // Only code 0 from the upload continues. The stored key from data, the lowercased
                // MD5, the zip length, aiMode and productLevel are then registered through
                // CommonHttpService. Each later branch deletes the zip before reporting.
                QiNiuManager.instance.uploadZipFile(
                    zipPath,
                    key
                ) { code: Int?, _: String?, data: JSONObject? ->
                    if (code == 0) {
                        SLogUtils.d("学习>>数据上传>>文件路径 zipPath = $zipPath")
                        val length = FileUtils.getLength(zipPath)
                        SLogUtils.d("学习>>数据上传>>文件长度 length = $length")
                        try {
                            CommonHttpService.getInstance().uploadZipFile(
                                data!!.getString("key"),
                                md5.lowercase(Locale.getDefault()),
                                length,
                                aiMode, productLevel,
                                {
                                    if (FileUtils.isFileExists(zipPath)) {
                                        FileUtils.delete(zipPath)
                                    }
                                    actionSuccess?.invoke()
                                },
                                {
                                    if (FileUtils.isFileExists(zipPath)) {
                                        FileUtils.delete(zipPath)
                                    }
                                    actionError?.invoke(it.toString())
                                }
                            )
                        } catch (e: JSONException) {
                            if (FileUtils.isFileExists(zipPath)) {
                                FileUtils.delete(zipPath)
                            }
                            logI("学习>>数据上传>>数据上传失败>>JSON解析失败")
                            actionError?.invoke("学习数据上传失败,JSON解析失败")
                            SLogUtils.e(Log.getStackTraceString(e))
                        }
                        logD(data.toString())
                    } else {
                        if (FileUtils.isFileExists(zipPath)) {
                            FileUtils.delete(zipPath)
                        }
                        logI("学习>>数据上传>>数据上传失败,七牛云上传异常：$listFiles")
                        actionError?.invoke("学习数据上传失败,七牛云上传异常")
                    }
                }

            } else {
                if (FileUtils.isFileExists(zipPath)) {
                    FileUtils.delete(zipPath)
                }
                logE("学习>>数据上传>>数据压缩失败，path->$listFiles")
                actionError?.invoke("学习数据上传失败,数据压缩失败")
            }
        } catch (e: Exception) {
            if (FileUtils.isFileExists(zipPath)) {
                FileUtils.delete(zipPath)
            }
            logI("学习>>数据上传>>数据上传失败")
            actionError?.invoke("学习数据上传失败,数据压缩失败")
            SLogUtils.e(Log.getStackTraceString(e))
        } finally {
            // The export folder is removed here on every path of the task. The zip is handled by
            // the branches above and the upload callbacks.
            if (FileUtils.isFileExists(studyPath)) {
                FileUtils.delete(studyPath)
            }
        }
    }

}

/**
 * Runs in this order: the discovery server is initialised with the context, started, and only then
 * told to discover peers. closeAutoSync undoes this with onDestroy.
 */
fun openAutoSync(context: Context) {
    NsdScaleFindServer.getInstance().initServer(context)
    NsdScaleFindServer.getInstance().onStart()
    NsdScaleFindServer.getInstance().startDiscovery()
}

fun closeAutoSync() {
    NsdScaleFindServer.getInstance().onDestroy()
}

/**
 * 激活初始化
 */
fun initActivation(request: ActivateRequest, listener: HttpCallbackListener<String>) {
    // Activation needs both the vendor code and key in ScaleDataManager. When either is null or
    // empty, the listener receives ErrParams and no request is sent.
    val code = ScaleDataManager.getInstance().code
    val key = ScaleDataManager.getInstance().key
    if (code.isNullOrEmpty() || key.isNullOrEmpty()) {
        listener.onEventActivityFailure(
            Reply(
                ReplyCode.ErrParams,
                "请填写厂商code和厂商key",
                ErrorInfo("请填写厂商code和厂商key", Int.invalid())
            )
        )
        logE("激活>>请填写厂商code和厂商key")
        return
    }
    CommonHttpService.getInstance().initActivate(request, listener)
}

/**
 * 创建扫码激活二维码
 */
fun onCreateQrCodeActivate(
    request: ActivateRequest,
    listener: HttpCallbackListener<QrCodeActivateInfoDto>
) {
    // Forwards unchanged; unlike initActivation, the vendor code and key are not checked first.
    CommonHttpService.getInstance().createQrCodeActivate(
        request,
        listener
    )
}

/**
 * 门店信息修改
 */
fun editShopInfo(
    name: String,
    contact: String,
    contactPhone: String,
    listener: HttpCallbackListener<String>
) {
    // The shop fields are passed straight through without local validation.
    CommonHttpService.getInstance().editShopInfo(
        name,
        contact,
        contactPhone,
        listener
    )
}

fun getCloudSoLastVersions(
    actionSuccess: (List<VersionDto>) -> Unit,
    actionError: (ErrorInfo) -> Unit
) {
    CommonHttpService.getInstance().getCloudSoLastVersions(actionSuccess, actionError)
}

/**
 * 获取设备信息
 */
fun getDeviceInfo(
    actionSuccess: (ActivateInfoDto) -> Unit,
    actionError: (ErrorInfo) -> Unit,
    isScanCodeActivation: Boolean
) {
    SLogUtils.e("激活>>是否是扫码激活 -> $isScanCodeActivation")
    val code = ScaleDataManager.getInstance().code
    val key = ScaleDataManager.getInstance().key
    // A missing vendor code or key only logs an error. Neither callback is invoked in that case.
    if (code.isNullOrEmpty() || key.isNullOrEmpty()) {
        SLogUtils.e("激活>>请填写厂商code和厂商key")
        return
    }
    CommonHttpService.getInstance().deviceInfo(isScanCodeActivation, actionSuccess, actionError)
}

fun openCameraMethod(): List<OpenCameraMethodReplay> {
    // Every call returns a new list with the same two choices, DefaultOpen and AndroidOpen.
    val arrayList = ArrayList<OpenCameraMethodReplay>()
    SLogUtils.i("openCameraMethod openCameraMethod")
    arrayList.add(OpenCameraMethodReplay(OpenCameraMethodEnum.DefaultOpen, "默认方式"))
    arrayList.add(OpenCameraMethodReplay(OpenCameraMethodEnum.AndroidOpen, "原生Android方式"))
    return arrayList
}

/**
 * 设置识别区域
 */
fun setCameraArea(request: CameraAreaRequest) {
    // Points are stored in the order left-top, right-top, right-bottom, left-bottom, each as x
    // then y. onInitLocalPoint is called only after the preference is written.
    savePoint(
        request.leftTopX.toFloat(),
        request.leftTopY.toFloat(),
        request.rightTopX.toFloat(),
        request.rightTopY.toFloat(),
        request.rightBottomX.toFloat(),
        request.rightBottomY.toFloat(),
        request.leftBottomX.toFloat(),
        request.leftBottomY.toFloat()
    )
    YoyoChildUtils.newInstance().onInitLocalPoint()
}

/**
 * 获取识别区域
 */
fun getCameraArea(): CameraAreaRequest {
    // getPoint holds the right-bottom pair at indices 4–5 and the left-bottom pair at 6–7. They
    // are passed in the order 0,1,2,3,6,7,4,5, so the fifth and sixth constructor arguments
    // receive the left-bottom pair. toInt truncates, so 12.9 becomes 12; getOrNull avoids index
    // errors when getPoint returned an empty list.
    val point = getPoint()
    return CameraAreaRequest(
        point.getOrNull(0).toSafeFloat().toInt(),
        point.getOrNull(1).toSafeFloat().toInt(),
        point.getOrNull(2).toSafeFloat().toInt(),
        point.getOrNull(3).toSafeFloat().toInt(),
        point.getOrNull(6).toSafeFloat().toInt(),
        point.getOrNull(7).toSafeFloat().toInt(),
        point.getOrNull(4).toSafeFloat().toInt(),
        point.getOrNull(5).toSafeFloat().toInt()
    )
}

fun initLocalPoint() {
    AiMatchManager.initLocalPoint()
}

fun savePoint(
    dot1_x: Float,
    dot1_y: Float,
    dot2_x: Float,
    dot2_y: Float,
    dot3_x: Float,
    dot3_y: Float,
    dot4_x: Float,
    dot4_y: Float
) {
    // Stored as eight comma-separated Float strings, for example
    // 10.0,20.0,1910.0,20.0,1910.0,1060.0,10.0,1060.0, which is the format getPoint parses back.
    cropPoint = "$dot1_x,$dot1_y,$dot2_x,$dot2_y,$dot3_x,$dot3_y,$dot4_x,$dot4_y"
}

/**
 * Maps an x value from a 1920-wide reference frame to the preview width. With previewWidth 1280,
 * 960 becomes 960 / 1920 * 1280 = 640.
 */
fun setScaleX(dot: Float): Float {
    return dot / 1920 * YoYoAidlUtil.getInstance().previewWidth
}

/**
 * Applies the same mapping to y against a 1080-high reference. With previewHeight 720, 540 becomes
 * 360.
 */
fun setScaleY(dot: Float): Float {
    return dot / 1080 * YoYoAidlUtil.getInstance().previewHeight
}

/**
 * Inverse of setScaleX: 640 with previewWidth 1280 gives 960. A previewWidth of 0 yields Infinity
 * or NaN in Float arithmetic rather than an exception.
 */
fun getScaleX(dot: Float): Float {
    return dot * 1920 / YoYoAidlUtil.getInstance().previewWidth;
}

/**
 * Inverse of setScaleY: 360 with previewHeight 720 gives 540.
 */
fun getScaleY(dot: Float): Float {
    return dot * 1080 / YoYoAidlUtil.getInstance().previewHeight
}

/**
 * Parses cropPoint back into exactly eight strings, each normalised through toSafeFloat and
 * printed again. Fewer than eight comma-separated entries throw IndexOutOfBoundsException, which
 * is caught and returns an empty list. Entries beyond the eighth are ignored.
 */
fun getPoint(): List<String> {
    var split = cropPoint.split(",")
    try {
        SLogUtils.i("识别>>截图区域 = ${GsonUtils.getGson().toJson(split)}")
        val array = ArrayList<String>()
        array.add(split[0].toSafeFloat().toString())
        array.add(split[1].toSafeFloat().toString())
        array.add(split[2].toSafeFloat().toString())
        array.add(split[3].toSafeFloat().toString())
        array.add(split[4].toSafeFloat().toString())
        array.add(split[5].toSafeFloat().toString())
        array.add(split[6].toSafeFloat().toString())
        array.add(split[7].toSafeFloat().toString())
        return array
    } catch (e: Exception) {
        SLogUtils.e(Log.getStackTraceString(e))
        return ArrayList()
    }
}

/**
 * Rewrites the whole item dictionary from DictionaryUtil to dataPath first, not only the changed
 * entries. It then sends the values of updateMap to the native service with the UPDATE code and
 * returns that result; the map keys are ignored. An exception at either step returns
 * Int.invalid(). An empty map still rewrites the file and sends an empty list.
 */
fun updateLocalDataSyncSo(updateMap: Map<String, YoYoItemInfo>): Int {
    try {
        logI("同步写入文件>>updateMap : ${updateMap.size}")
        YoyoFileUtils.writeData(PathConstant.dataPath, DictionaryUtil.getInstance().allItemInfo)
        logI("同步写入文件成功")
        val updateList = mutableListOf<YoYoItemInfo>()
        updateMap.forEach {
            updateList.add(it.value)
        }
        return YoYoAidlUtil.getInstance().updateSkuStatus(
            updateList,
            SkuStatusType.UPDATE.code
        )
    } catch (e: Exception) {
        logE(Log.getStackTraceString(e))
    }
    return Int.invalid()
}

fun setShopCode(shopCode: String){
    saveLocalShopCode(shopCode)
}

fun clearCacheData(){
    ScaleDataManager.getInstance().clean()
}

fun clearSkuPath() {
    // Empties pathSku but keeps the directory itself.
    FileUtils.deleteAllInDir(PathConstant.pathSku)
}

fun clearCommodityData() {
    // Removes the dataPath file that updateLocalDataSyncSo writes.
    FileUtils.delete(PathConstant.dataPath)
}

fun deleteSkuPicture(skuPath: String): Int {
    // Returns 0 only when the delete succeeds. An empty path or a failed delete returns
    // Int.invalid().
    if (skuPath.isEmpty()) {
        return Int.invalid()
    }
    if (FileUtils.delete(skuPath)) {
        return 0
    }
    return Int.invalid()
}
