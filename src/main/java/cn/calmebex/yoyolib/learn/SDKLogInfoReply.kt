/*
 * Loads rows from the log DAO's learn query and copies each into a plain holder, with null text
 * replaced by empty strings.
 */
package cn.calmebex.yoyolib.learn

import cn.calmebex.yoyolib.data.db.AppDatabase

/**
 * 已标记商品的识别日志：商品、图片与创建时间（秒）
 */
class SDKLogInfoReply {
    var sku_code: String = ""
    var filename: String = ""
    var created_at: Long = 0L
}

/**
 * 读取已标记商品且有图片的识别日志
 */
fun queryMatchingLog(): MutableList<SDKLogInfoReply> =
    AppDatabase.getInstance().logMatchInfoDao.getLearnLogInfoV3().orEmpty().map {
        SDKLogInfoReply().apply {
            sku_code = it.sku_code.orEmpty()
            filename = it.filename.orEmpty()
            // Parses the stored value and divides it by 1000 with integer division, e.g. "1500"
            // gives 1; a null or unparsable value gives 0.
            created_at = (it.created_at?.toLongOrNull() ?: 0L) / 1000
        }
    }.toMutableList()
