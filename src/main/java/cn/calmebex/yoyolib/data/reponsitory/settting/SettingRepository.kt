/*
 * Each request becomes a cold callbackFlow that emits one HttpResult and then closes. The
 * YoyoClient call runs only when the flow is collected, and again on each new collection. Its
 * returned Reply is checked first: a refusal is sent as an error at once. Otherwise the listener
 * later sends a success or a failure. awaitClose keeps the producer suspended until one of these
 * paths calls close.
 */
package cn.calmebex.yoyolib.data.reponsitory.settting

import cn.calmebex.yoyolib.libs.bean.request.ActivateRequest
import cn.calmebex.yoyolib.libs.bean.request.ShopInfoRequest
import cn.calmebex.yoyolib.libs.bean.response.GetDeviceInfoReply
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener
import cn.calmebex.yoyolib.libs.utils.YoyoClient

import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyodata.constants.ReplyCode
import com.vallaria.yoyonet.bean.info.ErrorInfo
import com.vallaria.yoyonet.http.HttpResult

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 设置页的云端请求：激活、修改门店与查询设备信息，各产生一个结果
 */
class SettingRepository {

    fun createActive(request: ActivateRequest): Flow<HttpResult<String>> = callbackFlow {
        sendIfRefused(YoyoClient.newInstance().initActivate(request, listener()))
        // callbackFlow requires the block to suspend here; if the request was refused, close
        // already ran and this returns at once.
        awaitClose()
    }

    fun editShopInfo(request: ShopInfoRequest): Flow<HttpResult<String>> = callbackFlow {
        sendIfRefused(YoyoClient.newInstance().editShopInfo(request, listener()))
        awaitClose()
    }

    fun deviceInfo(isScanCodeActivation: Boolean): Flow<HttpResult<GetDeviceInfoReply>> = callbackFlow {
        sendIfRefused(YoyoClient.newInstance().getDeviceInfo(listener(), isScanCodeActivation))
        awaitClose()
    }

    /**
     * Success may carry null data. A null failure reply is replaced by ReplyCode.Unknown. Each
     * branch sends once and then closes the flow.
     */
    private fun <T> ProducerScope<HttpResult<T>>.listener() = object : HttpCallbackListener<T> {
        override fun onEventActivitySuccess(data: Reply<T>?) {
            trySend(HttpResult.Success(data?.data))
            close()
        }

        override fun onEventActivityFailure(errorInfo: Reply<ErrorInfo>?) {
            trySend(HttpResult.Error(errorInfo ?: Reply(ReplyCode.Unknown, "Unknown")))
            close()
        }
    }

    /**
     * 参数不对时请求不会发出，直接作为失败结果
     */
    private fun <T> ProducerScope<HttpResult<T>>.sendIfRefused(reply: Reply<Any>) {
        if (reply.code != ReplyCode.Success) {
            val message = reply.message.orEmpty()
            // A null reply code becomes -1 inside the ErrorInfo.
            trySend(HttpResult.Error(Reply(reply.code, message, ErrorInfo(message, reply.code?.code ?: -1))))
            close()
        }
    }
}
