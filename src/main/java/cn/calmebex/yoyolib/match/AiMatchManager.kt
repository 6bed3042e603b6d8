/*
 * Runs product recognition on scale camera images and records each result as a match log that is
 * later completed when the user settles or teaches a SKU. Live matching crops the camera frame
 * with the corner points computed by initLocalPoint and runs inference. It maps the result to SKUs
 * through the rule service and saves the JPEG on a worker thread, keyed by recognition ID.
 * fileMd5Map links each recognition ID to the saved image's MD5; matchLogMap holds pending log
 * rows by that MD5 until updateMatchFlag or learnMatchFlagV2 finishes them. Learning paths run the
 * same inference on stored image files and feed the chosen SKU back with matchOptMapRule or
 * matchOptMapRuleV2.
 */
package cn.calmebex.yoyolib.match

import android.os.Looper
import android.util.Log

import cn.calmebex.yoyolib.Global
import cn.calmebex.yoyolib.cache.RecogImageDiskCache
import cn.calmebex.yoyolib.core.aidl.YCInfo
import cn.calmebex.yoyolib.core.aidl.YoYoAidlUtil
import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo
import cn.calmebex.yoyolib.data.db.AppDatabase
import cn.calmebex.yoyolib.data.db.entity.LogMatchInfo
import cn.calmebex.yoyolib.libs.bean.request.DealLearnDataMapRuleRequest
import cn.calmebex.yoyolib.libs.bean.response.MatchImageInfo
import cn.calmebex.yoyolib.libs.enums.MapSkuFeatModeType
import cn.calmebex.yoyolib.libs.enums.SkuStatusType
import cn.calmebex.yoyolib.libs.utils.YoyoClient
import cn.calmebex.yoyolib.match.info.ConvertLog2LearnDataInfo
import cn.calmebex.yoyolib.match.log.AiMatchLog
import cn.calmebex.yoyolib.match.log.UploadLogManager
import cn.calmebex.yoyolib.utils.DictionaryUtil
import cn.calmebex.yoyolib.utils.PathConstant
import cn.calmebex.yoyolib.utils.WeightUtil
import cn.calmebex.yoyolib.utils.YoyoFileUtils
import cn.calmebex.yoyolib.utils.getCommSoSubVersion
import cn.calmebex.yoyolib.utils.getCommSoVersion
import cn.calmebex.yoyolib.utils.getMapRuleSoVersion
import cn.calmebex.yoyolib.utils.updateLocalDataSyncSo

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.norroro.engine.combean.RecogOutputBean
import com.norroro.engine.enums.MapMarkModeType
import com.yanzhenjie.andserver.util.DigestUtils
import com.vallaria.ui.bean.AIBean
import com.vallaria.ui.bean.AIContentBean
import com.vallaria.ui.bean.AIRawBean
import com.vallaria.ui.bean.CalRequestBean
import com.vallaria.yoyobase.event.postEvent
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.getAppVersionName
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyobase.utils.ext.getOrEmpty
import com.vallaria.yoyobase.utils.ext.getOrDefault
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyobase.utils.ext.toSafeFloat
import com.vallaria.yoyodata.constants.Constant
import com.vallaria.yoyodata.enums.MarkTypeEnum
import com.vallaria.yoyodata.enums.PriceChangeTypeEnum
import com.vallaria.yoyodata.enums.PriceOutputTypeEnum
import com.vallaria.yoyodata.event.EventMessage
import com.vallaria.yoyodata.sealeds.ItemInfoLockStatusSealed
import com.vallaria.yoyodata.sealeds.ItemInfoSaleStatusSealed
import com.vallaria.yoyodata.sp.aiMatchNumber
import com.vallaria.yoyodata.sp.aiMode
import com.vallaria.yoyodata.sp.cropPoint
import com.vallaria.yoyodata.sp.localShopCode
import com.vallaria.yoyodata.utils.ScBaseConfig

import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AiMatchManager {
    /**
     * The four crop corners in camera pixels. initLocalPoint sets them, and they are passed to
     * runInferenceCommon in the order point 1, point 2, point 4, point 3.
     */
    var x1 = 0
    var y1 = 0
    var x2 = 0
    var y2 = 0
    var x3 = 0
    var y3 = 0
    var x4 = 0
    var y4 = 0

    //匹配的参数集合
    private var matchLogMap: LinkedHashMap<String, LogMatchInfo> = LinkedHashMap()
    /**
     * Maps a recognition ID string to its raw inference output. outputMatchResult adds to it, and
     * clearCacheRecogOutput trims it to the ten most recent entries.
     */
    @Volatile
    var outputAndRecordIdMap: LinkedHashMap<String, RecogOutputBean> = LinkedHashMap()

    /**
     * Holds fused outputs from updateMatchingLog by recognition ID while no image MD5 exists yet.
     * matchFlagLog uses such an entry in place of the rule output and then removes it.
     */
    @Volatile
    private var outputLogMap: LinkedHashMap<String, List<AIContentBean>> = LinkedHashMap()
    private var gson = Gson()
    /**
     * Set only through changeLearnMode; matching and outputMatchResult take their own isLearnMode
     * argument instead of reading this field.
     */
    private var isLearnMode = false
    /**
     * Batch tag written into his_operations as "branchId:recogID"; outputMatchResult renews it
     * from the current time.
     */
    var branchId: String = String.empty()
    /**
     * Maps a recognition ID (or a matching tag) to the MD5 hex of its saved JPEG. It is
     * synchronized because worker threads write it while the IO coroutine and callers read it.
     */
    var fileMd5Map = Collections.synchronizedMap(mutableMapOf<String, String>())

    /**
     * Only stores the flag in the field above; it does not change how matching runs.
     */
    fun changeLearnMode(isLearnMode: Boolean) {
        this.isLearnMode = isLearnMode
    }

    /**
     * Reads eight comma-separated numbers from cropPoint as x1,y1 … x4,y4. It scales them from a
     * 1920x1080 reference to the camera size when cameraInfo reports one, and otherwise uses them
     * unscaled.
     */
    fun initLocalPoint() {
        val cropPoints = cropPoint.split(",")
        val cameraInfo = YoYoAidlUtil.getInstance()
            .cameraInfo()
        if (cameraInfo.isNotEmpty()) {
            // The size is the text after the last ':' and before the first '@'. For example,
            // "...:1280x720@30" gives "1280x720".
            val index = cameraInfo.lastIndexOf(":")
            val substring = cameraInfo.substring(index + 1)
            val split = substring.split("@")
            if (split.isNotEmpty()) {
                val sizeStr = split[0].lowercase()
                if (sizeStr.contains("x")) {
                    val size = sizeStr.split("x")
                    // A side that is missing or unparsable falls back to its reference value, so
                    // the scale factor for that axis becomes 1. For 1280x720, dw and dh are both
                    // 1280/1920 = 720/1080 ≈ 0.667.
                    val dw = (size.getOrNull(0) ?: "1920").toSafeFloat(1920f) / 1920f
                    val dh = (size.getOrNull(1) ?: "1080").toSafeFloat(1080f) / 1080f
                    // Example: a cropPoint x of 300 with dw ≈ 0.667 gives 200. The product is
                    // truncated toward zero by toInt.
                    x1 = (cropPoints[0].toFloat() * dw).toInt()
                    y1 = (cropPoints[1].toFloat() * dh).toInt()
                    x2 = (cropPoints[2].toFloat() * dw).toInt()
                    y2 = (cropPoints[3].toFloat() * dh).toInt()
                    x3 = (cropPoints[4].toFloat() * dw).toInt()
                    y3 = (cropPoints[5].toFloat() * dh).toInt()
                    x4 = (cropPoints[6].toFloat() * dw).toInt()
                    y4 = (cropPoints[7].toFloat() * dh).toInt()
                    SLogUtils.e("识别>>截图区域: ${GsonUtils.getGson().toJson(cropPoints)},更新坐标($x1,$y1,$x2,$y2,$x3,$y3,$x4,$y4),更新识别区域坐标:width(${size[0]}),height(${size[1]})")
                    return
                }
            }
        }

        // Reached when cameraInfo is empty or has no "x" size. The points are used as stored, and
        // a short or malformed cropPoint list is logged here rather than thrown.
        try {
            SLogUtils.i("识别>>截图区域 = ${GsonUtils.getGson().toJson(cropPoints)}")
            x1 = cropPoints[0].toFloat().toInt()
            y1 = cropPoints[1].toFloat().toInt()
            x2 = cropPoints[2].toFloat().toInt()
            y2 = cropPoints[3].toFloat().toInt().toInt()
            x3 = cropPoints[4].toFloat().toInt()
            y3 = cropPoints[5].toFloat().toInt()
            x4 = cropPoints[6].toFloat().toInt()
            y4 = cropPoints[7].toFloat().toInt()
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }


    /**
     * 真实学习
     */
    @Synchronized
    fun matchingLearnData(path: String, plu: String?, matchingTag: String?, itemName: String) {
        // Learns from an image file: it runs inference on the file bytes, builds an AIBean from
        // the rule output, and sends the chosen SKU to learnMatchFlagV2 under the new recognition
        // ID. Any exception is logged and the call returns without a result.
        try {
            val start = Date().time
            UploadLogManager.doPrintTime()
            // Inference here runs on the whole file content, not on a camera crop, so the x/y
            // corner fields are not used.
            val fileTmp = FileIOUtils.readFile2BytesByStream(path)
            logI("识别>>matchingLearn>>学习图片路径 = $path")
            val startAlgoTime = Date().time
            val yoyoAidlUtil = YoYoAidlUtil.getInstance()
            val algoOutput = yoyoAidlUtil
                .runInferenceCommon(fileTmp)
            logE("识别>>matchingLearn>>模型推理 时间 = ${Date().time - startAlgoTime}")
            if (algoOutput != null) {
                if (algoOutput.vecYcAttri != null && algoOutput.vecYcAttri.isNotEmpty()) {
                    val startRuleTime = Date().time
                    // 用规则
                    val ruleReply =
                        YoYoAidlUtil.getInstance()
                            .getSkuOutputMapRule(algoOutput)
                    SLogUtils.e(
                        "识别>>matchingLearn>>识别输出产物，时间 = ${Date().time - startRuleTime} ; size = ${ruleReply?.skuList?.size ?: 0}"
                    )

                    // The image MD5 comes from fileMd5Map under matchingTag. An unknown or null
                    // tag yields an empty string, which learnMatchFlagV2 may then store for this
                    // recognition ID.
                    val result = outputLearnMatchResult(
                        fileMd5Map.getOrDefault(matchingTag, String.empty()),
                        algoOutput
                    )
                    learnMatchFlagV2(algoOutput.recogID.toString(), plu, itemName, result)
                    logE("识别>>matchingLearn>>整体耗时 = ${(Date().time - start)}")
                    /**
                     * 缓存识别图片
                     */
                    if (!plu.isNullOrEmpty() && path.isNotEmpty()) {
                        // The stored file is cached under the PLU only when both the PLU and the
                        // path are non-empty.
                        RecogImageDiskCache.cache(plu, path)
                    } else logI("识别>>matchingLearn>>filename is null")
                    Global.updateLastTime()
                    return
                }
            }
            logE("识别>>matchingLearn>>转化时间 = 识别失败,直接跳出")

        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * 获取照片数据
     */
    fun getRunInferenceCommon(): ByteArray? {
        // Captures the current cropped frame and returns its JPEG bytes. It returns null when
        // inference gives no YC attributes or the JPEG cannot be fetched.
        val algoOutput = YoYoAidlUtil.getInstance()
            .runInferenceCommon(x1, y1, x2, y2, x4, y4, x3, y3)
        if (algoOutput != null) {
            if (algoOutput.vecYcAttri != null && algoOutput.vecYcAttri.isNotEmpty()) {
                logE("拍照->>开始获取照片路径...")
                // recogJpegData fetches the image belonging to this recognition; it is only
                // requested after a non-empty inference result.
                val picture = YoYoAidlUtil.getInstance().recogJpegData(algoOutput.recogID)
                return if (picture != null) {
                    picture.data
                } else {
                    logE("拍照->>获取照片路径失败")
                    null
                }
            }
        }
        logE("拍照->>照片获取失败")
        return null
    }


    /**
     * 执行匹配
     */
    @Synchronized
    fun matching(weight: String, isLearnMode: Boolean): AIRawBean {
        // Runs live recognition for the given trigger weight and wraps the outcome in an
        // AIRawBean. On an exception it returns an empty AIRawBean with no data.
        try {
            SLogUtils.i("识别>>开始识别")
            UploadLogManager.doPrintTime()
            // In learn mode the learning timestamp in Global is refreshed before inference starts.
            if (isLearnMode) {
                Global.updateLearnLastTime()
            }
            val start = System.currentTimeMillis()

            // 模型推理
            val algoOutput = YoYoAidlUtil.getInstance()
                .runInferenceCommon(x1, y1, x2, y2, x4, y4, x3, y3)
            val time = System.currentTimeMillis() - start
            val result = AIRawBean()
            // A result counts only when the output exists and has at least one YC attribute.
            // Otherwise the caller gets an AIBean with retry_code 0, an empty message and the raw
            // (possibly null) output.
            if (algoOutput != null &&
                algoOutput.vecYcAttri != null && algoOutput.vecYcAttri.isNotEmpty()
            ) {
                val outputData =
                    outputMatchResult(
                        algoOutput.recogID.toString(),
                        algoOutput,
                        weight,
                        start,
                        time,
                        isLearnMode
                    )
                result.data = outputData
                outputData.output = algoOutput
            } else {
                // No rule mapping, image save or log row is produced on this path.
                val data = AIBean()
                data.retry_code = 0
                result.message = String.empty()
                result.data = data
                data.output = algoOutput
            }
            return result
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return AIRawBean()
    }

    /**
     * Puts a locked or off-shelf item back on sale locally. With type UPDATE (the default), it
     * also asks the server to delete the SKU's learned features. A null item is ignored.
     */
    internal fun updateShopState(itemInfo: YoYoItemInfo?, type: Int = SkuStatusType.UPDATE.code) {
        if (null == itemInfo) {
            return
        }
        try {
            // 如果不是上架商品则设置为上架
            if (itemInfo.isLock == ItemInfoLockStatusSealed.Lock.type || itemInfo.isOn == ItemInfoSaleStatusSealed.TakeOffTheShelf.type) {
                // Both flags are reset together, and updateLocalShopState pushes the change to the
                // dictionary and the local sync library.
                itemInfo.isLock = ItemInfoLockStatusSealed.UnLock.type
                itemInfo.isOn = ItemInfoSaleStatusSealed.Shelf.type
                updateLocalShopState(itemInfo)
            }
            if (type == SkuStatusType.UPDATE.code) {
                // The request uses the invalid-Int sentinel as a string for its first argument and
                // carries only this one item. The returned status is only logged.
                val skuStatus = YoyoClient.newInstance().dealLearnDataMapRule(
                    DealLearnDataMapRuleRequest(
                        Int.invalid().toString(), mutableListOf(itemInfo),
                        MapSkuFeatModeType.DELETE_SKU_FEATURE
                    )
                )
                logE("学习>>学习结果删除>>sku = ${itemInfo.plu} , skuStatus = $skuStatus , isLock = ${itemInfo.isLock} , isOn = ${itemInfo.isOn}")
            }
        } catch (e: java.lang.Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * Writes a single item into the dictionary, then syncs it with a one-entry PLU map and
     * rebuilds the key pool. Failures are logged and not rethrown.
     */
    internal fun updateLocalShopState(itemInfo: YoYoItemInfo?) {
        if (null == itemInfo) {
            return
        }
        try {
            val updateLocalDataMap = mutableMapOf<String, YoYoItemInfo>()
            updateLocalDataMap[itemInfo.plu] = itemInfo
            DictionaryUtil.getInstance().updateItem(false, itemInfo)
            // The key pool is rebuilt after the sync, so lookups reflect the updated item.
            val status = updateLocalDataSyncSo(updateLocalDataMap)
            DictionaryUtil.getInstance().initKeyPool()
            updateLocalDataMap.clear()
            SLogUtils.e("学习>>状态更新>>status = $status")

        } catch (e: java.lang.Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * 识别结果处理
     */
    @Synchronized
    private fun outputMatchResult(
        md5: String,
        output: RecogOutputBean,
        weight: String,
        startMatchTime: Long,
        duration: Long,
        isLearnMode: Boolean
    ): AIBean {
        // Turns an inference output into an AIBean. It also records the output, maps it to SKUs
        // and saves the image plus a log row. The md5 argument is the recognition ID string from
        // matching, not an image hash.
        val data = AIBean()
        try {
            // Stored before anything else, so the raw output stays available by recognition ID
            // even if a later step throws.
            outputAndRecordIdMap[output.recogID.toString()] = output
            data.retry_code = 0
            data.image_md5 = md5
            val listYcCode = mutableListOf<YCInfo>()

            val logContent = StringBuffer()
            logContent.append("\n触发识别重量:$weight" + " \n")
            logContent.append("识别So推理时间:$duration" + " \n")

            (output.vecYcAttri ?: emptyArray()).forEach {
                // Null entries in vecYcAttri are skipped, so listYcCode may be shorter than the
                // array.
                if (it == null) return@forEach
                val info = YCInfo()
                info.yoyo_code = it.ycCode.getOrEmpty()
                info.absolute_score = it.score
                listYcCode.add(info)
            }
            // 数据集匹配输出
            val startOutputTime = Date().time
            // Rule mapping from YC codes to SKUs. A null reply takes the "no output" branch below,
            // which still saves the image and log with an empty item list "[]".
            val ruleSoRecog =
                YoYoAidlUtil.getInstance()
                    .getSkuOutputMapRule(output)
            val outputEndTime =
                (System.currentTimeMillis() - startMatchTime).toString()

            logContent.append("推荐So输出时间：${System.currentTimeMillis() - startOutputTime}ms\n")
            logContent.append("输出识别总时间：${outputEndTime} ms \n")

            // Only learn mode returns the YC code list to the caller; otherwise yoyo_list is left
            // as AIBean's default.
            if (isLearnMode) {
                data.yoyo_list = listYcCode
                logI("识别>>学习模式>>allYCList = ${GsonUtils.getGson().toJson(listYcCode)}")
            }
            // 仅仅取前两次分支ID进行记录后续分支识别的结果
            WeightUtil.recCount++
            if (WeightUtil.recCount < 2) {
                // Renewed only when the incremented recCount is below 2, for example from 0 to 1.
                // While the count stays at 2 or more, later matches keep the branchId already set.
                branchId = System.currentTimeMillis().toString()
            }
            if (Constant.isShowLog) {
                logI("\n")
            }

            // With no rule output, the function returns here after saving the image and log,
            // without filling items or itemList.
            if (null == ruleSoRecog) {
                logContent.append("暂无任何输出 \n")
                logContent.append("----------------  识别结束  -----------------\n")
                SLogUtils.e(logContent.toString())
                // 只有针对学习界面的返回 才需要同步获取图片数据
                if (isLearnMode) {
                    // Learn mode fetches the image synchronously, so filePath and the image's own
                    // MD5 can be returned to the learning screen. If no picture is returned,
                    // image_md5 stays as the recognition ID.
                    val picture = YoYoAidlUtil.getInstance()
                        .recogJpegData(output.recogID)
                    picture?.let {
                        data.filePath = saveLog(
                            md5,
                            output.recogID,
                            weight,
                            outputEndTime,
                            listYcCode,
                            "[]",
                            1,
                            picture.data
                        )

                        // Overwrites the recognition ID in image_md5 with the MD5 hex of the JPEG
                        // bytes, or with an empty string if hashing throws.
                        val pictureMdsHex = try {
                            DigestUtils.md5DigestAsHex(picture.data)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            String.empty()
                        }
                        data.image_md5 = pictureMdsHex
                    }
                } else {
                    // Outside learn mode the image is fetched and saved on a pooled thread, so the
                    // caller gets its result without waiting for disk or database writes.
                    ThreadManager.getExecutorService().execute {
                        try {
                            val picture = YoYoAidlUtil.getInstance()
                                .recogJpegData(output.recogID)
                            // Read inside the task, so it is the count at the moment the task runs
                            // rather than when it was scheduled.
                            val printNum = WeightUtil.recCount
                            picture?.let {
                                saveLog(
                                    md5,
                                    output.recogID,
                                    weight,
                                    outputEndTime,
                                    listYcCode,
                                    "[]",
                                    printNum,
                                    picture.data
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            SLogUtils.e(Log.getStackTraceString(e))
                        }
                    }
                }

                return data
            }
            // One AIContentBean is built per rule SKU, in the rule's order. itemInfoList only
            // gains entries for SKUs found in the local dictionary, so the two lists can differ in
            // length.
            val itemsInApp: MutableList<AIContentBean> = ArrayList()

            // 针对商品的信息进行处理
            val itemInfoList = mutableListOf<YoYoItemInfo?>()
            try {
                for (ruleSoOutput in ruleSoRecog.skuList ?: emptyArray()) {
                    // 数据集info
                    val contentBeanInApp = AIContentBean()
                    // A missing SKU code is looked up as an empty PLU.
                    val find = DictionaryUtil.getInstance().findItemInfoByPlu(ruleSoOutput.sku?.skuCode.getOrEmpty())
                    find?.apply {
                        itemInfoList.add(this)
                    }
                    contentBeanInApp.sku_code =
                        ruleSoOutput.sku?.skuCode.getOrEmpty()
                    contentBeanInApp.name =
                        ruleSoOutput.sku?.skuName.getOrEmpty()
                    contentBeanInApp.simi = ruleSoOutput.simi
                    // A SKU not in the dictionary is priced "0".
                    contentBeanInApp.price = (find?.unitPrice ?: 0).toString()
                    itemsInApp.add(contentBeanInApp)
                }
            } catch (e: java.lang.Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }

            logContent.append("----------------  识别结束  -----------------\n")
            data.items = itemsInApp
            data.itemList = itemInfoList
            SLogUtils.i(logContent.toString())
            // 只有针对学习界面的返回 才需要同步获取图片数据
            if (isLearnMode) {
                // Same synchronous learn-mode save as above, but the log stores the mapped items
                // as JSON instead of "[]".
                val picture = YoYoAidlUtil.getInstance()
                    .recogJpegData(output.recogID)
                picture?.let {
                    data.filePath = saveLog(
                        md5,
                        output.recogID,
                        weight,
                        outputEndTime,
                        listYcCode,
                        gson.toJson(itemsInApp),
                        1,
                        picture.data
                    )

                    val pictureMdsHex = try {
                        DigestUtils.md5DigestAsHex(picture.data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        String.empty()
                    }
                    data.image_md5 = pictureMdsHex
                }
            } else {
                // Only this asynchronous path passes needImage = true, so only normal matches with
                // rule output post the image-info event.
                ThreadManager.getExecutorService().execute {
                    try {
                        val picture = YoYoAidlUtil.getInstance()
                            .recogJpegData(output.recogID)
                        picture?.let {
                            // Read inside the task, so it is the count at the moment the task
                            // runs.
                            val printNum = WeightUtil.recCount
                            saveLog(
                                md5,
                                output.recogID,
                                weight,
                                outputEndTime,
                                listYcCode,
                                gson.toJson(itemsInApp),
                                printNum,
                                picture.data,
                                true
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        SLogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return data
    }

    // 保存图片
    private fun saveLog(
        md5: String,
        recogID: Long,
        weight: String,
        duration: String,
        allYCList: MutableList<YCInfo>,
        data: String,
        count: Int,
        picture: ByteArray?,
        needImage: Boolean = false
    ): String {
        // A null or empty picture saves nothing and returns an empty path.
        if (picture == null || picture.isEmpty()) {
            SLogUtils.e("日志>>保存日志>>获取当前的图片为null , jpeg_uid = $recogID")
            return String.empty()
        }
        try {
            // The MD5 hex of the JPEG is the key of the log row. It is mapped from the recognition
            // ID here, so later settlement calls can find the row.
            val pictureMdsHex = try {
                DigestUtils.md5DigestAsHex(picture)
            } catch (e: Exception) {
                e.printStackTrace()
                String.empty()
            }
            fileMd5Map[md5] = pictureMdsHex

            // 保存图片
            val imagePath = YoyoFileUtils.saveBitmapByte2File(picture, count, pictureMdsHex)
            // The image is written by saveBitmapByte2File using the count and the image MD5; the
            // returned path is stored as the log's filename.
            SLogUtils.i("日志>>保存日志>>获取当前的图片路径 = $imagePath , md5 = $md5 , recogId = $recogID , md5DigestAsHex = $pictureMdsHex , count = $count , branchId = $branchId")
            val isAutoPrint = aiMatchNumber

            SLogUtils.i("日志>>保存日志>>识别个数为:$isAutoPrint")
            val md5s = String.empty()
            // The weight string must parse as an Int; otherwise the exception is logged and an
            // empty path is returned. allYCList's first score becomes a_top1_score.
            matchFlagLog(
                md5,
                pictureMdsHex,
                md5s,
                weight.toInt(),
                duration,
                data,
                gson.toJson(allYCList),
                "[]",
                imagePath,
                allYCList[0].absolute_score,
                isAutoPrint,
                0.0
            )
            // Posts a MatchImageInfo that links the recognition ID (matchTag) to the image MD5 for
            // event subscribers.
            if (needImage) {
                val imageInfo = MatchImageInfo()
                imageInfo.matchTag = md5
                imageInfo.imageMd5 = pictureMdsHex
                EventMessage().run {
                    type = EventMessage.EventMessageType.EventMessageImageInfo.ordinal
                    obj = imageInfo
                    postEvent(this)
                }
            }
            return imagePath
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return String.empty()
    }


    /**
     * 记录日志
     */
    @Synchronized
    private fun matchFlagLog(
        md5: String,
        md5File: String,
        md5s: String,
        weight: Int,
        duration: String,
        output: String,
        allYc: String,
        outputYc: String,
        filePath: String,
        top1: Double,
        is_auto_print: Int,
        auto_print_score: Double
    ) {
        // Builds a LogMatchInfo row for one match and keeps it in matchLogMap under the image MD5
        // for later settlement. It then trims both caches and inserts the row into the database.
        try {
            val logMatchInfo = LogMatchInfo()
            logMatchInfo.image_md5 = md5File // 照片
            logMatchInfo.filename = filePath // 照片路径
            logMatchInfo.yoyo_code = String.empty()
            logMatchInfo.sku_code = String.empty()
            // 原始输出md5
            logMatchInfo.md5s = md5s
            // 识别批次号
            logMatchInfo.his_operations = branchId + ":" + md5

            SLogUtils.i("识别>>保存日志>>recogID = $md5 , 输出结果 = ${GsonUtils.getGson().toJson(outputLogMap[md5] ?: emptyList<Any>())} , weight = $weight")
            // If updateMatchingLog arrived before the image was saved, its fused output replaces
            // the rule output, and the pending entry is consumed.
            if (outputLogMap[md5] != null) {
                SLogUtils.i("识别>>保存日志>>使用融合数据")
                logMatchInfo.output = GsonUtils.getGson().toJson(outputLogMap[md5])
                outputLogMap.remove(md5)
            } else
                logMatchInfo.output = output
            logMatchInfo.predict_all = allYc
            logMatchInfo.predict = output
            logMatchInfo.weight = weight
            logMatchInfo.duration = duration
            logMatchInfo.matched_at = Date().time.toString()
            logMatchInfo.is_auto_print = is_auto_print
            logMatchInfo.ai_version =
                getAppVersionName() + ";" + getCommSoVersion() + ":" + getCommSoSubVersion() + ";" + getMapRuleSoVersion()
            logMatchInfo.a_top1_score = top1
            logMatchInfo.shop_code = localShopCode
            logMatchInfo.company_id = String.empty()
            logMatchInfo.auto_print_score = auto_print_score
            logMatchInfo.device_id = ScBaseConfig.sn
            logMatchInfo.edge_version = getAppVersionName()
            logMatchInfo.created_at = Date().time.toString()
            // 保存日志
            matchLogMap[md5File] = logMatchInfo

            // 多余缓存移除
            clearCacheMatchLog(md5File)
            // Trimming runs after the new row is added; the row just added is passed as the key to
            // keep.
            clearCacheRecogOutput()
            // 保存数据库
            AppDatabase.getInstance().logMatchInfoDao.insert(logMatchInfo)
        } catch (e: java.lang.Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * 手动执行结算
     */
    fun updateMatchFlag(cal: CalRequestBean) {
        // On the main thread the work moves to an IO coroutine, because it does database and
        // rule-service calls. On any other thread it runs inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            CoroutineScope(Dispatchers.IO).launch {
                updateMatchFlagAsync(cal)
            }
        } else {
            updateMatchFlagAsync(cal)
        }
    }

    /**
     * Finishes a match log after settlement. cal.image_md5 arrives as a recognition ID string, is
     * sent to the rule service as a Long, and is then replaced by the file MD5 that keys the log.
     */
    private fun updateMatchFlagAsync(cal: CalRequestBean) {
        try {
            SLogUtils.i("识别>>更新识别标记>>md5 = ${cal.image_md5} , fileMd5 = ${fileMd5Map[cal.image_md5 ?: String.empty()] ?: cal.image_md5} , type = ${cal.choose_result_type}")
            // Falls back to the incoming value when fileMd5Map has no entry for it.
            var fileMd5 = fileMd5Map[cal.image_md5 ?: String.empty()]
            fileMd5 = fileMd5 ?: cal.image_md5
            // If no cached row exists, a fresh LogMatchInfo is filled and passed to
            // updateLogMatchInfo.
            var log = synchronized(this) { matchLogMap[fileMd5] }
            if (log == null) {
                log = LogMatchInfo()
            }
            // cal.image_md5.toLong() must parse as a number; a non-numeric value throws, and the
            // exception is logged by the catch below.
            YoYoAidlUtil.getInstance()
                .matchOptMapRuleV2(
                    cal.image_md5.toLong(),
                    cal.sku_id,
                    cal.sku_name,
                    MapMarkModeType.NORMAL_MODE.type
                )
            // From here on cal.image_md5 holds the file MD5, so updateData and the log update use
            // the image key.
            cal.image_md5 = fileMd5
            // 清理多余缓存
            clearCacheMatchLog(cal.image_md5)
            clearCacheRecogOutput()
            // A sku_id of "0" updates the stored row with reIdentifyLogMatchInfo and returns
            // before any other field, the image cache or the item data is touched.
            log.choose_result_type = cal.choose_result_type
            val searchResult = StringBuffer()
            searchResult.append("识别>>更新识别标记>>sku = ${cal.sku_id} = ${cal.sku_name} \n")
            log.sku_code = cal.sku_id
            // plu
            if ("0" == cal.sku_id) {
                // 重新识别更新上次的标记流程
                AppDatabase.getInstance().logMatchInfoDao.reIdentifyLogMatchInfo(
                    log.choose_result_type,
                    cal.image_md5
                )
                SLogUtils.e("识别>>更新识别标记>>重新识别>>上次图片md5 = ${cal.image_md5}")
                return
            } else {
                logI("${searchResult}updateMatchFlag -->  ${log.output} \n")
            }
            // Settlement fields come from the request; null text fields become empty strings.
            log.predict_index = "-1"
            log.selected_at = Date().time.toString()
            log.image_md5 = cal.image_md5
            log.price = cal.price
            log.price_unit = cal.price_unit
            log.sale_price = cal.sale_price
            log.amount = cal.amount
            log.sale_weight = cal.sale_weight
            log.updated_at = System.currentTimeMillis().toString()
            log.bar_code = cal.bar_code ?: String.empty()
            log.sku_name = cal.sku_name ?: String.empty()
            log.scale_no = cal.scale_no ?: String.empty()
            log.operator = cal.operator ?: String.empty()

            // Price type, AI mode and price change are stored together as one JSON object string
            // in mapValue.
            val mapValue = LinkedHashMap<String, Any>()
            mapValue["price_type"] = cal.price_type.toString()
            mapValue["ai_mode"] = cal.ai_mode.toString()
            mapValue["price_change"] = cal.price_change.toString()
            log.mapValue = GsonUtils.getGson().toJson(mapValue)
            // The second argument is passed as "0" here, while learnMatchFlagV2 passes an empty
            // string and the study-model mark code.
            AiMatchLog.updateLogMatchInfo(log, "0")
            updateData(cal)
            // The image is cached under the SKU only when both the SKU and the row's filename are
            // non-empty.
            if (!cal.sku_id.isNullOrEmpty() && !log.filename.isNullOrEmpty()) {
                RecogImageDiskCache.cache(cal.sku_id, log.filename)
            } else logI("识别>>更新识别标记>>filename is null")
            Global.updateLastTime()
        } catch (e: java.lang.Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * Attaches a fused SKU list to a match log on a pooled thread. If the image MD5 for this
     * recognition ID is known, the stored row is updated directly; otherwise the list waits in
     * outputLogMap for matchFlagLog.
     */
    fun updateMatchingLog(md5: String, output: List<AIContentBean>) {
        ThreadManager.getExecutorService().execute {
            try {
                // A missing mapping counts as an empty MD5 and takes the deferred branch.
                val fileMd5 = fileMd5Map[md5] ?: String.empty()
                SLogUtils.i("学习>>更新融合数据>>md5 = $md5 , fileMd5 = $fileMd5")
                if (fileMd5.isEmpty()) {
                    SLogUtils.i("没有找到图片md5")
                    outputLogMap[md5] = output
                } else {
                    SLogUtils.i("学习>>更新融合数据")
                    AppDatabase.getInstance().logMatchInfoDao.updateLogMatchInfo(
                        fileMd5,
                        GsonUtils.getGson().toJson(output)
                    )
                }
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }

        }

    }

    /**
     * When the settled SKU is off shelf (isOn == 0), it is put back on shelf and the full item
     * list is rewritten to dataPath on a pooled thread.
     */
    private fun updateData(cal: CalRequestBean) {
        ThreadManager.getExecutorService().execute {
            try {
                val find =
                    DictionaryUtil.getInstance().findItemInfoByPlu(cal.sku_id)
                if (find != null && find.getIsOn() == 0) {
                    SLogUtils.e("下架商品，标记之后设为上架：${find.plu}  ${find.itemName}")
                    find.setIsOn(ItemInfoSaleStatusSealed.Shelf.type)
                    YoyoFileUtils.writeData(
                        PathConstant.dataPath, DictionaryUtil.getInstance().allItemInfo
                    )
                }
            } catch (e: java.lang.Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Maps an inference output to SKUs for learning and returns items, matching dictionary
     * entries, the raw output and the YC list. If the rule reply is null, only retry_code and
     * image_md5 are set.
     */
    fun outputLearnMatchResult(image_md5: String, output: RecogOutputBean?): AIBean {
        val data = AIBean()
        data.retry_code = 0
        data.image_md5 = image_md5
        try {
            val ruleSoRecog =
                YoYoAidlUtil.getInstance()
                    .getSkuOutputMapRule(output)
            SLogUtils.e("学习>>学习模式结果得到如下输出 = ${GsonUtils.getGson().toJson(ruleSoRecog?.skuList)}")
            // Returning here leaves items, itemList and output at AIBean defaults.
            ruleSoRecog ?: return data

            val itemsInApp: MutableList<AIContentBean> = ArrayList()
            val itemInfoList = mutableListOf<YoYoItemInfo?>()
            try {
                for (ruleSoOutput in ruleSoRecog.skuList ?: emptyArray()) {
                    val contentBeanInApp =
                        AIContentBean()
                    val find = DictionaryUtil.getInstance()
                        .findItemInfoByPlu(ruleSoOutput.sku?.skuCode.getOrEmpty())
                    find?.apply {
                        itemInfoList.add(this)
                    }
                    contentBeanInApp.sku_code =
                        ruleSoOutput.sku?.skuCode ?: String.empty()
                    contentBeanInApp.name =
                        ruleSoOutput.sku?.skuName ?: String.empty()
                    // A SKU not in the dictionary is priced "0".
                    contentBeanInApp.price =
                        (find?.unitPrice ?: "0").toString()
                    contentBeanInApp.simi = ruleSoOutput.simi
                    itemsInApp.add(contentBeanInApp)
                }
            } catch (e: java.lang.Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }
            data.itemList = itemInfoList
            data.items = itemsInApp
            data.output = output
            val listYcCode = mutableListOf<YCInfo>()
            output?.vecYcAttri?.let { vecYcAttri ->
                vecYcAttri.forEach {
                    if (it == null) return@forEach
                    val info =
                        YCInfo()
                    info.yoyo_code = it.ycCode.getOrEmpty()
                    info.absolute_score = it.score
                    listYcCode.add(info)
                }
                data.yoyo_list = listYcCode
            }
        } catch (e: java.lang.Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return data
    }

    fun learnMatchFlagV2(
        image_md5: String?,
        sku: String?,
        skuName: String,
        aiData: AIBean?
    ) {
        // A missing SKU, a missing recognition ID, or SKU "0" skips learning entirely.
        if (sku.isNullOrEmpty() || image_md5.isNullOrEmpty() || sku == "0") return
        try {
            // An existing mapping for this recognition ID is kept; only an absent key takes the
            // AIBean's image_md5, which may be empty.
            if (!fileMd5Map.containsKey(image_md5)) {
                fileMd5Map[image_md5] = aiData?.image_md5.getOrEmpty()
            }
            SLogUtils.e("学习>> 学习优化 recogID = $image_md5 image_md5 ===   sku === $sku  == skuName  $skuName")
            // The recogID is taken from aiData's output, and from image_md5 when there is none.
            YoYoAidlUtil.getInstance()
                .matchOptMapRuleV2(
                    aiData?.output?.recogID ?: image_md5.toLongOrNull() ?: 0L,
                    sku,
                    skuName,
                    MapMarkModeType.LEARNING_MODE.type
                )
            // A new row marked as study-model learning, with the YC list and mapped items
            // serialized as JSON.
            val log = LogMatchInfo()
            log.sku_code = sku
            log.sku_name = skuName
            log.choose_result_type = MarkTypeEnum.MarkStudyModel.code
            log.predict_all = gson.toJson(aiData?.yoyo_list)
            log.output = gson.toJson(aiData?.items ?: emptyList<Any>())
            log.selected_at = System.currentTimeMillis().toString()
            log.updated_at = System.currentTimeMillis().toString()
            // The row's image key is looked up through fileMd5Map under the recognition ID, so it
            // matches the image MD5 set above or earlier.
            log.image_md5 = fileMd5Map[image_md5] ?: String.empty()

            val mapValue = LinkedHashMap<String, Any>()
            mapValue["price_type"] = PriceOutputTypeEnum.PriceNormal.code.toString()
            mapValue["price_change"] = PriceChangeTypeEnum.Normal.code.toString()
            mapValue["ai_mode"] = aiMode.toString()
            log.mapValue = GsonUtils.getGson().toJson(mapValue)
            AiMatchLog.updateLogMatchInfo(log, String.empty(), MarkTypeEnum.MarkStudyModel.code)
        } catch (e: java.lang.Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * Only runs when more than five log rows are held. It never removes the row keyed by
     * image_md5, and stops once the size is down to five; exceptions are logged.
     */
    @Synchronized
    private fun clearCacheMatchLog(image_md5: String = String.empty()) {
        if (matchLogMap.size > 5) try {
            matchLogMap.forEach {
                if (it.key != image_md5) {
                    matchLogMap.remove(it.key)
                    if (matchLogMap.size <= 5) {
                        return
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            logE(Log.getStackTraceString(e))
        }
    }

    /**
     * Keeps only the last ten inserted outputs, in insertion order, by copying them to a new map
     * and refilling the original.
     */
    @Synchronized
    private fun clearCacheRecogOutput() {
        try {
            if (outputAndRecordIdMap.size > 10) {
                val tempOutputAndRecordIdMap: LinkedHashMap<String, RecogOutputBean> = LinkedHashMap()
                var index = 0
                // Example: with 13 entries, first = 3, so entries at positions 3 to 12 are kept
                // and positions 0 to 2 are dropped.
                val first = outputAndRecordIdMap.keys.size - 10
                for (key in outputAndRecordIdMap.keys) {
                    if (index++ in first until outputAndRecordIdMap.keys.size)
                        outputAndRecordIdMap[key]?.run { tempOutputAndRecordIdMap[key] = this }
                }
                outputAndRecordIdMap.clear()
                outputAndRecordIdMap.putAll(tempOutputAndRecordIdMap)
            }
        } catch (e: java.lang.Exception) {
            logE(Log.getStackTraceString(e))
        }
    }

    /**
     * 真实学习
     */
    @Synchronized
    fun createLearnedDataByLog(convertLog2LearnDataInfo: ConvertLog2LearnDataInfo) {
        // Replays a logged image into learning: it runs inference on the stored file and applies
        // the logged SKU and mark mode with matchOptMapRule. Failures are logged and not rethrown.
        try {
            val path = convertLog2LearnDataInfo.path
            logI("学习>>学习图片路径 = $path")
            val fileTmp = FileIOUtils.readFile2BytesByStream(path)
            val yoyoAidlUtil = YoYoAidlUtil.getInstance()
            val algoOutput = yoyoAidlUtil
                .runInferenceCommon(fileTmp)
            if (algoOutput != null) {
                if (algoOutput.vecYcAttri != null && algoOutput.vecYcAttri.isNotEmpty()) {
                    // 用规则
                    YoYoAidlUtil.getInstance()
                        .getSkuOutputMapRule(algoOutput)
                    // A null recognition ID is sent as 0. The status is only logged.
                    val status = YoYoAidlUtil.getInstance().matchOptMapRule(
                        algoOutput.recogID.getOrDefault(0L),
                        convertLog2LearnDataInfo.sku_code,
                        convertLog2LearnDataInfo.mark_mode_type
                    )
                    SLogUtils.i("学习>>学习图片路径: $path,status = $status")
                    return
                }
            }
            SLogUtils.i("学习>>学习图片路径: $path,图片转化异常")
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }
}
