/*
 * Cleans up on-device recognition image caches and LogMatchInfo rows, and sends match logs to the
 * server. checkLocalMemoryAndClean runs three checks in sequence on one background task. The first
 * deletes old tmp images by age when the memory rate is low. The second deletes tmp images by
 * count, using a cutoff time read from the log table. The third prunes log rows by count.
 * updateLogMatchInfo and updateImageLog write user marks and upload results back into the table,
 * and can queue rows for immediate upload. getMatchLogInfoList serializes rows to JSON, uploads
 * them and marks them synced through updateSyncStatus.
 */
package cn.calmebex.yoyolib.match.log

import android.arch.persistence.db.SupportSQLiteDatabase
import android.util.Log
import cn.calmebex.yoyolib.cache.RecogImageDiskCache
import cn.calmebex.yoyolib.data.db.AppDatabase
import cn.calmebex.yoyolib.data.db.entity.LogMatchInfo
import cn.calmebex.yoyolib.libs.bean.response.MatchImageInfo
import cn.calmebex.yoyolib.utils.DeviceUtil
import cn.calmebex.yoyolib.utils.PathConstant
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.vallaria.net.http.CommonHttpService
import com.vallaria.ui.bean.info.ShopCodeInfo
import com.vallaria.yoyobase.event.postEvent
import com.vallaria.yoyobase.log.logD
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.hasNetworkAccess
import com.vallaria.yoyobase.utils.ext.getOrEmpty
import com.vallaria.yoyodata.enums.MarkTypeEnum
import com.vallaria.yoyodata.event.EventMessage
import com.vallaria.yoyodata.sp.realLearningImageUpload
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Singleton whose cleanup methods share the cutoff and busy-flag fields below. The image check and
 * the log check each guard against running twice at once, but only through their own flag.
 */
object AiMatchLog {

    /**
     * Wall-clock millis of the last image-cache check, set on first use and again in its finally
     * block.
     */
    private var lastTime = -1L
    /**
     * Wall-clock millis of the last log-cache check, maintained the same way as lastTime.
     */
    private var lastCheckLogTime = -1L
    /**
     * Cutoff in epoch seconds, not millis, from getLastDay. Callers compare it against file times
     * divided by 1000 or pass it to DAO queries as a string.
     */
    private var lastDayTime = -1L
    /**
     * Cutoff in epoch seconds, one day earlier than lastDayTime, from get2Day.
     */
    private var last2DayTime = -1L

    /**
     * Both cutoffs are computed once, when the object is first used. The cleanup checks refresh
     * lastDayTime at the start of each run.
     */
    init {
        lastDayTime = getLastDay()
        last2DayTime = get2Day()
    }

    /**
     * Set for the duration of checkLocalImageCache so that a second call returns at once. The
     * finally block clears it on every exit, early returns included.
     */
    private val isDeleteImage = AtomicBoolean(false)
    /**
     * Busy flag for checkMatchLogCache, set and cleared in the same way as isDeleteImage.
     */
    private val isDeleteLog = AtomicBoolean(false)
    /**
     * checkLocalImageCache returns without deleting when the tmp directory holds fewer entries
     * than this.
     */
    private const val maxFileCount = 10000
    /**
     * Default maxCount for checkMatchLogCache; pruning only starts when the row count exceeds it.
     */
    private const val maxLogCount = 10000

    /**
     * Submits one executor task that runs the three checks one after another, so they never
     * overlap each other within that task. The memory-rate check runs first, so its age-based
     * deletion shrinks the directory before the count-based image check lists it.
     */
    fun checkLocalMemoryAndClean() {
        ThreadManager.getExecutorService().execute {
            AiMatchLog.checkLocalAvailableMemory()
            AiMatchLog.checkLocalImageCache()
            AiMatchLog.checkMatchLogCache()
        }
    }

    /**
     * 检测可用内存,根据 本地缓存时间 删除本地无用缓存图片(tmp 文件下存储图片缓存)
     */
    fun checkLocalAvailableMemory() {
        try {
            SLogUtils.i("memory 开始检测 内存信息")
            // Refreshed on each run because the object lives as long as the process, and a cutoff
            // fixed at init would fall behind as days pass.
            lastDayTime = getLastDay()
            val availableRate = DeviceUtil.getAvailableMemoryRate()
            // Deletion only happens below 300. The threshold is compared against DeviceUtil's rate
            // as returned, with no unit conversion.
            if (availableRate < 300) {
                val dirFile = File(PathConstant.localTmpDir)
                //1:根据指定时间删除本地无用tmp下图片
                if (dirFile.isDirectory && dirFile.exists()) {
                    val files = dirFile.listFiles()
                    var deleteSize = 0
                    if (!files.isNullOrEmpty()) {
                        SLogUtils.i("当前tmp文件数量 ===== " + files.size)
                        for (file in files) {
                            try {
                                // lastModified is in millis and lastDayTime is in seconds, so
                                // dividing by 1000 puts both in the same unit before comparing.
                                val fileLastUseTime = file.lastModified() / 1000
                                if (fileLastUseTime < lastDayTime) {
                                    // Counts files picked for deletion whether or not delete()
                                    // succeeds, so the caps below limit attempts.
                                    deleteSize++
                                    file.delete()
                                }
                                // The batch cap scales with directory size. With more than 50000
                                // entries the loop stops after 10000 picks, otherwise after 5000.
                                // The check runs for every file, old or not.
                                if (files.size > 50000) {
                                    if (deleteSize >= 10000) {
                                        break
                                    }
                                } else {
                                    if (deleteSize >= 5000) {
                                        break
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    SLogUtils.e("memory 开始检测 " + dirFile.name + " 不存在,,,,,跳过删除检测")
                }
            } else {
                SLogUtils.i("memory 开始检测 设备可用内存充足,不需要进行删除文件处理!")
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * 检测本地缓存图片
     */
    fun checkLocalImageCache() {
        // Recorded only on the very first call. After that, the finally block keeps it current.
        if (lastTime == -1L) {
            lastTime = System.currentTimeMillis()
        }
        if (isDeleteImage.get()) {
            SLogUtils.i("checkMatchLogCache 当前正在删除图片....")
            return
        }
        try {
            // The flag is set inside try so the finally block clears it even on the early returns
            // below.
            isDeleteImage.set(true)
            val dirFile = File(PathConstant.localTmpDir)
            if (dirFile.isDirectory && dirFile.exists()) {
                val files = dirFile.listFiles()
                if (files == null) {
                    return
                }
                SLogUtils.i("checkMatchLogCache 当前图片文件数量 ---> " + files.size)
                // Example: with 9999 files the method returns here. Since this return is inside
                // try, finally still resets lastTime and the flag.
                if (files.size < maxFileCount) {
                    SLogUtils.i("checkMatchLogCache 当前图片文件数量少于 $maxFileCount 张")
                    return
                }
                if (files.isNotEmpty()) {
                    val fileList = mutableListOf<File>()
                    for (file in files) {
                        fileList.add(file)
                    }
                    // More than 20000 files gives a batch of 8000, otherwise 4000. The same number
                    // is also passed to the DAO queries below.
                    val maxDeleteSize = if (files.size > 20000) {
                        8000
                    } else {
                        4000
                    }
                    // 查询已上传完成图片的时间，没有时取未上传图片的时间，再没有时取前一天
                    var lastDay = AppDatabase.getInstance().logMatchInfoDao.getUploadFinishImage(maxDeleteSize)
                    // The DAO returns the cutoff as a string in seconds. Each fallback is tried
                    // only when the previous query returned null. The last fallback, getLastDay,
                    // can never be null.
                    if (lastDay == null) {
                        lastDay = AppDatabase.getInstance().logMatchInfoDao.getUnUploadImage(maxDeleteSize)
                        if (lastDay == null) {
                            lastDay = getLastDay().toString()
                        }
                    }
                    SLogUtils.i("checkMatchLogCache ==== $lastDay")
                    // Converts the second-based cutoff to millis for comparison with
                    // File.lastModified. A non-numeric string throws here and is caught below.
                    val lastUploadFinishImage = lastDay.toLong() * 1000
                    var deleteSize = 0
                    // Files are visited in listFiles order, which is unsorted, so the files
                    // deleted in a capped run are not necessarily the oldest.
                    for (file in fileList) {
                        // 删除早于指定时间的图片，超过本次最大删除数量时停止
                        if (file.lastModified() < lastUploadFinishImage) {
                            FileUtils.delete(file.path)
                            // The count is raised before the check and the check uses a strict
                            // greater-than. With a cap of 4000, the loop ends after the 4001st
                            // deletion.
                            deleteSize++
                            if (deleteSize > maxDeleteSize) {
                                SLogUtils.i("本次删除图片数量:  $maxDeleteSize")
                                break
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        } finally {
            lastTime = System.currentTimeMillis()
            isDeleteImage.set(false)
        }
    }

    /**
     * 检测匹配日志缓存
     */
    fun checkMatchLogCache(minDel: Int = 3000, maxDel: Int = 8000, maxCount: Int = maxLogCount) {
        // First-call initialisation, as in checkLocalImageCache.
        if (lastCheckLogTime == -1L) {
            lastCheckLogTime = System.currentTimeMillis()
        }
        if (isDeleteLog.get()) {
            SLogUtils.i("checkMatchLogCache 正在删除日志....")
            return
        }
        try {
            isDeleteLog.set(true)
            // Refreshed so that the count and the delete queries below use the current day's
            // cutoff.
            lastDayTime = getLastDay()
            val count = AppDatabase.getInstance().logMatchInfoDao.getAllCountItem(lastDayTime.toString())
            SLogUtils.i("checkMatchLogCache 当前日志数量.... $count")
            if (count > maxCount) {
                val start = System.currentTimeMillis()
                val start2 = System.currentTimeMillis()
                // Example with defaults: 12000 rows exceeds 10000, so 3000 are targeted. 35000
                // rows exceeds 30000, so 8000 are targeted.
                val deleteCount = if (count > 30000) maxDel else minDel
                val matchLogData = AppDatabase.getInstance().logMatchInfoDao
                    .getDeleteMatchLog(lastDayTime.toString(), deleteCount)
                val time1 = System.currentTimeMillis()
                var preparedLogId: Int
                // Either branch reduces to one id, preparedLogId, which deleteMatchLogs then uses.
                // The branches differ only in which DAO query picks that id.
                if (matchLogData.isNullOrEmpty()) {
                    SLogUtils.i("checkMatchLogCache 暂时未发现可删除数据 切换成删除本地未上传日志")
                    // Used when getDeleteMatchLog finds no rows. The log message describes this as
                    // switching to local logs that have not been uploaded.
                    preparedLogId = AppDatabase.getInstance().logMatchInfoDao
                        .getDeleteMatchLogId(lastDayTime.toString(), deleteCount)
                } else {
                    SLogUtils.i("checkMatchLogCache 当前日志数量.... ${matchLogData.size}")
                    // Example: deleteCount 3000 with 2500 rows returned passes 2499. With 3000 or
                    // more rows returned, 3000 is passed unchanged.
                    val realLearningCount = if (matchLogData.size < deleteCount) {
                        if (matchLogData.isNullOrEmpty()) 0 else matchLogData.size - 1
                    } else {
                        deleteCount
                    }
                    SLogUtils.i("获取当前 count  === $realLearningCount")
                    preparedLogId = AppDatabase.getInstance().logMatchInfoDao
                        .getDeleteMatchedLogId(lastDayTime.toString(), realLearningCount)
                }
                SLogUtils.i("需要删除 ID --- $preparedLogId   删除的条目数量 == $deleteCount")

                val time2 = System.currentTimeMillis()
                // This inner try keeps a failed delete from skipping the timing log below. The
                // outer finally still clears the busy flag.
                try {
                    AppDatabase.getInstance().logMatchInfoDao.deleteMatchLogs(preparedLogId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    SLogUtils.e("checkMatchLogCache 删除日志出现异常..." + Log.getStackTraceString(e))
                }
                val time3 = System.currentTimeMillis()
                SLogUtils.i(
                    """checkMatchLogCache 删除日志的最终id  === $preparedLogId   删除日志数量  ==  $deleteCount
checkMatchLogCache 读取序列所需时间  === ${start2 - start}
checkMatchLogCache 读取日志所需时间1 === ${time1 - start2}
checkMatchLogCache 读取日志所需时间2 === ${time2 - time1}
checkMatchLogCache 删除日志所需时间  === ${time3 - time2}
checkMatchLogCache 删除日志整体时间  === ${time3 - start}"""
                )
            } else {
                SLogUtils.i("checkMatchLogCache 日志数量小于 " + maxLogCount + ",暂时不删除")
            }
        } catch (e: Exception) {
            SLogUtils.e("checkMatchLogCache 异常 " + Log.getStackTraceString(e))
        } finally {
            isDeleteLog.set(false)
            lastCheckLogTime = System.currentTimeMillis()
        }
    }

    /**
     * @param yc 标记商品的 yc_code
     */
    fun updateLogMatchInfo(
        logMatchInfo: LogMatchInfo,
        yc: String, type: Int = MarkTypeEnum.MatchMarkType.code
    ) {
        // The type argument selects the branch. MatchDeleteType, MarkMatchOut and MarkShortCut
        // fall into empty branches, so for them nothing is written or uploaded.
        SLogUtils.i("日志上传>>识别上传>>当前网络状态 hasNetworkAccess : $hasNetworkAccess")
        when (type) {
            MarkTypeEnum.MatchMarkType.code -> {
                // 判断是否为打开实时上传来处理的
                if (realLearningImageUpload) {
                    if (hasNetworkAccess) {
                        if (logMatchInfo.image_md5.getOrEmpty().isEmpty()) {
                            logE("日志上传>>识别上传>>当前标记的图片商品不存在")
                            // This return leaves the whole method, so the database update below is
                            // skipped as well, not just the upload.
                            return
                        }
                        // Every row sharing the image's md5 gets the new values copied in memory,
                        // so the upload carries the user's mark before the table itself is
                        // updated.
                        val logMatchInfoList =
                            AppDatabase.getInstance().logMatchInfoDao.getLogMatchInfo(logMatchInfo.image_md5)
                        if (logMatchInfoList.isEmpty()) {
                            logE("日志上传>>识别上传>>当前没有查询到标记商品的日志记录")
                            // Also returns before the database update below.
                            return
                        }
                        for (it in logMatchInfoList) {
                            it.yoyo_code = yc
                            it.sku_code = logMatchInfo.sku_code
                            it.selected_at = logMatchInfo.selected_at
                            it.choose_result_type = logMatchInfo.choose_result_type
                            it.predict_index = logMatchInfo.predict_index
                            it.sku_name = logMatchInfo.sku_name
                            it.price = logMatchInfo.price
                            it.price_unit = logMatchInfo.price_unit
                            it.sale_price = logMatchInfo.sale_price
                            it.amount = logMatchInfo.amount
                            it.sale_weight = logMatchInfo.sale_weight
                            it.bar_code = logMatchInfo.bar_code
                            it.scale_no = logMatchInfo.scale_no
                            it.his_operations = logMatchInfo.his_operations
                            it.operator = logMatchInfo.operator
                            it.updated_at = logMatchInfo.updated_at
                            it.mapValue = logMatchInfo.mapValue
                        }
                        // 上传图片及数据
                        UploadLimitManager.getInstance().setUploadImageList(
                            logMatchInfoList,
                            true
                        )
                    }
                } else {
                    logI("实时学习未打开")
                }
                // Writes the same fields to every row matching image_md5. A null predict_index is
                // stored as -1.
                AppDatabase.getInstance().logMatchInfoDao.updateLogMatchInfo(
                    yc,
                    logMatchInfo.sku_code,
                    logMatchInfo.selected_at,
                    logMatchInfo.choose_result_type,
                    logMatchInfo.predict_index?.toInt() ?: -1,
                    logMatchInfo.sku_name,
                    logMatchInfo.price,
                    logMatchInfo.price_unit,
                    logMatchInfo.sale_price,
                    logMatchInfo.amount,
                    logMatchInfo.sale_weight,
                    logMatchInfo.bar_code,
                    logMatchInfo.scale_no,
                    logMatchInfo.his_operations,
                    logMatchInfo.operator,
                    logMatchInfo.updated_at,
                    logMatchInfo.image_md5,
                    logMatchInfo.mapValue
                )
            }

            MarkTypeEnum.MatchDeleteType.code -> {

            }

            MarkTypeEnum.MarkMatchOut.code -> {

            }
            //快捷切换
            MarkTypeEnum.MarkShortCut.code -> {

            }
            MarkTypeEnum.MarkStudyModel.code -> {
                // Logged at error level, though it is a trace of the study-mode mark rather than a
                // failure.
                SLogUtils.e("日志上传>>识别上传>>学习模式 md5(${logMatchInfo.image_md5}), type(${logMatchInfo.choose_result_type})")
                // 判断是否为打开实时上传来处理的
                if (realLearningImageUpload) {
                    if (hasNetworkAccess) {
                        // Same guards as the MatchMarkType branch: a missing md5 or no matching
                        // rows returns before the database write.
                        if (logMatchInfo.image_md5.getOrEmpty().isEmpty()) {
                            logE("日志上传>>识别上传>>当前标记的图片商品不存在")
                            return
                        }
                        val logMatchInfoList =
                            AppDatabase.getInstance().logMatchInfoDao.getLogMatchInfo(logMatchInfo.image_md5)
                        if (logMatchInfoList.isEmpty()) {
                            logE("日志上传>>识别上传>>当前没有查询到标记商品的日志记录")
                            return
                        }
                        // Copies a smaller field set than the MatchMarkType branch. It adds
                        // predict_all and output, and leaves yoyo_code, prices and weights
                        // untouched.
                        for (it in logMatchInfoList) {
                            it.sku_code = logMatchInfo.sku_code
                            it.selected_at = logMatchInfo.selected_at
                            it.choose_result_type = logMatchInfo.choose_result_type
                            it.sku_name = logMatchInfo.sku_name
                            it.updated_at = logMatchInfo.updated_at
                            it.predict_all = logMatchInfo.predict_all
                            it.output = logMatchInfo.output
                        }
                        UploadLimitManager.getInstance().setUploadImageList(
                            logMatchInfoList,
                            true
                        )
                    }
                } else {
                    logI("实时学习未打开")
                }
                // Calls the DAO overload without a yc argument. Its fields match the ones copied
                // in the loop above.
                AppDatabase.getInstance().logMatchInfoDao.updateLogMatchInfo(
                    logMatchInfo.sku_code,
                    logMatchInfo.predict_all,
                    logMatchInfo.output,
                    logMatchInfo.selected_at,
                    logMatchInfo.choose_result_type,
                    logMatchInfo.sku_name,
                    logMatchInfo.updated_at,
                    logMatchInfo.image_md5,
                    logMatchInfo.mapValue
                )
            }
        }
    }

    /**
     * Records the outcome of one image upload by comparing is_upload with 1.
     */
    fun updateImageLog(info: LogMatchInfo) {
        try {
            // On success, the row's upload flag and filename are updated by md5, and then an
            // EventMessageImageInfo event carrying the md5 and path is posted. Otherwise only the
            // flag is written, keyed by md5 or an empty string.
            if (info.is_upload == 1) {
                // 更新上传状态并抛出事件
                AppDatabase.getInstance().logMatchInfoDao.uploadImgLogMatchinfo(
                    info.is_upload,
                    info.filename,
                    info.image_md5
                )
                val imageInfo = MatchImageInfo()
                imageInfo.imageMd5 = info.image_md5
                imageInfo.imagePath = info.filename
                val eventInfo = EventMessage()
                eventInfo.type = EventMessage.EventMessageType.EventMessageImageInfo.ordinal
                eventInfo.obj = imageInfo
                postEvent(eventInfo)
            } else {
                AppDatabase.getInstance().logMatchInfoDao.uploadImageErrorLog(
                    info.is_upload,
                    info.image_md5.getOrEmpty()
                )
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * Every early return, both HTTP callbacks and the catch block call
     * UploadLogManager.uploadFinish with !isRealUpload. The success callback reaches it through
     * updateSyncStatus.
     */
    suspend fun getMatchLogInfoList(
        mainScaleInfo: ShopCodeInfo,
        logMatchInfoList: List<LogMatchInfo>, isRealUpload: Boolean = false
    ) {
        try {
            // 为空时上传本地所有日志，非空时只上传指定日志
            val logList = if (logMatchInfoList.isEmpty()) {
                logD("日志上传>>识别上传>>定时上传>>获取本地日志")
                val data = AppDatabase.getInstance().logMatchInfoDao.getLogInfo()
                data
            } else {
                logD("日志上传>>识别上传>>实时上传>>上传指定日志")
                logMatchInfoList
            }
            if (!logList.isNullOrEmpty()) {
                val uploadList = ArrayList<MatchLogInfo>()
                val idList = ArrayList<Int>()
                val shopCode = mainScaleInfo.shop_code
                // Without a shop code nothing is sent and no row is marked synced. The run is
                // simply reported as finished.
                if (shopCode.isNullOrEmpty()) {
                    SLogUtils.e("日志上传>>识别上传>>店铺信息数据异常 *** shopCode --> $shopCode")
                    UploadLogManager.uploadFinish(!isRealUpload)
                    return
                }
                for (logMatchInfo in logList) {
                    try {
                        // The id is added before the md5 check, so rows skipped for a missing md5
                        // are still marked synced afterwards.
                        idList.add(logMatchInfo.id)
                        if (logMatchInfo.image_md5.isNullOrEmpty()) {
                            continue
                        }
                        // Overwrites each row's shop_code with the main scale's code before
                        // conversion with MatchLogInfo.setData.
                        logMatchInfo.shop_code = shopCode
                        logD("日志上传>>识别上传>>is_upload: ${logMatchInfo.is_upload}, fileName: ${logMatchInfo.filename}")
                        val info = MatchLogInfo().setData(logMatchInfo)
                        uploadList.add(info)
                    } catch (e: Exception) {
                        SLogUtils.e(Log.getStackTraceString(e))
                    }
                }
                // Example: three rows that all lack md5 give an empty upload list. Their three ids
                // are still marked synced without any HTTP call.
                if (uploadList.isEmpty()) {
                    updateSyncStatus(idList, isRealUpload)
                    return
                }
                logD("日志上传>>识别上传>>list: ${uploadList.size}")
                val uploadListJson = GsonUtils.getGson().toJson(uploadList)
                // The rows are sent in one request. Success marks all of idList synced. Failure
                // leaves them unsynced, so a later scheduled run fetches them again.
                CommonHttpService.getInstance().uploadMatchLog(uploadListJson, {
                    updateSyncStatus(idList, isRealUpload)
                }, {
                    SLogUtils.e("日志上传>>识别上传>>logInfoList = ${logList.size} , message = ${it.message}")
                    // 标记上传结束
                    UploadLogManager.uploadFinish(!isRealUpload)
                })
            } else {
                // 标记上传结束
                UploadLogManager.uploadFinish(!isRealUpload)
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            // 标记上传结束
            UploadLogManager.uploadFinish(!isRealUpload)
        }
    }

    /**
     * This ends with uploadFinish(!isRealUpload), like the other exits of getMatchLogInfoList.
     */
    private fun updateSyncStatus(idList: List<Int>, isRealUpload: Boolean) {
        try {
            val dbHelper = AppDatabase.getInstance().openHelper
            val db: SupportSQLiteDatabase = dbHelper.writableDatabase
            //先批量
            val needDeal = ArrayList<Int>()
            // One transaction covers all the updates, and it is committed even when single
            // statements fail. Failed ids are collected rather than aborting the batch.
            db.beginTransaction()
            try {
                for (id in idList) {
                    try {
                        db.execSQL("update LogMatchInfo set is_sync = 1 where id ='$id'")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        needDeal.add(id)
                    }
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction() //真正的提交
            }

            //逐条处理
            if (needDeal.size > 0) {
                for (id in needDeal) {
                    try {
                        db.execSQL("update LogMatchInfo set is_sync = 1 where id ='$id'")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            //标记上传完成
            UploadLogManager.uploadFinish(!isRealUpload)
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            //标记上传完成
            UploadLogManager.uploadFinish(!isRealUpload)
        }
    }

    /**
     * Integer day number since the epoch, minus one, times 86400, minus 28800. Example:
     * 200,000,000 ms is day 2, giving (2 − 1) × 86400 − 28800 = 57600 seconds. The result is in
     * seconds and changes only when the day number changes.
     */
    private fun getLastDay(): Long {
        return (System.currentTimeMillis() / (1000 * 60 * 60 * 24) - 1) *
                24 * 60 * 60 - (8 * 60 * 60)
    }

    /**
     * Same formula as getLastDay but two days back. For 200,000,000 ms it gives (2 − 2) × 86400 −
     * 28800 = −28800.
     */
    private fun get2Day(): Long {
        return (System.currentTimeMillis() / (1000 * 60 * 60 * 24) - 2) *
                24 * 60 * 60 - (8 * 60 * 60)
    }

    /**
     * 根据已识别的sku搜索出历史图片
     * @param skuCode 当前已识别的sku
     * @return 返回图片文件的路径,最多 50 张
     */
    fun findHistoryImgBySku(skuCode: String): List<String> {
        SLogUtils.i("历史图片>>开始查找图片->sku($skuCode)")
        val start = System.currentTimeMillis()
        val imageList = mutableListOf<String>()
        try {
            val end1 = System.currentTimeMillis()
            SLogUtils.i("历史图片>>开始查找图片->查询耗时(${end1 - start})ms")
            // 本地缓存图片列表
            val cacheImages: Array<File>? =
                File("${RecogImageDiskCache.getCachePath()}/$skuCode/").listFiles()
            val end2 = System.currentTimeMillis()
            SLogUtils.i("历史图片>>开始查找图片->files(${cacheImages?.size}),读取文件时间(${end2 - end1})ms")
            // Ordering comes from the project's ComparatorByLastModified, so its direction decides
            // which 50 files are kept.
            val sortedImages = ArrayList<File>().also {
                it.addAll(cacheImages ?: emptyArray())
                it.sortWith(cn.calmebex.yoyolib.utils.FileUtils.ComparatorByLastModified())
            }
            // At most 50 paths are returned, in last-modified sort order.
            for (file in sortedImages) {
                imageList.add(file.path)
                if (imageList.size >= 50) {
                    break
                }
            }
            val end3 = System.currentTimeMillis()
            SLogUtils.i("历史图片>>查找图片->排序(${sortedImages.size}),耗时(${end3 - end2})ms")
        } catch (e: java.lang.Exception) {
            SLogUtils.e("历史图片>>开始查找图片>>异常: ${Log.getStackTraceString(e)}")
        } finally {
            SLogUtils.i("历史图片>>开始查找图片>>整体查询耗时(${System.currentTimeMillis() - start})ms")
        }
        // Returns what was collected so far. If an exception occurs before the loop, the list is
        // empty.
        return imageList
    }
}
