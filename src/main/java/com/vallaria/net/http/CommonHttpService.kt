/*
 * Calls the cloud service through one shared client, running each call in a coroutine on the IO
 * dispatcher and reporting back through callbacks. Every call gets its service from api(), which
 * reads the server address on each call and points the client at it. Most calls go through
 * request(), where code 200 means success. The activation calls instead read the raw response:
 * they save an accepted reply into preferences with saveActivation, or wipe activation state with
 * refuse(). Only deviceInfo, when the call throws, falls back to an offline check that rebuilds
 * the reply from saved preferences.
 */
package com.vallaria.net.http

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo
import cn.calmebex.yoyolib.libs.bean.request.ActivateRequest
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener
import cn.calmebex.yoyolib.utils.YoyoFileUtils
import cn.calmebex.yoyolib.utils.getCommSoVersion
import cn.calmebex.yoyolib.utils.getMapRuleSoVersion
import cn.calmebex.yoyolib.utils.toOfflineDeviceInfo

import com.blankj.utilcode.util.GsonUtils
import com.vallaria.ui.bean.dto.ActivateInfoDto
import com.vallaria.ui.bean.dto.FreshIconMathDto
import com.vallaria.ui.bean.dto.ProductModels
import com.vallaria.ui.bean.dto.QrCodeActivateInfoDto
import com.vallaria.ui.bean.dto.SnackIconMathDto
import com.vallaria.ui.bean.dto.VersionDto
import com.vallaria.ui.bean.request.ShopInfoRequest
import com.vallaria.ui.bean.request.SkuInfoRequest
import com.vallaria.ui.bean.request.ZipFileRequest
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.EncryptionUtils
import com.vallaria.yoyobase.utils.getAppVersionName
import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyodata.constants.Constant
import com.vallaria.yoyodata.constants.ReplyCode
import com.vallaria.yoyodata.sealeds.ActivateStatusSealed
import com.vallaria.yoyodata.sp.CommonPref
import com.vallaria.yoyodata.sp.activateStatusAi
import com.vallaria.yoyodata.sp.getCdKey
import com.vallaria.yoyodata.sp.getMachineCode
import com.vallaria.yoyodata.sp.getMachineCodes
import com.vallaria.yoyodata.sp.getProductModels
import com.vallaria.yoyodata.sp.getQrCodeUniqueId
import com.vallaria.yoyodata.sp.getShopName
import com.vallaria.yoyodata.sp.getShopPeople
import com.vallaria.yoyodata.sp.getShopPhone
import com.vallaria.yoyodata.sp.localShopCode
import com.vallaria.yoyodata.sp.qiNiuTimeStamp
import com.vallaria.yoyodata.sp.saveLocalShopCode
import com.vallaria.yoyodata.sp.setAiKey
import com.vallaria.yoyodata.sp.setAiMode
import com.vallaria.yoyodata.sp.setCdKey
import com.vallaria.yoyodata.sp.setLastActiveDate
import com.vallaria.yoyodata.sp.setLocalQiNiuConfigV2
import com.vallaria.yoyodata.sp.setProductLevel
import com.vallaria.yoyodata.sp.setProductModels
import com.vallaria.yoyodata.sp.setQrCodeUniqueId
import com.vallaria.yoyodata.sp.setShopName
import com.vallaria.yoyodata.sp.setShopPeople
import com.vallaria.yoyodata.sp.setShopPhone
import com.vallaria.yoyodata.utils.ScBaseConfig
import com.vallaria.yoyonet.YoyoNetUtils
import com.vallaria.yoyonet.bean.info.ErrorInfo
import com.vallaria.yoyonet.http.ObjectHttpResponse
import com.vallaria.yoyonet.http.client.YoyoSdkHttpClient
import com.vallaria.yoyonet.utils.dealWithThrowable
import com.vallaria.yoyonet.utils.toRequestBody

import com.google.gson.reflect.TypeToken

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * SDK的云端接口：激活与设备信息、门店、七牛配置、图标匹配表、日志与学习数据上报。
 * 云服务地址取本地配置 yoyoServerUrl；未设置时请求按失败处理。
 */
class CommonHttpService private constructor() {

    companion object {
        const val SERVER_URL_KEY = "yoyoServerUrl"

        private val instance = CommonHttpService()

        @JvmStatic
        fun getInstance(): CommonHttpService = instance
    }

    /**
     * Result hook for the icon match loads; both methods run on the IO dispatcher, and onSuccess
     * gets null when the reply carries no data.
     */
    interface IconMatchDataCallback<T> {
        fun onFail(errorInfo: ErrorInfo)

        fun onSuccess(data: T?)
    }

    /**
     * Null until the first api() call, then kept and retargeted rather than rebuilt.
     */
    private var client: YoyoSdkHttpClient? = null
    private var clientUrl = ""

    /**
     * Synchronized so that parallel requests cannot both find client null and build two clients,
     * or race on clientUrl.
     */
    @Synchronized
    private fun api(): YoyoSdkApiV3 {
        val url = CommonPref.getInstance().getValue(SERVER_URL_KEY, "")
        // Every caller invokes api() inside a try block, so this exception lands in that caller's
        // catch and an unset address counts as a failed call; in deviceInfo it triggers the
        // offline check.
        if (url.isEmpty()) throw IOException("云服务地址未设置")
        val current = client
        if (current == null) {
            client = YoyoSdkHttpClient(url, false)
        } else if (url != clientUrl) {
            current.updateUrl(url)
        }
        clientUrl = url
        return client!!.createService(YoyoSdkApiV3::class.java)
    }

    /**
     * Shared path for most calls. It runs the call with the service as receiver and treats code
     * 200 as success even when data is null. Otherwise it builds an ErrorInfo from the reply: code
     * 403 with no msg gives an empty message and code 403. Both actions run on the IO thread.
     */
    private fun <T> request(
        call: suspend YoyoSdkApiV3.() -> ObjectHttpResponse<T>,
        actionSuccess: (T?) -> Unit,
        actionError: (ErrorInfo) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = api().call()
                if (result.code == 200) actionSuccess(result.data) else actionError(ErrorInfo(result.msg.orEmpty(), result.code))
            } catch (e: Exception) {
                // Exceptions, including the IOException from api(), go to dealWithThrowable with
                // actionError as its handler.
                e.dealWithThrowable(actionError)
            }
        }
    }

    /**
     * 设备身份，随激活类请求上送
     */
    private fun deviceBody(extra: Map<String, Any?> = emptyMap()): Map<String, Any?> {
        val callback = YoyoNetUtils.netCallback
        // linkedMapOf keeps the keys in this order; the plus appends extra's new keys, and extra's
        // value wins on a shared key.
        return linkedMapOf<String, Any?>(
            "sn" to ScBaseConfig.sn,
            "serial_id" to callback?.getSerialId(),
            "vendor_code" to callback?.getVendorCode(),
            "vendor_key" to callback?.getVendorKey(),
            "machine_code" to getMachineCode(),
            "machine_codes" to getMachineCodes(),
            "system" to callback?.getSystem(),
            "product_line" to ScBaseConfig.productType,
            "app_version" to getAppVersionName()
        ) + extra
    }

    /**
     * 查询设备激活信息。云端不可达时按本机保存的离线激活信息校验
     */
    fun deviceInfo(isScanCodeActivation: Boolean, actionSuccess: (ActivateInfoDto) -> Unit, actionError: (ErrorInfo) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // unique_id carries the id that createQrCodeActivate saves with setQrCodeUniqueId.
            val body = deviceBody(mapOf("scan_code" to isScanCodeActivation, "unique_id" to getQrCodeUniqueId()))
            try {
                val response = api().deviceInfo(GsonUtils.toJson(body).toRequestBody()).execute()
                val result = response.body()
                val data = result?.data
                // Success needs code 200, data, and a non-null activeStatus; anything else,
                // including a 200 without activeStatus, is treated as not activated.
                if (result != null && result.code == 200 && data != null && data.activeStatus != null) {
                    saveActivation(data)
                    withContext(Dispatchers.Main) { actionSuccess(data) }
                } else {
                    // With no parsed body, the code and message fall back to the response's own
                    // code() and message().
                    val code = result?.code ?: response.code()
                    val message = result?.msg ?: response.message()
                    SLogUtils.e("激活>>设备未激活 code = $code , msg = $message")
                    // Any reply the server does send that fails the test wipes local activation; a
                    // thrown exception instead keeps it and checks offline.
                    refuse()
                    withContext(Dispatchers.Main) { actionError(ErrorInfo(message, code)) }
                }
            } catch (e: Exception) {
                SLogUtils.e("激活>>云端不可达，进行离线校验:${e.message}")
                // Only the CodeActive status passes; the success reply is then rebuilt from
                // preferences by localActivateInfo.
                e.toOfflineDeviceInfo { message, status ->
                    withContext(Dispatchers.Main) {
                        if (status == ActivateStatusSealed.CodeActive.status) {
                            actionSuccess(localActivateInfo())
                        } else {
                            actionError(ErrorInfo(message, status))
                        }
                    }
                }
            }
        }
    }

    /**
     * 用激活码激活本机
     */
    fun initActivate(request: ActivateRequest, listener: HttpCallbackListener<String>) {
        val info = request.activateInfo
        val body = deviceBody(
            mapOf(
                "cd_key" to info?.cdKey,
                "shop_code" to info?.shopInfo?.code,
                "shop_name" to info?.shopInfo?.name,
                "shop_contact" to info?.shopInfo?.contact,
                "shop_phone" to info?.shopInfo?.phone
            )
        )
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = api().createActive(GsonUtils.toJson(body).toRequestBody()).execute()
                val result = response.body()
                val data = result?.data
                // Here the save and both listener calls run on the main thread, whereas deviceInfo
                // saves on the IO thread.
                withContext(Dispatchers.Main) {
                    if (result != null && result.code == 200 && data != null) {
                        saveActivation(data)
                        listener.onEventActivitySuccess(Reply(ReplyCode.Success, "激活成功", result.msg ?: "激活成功"))
                    } else {
                        val code = result?.code ?: response.code()
                        val message = result?.msg ?: response.message()
                        refuse()
                        listener.onEventActivityFailure(Reply(ReplyCode.ErrNotActivate, message, ErrorInfo(message, code)))
                    }
                }
            } catch (e: Exception) {
                // This failure path calls the listener from the IO thread, without the main-thread
                // switch used above.
                e.dealWithThrowable {
                    listener.onEventActivityFailure(Reply(ReplyCode.ErrNotActivate, it.message, it))
                }
            }
        }
    }

    /**
     * Asks the cloud for a QR activation and stores its uniqueId, or an empty string when it is
     * absent, for deviceInfo to send as unique_id. The callbacks run on the IO thread via
     * request().
     */
    fun createQrCodeActivate(request: ActivateRequest, listener: HttpCallbackListener<QrCodeActivateInfoDto>) {
        val body = deviceBody(mapOf("cd_key" to request.activateInfo?.cdKey))
        request({ createQrCodeActive(GsonUtils.toJson(body).toRequestBody()) }, { data ->
            setQrCodeUniqueId(data?.uniqueId.orEmpty())
            listener.onEventActivitySuccess(Reply(ReplyCode.Success, "Success", data))
        }, {
            listener.onEventActivityFailure(Reply(ReplyCode.ErrParams, it.message, it))
        })
    }

    /**
     * Sends only the new shop details to the cloud; the locally saved shop name, contact and phone
     * stay unchanged until the next saveActivation.
     */
    fun editShopInfo(name: String, contact: String, contactPhone: String, listener: HttpCallbackListener<String>) {
        request({ editCloudShopInfo(ShopInfoRequest(name, contact, contactPhone)) }, {
            listener.onEventActivitySuccess(Reply(ReplyCode.Success, "Success", "修改成功"))
        }, {
            listener.onEventActivityFailure(Reply(ReplyCode.ErrParams, it.message, it))
        })
    }

    /**
     * Follows the same pattern as request(), but the success action always gets a list, which is
     * empty when the reply has no data.
     */
    fun getCloudSoLastVersions(actionSuccess: (List<VersionDto>) -> Unit, actionError: (ErrorInfo) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = api().getLastVersions()
                if (result.code == 200) actionSuccess(result.data.orEmpty()) else actionError(ErrorInfo(result.msg.orEmpty(), result.code))
            } catch (e: Exception) {
                e.dealWithThrowable(actionError)
            }
        }
    }

    /**
     * Uses the vendor key from netCallback, or an empty key when there is none, and passes the
     * file URL, or an empty string, to actionSuccess.
     */
    fun getVendorMapFile(actionSuccess: (String) -> Unit, actionError: (ErrorInfo) -> Unit) {
        request({ downloadMapFile(YoyoNetUtils.netCallback?.getVendorKey().orEmpty()) }, {
            actionSuccess(it?.url.orEmpty())
        }, actionError)
    }

    /**
     * 日志图片上传用的七牛token
     */
    fun loadQiNiuConfig() {
        // Failures are only logged, so the previous token and timestamp stay in place.
        request({ getCloudQiNiuConfig() }, {
            Constant.configToken = it?.token.orEmpty()
            qiNiuTimeStamp = System.currentTimeMillis()
        }, { SLogUtils.e("七牛>>获取token失败:${it.message}") })
    }

    /**
     * 公共空间上传用的七牛配置，本地保存一份
     */
    fun loadQiNiuConfigV2() {
        request({ getCloudQiNiuConfigV2() }, {
            // The token goes through EncryptionUtils.getEncode, and the result is kept both in
            // memory and in local preferences.
            val config = EncryptionUtils.getEncode(it?.token.orEmpty())
            Constant.confIcon = config
            setLocalQiNiuConfigV2(config)
        }, { SLogUtils.e("七牛>>获取配置失败:${it.message}") })
    }

    fun loadSnackIconMatchData(kwsType: Int, callback: IconMatchDataCallback<SnackIconMathDto>) {
        request({ getSnackIconMatchData(kwsType) }, { callback.onSuccess(it) }, { callback.onFail(it) })
    }

    fun loadFreshIconMatchData(kwsType: Int, callback: IconMatchDataCallback<FreshIconMathDto>) {
        request({ getFreshIconMatchData(kwsType) }, { callback.onSuccess(it) }, { callback.onFail(it) })
    }

    /**
     * 上报本机的SDK与算法版本
     */
    fun updateVersionInfo(actionError: (ErrorInfo) -> Unit) {
        val body = deviceBody(
            mapOf("sdk_version" to getAppVersionName(), "comm_version" to getCommSoVersion(), "map_rule_version" to getMapRuleSoVersion())
        )
        request({ updateDeviceVersion(GsonUtils.toJson(body).toRequestBody()) }, {}, actionError)
    }

    fun uploadMatchLog(json: String, actionSuccess: () -> Unit, actionError: (ErrorInfo) -> Unit) {
        request({ uploadMatchLogBatch(json.toRequestBody()) }, { actionSuccess() }, actionError)
    }

    /**
     * 报告已上传到云存储的学习数据
     */
    fun uploadZipFile(
        key: String, md5: String, length: Long, aiMode: Int, productLevel: Int,
        actionSuccess: () -> Unit, actionError: (ErrorInfo) -> Unit
    ) {
        // Inside the lambda the service is the receiver, so this call resolves to the API's
        // uploadZipFile rather than to this method.
        request({ uploadZipFile(ZipFileRequest(key, md5, length, aiMode, productLevel)) }, { actionSuccess() }, actionError)
    }

    fun uploadTransSkuData(list: List<YoYoItemInfo>) {
        request({ uploadTransSkuData(SkuInfoRequest(list)) }, {}, { SLogUtils.e("传秤>>上传商品失败:${it.message}") })
    }

    /**
     * Runs after every accepted activation. It sets both the in-memory flags in ScBaseConfig and
     * the saved flag, and stores null text fields as empty strings.
     */
    private fun saveActivation(data: ActivateInfoDto) {
        ScBaseConfig.isActivateStatusAi = true
        ScBaseConfig.isRequiredOnlineActive = false
        activateStatusAi = true
        setCdKey(data.cdKey.orEmpty())
        setAiKey(data.aiKey.orEmpty())
        saveLocalShopCode(data.shopCode)
        setShopName(data.shopName.orEmpty())
        setShopPeople(data.shopContact.orEmpty())
        setShopPhone(data.shopContactPhone.orEmpty())
        setProductModels(GsonUtils.toJson(data.productModels.orEmpty()))
        // Only the first model sets aiMode and productLevel; an empty list or a null value leaves
        // the saved ones unchanged.
        data.productModels?.firstOrNull()?.let { model ->
            model.aiMode?.let { setAiMode(it) }
            model.productLevel?.let { setProductLevel(it) }
        }
        setLastActiveDate(System.currentTimeMillis())
    }

    /**
     * Clears the in-memory and saved activation flags, then calls clearSnMapFile with the
     * not-activated code; isRequiredOnlineActive is left as it was.
     */
    private fun refuse() {
        ScBaseConfig.isActivateStatusAi = false
        activateStatusAi = false
        YoyoFileUtils.clearSnMapFile(ReplyCode.ErrNotActivate)
    }

    /**
     * 离线校验通过时，由本机保存的激活信息组成
     */
    private fun localActivateInfo(): ActivateInfoDto = ActivateInfoDto().apply {
        // Marked active outright, since this is reached only after the offline check returned
        // CodeActive; fields not set below keep whatever ActivateInfoDto starts with.
        activeStatus = ActivateStatusSealed.CodeActive.status
        shopCode = localShopCode
        shopName = getShopName()
        shopContact = getShopPeople()
        shopContactPhone = getShopPhone()
        cdKey = getCdKey()
        // Reads back the JSON list that saveActivation stored; an unreadable value yields null
        // models instead of failing the offline path.
        productModels = try {
            GsonUtils.getGson().fromJson(getProductModels(), object : TypeToken<List<ProductModels>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
