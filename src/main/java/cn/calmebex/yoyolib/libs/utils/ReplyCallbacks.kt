/*
 * Adapters that turn the function-typed success and failure callbacks of utility calls into calls
 * on the SDK listener interfaces. Each function class forwards one result; where the listener
 * expects a Reply but only a raw value, message or ErrorInfo arrives, it wraps it with
 * ReplyCode.Success or ReplyCode.ErrParams. EditShopInfoCallback sits between a shop-edit request
 * and the caller's listener so the shop fields are stored locally first. LearnProgressHandler logs
 * one-key learning progress and shows results as toasts on the activity's UI thread.
 */
package cn.calmebex.yoyolib.libs.utils

import android.support.v7.app.AppCompatActivity

import cn.calmebex.yoyolib.learn.LearnLocalLogListener
import cn.calmebex.yoyolib.libs.bean.request.ShopBaseInfo
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener
import cn.calmebex.yoyolib.libs.callback.IYoyoDownloadMapListener

import com.vallaria.ui.bean.dto.VersionDto
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyobase.utils.ext.shortSuccessToast
import com.vallaria.yoyobase.utils.ext.shortWarningToast
import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyodata.constants.ReplyCode
import com.vallaria.yoyodata.sp.setShopName
import com.vallaria.yoyodata.sp.setShopPeople
import com.vallaria.yoyodata.sp.setShopPhone
import com.vallaria.yoyonet.bean.info.ErrorInfo

/*
 * 把工具函数的成功/失败回调转给SDK接口的监听
 */

class SyncStudySkuMapSuccess(private val callback: IYoyoDownloadMapListener) : (String) -> Unit {
    /**
     * The three download adapter pairs have the same bodies and differ only in class name; the
     * success text is forwarded unchanged.
     */
    override fun invoke(timestamp: String) = callback.onSuccess(timestamp)
}

class SyncStudySkuMapFailure(private val callback: IYoyoDownloadMapListener) : (ErrorInfo) -> Unit {
    /**
     * The ErrorInfo is split into its code and message, the listener's two arguments.
     */
    override fun invoke(error: ErrorInfo) = callback.onFailure(error.code, error.message)
}

class SyncStudySkuMapV2Success(private val callback: IYoyoDownloadMapListener) : (String) -> Unit {
    override fun invoke(timestamp: String) = callback.onSuccess(timestamp)
}

class SyncStudySkuMapV2Failure(private val callback: IYoyoDownloadMapListener) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) = callback.onFailure(error.code, error.message)
}

class CloudMapSuccess(private val callback: IYoyoDownloadMapListener) : (String) -> Unit {
    override fun invoke(message: String) = callback.onSuccess(message)
}

class CloudMapFailure(private val callback: IYoyoDownloadMapListener) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) = callback.onFailure(error.code, error.message)
}

class CheckScaleStatusSuccess(private val callback: HttpCallbackListener<String>) : (Reply<String>) -> Unit {
    override fun invoke(reply: Reply<String>) = callback.onEventActivitySuccess(reply)
}

class CheckScaleStatusFailure(private val callback: HttpCallbackListener<String>) : (ErrorInfo) -> Unit {
    /**
     * A raw ErrorInfo becomes a Reply with the ErrParams code, the error's message, and the error
     * itself as data.
     */
    override fun invoke(error: ErrorInfo) = callback.onEventActivityFailure(Reply(ReplyCode.ErrParams, error.message, error))
}

class ScaleDataSyncSuccess(private val callback: HttpCallbackListener<Long>) : (Reply<Long>) -> Unit {
    override fun invoke(reply: Reply<Long>) = callback.onEventActivitySuccess(reply)
}

class ScaleDataSyncFailure(private val callback: HttpCallbackListener<Long>) : (Reply<ErrorInfo>) -> Unit {
    /**
     * Already a Reply, so it is passed through unchanged.
     */
    override fun invoke(reply: Reply<ErrorInfo>) = callback.onEventActivityFailure(reply)
}

class CloudSoVersionsSuccess(private val callback: HttpCallbackListener<List<VersionDto>>) : (List<VersionDto>) -> Unit {
    /**
     * The bare version list is wrapped as a Success reply with the message "Success".
     */
    override fun invoke(versions: List<VersionDto>) = callback.onEventActivitySuccess(Reply(ReplyCode.Success, "Success", versions))
}

class CloudSoVersionsFailure(private val callback: HttpCallbackListener<List<VersionDto>>) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) = callback.onEventActivityFailure(Reply(ReplyCode.ErrParams, error.message, error))
}

class UploadStudyDataSuccess(private val callback: HttpCallbackListener<Any>) : () -> Unit {
    /**
     * No result arrives, so success is reported as a Success reply built without a data argument.
     */
    override fun invoke() = callback.onEventActivitySuccess(Reply(ReplyCode.Success, "Success"))
}

class UploadStudyDataFailure(private val callback: HttpCallbackListener<Any>) : (String) -> Unit {
    /**
     * Only a message arrives, so an ErrorInfo is built from it with Int.invalid() as its code.
     */
    override fun invoke(message: String) =
        callback.onEventActivityFailure(Reply(ReplyCode.ErrParams, message, ErrorInfo(message, Int.invalid())))
}

/**
 * 门店信息修改成功后保存到本地，再转给调用方
 */
class EditShopInfoCallback(
    private val shopInfo: ShopBaseInfo?,
    private val listener: HttpCallbackListener<String>
) : HttpCallbackListener<String> {
    /**
     * Each non-null shop field is written to local storage before the caller is told; null fields
     * are not written, and a null shopInfo writes nothing.
     */
    override fun onEventActivitySuccess(data: Reply<String>?) {
        shopInfo?.name?.let { setShopName(it) }
        shopInfo?.contact?.let { setShopPeople(it) }
        shopInfo?.phone?.let { setShopPhone(it) }
        listener.onEventActivitySuccess(data)
    }

    /**
     * Failures are forwarded without touching local storage.
     */
    override fun onEventActivityFailure(errorInfo: Reply<ErrorInfo>?) {
        listener.onEventActivityFailure(errorInfo)
    }
}

/**
 * 一键学习结果在页面上提示
 */
class LearnProgressHandler(private val activity: AppCompatActivity) : LearnLocalLogListener {
    /**
     * Every result is logged; on the UI thread code 3 shows a success toast, code 0 shows nothing
     * and any other code shows a warning toast, all at text size 28.
     */
    override fun onEventResult(code: Int, message: String) {
        SLogUtils.i("一键学习>>code = $code , $message")
        activity.runOnUiThread {
            if (code == 3) message.shortSuccessToast(textSize = 28) else if (code != 0) message.shortWarningToast(textSize = 28)
        }
    }

    /**
     * Progress is only logged, e.g. message "x" at index 3 of 10 logs "x 3/10".
     */
    override fun onEventProcess(index: Int, total: Int, message: String) {
        SLogUtils.i("一键学习>>$message $index/$total")
    }

    /**
     * Accepts every sku, so no item is filtered out of learning.
     */
    override fun onSkuList(sku: String): Boolean = true
}
