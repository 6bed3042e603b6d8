/*
 * Keeps one OkHttp WebSocket open to the configured URL. It answers each incoming text message by
 * passing the message's url, method and content to WxApiHttpService.commonTrans. The outcome goes
 * back on the same socket, tagged with the message's id.
 */
package com.vallaria.net.websocket

import com.blankj.utilcode.util.GsonUtils
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyodata.sp.getWsUrl

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONObject

import java.util.concurrent.TimeUnit

/**
 * 与云端的长连接：接收小程序转来的请求（url、method、content），交给本地接口处理后回传结果
 */
object JWebSocketManager {

    private var webSocket: WebSocket? = null

    /**
     * Built once, on first use; a 30-second ping checks the connection while it is idle.
     */
    private val client by lazy { OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build() }

    fun createClient() {
        val url = getWsUrl()
        if (url.isEmpty()) {
            SLogUtils.i("长连接>>未配置地址，不建立连接")
            return
        }
        // Any earlier connection is closed normally before the new one replaces it, so only one
        // stays referenced.
        webSocket?.close(1000, "reconnect")
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                handle(webSocket, text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // Failures are only logged; opening a new connection needs another createClient
                // call.
                SLogUtils.e("长连接>>连接失败:${t.message}")
            }
        })
    }

    private fun handle(socket: WebSocket, text: String) {
        try {
            val json = JSONObject(text)
            // optString gives an empty string for a missing key, so a message without an id is
            // still answered.
            val id = json.optString("id")
            WxApiHttpService.instance.commonTrans(
                json.optString("url"), json.optString("method"), json.optString("content"),
                { data -> socket.send(JSONObject().put("id", id).put("data", GsonUtils.toJson(data)).toString()) },
                { error -> socket.send(JSONObject().put("id", id).put("error", error.message).put("code", error.code).toString()) }
            )
        } catch (e: Exception) {
            SLogUtils.e("长连接>>消息无法处理:${e.message}")
        }
    }
}
