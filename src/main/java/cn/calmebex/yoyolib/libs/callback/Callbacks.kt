/*
 * Callback interfaces through which results are handed back; they declare methods only and hold no
 * state.
 */
package cn.calmebex.yoyolib.libs.callback

import cn.calmebex.yoyolib.libs.bean.response.MatchImageInfo
import cn.calmebex.yoyolib.libs.bean.response.MatchingReply
import com.vallaria.yoyodata.bean.response.Reply

/** SDK的识别、初始化与激活结果 */
interface IYoYoAiListener {
    fun onEventAIMatching(matchingReply: Reply<MatchingReply>)
    fun onEventInit(initReply: Reply<*>)
    /**
     * Unlike the other two callbacks, the activation reply is nullable, so implementations must
     * handle null.
     */
    fun onEventActive(activeReply: Reply<*>?)
}

/** 相机服务的连接状态 */
interface IYoYoAIDLListener {
    fun onServiceConnect()
    fun onServiceDisconnect()
}

interface IYoYoCommonCallback {
    fun onCallMapSkuSyncStatus(status: Int)
    /**
     * An overload that adds a nullable uid to the same status report.
     */
    fun onCallMapSkuSyncStatus(uid: String?, status: Int)
}

interface IYoyoDownloadMapListener {
    fun onSuccess(message: String)
    fun onFailure(code: Int, message: String)
}

interface IYoyoImageListener {
    fun onImageInfo(info: String)
}

interface IYoyoSdkInitListener {
    fun onResInitSuccess()
    fun onSOInitSuccess(reply: Reply<Any>)
}

interface IYoyoSdkMatchImageListener {
    fun onEventImageUpload(info: MatchImageInfo)
}
