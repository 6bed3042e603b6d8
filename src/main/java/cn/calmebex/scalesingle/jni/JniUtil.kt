/*
 * Wraps the LiteInstanceMapRule recommendation engine, plus LiteInstanceCommon for two status
 * queries, behind a lazily created JniUtil singleton. It converts app-side YoYoItemInfo lists into
 * the Sku, SkuInfoBean and MapSkuFeatInfo arrays the engine takes. Callers use init to get a
 * positive engine handle before calling the sync, marking, recommendation and query methods, and
 * init also reapplies the stored learning switch. Most methods catch every Exception, log its
 * stack trace and return Int.invalid() or an empty string instead of throwing, so callers must
 * check the return codes. Bulk delete and state queries split their lists into batches of 100, and
 * sync results are also reported through the shared static iYoyoCallback.
 */
package cn.calmebex.scalesingle.jni

import android.text.TextUtils
import android.util.Log

import cn.calmebex.yoyolib.camera.videodevice.USBCameraManager
import cn.calmebex.yoyolib.core.aidl.IYoyoCallback
import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo
import cn.calmebex.yoyolib.data.bean.YoYoSkuStateInfo
import cn.calmebex.yoyolib.libs.enums.SkuStatusType
import cn.calmebex.yoyolib.utils.DictionaryUtil
import cn.calmebex.yoyolib.utils.PathConstant
import cn.calmebex.yoyolib.utils.YoyoFileUtils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.common.collect.Lists
import com.norroro.engine.LiteInstanceCommon
import com.norroro.engine.LiteInstanceMapRule
import com.norroro.engine.combean.ProductModelsBean
import com.norroro.engine.combean.RecogFeatBean
import com.norroro.engine.combean.RecogOutputBean
import com.norroro.engine.combean.RecogYcAttriBean
import com.norroro.engine.combean.YYVersionBean
import com.norroro.engine.constants.DebugModeConstants
import com.norroro.engine.enums.MapSkuFeatSpaceProcessModeType
import com.norroro.engine.enums.MapSkuManagerModeType
import com.norroro.engine.enums.MapSkuSyncModeType
import com.norroro.engine.rulebean.MapSkuFeatInfo
import com.norroro.engine.rulebean.MapSkuFeatManagerInfoBean
import com.norroro.engine.rulebean.MapSkuOutBean
import com.norroro.engine.rulebean.Sku
import com.norroro.engine.rulebean.SkuInfoBean
import com.norroro.engine.rulebean.SkuManagerInfoBean
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.log.logE
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyobase.utils.ext.getOrDefault
import com.vallaria.yoyobase.utils.ext.getOrEmpty
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyodata.constants.Constant
import com.vallaria.yoyodata.enums.ScaleTypeEnum
import com.vallaria.yoyodata.sp.SharedRecordUtilV2
import com.vallaria.yoyodata.utils.ScBaseConfig

import java.util.Date

class JniUtil {

    companion object {

        /**
         * Volatile so that a thread reading a non-null instance outside the lock in getInstance
         * sees a fully constructed object.
         */
        @Volatile
        private var instance: JniUtil? = null
        /**
         * Static and shared by every caller; updateMapSkuSync reports its sync status here, and
         * while it is null no report is made.
         */
        var iYoyoCallback: IYoyoCallback? = null

        /**
         * Double-checked locking: the unlocked first check avoids synchronizing once the instance
         * exists, and the second check inside the lock stops two racing threads from each
         * constructing one. The local i means the volatile field is read once per check.
         */
        fun getInstance(): JniUtil {
            var i = instance
            if (i == null) {
                synchronized(this) {
                    i = instance
                    if (i == null) {
                        i = JniUtil()
                        SLogUtils.i("初始化>>jniUtil初始化")
                        instance = i
                    }
                }
            }
            // i is non-null on every path that reaches here, since it is either read as non-null
            // or assigned a new JniUtil.
            return i!!
        }

        /**
         * Clears ScBaseConfig.soIsInit before releasing the engine. Unlike unInit this has no
         * try/catch, so an exception from releaseLiteEngine reaches the caller after the flag is
         * already false.
         */
        fun unInitSo() {
            ScBaseConfig.soIsInit = false
            LiteInstanceMapRule.getInstance()
                    .releaseLiteEngine()
        }

    }

    /**
     * 初始化so
     */
    fun init(bean: ProductModelsBean): Int {
        try {
            // The handle returned by createLiteEngine decides success: only a value above 0 counts
            // as created.
            val handle = LiteInstanceMapRule.getInstance().createLiteEngine(bean)
            SLogUtils.i("初始化>>推荐handle:$handle")

            if (handle > 0) {
                SLogUtils.i("初始化>>推荐So初始化成功,handle:$handle")
                SLogUtils.i("初始化>>推荐so版本:${this.getVersion()}")
                // Reapplies the learning switch stored in SharedRecordUtilV2 on each successful
                // init so the new engine matches the saved setting; matchLearningReal writes the
                // same value back.
                matchLearningReal(SharedRecordUtilV2.getInstance().isStudy)
                return 0
            }
            // A handle of 0 or below returns Int.invalid() without an exception being logged.
            return Int.invalid()
        } catch (e: Exception) {
            logE("初始化>>推荐so版本初始化失败  + ${Log.getStackTraceString(e)}")
            return Int.invalid()
        }
    }

    fun unInit() {
        try {
            SLogUtils.i("初始化>>反初始化推荐So")
            LiteInstanceMapRule.getInstance()
                    .releaseLiteEngine()
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
    }


    /**
     * 获取推荐So版本号
     */
    fun getVersion(): String {
        val version: YYVersionBean? = LiteInstanceMapRule.getInstance().getVersion()
        // A null version bean becomes an empty string rather than the text "null".
        return version?.toString() ?: String.empty()
    }

//------------------------------- 推荐 -------------------------------------

    /**
     * 获取推荐结果
     */
    fun skuOutput(output: RecogOutputBean): MapSkuOutBean? {
        // Stays null if getMapGetSkuOutput throws, so callers must handle a null result as well as
        // an empty one.
        var skuOutBean: MapSkuOutBean? = null
        try {
            val currentTimeMillis = System.currentTimeMillis()

            skuOutBean = LiteInstanceMapRule.getInstance().getMapGetSkuOutput(output)

            // The elapsed time covers only the getMapGetSkuOutput call, because the JSON
            // serialisation in this same message runs after the time is read.
            logI("识别>>so推荐输出时间 = ${System.currentTimeMillis() - currentTimeMillis} ; 识别结果bean = ${GsonUtils.getGson().toJson(skuOutBean)}")
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
        return skuOutBean
    }

    /**
     * 数据同步
     */
    fun updateMapSkuSync(data: List<YoYoItemInfo>): Int {
        // Stays Int.invalid() if anything throws before updateMapSkuSync returns, and in that case
        // iYoyoCallback is not called.
        var lastSync = Int.invalid()
        try {
            logI("数据同步>>开始同步" + data.size + "条")
            val currentTimeMillis = System.currentTimeMillis()
            // Makes sure the file at PathConstant.pathSku exists before any item is pushed.
            FileUtils.createOrExistsFile(PathConstant.pathSku)

            var type = MapSkuSyncModeType.APPEND.type
            // Running total of switchEnumType over all items; only whether it ends above 0
            // matters, at the mode choice below.
            var sum: Int = 0

            // Each item is handed to the engine one at a time with setMapSkuPush, and
            // updateMapSkuSync(type) is called once, only after the whole loop.
            data.forEach {
                sum += switchEnumType(it.scaleType)
                val skuInfo = SkuInfoBean()
                skuInfo.lockTag = it.isLock

                skuInfo.saleTag = it.isOn
                val sku = Sku()
                var skuName = it.itemName

                // 名称过长时只取前15个字符
                if (!skuName.isNullOrEmpty()) {
                    // Example: a 20-character name keeps only characters 0 to 14, while a
                    // 15-character name is left unchanged.
                    if (skuName.length.getOrDefault() > 15)
                        skuName = skuName.substring(0, 15)
                }
                // A null or empty name is sent as an empty string, never as null.
                sku.skuName = skuName.getOrEmpty()
                sku.skuCode = it.plu
                skuInfo.sku = sku
                LiteInstanceMapRule.getInstance().setMapSkuPush(skuInfo)
            }

            logI("传秤>>数据同步>>写入时间 = ${System.currentTimeMillis() - currentTimeMillis} 毫秒")
            // Logs the starting APPEND value, because type is only reassigned on the next
            // statement.
            logI("传秤>>数据同步>>传秤类型 = $type")

            // With an empty data list sum stays 0, so NORMAL is chosen; otherwise APPEND is used
            // only if the summed mode values come out above 0.
            type = if (sum > 0) MapSkuSyncModeType.APPEND.type else MapSkuSyncModeType.NORMAL.type
            lastSync = LiteInstanceMapRule.getInstance().updateMapSkuSync(type)
            // Called with the engine's status, whatever it is, but only when updateMapSkuSync
            // returned without throwing.
            iYoyoCallback?.callMapSkuSyncStatus(lastSync)
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
        return lastSync
    }

    /**
     * 传秤类型对应
     */
    fun switchEnumType(type: Int): Int {
        // Maps a ScaleTypeEnum code to the engine's MapSkuSyncModeType value; any code not listed
        // falls back to APPEND.
        return when (type) {

            ScaleTypeEnum.Increments.code -> // 增加数据
                MapSkuSyncModeType.APPEND.type
            ScaleTypeEnum.All.code -> // 全量数据
                MapSkuSyncModeType.NORMAL.type
            ScaleTypeEnum.Clear.code -> // 清空数据
                MapSkuSyncModeType.DROP.type
            ScaleTypeEnum.Demo.code -> // demo
                MapSkuSyncModeType.DEMO.type
            else -> {
                MapSkuSyncModeType.APPEND.type
            }
        }
    }

    /**
     * 开学习/关学习
     */
    public fun matchLearningReal(isOpen: Boolean): Int {

        // Remains Int.invalid() if mapSetParam throws, and then the preference below is not saved
        // either.
        var status = Int.invalid()

        try {
            if (isOpen) {
                // The same mapSetParam parameter is set to 1 to open real-time learning and to 0
                // to close it.
                status = LiteInstanceMapRule.getInstance().mapSetParam(0, 1)
                logI("学习>>开启实时学习, status = $status")
            } else {
                status = LiteInstanceMapRule.getInstance().mapSetParam(0, 0)
                logI("学习>>关闭实时学习, status = $status")
            }
            // The preference is saved whatever status the engine returned, including a non-zero
            // one, as long as no exception occurred.
            SharedRecordUtilV2.getInstance().isStudy = isOpen
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
        return status
    }

    /**
     * 标记
     */
    public fun updateMapSkuMark(recogID: Long, skuCode: String): Int {
        try {
            // An empty skuCode skips the engine and falls through to Int.invalid(), with no error
            // logged, unlike the overloads below.
            if (!TextUtils.isEmpty(skuCode)) {
                val status = LiteInstanceMapRule.getInstance().updateMapSkuMark(recogID, skuCode)

                // The per-mark detail line is written only when Constant.isShowLog is set, while
                // the status line is always written.
                if (Constant.isShowLog) logI("标记>>$skuCode\t\t $recogID\n")
                logI("标记>>标记结果 status = $status")
                return status
            }
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
        return Int.invalid()
    }

    /**
     * 标记，带学习模式
     */
    public fun updateMapSkuMark(recogID: Long, skuCode: String?, learnMode: Int): Int {
        try {
            // TextUtils.isEmpty is true for null, so skuCode is non-null inside this branch; the
            // elvis below only satisfies the Kotlin type.
            if (!TextUtils.isEmpty(skuCode)) {
                val status = LiteInstanceMapRule.getInstance().updateMapSkuMark(recogID, skuCode
                        ?: "", learnMode)

                logI("标记>>标记结果 status = $status")
                return status
            } else {
                logE("标记>>标记结果2 status = -1")
            }
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
        return Int.invalid()
    }

    /**
     * 标记，带商品名称和学习模式
     */
    public fun updateMapSkuMarkV2(recogID: Long, skuCode: String?, skuName: String?, learnMode: Int): Int {
        try {
            if (!TextUtils.isEmpty(skuCode)) {
                // A null skuName is sent as an empty string, while a null or empty skuCode never
                // reaches the engine.
                val status = LiteInstanceMapRule.getInstance().updateMapSkuMarkV2(recogID, skuCode
                        ?: "", skuName ?: "", learnMode)

                logI("标记>>标记结果 status = $status")
                return status
            } else {
                logE("标记>>标记结果2 status = -1")
            }
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
        return Int.invalid()
    }

    /**
     * 保存学习记录
     */
    public fun setMapDataManager(modeType: Int, filePath: String, callTime: Long): Int {
        SLogUtils.i("学习>>保存学习记录>>modeType = $modeType")
        // The initial 0 is always replaced, either by the engine's status or by Int.invalid() on
        // an exception.
        var status = 0
        try {
            status = LiteInstanceMapRule.getInstance().setMapDataManager(modeType, filePath, callTime)
            logI("学习>>保存学习记录>>status = $status")
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
            status = Int.invalid()
        }
        return status
    }

    /**
     * 分批删除商品，每批100个
     */
    fun deleteSkuStatus(list: List<YoYoItemInfo>?): Int {
        var status = 0
        try {
            // A null or empty list returns 0 without calling the engine, whereas updateSkuStatus
            // returns Int.invalid() for the same input.
            if (list.isNullOrEmpty()) return status

            status = -1
            // Example: 250 items become batches of 100, 100 and 50. A failing batch's status is
            // kept even when a later batch succeeds.
            val schedule = Lists.partition(list, 100)
            // Each batch builds fresh SkuInfoBean entries and makes its own setMapSkuManager call
            // in DELETE_SKU mode.
            schedule.forEachIndexed { index, it ->
                val syndList = ArrayList<SkuInfoBean>()
                it.forEach { info ->
                    val sync = SkuInfoBean()

                    val sku = Sku()
                    sku.skuCode = info.plu
                    sku.skuName = info.itemName
                    sync.sku = sku

                    sync.saleTag = info.isOn
                    sync.lockTag = info.isLock

                    syndList.add(sync)
                }

                val result = LiteInstanceMapRule.getInstance().setMapSkuManager(
                        SkuManagerInfoBean().apply {
                            skuListSize = it.size
                            skuList = syndList.toTypedArray()
                            mode = MapSkuManagerModeType.DELETE_SKU.type
                        })
                // Rule: the first batch always sets status, and later batches overwrite it only
                // when non-zero. With batch results 0, 2, 0 the method returns 2; with 3, 0, 4 it
                // returns 4, the last failure; with all zeros it returns 0.
                if (index == 0 || result != 0) status = result
            }
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
            // An exception in a later batch returns Int.invalid() even though earlier batches were
            // already sent for deletion.
            status = Int.invalid()
        }
        return status
    }

    /**
     * 更新商品状态
     */
    @JvmOverloads
    public fun updateSkuStatus(list: List<YoYoItemInfo>?, tag: Int = SkuStatusType.UPDATE.code): Int {
        var status = 0
        try {
            // A null or empty list is rejected before the tag is looked at, so even a DELETE
            // request never reaches deleteSkuStatus with an empty list.
            if (list.isNullOrEmpty()) {
                logI("学习>>更新商品状态>> list is empty")
                status = Int.invalid()
                return status
            }

            // Only DELETE is diverted to the batched delete. Every other tag value sends the whole
            // list in one UPTATE_SKU_STATUS call with no batching, and the tag itself is only
            // logged.
            if (tag == SkuStatusType.DELETE.code) {
                return deleteSkuStatus(list)
            }

            logI("学习>>更新商品状态>>待更新的商品数量 = ${list.size}")
            val skuList = ArrayList<SkuInfoBean>()
            list.forEach {
                val sync = SkuInfoBean()
                sync.lockTag = it.isLock
                sync.saleTag = it.isOn

                val sku = Sku()
                sku.skuName = it.itemName
                sku.skuCode = it.plu
                sync.sku = sku

                skuList.add(sync)
            }

            logI("学习>>更新商品状态>>开始更新商品状态 tag = $tag")
            // This local status shadows the outer var; the outer one is used only on the
            // empty-list and exception paths.
            val status = LiteInstanceMapRule.getInstance().setMapSkuManager(SkuManagerInfoBean().apply {
                mode = MapSkuManagerModeType.UPTATE_SKU_STATUS.type
                skuListSize = skuList.size
                this.skuList = skuList.toTypedArray()
            })
            return status
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
            status = Int.invalid()
            return status
        }
    }


    /**
     * 更新So状态到缓存+文件
     */
    @Deprecated(message = "SDK不对本地商品信息进行处理")
    fun getSkuStatus() {
        try {
            // Writes every item from DictionaryUtil to PathConstant.dataPath and does not call the
            // engine.
            YoyoFileUtils.writeData(PathConstant.dataPath, DictionaryUtil.getInstance().getAllItemInfo())
            SLogUtils.i("已更新So状态到缓存和文件")
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
    }

    /**
     * 矫正/删除学习数据
     */
    public fun dealSkuFeature(output: RecogOutputBean,
                              list: List<YoYoItemInfo>,
                              type: Int): Int {
        try {
            val time = System.currentTimeMillis()

            // Each entry carries only the sku code and name, with featLength set to 0.
            val skuList = ArrayList<MapSkuFeatInfo>()
            list.forEach {
                val feat = MapSkuFeatInfo()
                val sku = Sku()
                sku.skuCode = it.plu
                sku.skuName = it.itemName
                feat.sku = sku
                feat.featLength = 0

                skuList.add(feat)
            }

            // The type argument is passed through unchanged as the engine mode, and the return
            // value of setMapSkuFeatManager becomes the method's result.
            val feat = LiteInstanceMapRule.getInstance().setMapSkuFeatManager(output, MapSkuFeatManagerInfoBean().apply {
                mode = type
                skuListSize = list.size
                this.skuList = skuList.toTypedArray()
            })

            // The label is only for the log; any type other than update or delete logs an empty
            // label.
            val logStr = when {
                type == MapSkuFeatSpaceProcessModeType.UPDATE_SKU_FEATURE.type -> "矫正"
                type == MapSkuFeatSpaceProcessModeType.DELETE_SKU_FEATURE.type -> "删除"
                else -> ""
            }
            // Date().time reads the same millisecond clock as System.currentTimeMillis, so the
            // difference is the elapsed time in milliseconds.
            logI("学习>>$logStr" + "学习数据 feature = $feat ; $logStr" + "学习数据耗时 = ${Date().time - time}")

            return feat

        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
            return Int.invalid()
        }
    }

    /**
     * 查询商品状态，每批100个
     */
    public fun getSkuStateList(list: List<YoYoItemInfo>?): String {
        // Collects states across all batches; a failed batch adds nothing but does not stop later
        // batches.
        val skuStateList = ArrayList<YoYoSkuStateInfo>()
        var json: String = String.empty()
        try {
            if (list != null) {
                val total = list.size.getOrDefault()
                // The loop runs end + 1 times. Example: 250 items give end = 2 and batches
                // [0,100), [100,200), [200,250). With 200 items end is also 2, and the third batch
                // is subList(200,200), which is empty. An empty list gives one call with zero
                // items.
                val end = total / 100
                for (n in 0..end) {

                    // toMutableList copies the whole list each batch, and subList then takes this
                    // batch's window of the copy.
                    val m = list.toMutableList().subList(n * 100,
                            Math.min((n * 100) + 100, total))
                    SLogUtils.d("查询学习数据>>size = ${m.size}; start = ${n * 100} , end =  ${(n * 100) + 100}; m = $end ; n = $n")

                    val skuList = ArrayList<SkuInfoBean>()
                    m.forEach {
                        val sync = SkuInfoBean()
                        val sku = Sku()
                        sku.skuCode = it.plu
                        sku.skuName = it.itemName
                        sync.sku = sku
                        sync.saleTag = it.isOn
                        sync.lockTag = it.isLock

                        skuList.add(sync)
                    }

                    var infoBean = SkuManagerInfoBean().apply {
                        skuListSize = skuList.size
                        this.skuList = skuList.toTypedArray()
                        mode = MapSkuManagerModeType.GET_SKU_STATUS.type
                    }
                    // After the call, the states are read back from the same SkuInfoBean objects
                    // passed in; existTag is never set here, so its value is whatever those beans
                    // hold after setMapSkuManager.
                    val setMapSkuManager = LiteInstanceMapRule.getInstance().setMapSkuManager(infoBean)
                    SLogUtils.i("商品状态>>传入前>>status = $setMapSkuManager")


                    // Only a status of exactly 0 lets this batch's entries be added to the result.
                    if (setMapSkuManager == 0) {
                        infoBean.skuList?.takeIf {
                            it.size != 0
                        }?.also {
                            for (skuInfo in it) {
                                val skuState = YoYoSkuStateInfo()
                                skuState.plu = skuInfo.sku?.skuCode
                                skuState.itemName = skuInfo.sku?.skuName
                                skuState.existTag = skuInfo.existTag
                                skuState.lockTag = skuInfo.lockTag
                                skuState.saleTag = skuInfo.saleTag

                                skuStateList.add(skuState)
                            }
                        }
                    }
                }
            }

            // When no state was collected, including when list is null, the result is an empty
            // string rather than "[]".
            if (skuStateList.isEmpty()) return json

            json = GsonUtils.getGson().toJson(skuStateList)
            SLogUtils.i("商品状态>>传入后>>skuStateJson = $json")
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
            json = String.empty()
        }
        return json
    }

    /**
     * 查询商品学习数据长度，每批100个
     */
    fun querySkuFeatureLength(list: List<YoYoItemInfo>?): String {
        try {
            // Logged at error level even on a normal call.
            SLogUtils.e("查询学习数据>>listSize = ${list?.size}")

            val skuStateList = ArrayList<YoYoSkuStateInfo>()
            if (list != null) {
                val total = list.size.getOrDefault()
                val end = total / 100
                // The batches are cut the same way as in getSkuStateList: end = total / 100 and
                // inclusive bounds, so a multiple of 100 ends with one empty batch.
                for (n in 0..end) {

                    var m = list.toMutableList().subList(n * 100,
                            kotlin.math.min((n * 100) + 100, total))
                    SLogUtils.d("查询学习数据>>size = ${m.size}; start = ${n * 100} , end =  ${(n * 100) + 100}; m = $end ; n = $n")
                    val copy = ArrayList<MapSkuFeatInfo>()
                    m.forEach {
                        val feat = MapSkuFeatInfo()
                        val sku = Sku()
                        sku.skuCode = it.plu
                        sku.skuName = it.itemName
                        feat.sku = sku
                        feat.featLength = 0
                        copy.add(feat)
                    }

                    // 查询时不需要图片数据，传入空的识别结果
                    val vecYcAttri = arrayOf(RecogYcAttriBean().apply {
                        ycCode = String.empty()
                    })
                    val vecFeat = arrayOf(RecogFeatBean().apply {
                        data = FloatArray(0)
                    })

                    val bean = RecogOutputBean().apply {
                        this.vecYcAttri = vecYcAttri
                        this.vecFeat = vecFeat
                    }

                    var infoBean = MapSkuFeatManagerInfoBean().apply {
                        mode = MapSkuFeatSpaceProcessModeType.QUERY_SKU_FEATURE_LENGTH.type
                        // skuListSize matches the copy array built above for this batch.
                        skuListSize = m.size.getOrDefault()
                        skuList = copy.toTypedArray()
                    }
                    val setMapSkuManager = LiteInstanceMapRule.getInstance().setMapSkuFeatManager(bean, infoBean)
                    logI("查询学习数据>>status = $setMapSkuManager")

                    // featLength was sent as 0, so the values collected here come from the entries
                    // as they stand after the engine call returns 0.
                    if (setMapSkuManager == 0) {
                        infoBean.skuList?.forEach {
                            val skuState = YoYoSkuStateInfo()
                            // A null sku or null code becomes an empty plu string.
                            skuState.plu = it.sku?.skuCode.getOrEmpty()
                            skuState.featLength = it.featLength
                            skuStateList.add(skuState)
                        }
                    }
                }
            }

            // No collected entries gives an empty string, which the exception path also returns,
            // so callers cannot tell the two apart.
            if (skuStateList.isEmpty()) return String.empty()

            return GsonUtils.getGson().toJson(skuStateList)
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
            return String.empty()
        }
    }

    /**
     * 配置最大输出个数
     */
    public fun updateSkuOutLimit(limit: Int): Int {
        try {
            SLogUtils.i("传秤>>配置最大输出个数")
            // The engine's status is returned unchanged; only an exception becomes Int.invalid().
            return LiteInstanceMapRule.getInstance().updateSkuMaxLimit(limit)
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
            return Int.invalid()
        }
    }

    /**
     * 配置预学习
     */
    public fun updateSkuPreStudy(limit: Int): Int {
        try {
            SLogUtils.i("传秤>>配置预学习")
            return LiteInstanceMapRule.getInstance().updateSkuPreStudy(limit)
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
            return Int.invalid()
        }
    }

    /**
     * 配置实时传秤标记
     */
    public fun updateSkuLiveMark(limit: Int): Int {
        try {
            SLogUtils.i("传秤>>配置最大输出个数")
            return LiteInstanceMapRule.getInstance().updateSkuLiveMark(limit)
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
            return Int.invalid()
        }
    }

    /**
     * 获取当次安装的So继承上次安装的SO状态
     */
    public fun getSoInheritStatus(): Int {
        try {
            // This queries LiteInstanceCommon rather than the LiteInstanceMapRule engine the other
            // methods use.
            return LiteInstanceCommon.getInstance().getSoInheritStatus()
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
            return Int.invalid()
        }
    }

    /**
     * 设置Debug模式的 SO配置，参考 DebugModeConstants
     */
    public fun setDebugModeJson(_debugModeJson: String) {
        try {
            // Logs the previously stored debug JSON before any new value is applied.
            SLogUtils.i("调试>>debugModeJson = ${SharedRecordUtilV2.getInstance().getDebugModeJson()}" + "debugModeJson")
            if (!TextUtils.isEmpty(_debugModeJson)) {
                // Only isOpenDebugMode is copied into ScBaseConfig, while the full JSON string is
                // stored. Malformed JSON throws before anything is stored, and the throw is caught
                // below. An empty argument changes nothing.
                val debugModeConstants = GsonUtils.getGson().fromJson(_debugModeJson, DebugModeConstants::class.java)
                ScBaseConfig.isDebugMode = debugModeConstants.isOpenDebugMode
                SharedRecordUtilV2.getInstance().setDebugModeJson(_debugModeJson)
            }
        } catch (e: Exception) {
            logE(Log.getStackTraceString(e))
        }
    }

    /**
     * 摄像头关闭
     */
    fun stopCamera() {
        // Not wrapped in try/catch, so an exception from closeCamera reaches the caller.
        USBCameraManager.closeCamera()
    }


    /**获取识别SO是否初始化*/
    fun getRecogSOModelStatus(): Int {
        return try {
            // Reads the static LiteInstanceCommon.mHandle: a positive handle reports 0, and
            // anything else reports Int.invalid().
            if (LiteInstanceCommon.mHandle > 0) 0 else Int.invalid()
        } catch (ex: Exception) {
            logE(Log.getStackTraceString(ex))
            Int.invalid()
        }
    }

    /**
     * 获取推荐SO是否初始化
     */
    fun getMapSOModelStatus(): Int {
        return try {
            // The same positive-handle test is applied to the static LiteInstanceMapRule.mHandle;
            // init applies this test to the handle from createLiteEngine.
            if (LiteInstanceMapRule.mHandle > 0) 0 else Int.invalid()
        } catch (ex: Exception) {
            logE(Log.getStackTraceString(ex))
            Int.invalid()
        }
    }

}
