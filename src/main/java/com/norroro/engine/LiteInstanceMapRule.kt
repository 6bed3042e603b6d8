/*
 * Wraps the native map-mode recommendation engine, reached through LiteEngineMapRule, as one
 * shared Kotlin object. createLiteEngine picks a feature mode from the product's AI mode,
 * initializes the engine and keeps the returned handle in the companion's mHandle, which every
 * later engine call passes back. Most methods return Int.invalid() or null while mHandle is not
 * positive, so createLiteEngine must succeed before recognition, marking, data management or
 * parameter calls do anything; releaseLiteEngine sets the handle back to 0. Each engine call sits
 * in a try/catch that logs the stack trace and turns the exception into the same invalid or null
 * result, and status 0 means success.
 */
package com.norroro.engine

import android.util.Log

import cn.calmebex.yoyolib.utils.PathConstant

import com.blankj.utilcode.util.GsonUtils
import com.norroro.engine.combean.ProductModelsBean
import com.norroro.engine.combean.RecogOutputBean
import com.norroro.engine.combean.YYVersionBean
import com.norroro.engine.enums.MapDataProcessModeType
import com.norroro.engine.enums.MapExpandParamType
import com.norroro.engine.enums.MapFeatureMode
import com.norroro.engine.enums.MapMarkModeType
import com.norroro.engine.rulebean.MapExpandParamBean
import com.norroro.engine.rulebean.MapInitParamBean
import com.norroro.engine.rulebean.MapLibInfoBean
import com.norroro.engine.rulebean.MapMarkInfoBean
import com.norroro.engine.rulebean.MapSkuFeatManagerInfoBean
import com.norroro.engine.rulebean.MapSkuOutBean
import com.norroro.engine.rulebean.SkuInfoBean
import com.norroro.engine.rulebean.SkuManagerInfoBean
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ext.getOrDefault
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyodata.sealeds.ProductAiModeSealed
import com.vallaria.yoyodata.utils.ScBaseConfig

import java.util.Date

class LiteInstanceMapRule {
    companion object {
        /**
         * Created eagerly when the companion loads; getInstance always returns this same object.
         */
        private val instance: LiteInstanceMapRule = LiteInstanceMapRule()

        @JvmStatic
        fun getInstance(): LiteInstanceMapRule {
            return instance
        }

        /**
         * Kept in the companion, so it is shared by every LiteInstanceMapRule object, not only the
         * singleton; a value of 0 or less means no engine is loaded.
         */
        var mHandle = 0L // 引擎句柄
    }

    /**
     * Only read for the log line in createLiteEngine; nothing in this class assigns it.
     */
    var versionBean: YYVersionBean? = null

    /**
     * 创建售卖引擎并初始化模型
     */
    fun createLiteEngine(modelBean: ProductModelsBean): Long {
        SLogUtils.i("推荐>>初始化>>开始")
        try {
            // Initializes only when no handle is held. A second call returns the existing handle
            // without reinitializing, so changing the feature mode needs releaseLiteEngine first.
            if (mHandle <= 0) {
                SLogUtils.i("推荐>>初始化>>bean = ${GsonUtils.getGson().toJson(modelBean)}} ；")
                val aiMode = modelBean.aiMode.getOrDefault()
                // Any aiMode other than the fresh, snack and general modes falls back to the FRESH
                // feature mode, the same as FreshMode.
                val modelMode = when (aiMode) {
                    ProductAiModeSealed.FreshMode.mode -> {
                        SLogUtils.i("推荐>>初始化>>生鲜模型")
                        MapFeatureMode.FRESH.type
                    }
                    ProductAiModeSealed.SnackMode.mode -> {
                        SLogUtils.i("推荐>>初始化>>零食模型")
                        MapFeatureMode.SNACK.type
                    }
                    ProductAiModeSealed.CurrencyMode.mode -> {
                        SLogUtils.i("推荐>>初始化>>通用模型")
                        MapFeatureMode.GENERAL.type
                    }
                    else -> {
                        SLogUtils.i("推荐>>初始化>>默认生鲜模型")
                        MapFeatureMode.FRESH.type // 默认生鲜模型
                    }
                }
                // The engine gets its working directory from PathConstant.pathSku and its feature
                // length from ScBaseConfig.featLen, so both must be set before this call.
                val mapInitParamBean =
                        MapInitParamBean().apply {
                            mode = modelMode
                            workPath = PathConstant.pathSku
                            featLen = ScBaseConfig.featLen
                        }
                SLogUtils.i("推荐>>初始化>>bean = ${GsonUtils.getGson().toJson(mapInitParamBean)}")
                SLogUtils.i("推荐>>初始化>>mode = ${versionBean?.minor.getOrDefault(0)}")
                val handle = LiteEngineMapRule.initMapEngine(mapInitParamBean)
                SLogUtils.i("推荐>>初始化>>Handle = $handle")
                // Only a positive handle is stored. On a failed init mHandle keeps its old
                // non-positive value, and that value is what the method returns at the end.
                if (handle > 0L) {
                    mHandle = handle
                    SLogUtils.i("推荐>>初始化>>初始化成功")
                    return handle
                }
            }
            // Reached when an engine already existed or init failed. getVersion here makes one
            // more native call just for this log.
            SLogUtils.i("推荐>>初始化>> handle = $mHandle, version: ${getVersion()?.toString()}")
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        // On an exception this returns whatever mHandle holds, so callers should treat any value
        // of 0 or less as failure.
        return mHandle
    }

    /**
     * 地图模式：获取推荐商品集合
     *
     * @param recogOutput RecogOutputBean
     * @return MapSkuOutBean?
     */
    fun getMapGetSkuOutput(recogOutput: RecogOutputBean): MapSkuOutBean? {
        try {
            // With no engine, this returns null before the engine is called.
            if (mHandle <= 0) {
                SLogUtils.i("推荐>>获取商品信息>>mHandle = $mHandle")
                return null
            }

            val recogInfoBean = MapSkuOutBean()
            // Stamps the caller's own input object with the current time before it is passed to
            // the engine.
            recogOutput.callTime = Date().time
            // The engine fills recogInfoBean in place. It is returned only for status 0, and any
            // other status gives null.
            val status = LiteEngineMapRule.getMapGetSkuOutput(mHandle, recogOutput, recogInfoBean)
            SLogUtils.i("推荐>>获取商品信息>>status = $status")
            if (status == 0) {
                return recogInfoBean
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return null
    }

    /**
     * 地图模式：商品列表数据同步
     *
     * @param mapSkuSyncModeType Int 同步模式
     * @return Int 同步状态
     */
    fun updateMapSkuSync(mapSkuSyncModeType: Int): Int {
        // Starts as invalid so an exception still returns the invalid code. This method does not
        // check mHandle and passes it even when it is 0.
        var status = Int.invalid()
        try {
            status = LiteEngineMapRule.updateMapSkuSync(mHandle, mapSkuSyncModeType)
            SLogUtils.i("传秤>>数据同步>>status = $status ")
            // After a successful sync the output limit from ScBaseConfig.skuOutLimit is set again.
            // The status of that call is ignored, and with no handle it just logs and returns
            // invalid.
            if (status == 0) {
                updateSkuMaxLimit(ScBaseConfig.skuOutLimit) // 推荐最大个数配置
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return status
    }

    /**
     * 地图模式：获取当前售卖引擎版本
     *
     * @return YYVersionBean?
     */
    fun getVersion(): YYVersionBean? {
        try {
            // Needs no handle, so it can be called before createLiteEngine; the engine fills
            // mapVersionBean only on status 0.
            val mapVersionBean = YYVersionBean()
            val status = LiteEngineMapRule.getRecogVersion(mapVersionBean)
            SLogUtils.i("推荐>>获取版本 status = $status ")
            if (status == 0) {
                return mapVersionBean
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return null
    }

    /**
     * 地图模式：反初始化及释放模型
     */
    fun releaseLiteEngine() {
        if (mHandle <= 0) {
            SLogUtils.i("推荐>>反初始化 mHandle = $mHandle")
            return
        }
        try {
            SLogUtils.i("推荐>>反初始化识别So")
            // mHandle is reset only if unInitMapEngine returns normally. If it throws, the old
            // handle is kept and a later release passes it again.
            LiteEngineMapRule.unInitMapEngine(mHandle)
            mHandle = 0L
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * 地图模式：商品列表推送
     *
     * @param infoBean SkuInfoBean
     */
    fun setMapSkuPush(infoBean: SkuInfoBean) {
        if (mHandle <= 0) {
            SLogUtils.i("推荐>>mHandle = $mHandle")
            return
        }
        try {
            // The push status is not returned, and only non-zero statuses are logged.
            val status = LiteEngineMapRule.setMapSkuPush(mHandle, infoBean)
            if (status != 0) {
                SLogUtils.i("数据同步>>推送商品数据 status = $status")
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    /**
     * 地图模式：实时学习接口
     *
     * @param index Int 参数类型
     * @param valParam Int 参数值
     * @return Int 状态返回值
     */
    fun mapSetParam(index: Int, valParam: Int): Int {
        if (mHandle <= 0) {
            SLogUtils.i("推荐>>实时学习接口>>mHandle = $mHandle")
            return Int.invalid()
        }
        return try {
            // General setter for one engine parameter. index takes MapExpandParamType values, the
            // same ones the three named setters at the end of the class use.
            val mapExpandParamBean = MapExpandParamBean()
            mapExpandParamBean.apply {
                this.index = index
                this.valParam = valParam
            }
            val status = LiteEngineMapRule.setMapSetParam(mHandle, mapExpandParamBean)
            SLogUtils.i("推荐>>实时学习配置 status = $status")
            status
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            Int.invalid()
        }
    }

    /**
     * 地图模式：商品学习与标记
     *
     * @param recogID Long 唯一识别ID
     * @param skuCode String 商品唯一ID
     * @param mode Int  参考枚举 MapMarkModeType, 默认为普通标记模式
     * @return Int 返回值
     */
    fun updateMapSkuMark(
        recogID: Long,
        skuCode: String,
        mode: Int = MapMarkModeType.NORMAL_MODE.type
    ): Int {
        if (mHandle <= 0) {
            SLogUtils.i("推荐>>标记接口>>mHandle = $mHandle")
            return Int.invalid()
        }
        return try {
            // The mark carries the current time as callTime. The time in the log line below comes
            // from a second Date, so it can differ slightly.
            val mapMarkInfoBean = MapMarkInfoBean()
            mapMarkInfoBean.apply {
                this.recogId = recogID
                this.mode = mode
                this.skuCode = skuCode
                this.callTime = Date().time
            }
            val status = LiteEngineMapRule.updateMapSkuMark(mHandle, mapMarkInfoBean)
            SLogUtils.i("推荐>>标记接口>>标记更新结束 status = $status , callTime:" + Date().time)
            status
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            Int.invalid()
        }
    }

    /**
     * 地图模式：商品学习与标记
     */
    fun updateMapSkuMarkV2(
        recogID: Long,
        skuCode: String,
        skuName: String,
        mode: Int = MapMarkModeType.NORMAL_MODE.type
    ): Int {
        if (mHandle <= 0) {
            SLogUtils.i("推荐>>标记接口>>mHandle = $mHandle")
            return Int.invalid()
        }
        return try {
            // Same as updateMapSkuMark, except that skuName is also passed to the engine.
            val mapMarkInfoBean = MapMarkInfoBean()
            mapMarkInfoBean.apply {
                this.recogId = recogID
                this.mode = mode
                this.skuCode = skuCode
                this.skuName = skuName
                this.callTime = Date().time
            }
            val status = LiteEngineMapRule.updateMapSkuMark(mHandle, mapMarkInfoBean)
            SLogUtils.i("推荐>>标记接口>>标记更新结束 status = $status , callTime:" + Date().time)
            status
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            Int.invalid()
        }
    }

    /**
     * 地图模式：地图本地数据管理
     *
     * @param mode Int 操作模式
     * @param filePath String 数据目录
     * @param callTime Long 开始时间，仅增量导出时有效
     * @return Int 返回状态码
     */
    fun setMapDataManager(mode: Int, filePath: String, callTime: Long): Int {
        if (mHandle <= 0) {
            SLogUtils.i("推荐>>初始化失败 mHandle = $mHandle")
            return Int.invalid()
        }
        return try {
            SLogUtils.i("推荐>>保存学习数据>>开始 mHandle = $mHandle , mode = $mode")
            // The handle is copied once so that this call uses the handle value checked above.
            val handle: Long = mHandle
            val mapLibInfoBean = MapLibInfoBean()
            mapLibInfoBean.apply {
                this.path = filePath // 底库导出地址 或 库文件目录
                // callTime is copied only for the two incremental export modes. For any other
                // mode, such as a full export, the argument is ignored and the bean keeps its own
                // default, even though the log below still prints the argument.
                if (mode == MapDataProcessModeType.EXPORT_INCREMENT_SKU.type ||
                        mode == MapDataProcessModeType.EXPORT_INCREMENT_FEATURE.type
                ) { // 增量导出时才传开始时间
                    this.callTime = callTime
                }
                this.mode = mode
            }
            SLogUtils.i("推荐>>保存学习数据>>保存数据中... path = ${mapLibInfoBean.path} , mode = $mode , callTime = $callTime")
            val status = LiteEngineMapRule.setMapDataManager(handle, mapLibInfoBean)
            SLogUtils.i("推荐>>保存学习数据>>结束 status = $status , handle = $mHandle")

            status
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            Int.invalid()
        }
    }

    /**
     * 地图模式：商品管理接口 可标记商品状态
     * @param skuManagerInfoBean SkuManagerInfoBean
     */
    fun setMapSkuManager(skuManagerInfoBean: SkuManagerInfoBean): Int {
        if (mHandle <= 0) {
            SLogUtils.i("推荐>>商品状态处理 mHandle = $mHandle")
            return Int.invalid()
        }
        return try {
            // Passes the bean straight through, so its status values are set by the caller.
            val status = LiteEngineMapRule.setMapSkuManager(mHandle, skuManagerInfoBean) // 设置标记商品状态
            SLogUtils.i("推荐>>商品状态处理 status = $status")
            status
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            Int.invalid()
        }
    }

    /**
     * 地图模式：新增特征 或 删除特征
     *
     * @param recogOutput RecogOutputBean
     * @param infoBean MapSkuFeatManagerInfoBean
     * @return Int 0 为成功
     */
    fun setMapSkuFeatManager(
        recogOutput: RecogOutputBean,
        infoBean: MapSkuFeatManagerInfoBean
    ): Int {
        if (mHandle <= 0) {
            SLogUtils.i("推荐>>商品特征处理 mHandle = $mHandle")
            return Int.invalid()
        }
        return try {
            val status = LiteEngineMapRule.setMapSkuFeatManager(mHandle, recogOutput, infoBean)
            // The bean is serialized to JSON only when the status is non-zero, which keeps the
            // success path free of Gson work.
            if (status != 0) {
                SLogUtils.i("推荐>>商品特征处理>>结束 status = $status ， infoBean = ${GsonUtils.getGson().toJson(infoBean)}")
            }
            status
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            Int.invalid()
        }
    }

    /**
     * 传秤：是否允许配置最大输出个数
     */
    fun updateSkuMaxLimit(limit: Int): Int {
        if (mHandle <= 0) {
            SLogUtils.i("传秤>>是否允许配置最大输出个数 mHandle = $mHandle")
            return Int.invalid()
        }
        return try {
            // 设置
            val mapExpandParamBean = MapExpandParamBean()
            mapExpandParamBean.apply {
                // Sets the largest number of recommended SKUs. updateMapSkuSync calls this after
                // every successful sync with ScBaseConfig.skuOutLimit.
                index = MapExpandParamType.SKU_OUT_LIMIT.type
                valParam = limit
            }
            val status = LiteEngineMapRule.setMapSetParam(mHandle, mapExpandParamBean)
            SLogUtils.i("传秤>>是否允许配置最大输出个数 status = $status ; mapExpandParamBean = ${GsonUtils.getGson().toJson(mapExpandParamBean)}")
            status
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            Int.invalid()
        }
    }

    /**
     * 传秤：是否允许配置预学习
     */
    fun updateSkuPreStudy(limit: Int): Int {
        if (mHandle <= 0) {
            SLogUtils.i("传秤>>是否允许配置预学习 mHandle = $mHandle")
            return Int.invalid()
        }
        return try {
            // 设置
            val mapExpandParamBean = MapExpandParamBean()
            mapExpandParamBean.apply {
                // Same pattern as updateSkuMaxLimit, but the index is INIT_MATCH_LIMIT and limit
                // is passed through unchanged as the value.
                index = MapExpandParamType.INIT_MATCH_LIMIT.type
                valParam = limit
            }
            val status = LiteEngineMapRule.setMapSetParam(mHandle, mapExpandParamBean)
            SLogUtils.i("传秤>>是否允许配置预学习 status = $status ; mapExpandParamBean = ${GsonUtils.getGson().toJson(mapExpandParamBean)}")
            status
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            Int.invalid()
        }
    }

    /**
     * 传秤：是否允许配置实时标记
     */
    fun updateSkuLiveMark(limit: Int): Int {
        if (mHandle <= 0) {
            SLogUtils.i("传秤>>是否允许配置实时标记 mHandle = $mHandle")
            return Int.invalid()
        }
        return try {
            // 设置
            val mapExpandParamBean = MapExpandParamBean()
            mapExpandParamBean.apply {
                // Same pattern again with the LIVE_UPDATE index. These three setters differ only
                // in the MapExpandParamType index they send through setMapSetParam.
                index = MapExpandParamType.LIVE_UPDATE.type
                valParam = limit
            }
            val status = LiteEngineMapRule.setMapSetParam(mHandle, mapExpandParamBean)
            SLogUtils.i("传秤>>是否允许配置实时标记 status = $status ; mapExpandParamBean = ${GsonUtils.getGson().toJson(mapExpandParamBean)}")
            status
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            Int.invalid()
        }
    }

}
