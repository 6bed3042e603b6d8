/*
 * Coordinates uploading of match logs and recognition images, and prunes expired cached images
 * from disk. All methods share the isUploadLog flag and the printTime timestamp. uploadImageFinish
 * runs uploadMatchLogs on the IO dispatcher, which checks the main scale's shop code and then
 * hands off to AiMatchLog. uploadFinish and updateUploadStatus set the flag and restamp printTime.
 * intervalUploadLocalImageLog is meant to be called repeatedly: it re-queues pending images and
 * clears old disk images only after its start delay and the print quiet period have passed.
 */
package cn.calmebex.yoyolib.match.log

import android.util.Log

import cn.calmebex.yoyolib.Global
import cn.calmebex.yoyolib.cache.RecogImageDiskCache
import cn.calmebex.yoyolib.data.db.AppDatabase
import cn.calmebex.yoyolib.data.db.entity.LogMatchInfo
import cn.calmebex.yoyolib.utils.getMainScaleInfo

import com.vallaria.net.http.CommonHttpService
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyodata.constants.Constant
import com.vallaria.yoyodata.sp.isDBavaiable
import com.vallaria.yoyodata.sp.localShopCode
import com.vallaria.yoyodata.sp.qiNiuTimeStamp
import com.vallaria.yoyodata.utils.ScBaseConfig

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object UploadLogManager {

    /**
     * 标记是否正在上传日志
     */
    internal val isUploadLog = AtomicBoolean(false)

    /**
     * 打印完成的时间
     */
    private var printTime: Long = 0

    /**
     * Returns at once; any exception from the upload is only logged, never rethrown.
     */
    fun uploadImageFinish(logInfoList: List<LogMatchInfo>, isRealUpload: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                uploadMatchLogs(logInfoList, isRealUpload)
            } catch (e: Exception) {
                logE(Log.getStackTraceString(e))
            }
        }
    }

    internal suspend fun uploadMatchLogs(logInfoList: List<LogMatchInfo>, isRealUpload: Boolean = false) {
        try {
            val userSelectedScalesInfo = getMainScaleInfo()
            // Without a shop code nothing is uploaded. uploadFinish(!isRealUpload) leaves
            // isUploadLog equal to isRealUpload, so a real upload keeps the flag set while any
            // other clears it, and printTime is restamped either way.
            if (userSelectedScalesInfo.shop_code.isNullOrEmpty()) {
                SLogUtils.e("上传>>日志>>主秤shopCode为null , 可能未激活")
                //没有找到主秤重置计数器
                uploadFinish(!isRealUpload)
                return
            }
            //延时300ms
            delay(300L)
            AiMatchLog.getMatchLogInfoList(userSelectedScalesInfo, logInfoList, isRealUpload)
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
    }

    fun uploadFinish(isUpload: Boolean) {
        try {
            // The flag is the inverse of the argument: uploadFinish(true) clears it,
            // uploadFinish(false) sets it.
            isUploadLog.set(!isUpload)
            //上传完成重置倒计时
            doPrintTime()
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
    }

    fun doPrintTime(){
        // 记录上次打印凭证的时间
        printTime = Date().time
    }


    /**
     * 是否可以上传下一个
     */
    fun canUploadNextMatchInfo(): Boolean {
        // With the database available, the result is true only while 10 s or less have passed
        // since printTime. For example, 5 s gives true and 12 s gives false. With the database
        // unavailable, the result is always true.
        val isPrintInterval = isDBavaiable() && (Date().time - printTime) > 10 * 1000L
        return !isDBavaiable() || !isPrintInterval
    }

    /**
     * 更新上传的状态
     */
    fun updateUploadStatus(isUploadLog: Boolean){
        try {
            this.isUploadLog.set(isUploadLog)
            // Restamping here also holds off intervalUploadLocalImageLog for the next 15 s.
            printTime = Date().time
            logI("日志上传>>正在上传日志或者图片 , $isUploadLog")
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
    }

    //开始定期上传错误的图片,打开app 60s后才开始校验图片是否上传成功
    private var firstTime: Long = -1L

    fun intervalUploadLocalImageLog() {
        if (!ScBaseConfig.isActivateStatusAi) {
            logE("日志上传>>定期上传>>未获取到激活状态")
            return
        }
        // The first call only records the start time. Later calls do nothing until 60 s after it.
        if (firstTime == -1L) {
            firstTime = System.currentTimeMillis()
            return
        }
        if (System.currentTimeMillis() - firstTime < 60 * 1000) {
            logI("日志上传>>定期上传>>打开app等待60s ... ")
            return
        }
        //距离上次打印不足15s就不再定时上传
        if (System.currentTimeMillis() - printTime < 15 * 1000) {
            logI("日志上传>>定期上传>>正在识别或者打印等待15s .... ")
            return
        }
        // Stamping before the remaining checks means the next periodic attempt waits at least 15
        // s, even if one of those checks returns early.
        printTime = System.currentTimeMillis()
        if (isUploadData()) {
            logI("日志上传>>定期上传>>正在上传日志或者图片 .... ")
            return
        }
        if (localShopCode.isEmpty()) {
            logE("日志上传>>定期上传>>shopCode为null ， 可能未激活")
            return
        } else if (Constant.configToken.isEmpty() || tokenTimeOut()) {
            logE("日志上传>>定期上传>>七牛token异常,重新加载七牛配置")
            //token不存在或者过期，重新加载七牛配置
            CommonHttpService.getInstance().loadQiNiuConfig()
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            //重新校验是否可以上传
            if (isUploadData()) {
                logI("日志上传>>定期上传>>正在上传日志或者图片...")
                return@launch
            }
            //标记正在上传
            isUploadLog.set(true)
            try {
                //主动校验是否有新图片未上传成功
                val needUploadImageInfo = AppDatabase.getInstance().logMatchInfoDao.getNeedUploadImageInfo(15)
                //判断是否有等待上传的图片
                if (needUploadImageInfo.isNullOrEmpty()) {
                    //没有待上传的图片就传空list
                    val emptyList = ArrayList<LogMatchInfo>()
                    // uploadMatchLogs is still called, with an empty list, when no images are
                    // pending.
                    uploadMatchLogs(emptyList)
                } else {
                    //重新刷入图片上传
                    UploadLimitManager.getInstance().setUploadImageList(needUploadImageInfo)
                }
                //磁盘本地图片清理
                val map = RecogImageDiskCache.getNeedClearOldExpiryImage(Global.getLastTime(), 200) ?: return@launch
                //获取待清理图片对应的日志信息
                val needClearImageInfo = AppDatabase.getInstance().logMatchInfoDao.getNeedClearImageInfo(map.keys)
                // Images whose log entry has is_upload other than 1 or -2 are removed from the
                // map, so their files are kept. Images with no matching log entry stay in the map
                // and are cleared.
                needClearImageInfo?.forEach {
                    //is_upload不为1和-2的图片保留，不删除
                    if (it.is_upload != 1 &&  it.is_upload != -2 ) {
                        map.remove(it.image_md5)
                    }
                }
                RecogImageDiskCache.clearOldExpiryImageBeforeTime(map.values)
            } catch (e: Exception) {
                //出错时重置上传状态
                logE(Log.getStackTraceString(e))
                // The flag is reset only on failure; a successful pass leaves it set.
                isUploadLog.set(false)
            }
        }
    }

    //判断是否正在上传
    internal fun isUploadData(): Boolean {
        // A set flag alone does not count as uploading; UploadLimitManager must also report
        // pending images.
        return isUploadLog.get() && UploadLimitManager.getInstance().hasUploadImage()
    }

    //七牛token是否超时
    private fun tokenTimeOut(): Boolean {
        return (Date().time - qiNiuTimeStamp) > 29 * 60 * 1000
    }
}
