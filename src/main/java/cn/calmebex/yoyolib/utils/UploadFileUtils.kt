/*
 * Zips the files in a log folder and uploads the zip through QiNiuManager under a key built from
 * date, shop code and serial number. Results reach the listener when one is given. Earlier zips
 * are skipped by their upload_ prefix, and the new zip is deleted once the upload finishes either
 * way. getMainScaleInfo wraps the locally saved shop code.
 */
package cn.calmebex.yoyolib.utils

import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener

import com.vallaria.ui.bean.info.ShopCodeInfo
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.TimeDateUtils
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyodata.constants.ReplyCode
import com.vallaria.yoyodata.sp.localShopCode
import com.vallaria.yoyodata.utils.ScBaseConfig
import com.vallaria.yoyonet.bean.info.ErrorInfo
import com.vallaria.yoyonet.cloud.qiniu.QiNiuManager

import java.io.File

/**
 * 把目录下的日志压缩后上传到云存储。listener 为空时（崩溃日志）上传成功即删除已上传的文件
 */
fun uploadCrash(path: String, listener: HttpCallbackListener<String>?) {
    // A missing folder gives null from listFiles, which orEmpty turns into the no-logs failure.
    val files = File(path).listFiles { file -> file.isFile && !file.name.startsWith("upload_") }.orEmpty().toList()
    if (files.isEmpty()) {
        listener?.onEventActivityFailure(Reply(ReplyCode.ErrParams, "没有需要上传的日志", ErrorInfo("没有需要上传的日志", Int.invalid())))
        return
    }
    val time = TimeDateUtils.getInstance().formatYmdhms("yyyyMMddHHmmss")
    // The zip is created in the scanned folder, which is why the filter above skips upload_ names.
    val zip = File(path, "upload_$time.zip")
    if (!MyZipUtils.zipFiles(files.map { it.absolutePath }, zip)) {
        listener?.onEventActivityFailure(Reply(ReplyCode.Unknown, "日志压缩失败", ErrorInfo("日志压缩失败", Int.invalid())))
        return
    }
    // The first eight characters of the yyyyMMddHHmmss stamp are the day, so uploads are grouped
    // by day.
    val key = "logs/${time.substring(0, 8)}/$localShopCode/${ScBaseConfig.sn}/${zip.name}"
    QiNiuManager.instance.uploadZipFile(zip.absolutePath, key) { code, message, _ ->
        zip.delete()
        // Code 0 is success; any other code goes to the failure branch.
        if (code == 0) {
            SLogUtils.i("日志上传>>上传成功 key = $key")
            // Source files are deleted only when no listener was given.
            if (listener == null) files.forEach { it.delete() }
            listener?.onEventActivitySuccess(Reply(ReplyCode.Success, "Success", key))
        } else {
            SLogUtils.e("日志上传>>上传失败 code = $code , message = $message")
            // A null code falls back to Int.invalid().
            listener?.onEventActivityFailure(
                Reply(ReplyCode.Unknown, message.orEmpty(), ErrorInfo(message.orEmpty(), code ?: Int.invalid()))
            )
        }
    }
}

/**
 * 主秤的门店信息（本机激活时保存的门店编码）
 */
fun getMainScaleInfo(): ShopCodeInfo = ShopCodeInfo().apply { shop_code = localShopCode }
