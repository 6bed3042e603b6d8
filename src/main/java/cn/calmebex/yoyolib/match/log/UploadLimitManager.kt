/*
 * Uploads a batch of log rows' images one at a time on a background executor, records each outcome
 * on its row, then hands the batch to UploadLogManager. A volatile list marks a running batch, so
 * another batch is refused until it ends. Each upload blocks its worker for up to 60 seconds, and
 * an atomic flag lets only the callback or the timeout record the result.
 */
package cn.calmebex.yoyolib.match.log

import cn.calmebex.yoyolib.data.db.entity.LogMatchInfo

import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.TimeDateUtils
import com.vallaria.yoyodata.sp.localShopCode
import com.vallaria.yoyodata.utils.ScBaseConfig
import com.vallaria.yoyonet.cloud.qiniu.QiNiuManager

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 识别图片逐张上传到云存储，结果写回日志；一批传完后上传这批日志
 */
class UploadLimitManager private constructor() {

    /**
     * Volatile so that the worker's reset to empty is seen by threads calling hasUploadImage.
     */
    @Volatile
    private var uploading: List<LogMatchInfo> = emptyList()

    fun hasUploadImage(): Boolean = uploading.isNotEmpty()

    @Synchronized
    fun setUploadImageList(list: List<LogMatchInfo>, isRealUpload: Boolean = false) {
        // Synchronized check-then-set: an empty list or a running batch makes the call a silent
        // no-op.
        if (list.isEmpty() || hasUploadImage()) return
        uploading = list
        ThreadManager.getExecutorService().execute {
            list.forEach { upload(it) }
            // Cleared before the finish call, so a new batch may start while UploadLogManager
            // handles this one.
            uploading = emptyList()
            UploadLogManager.uploadImageFinish(list, isRealUpload)
        }
    }

    /**
     * is_upload：1 已上传（filename 改为云端路径），-2 图片不存在，-1 上传失败
     */
    private fun upload(info: LogMatchInfo) {
        val path = info.filename.orEmpty()
        if (!File(path).isFile) {
            // A missing file is marked -2 and never sent.
            info.is_upload = -2
            AiMatchLog.updateImageLog(info)
            return
        }
        val day = TimeDateUtils.getInstance().formatYmdhms("yyyyMMdd")
        val key = "images/$day/$localShopCode/${ScBaseConfig.sn}/${File(path).name}"
        val done = CountDownLatch(1)
        val claimed = AtomicBoolean(false)
        QiNiuManager.instance.uploadFile(path, key, info.image_md5) { code, message, _, _ ->
            if (!claimed.compareAndSet(false, true)) return@uploadFile
            if (code == 0) {
                info.is_upload = 1
                info.filename = key
            } else {
                SLogUtils.e("日志上传>>图片上传失败 code = $code , message = $message")
                info.is_upload = -1
            }
            AiMatchLog.updateImageLog(info)
            done.countDown()
        }
        // On timeout, if the callback has already claimed the flag, wait without a limit so it
        // finishes writing the row before the worker moves on.
        if (!done.await(60, TimeUnit.SECONDS)) {
            if (claimed.compareAndSet(false, true)) {
                SLogUtils.e("日志上传>>图片上传超时")
                info.is_upload = -1
                AiMatchLog.updateImageLog(info)
            } else {
                done.await()
            }
        }
    }

    companion object {
        private val instance = UploadLimitManager()

        @JvmStatic
        fun getInstance(): UploadLimitManager = instance
    }
}
