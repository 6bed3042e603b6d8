/*
 * Room DAO over LogMatchInfo rows, looked up by image_md5. insert adds a log, and the update
 * queries write marking, learning, recognition output and upload state for a given md5. The select
 * queries pick rows to sync (is_sync = 0), images to upload (is_upload = 0 with a filename) and
 * old rows to prune. created_at is stored as text holding milliseconds, so each time filter casts
 * it to INTEGER and compares it with the seconds argument times 1000. Pruning first finds a
 * boundary id, then deletes every row whose id is at or below it.
 */
package cn.calmebex.yoyolib.data.db.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import cn.calmebex.yoyolib.data.db.entity.LogMatchInfo

/**
 * 识别日志表的访问接口。created_at 为毫秒，时间参数为秒。
 */
@Dao
interface LogMatchInfoDao {
    /**
     * The insert uses OR ABORT, and an id of 0 becomes NULL so the database picks the key; a
     * non-zero id that already exists makes the insert fail.
     */
    @Insert
    fun insert(info: LogMatchInfo)

    /**
     * Returns every row with that md5, or an empty list when none match.
     */
    @Query("SELECT * FROM LogMatchInfo WHERE image_md5 = :imageMd5")
    fun getLogMatchInfo(imageMd5: String?): List<LogMatchInfo>

    /** 学习模式下已标记商品的日志 */
    @Query("SELECT * FROM LogMatchInfo WHERE choose_result_type = 4 AND sku_code != '' ORDER BY id")
    fun getLearnLogInfoV2(): List<LogMatchInfo>

    /** 已标记商品且有图片的日志 */
    @Query("SELECT * FROM LogMatchInfo WHERE sku_code != '' AND filename != '' ORDER BY id")
    fun getLearnLogInfoV3(): List<LogMatchInfo>?

    /** 未同步到云端的日志 */
    @Query("SELECT * FROM LogMatchInfo WHERE is_sync = 0 ORDER BY id LIMIT 100")
    fun getLogInfo(): List<LogMatchInfo>?

    /** 图片待上传的日志 */
    @Query("SELECT * FROM LogMatchInfo WHERE is_upload = 0 AND filename != '' ORDER BY id LIMIT :limit")
    fun getNeedUploadImageInfo(limit: Int): List<LogMatchInfo>?

    @Query("SELECT * FROM LogMatchInfo WHERE image_md5 IN (:imageMd5s)")
    fun getNeedClearImageInfo(imageMd5s: Collection<String>): List<LogMatchInfo>?

    /** 第 limit 条已上传图片的创建时间（秒），不足时为空 */
    @Query("SELECT CAST(created_at AS INTEGER) / 1000 FROM LogMatchInfo WHERE is_upload = 1 ORDER BY id LIMIT 1 OFFSET :limit - 1")
    fun getUploadFinishImage(limit: Int): String?

    /** 第 limit 条未上传图片的创建时间（秒），不足时为空 */
    @Query("SELECT CAST(created_at AS INTEGER) / 1000 FROM LogMatchInfo WHERE is_upload != 1 ORDER BY id LIMIT 1 OFFSET :limit - 1")
    fun getUnUploadImage(limit: Int): String?

    @Query("SELECT COUNT(id) FROM LogMatchInfo WHERE CAST(created_at AS INTEGER) < :time * 1000")
    fun getAllCountItem(time: String): Int

    /**
     * Only synced rows older than time, oldest id first, and at most count of them; time is in
     * seconds, for example '100' compares against 100000 ms.
     */
    @Query("SELECT * FROM LogMatchInfo WHERE is_sync = 1 AND CAST(created_at AS INTEGER) < :time * 1000 ORDER BY id LIMIT :count")
    fun getDeleteMatchLog(time: String, count: Int): List<LogMatchInfo>?

    /** 早于time的第count条日志的id */
    @Query("SELECT id FROM LogMatchInfo WHERE CAST(created_at AS INTEGER) < :time * 1000 ORDER BY id LIMIT 1 OFFSET :count - 1")
    fun getDeleteMatchLogId(time: String, count: Int): Int

    /** 早于time的第count条已同步日志的id */
    @Query("SELECT id FROM LogMatchInfo WHERE is_sync = 1 AND CAST(created_at AS INTEGER) < :time * 1000 ORDER BY id LIMIT 1 OFFSET :count - 1")
    fun getDeleteMatchedLogId(time: String, count: Int): Int

    /**
     * Deletes every row whose id is at or below the boundary, synced or not. For example, a
     * boundary of 250 removes all rows with id 250 or less.
     */
    @Query("DELETE FROM LogMatchInfo WHERE id <= :id")
    fun deleteMatchLogs(id: Int)

    /** 结算标记 */
    @Query("UPDATE LogMatchInfo SET yoyo_code = :yc, sku_code = :skuCode, selected_at = :selectedAt, choose_result_type = :type, predict_index = :predictIndex, sku_name = :skuName, price = :price, price_unit = :priceUnit, sale_price = :salePrice, amount = :amount, sale_weight = :saleWeight, bar_code = :barCode, scale_no = :scaleNo, his_operations = :hisOperations, operator = :operator, updated_at = :updatedAt, is_sync = 0 WHERE image_md5 = :imageMd5")
    fun updateLogMatchInfo(
        yc: String?, skuCode: String?, selectedAt: String?, type: Int, predictIndex: Int, skuName: String?,
        price: Int, priceUnit: Int, salePrice: Int, amount: Int, saleWeight: Int, barCode: String?,
        scaleNo: String?, hisOperations: String?, operator: String?, updatedAt: String?, imageMd5: String?,
        mapValue: String?
    )

    /** 学习模式标记 */
    @Query("UPDATE LogMatchInfo SET sku_code = :skuCode, predict_all = :predictAll, outputX = :output, selected_at = :selectedAt, choose_result_type = :type, sku_name = :skuName, updated_at = :updatedAt, is_sync = 0 WHERE image_md5 = :imageMd5")
    fun updateLogMatchInfo(
        skuCode: String?, predictAll: String?, output: String?, selectedAt: String?, type: Int,
        skuName: String?, updatedAt: String?, imageMd5: String?, mapValue: String?
    )

    /** 融合后的识别输出 */
    @Query("UPDATE LogMatchInfo SET outputX = :output WHERE image_md5 = :imageMd5")
    fun updateLogMatchInfo(imageMd5: String, output: String)

    /**
     * Changes only choose_result_type and leaves is_sync alone, unlike the marking updates, which
     * reset is_sync to 0.
     */
    @Query("UPDATE LogMatchInfo SET choose_result_type = :type WHERE image_md5 = :imageMd5")
    fun reIdentifyLogMatchInfo(type: Int, imageMd5: String?)

    /**
     * Upload flag and filename change together; once is_upload is non-zero the row no longer
     * matches getNeedUploadImageInfo.
     */
    @Query("UPDATE LogMatchInfo SET is_upload = :isUpload, filename = :filename WHERE image_md5 = :imageMd5")
    fun uploadImgLogMatchinfo(isUpload: Int, filename: String?, imageMd5: String?)

    /**
     * A value other than 0 or 1 keeps the row out of both getNeedUploadImageInfo and
     * getUploadFinishImage, but it is still counted by getUnUploadImage.
     */
    @Query("UPDATE LogMatchInfo SET is_upload = :isUpload WHERE image_md5 = :imageMd5")
    fun uploadImageErrorLog(isUpload: Int, imageMd5: String)
}
