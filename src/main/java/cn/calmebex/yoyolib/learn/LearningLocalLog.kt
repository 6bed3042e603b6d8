/*
 * Rebuilds learned data from the disk cache of recognition images, treating each subfolder of the
 * cache root as one product code and each .jpg in it as a sample. It clears existing learned data,
 * indexes every product's images newest first, learns up to five per product, then learns the
 * remaining images while polling a stop flag. Progress and outcomes go to an optional listener;
 * result codes are 0 for the start of the second phase, 1 for no data, 2 for stopped, 3 for
 * finished and 4 for an exception.
 */
package cn.calmebex.yoyolib.learn

import cn.calmebex.yoyolib.cache.RecogImageDiskCache
import cn.calmebex.yoyolib.libs.enums.SetStudyModeType
import cn.calmebex.yoyolib.libs.utils.YoyoClient
import cn.calmebex.yoyolib.match.info.ConvertLog2LearnDataInfo
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import java.io.File
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 一键学习：
 *   本地数据分析 ->
 *   每个商品学习前5张图片 ->
 *   学习其余图片 ->
 *   一键学习结束
 */
class LearningLocalLog {

    /**
     * Written by stopStudy on the caller's thread and read on the IO coroutine, so it must be
     * volatile. It is cleared each time matchingStudy starts a new run.
     */
    @Volatile
    private var isStopStudy: Boolean = false

    /**
     * Returns immediately and runs the work in a new IO-dispatcher scope on each call, so nothing
     * here prevents two runs overlapping; the returned instance is what stopStudy must be called
     * on.
     */
    fun matchingStudy(maxCount: Int = -1, listener: LearnLocalLogListener? = null): LearningLocalLog {
        isStopStudy = false
        CoroutineScope(Dispatchers.IO).launch {
            matchingStudySync(maxCount, listener)
        }
        return this
    }

    /**
     * Only takes effect during the second phase, checked before each image; the first five images
     * per product always run to completion.
     */
    fun stopStudy() {
        isStopStudy = true
    }

    private suspend fun matchingStudySync(maxCount: Int = -1, listener: LearnLocalLogListener? = null) {

        val startTime = System.currentTimeMillis()
        // Any Exception thrown by the study steps is reported as result code 4, and the elapsed
        // time is logged on every path, including early returns.
        try {
            studyLocalLogs(listener)
        } catch (exception: Exception) {
            listener?.onEventResult(4, "异常学习,将直接退出学习")
        } finally {
            logTotalTime(startTime)
        }
    }

    private suspend fun studyLocalLogs(listener: LearnLocalLogListener?) {
        logI("reStudyAll >> 开始")

        listener?.onEventProcess(0, 0, "开始清理学习数据")
        // Existing learned data is cleared before the cache root is checked, so a run that finds
        // no images still leaves the learned data empty.
        YoyoClient.newInstance().dealMapDataManager(SetStudyModeType.CLEAR)

        val cachePath: String = RecogImageDiskCache.getCachePath()
        val rootFile: File = File(cachePath)
        logE("reStudyAll >> 根目录:${cachePath}")
        if (!rootFile.exists()) {
            logE("reStudyAll >> 缓存根目录不存在")
            listener?.onEventResult(1, "暂未发现可用于学习的数据")
            return
        }

        listener?.onEventProcess(0, 0, "开始统计要学习的数据")
        // 商品文件夹
        val skuPath: Array<File>? = rootFile.listFiles { pathname -> pathname.isDirectory }
        var skuImageCount = 0
        val learnSkuMap: MutableMap<String, MutableList<ConvertLog2LearnDataInfo>> = mutableMapOf()
        // 统计每个商品下有多少图片
        skuPath?.let {
            logI("reStudyAll >> 总商品数${skuPath.size}")
            skuPath.forEach { skuFile ->
                logI("reStudyAll >> 统计商品:${skuFile.name}")
                // A null listener, or one whose onSkuList returns true, includes the product; only
                // an explicit false skips it.
                if (listener?.onSkuList(skuFile.name) != false) {
                    val imageFile = skuFile.listFiles { pathname -> pathname.isFile && pathname.path.lowercase().endsWith(".jpg") }
                    if (!imageFile.isNullOrEmpty()) {
                        // Newest first: with timestamps 300, 100 and 200 the order becomes 300,
                        // 200, 100, so index 0 to 4 in the first phase are the five most recent
                        // files.
                        Arrays.sort(imageFile) { o1, o2 -> // 从晚到早
                            //对数组中的文件按修改时间进行排序
                            if (o1.lastModified() < o2.lastModified()) {
                                1
                            } else if (o1.lastModified() > o2.lastModified()) {
                                -1
                            } else {
                                0
                            }
                        }
                        // Directory names are unique within one listing, so this always creates a
                        // fresh list for the product.
                        val skuImageList = learnSkuMap.getOrElse(skuFile.name) { mutableListOf() }
                        learnSkuMap[skuFile.name] = skuImageList
                        imageFile.forEach { imgFile ->
                            skuImageList.add(ConvertLog2LearnDataInfo().apply {
                                mark_mode_type = 1
                                path = imgFile.path
                                sku_code = skuFile.name
                            })
                            skuImageCount++
                        }
                        logI("reStudyAll >> 统计商品下图片:${skuFile.name} ${imageFile.size}")
                    }
                }
            }
        }

        // skuImageCount is the total across all included products and is used as the denominator
        // for every progress event below.
        if (skuImageCount <= 0) {
            listener?.onEventResult(1, "暂未发现可用于学习的数据")
            return
        } else {
            logI("reStudyAll >> 学习前5张图片")
            listener?.onEventProcess(0, skuImageCount, "必要学习")
        }
        var processIndex: Int = 0
        // 每个商品先学习前5张
        learnSkuMap.forEach { sku ->
            sku.value.forEachIndexed { index, dataInfo ->
                if (index < 5) {
                    YoyoClient.newInstance().createLearnedDataByLog(dataInfo)
                    // processIndex only advances when a listener exists, because it is only used
                    // for reporting.
                    if (listener != null) {
                        processIndex++
                        listener.onEventProcess(processIndex, skuImageCount, "必要学习")
                    }
                    logI("reStudyAll >> 必要学习${dataInfo.path}")
                }
            }
        }

        logI("reStudyAll >> 学习5张之后的图片")
        // 图片不少于5张的商品, 继续学习其余图片
        listener?.onEventResult(0, "辅助学习")
        // Products with five or fewer images have nothing left after the first phase and are
        // skipped.
        learnSkuMap.forEach { sku ->
            if (sku.value.size < 5) return@forEach

            sku.value.forEachIndexed { index, dataInfo ->
                if (index >= 5) {
                    if (isStopStudy) {
                        listener?.onEventResult(2, "一键学习结束")
                        // This returns from studyLocalLogs itself, not just the lambda, so the
                        // final progress event and result code 3 are not sent after a stop.
                        return
                    }
                    YoyoClient.newInstance().createLearnedDataByLog(dataInfo)
                    if (listener != null) {
                        processIndex++
                        listener.onEventProcess(processIndex, skuImageCount, "辅助学习")
                    }
                    logI("reStudyAll >> 辅助学习${dataInfo.path}")
                }
            }
        }
        logI("reStudyAll >> 学习结束")
        listener?.onEventProcess(skuImageCount, skuImageCount, "学习结束")
        listener?.onEventResult(3, "一键学习结束")
    }

    private fun logTotalTime(startTime: Long) {
        SLogUtils.i("一键学习>>整体耗时 = ${System.currentTimeMillis() - startTime}")
    }

    private fun readMatchLogList(): MutableList<SDKLogInfoReply> {
        return queryMatchingLog()
    }

    // 转为毫秒, 提前2s
    private fun getMinLogTime(create: Long): Long {
        // Converts a time in seconds to milliseconds and moves it 2 s earlier, e.g. 100 becomes
        // 100000 − 2000 = 98000.
        return create * 1000 - 2000
    }

}
