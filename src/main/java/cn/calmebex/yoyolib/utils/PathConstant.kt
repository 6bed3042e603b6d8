/*
 * Builds the SDK's directory paths from one root. path falls back to a yoyo folder under the app's
 * files directory while it is empty. Every other property appends a folder or file name to it on
 * each read, so setting path moves them all.
 */
package cn.calmebex.yoyolib.utils

import com.vallaria.yoyobase.App
import java.io.File

/**
 * SDK的数据目录。path 为根目录（以分隔符结尾），未配置时使用应用私有目录下的 yoyo/
 */
object PathConstant {
    var path: String = ""
        get() = field.ifEmpty { App.INSTANCE.filesDir.absolutePath + File.separator + "yoyo" + File.separator }

    /** 商品与底库数据 */
    val pathSku: String get() = path + "sku"
    /**
     * Resolves to the root followed by sku/data.txt.
     */
    val dataPath: String get() = pathSku + File.separator + "data.txt"
    val pathSkuAdd: String get() = path + "skuAdd"
    val pathSkuExport: String get() = path + "skuExport"
    /**
     * This one, pathLogTmp and dbPath end with a separator, so a file name can be appended
     * directly.
     */
    val pathShortCuts: String get() = path + "shortcuts" + File.separator
    val pathRecog: String get() = path + "recog"
    val dbPath: String get() = path + "db" + File.separator

    /** 日志 */
    val pathLog: String get() = path + "log"
    val pathLogTmp: String get() = path + "logTmp" + File.separator
    val pathMatchLogs: String get() = path + "matchLogs"
    val pathCrash: String get() = path + "crash"
    val snLogPath: String get() = path + "snLog"

    /** 识别图片缓存 */
    val localTmpDir: String get() = path + "tmp"
}
