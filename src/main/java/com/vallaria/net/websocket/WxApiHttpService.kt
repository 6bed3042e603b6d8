/*
 * Forwards local requests, given as a path, an HTTP method and a JSON body, to matching YoyoSdkApi
 * calls on an IO coroutine, and reports each outcome through a success or an error callback. POST
 * requests are routed by path; other methods are routed by substring match, with query parameters
 * parsed by getParams. Unmatched routes, non-200 responses and thrown exceptions all end in
 * actionError, each with its own kind of error payload. Every caller shares the one
 * companion-level client, and updateUrl changes the base URL of the HTTP client it comes from.
 */
package com.vallaria.net.websocket

import com.google.gson.Gson
import com.yanzhenjie.andserver.annotation.RequestMethod
import com.vallaria.net.http.YoyoSdkApi
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyobase.utils.ext.getOrEmpty
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyonet.bean.info.ErrorInfo
import com.vallaria.yoyonet.http.ObjectHttpResponse
import com.vallaria.yoyonet.http.client.YoyoSdkHttpClient
import com.vallaria.yoyonet.utils.dealWithThrowable
import com.vallaria.yoyonet.utils.toRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

/**
 * @Description 本地服务接口api接口服务
 */
open class WxApiHttpService {
    companion object {
        /**
         * Held in the companion, so every WxApiHttpService instance, including subclasses, sends
         * through this same HTTP client.
         */
        private val server = YoyoSdkHttpClient("http://0.0.0.0:8888/",true)
        val client: YoyoSdkApi = server.createService(YoyoSdkApi::class.java)

        val instance: WxApiHttpService
            get() = Holder.service
    }

    /**
     * Kotlin initializes this object on first access, so the singleton is only created when
     * instance is first read.
     */
    private object Holder {
        var service = WxApiHttpService()
    }


    open fun updateUrl(url: String) {
        server.updateUrl(url)
    }

    /**
     * Returns at once; both callbacks run later on an IO dispatcher thread, not on the caller's
     * thread, and each call starts its own new CoroutineScope.
     */
    fun commonTrans(
        url: String,
        method: String?,
        content: String?,
        actionSuccess: (data: Any?) -> Unit,
        actionError: (errorInfo: ErrorInfo) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var data: ObjectHttpResponse<Any>? = null
                // The method is compared case-insensitively, so "post" counts as POST; a null
                // method falls into the query-parameter branch.
                if (RequestMethod.POST.value() == method?.uppercase(Locale.ROOT)) {
                    //POST
                    val body = content.getOrEmpty().toRequestBody()
                    // Matching is by exact path, except for the push notify route, which matches
                    // any path ending in "/push/notify", such as "/a/push/notify". A POST path
                    // that carries a query string matches none of the exact routes.
                    data = when {
                        url == "/push/notify/SDK" -> {
                            client.downloadZipFile(body)
                        }

                        url == "/goods/list" -> {
                            client.goodList(body)
                        }

                        url == "/goods/on" -> {
                            client.goodsOn(body)
                        }

                        url == "/goods/lock" -> {
                            client.goodsLock(body)
                        }

                        url == "/goods/edit/price" -> {
                            client.goodsEditPrice(body)
                        }

                        url == "/goods/icon/choose" -> {
                            client.goodsIconChoose(body)
                        }

                        url == "/goods/delete" -> {
                            client.goodsDeleteSku(body)
                        }

                        url == "/goods/edit/status" -> {
                            client.goodsEditStatus(body)
                        }

                        url.endsWith("/push/notify") -> {
                            client.notifyWxPush(body)
                        }
                        url == "/fileUpload/notify"-> {
                            client.uploadSocketLogFileUpload(body)
                        }
                        else -> {
                            null
                        }
                    }
                } else {
                    // other methods: parameters come from the url query
                    val params = getParams(url)
                    // Substring matching lets a query string follow the path, e.g.
                    // "/goods/info?id=3" calls goodsInfo with {id=3}. The first matching branch
                    // wins.
                    data = when {
                        url.contains("/goods/info") -> {
                            client.goodsInfo(params)
                        }

                        url.contains("/goods/history/price") -> {
                            client.goodsHistoryPrice(params)
                        }

                        url.contains("/device/ms/unbound") -> {
                            client.deviceUnbound(params)
                        }

                        url.contains("/device/initialize") -> {
                            client.deviceInitialize(params)
                        }

                        else -> {
                            null
                        }
                    }
                }
                // A null result means no route matched, so it is reported with the getErrorApi
                // payload rather than as a server error.
                if (data == null) {
                    SLogUtils.i("当前正在进行非定义请求 .... $url")
                    actionError.invoke(ErrorInfo(getErrorApi(), Int.invalid()))
                    return@launch
                }
                // Only code 200 counts as success, and the whole response object, not just its
                // payload, is handed to actionSuccess.
                if (data.code == 200) {
                    SLogUtils.i("获取数据 === " + Gson().toJson(data))
                    actionSuccess.invoke(data)
                } else {
                    actionError.invoke(ErrorInfo(getError(), data.code))
                }
            } catch (exception: Exception) {
                // actionSuccess runs inside this try, so an exception thrown by that callback is
                // also passed on to actionError.
                exception.dealWithThrowable(
                    actionError
                )
            }
        }
    }


    /**
     * Builds the JSON text used as the ErrorInfo message for unmatched routes, with code 404 and a
     * fixed message.
     */
    private fun getErrorApi(): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("code", 404)
            jsonObject.put("msg", "该功能需升级到最新版本才能使用！")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * Builds the JSON text used for responses whose code is not 200, with code 500 and a fixed
     * message.
     */
    private fun getError(): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("code", 500)
            jsonObject.put("msg", "服务异常")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * Parses the query string without URL-decoding it. For example, "/x?id=3&flag&a=b=c" gives
     * {id=3, flag="", a=b}: parts after a second '=' are dropped, and a repeated key keeps its
     * last value. With no '?', or with '?' as the last character, the result is an empty map.
     */
    private fun getParams(params: String): Map<String, Any> {
        val index = params.indexOf('?')
        if (index == -1 || index == params.length - 1) return HashMap()
        val sub = params.substring(index + 1)
        val split = sub.split("&")
        val hashMap = HashMap<String, Any>()
        if (split.isNotEmpty()) {
            for (i in split) {
                val s = i.split("=")
                if (s.size > 1) {
                    hashMap[s[0]] = s[1]
                } else if (s.isNotEmpty()) {
                    hashMap[s[0]] = String.empty()
                }
            }
        }
        SLogUtils.e("$params   ===  参数 === $hashMap")
        return hashMap
    }
}
