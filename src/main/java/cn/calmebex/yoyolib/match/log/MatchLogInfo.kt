/*
 * Upload form of one matching log, with a mutable field per log column that setData fills from the
 * database entity. Field names match the entity one for one, so setData is a straight copy. It
 * returns this, so an instance can be created and filled in one expression.
 */
package cn.calmebex.yoyolib.match.log

import cn.calmebex.yoyolib.data.db.entity.LogMatchInfo

/**
 * 上传到云端的一条识别日志
 */
class MatchLogInfo {
    var image_md5: String? = null
    var filename: String? = null
    var yoyo_code: String? = null
    var sku_code: String? = null
    var sku_name: String? = null
    var ai_version: String? = null
    var output: String? = null
    var predict: String? = null
    var predict_all: String? = null
    var predict_index: String? = null
    var weight: Int = 0
    var choose_result_type: Int = 0
    var matched_at: String? = null
    var selected_at: String? = null
    var created_at: String? = null
    var updated_at: String? = null
    var shop_code: String? = null
    var device_id: String? = null
    var operator: String? = null
    var his_operations: String? = null
    /**
     * The score is nullable, unlike the Int fields that default to 0.
     */
    var a_top1_score: Double? = null
    var price: Int = 0
    var price_unit: Int = 0
    var sale_price: Int = 0
    var amount: Int = 0
    var sale_weight: Int = 0
    var bar_code: String? = null
    var scale_no: String? = null
    var edge_version: String? = null
    var duration: String? = null

    /**
     * Copies every field, overwriting current values even with nulls; a column added to both
     * classes needs a line here too, or it stays at its default.
     */
    fun setData(info: LogMatchInfo): MatchLogInfo {
        image_md5 = info.image_md5
        filename = info.filename
        yoyo_code = info.yoyo_code
        sku_code = info.sku_code
        sku_name = info.sku_name
        ai_version = info.ai_version
        output = info.output
        predict = info.predict
        predict_all = info.predict_all
        predict_index = info.predict_index
        weight = info.weight
        choose_result_type = info.choose_result_type
        matched_at = info.matched_at
        selected_at = info.selected_at
        created_at = info.created_at
        updated_at = info.updated_at
        shop_code = info.shop_code
        device_id = info.device_id
        operator = info.operator
        his_operations = info.his_operations
        a_top1_score = info.a_top1_score
        price = info.price
        price_unit = info.price_unit
        sale_price = info.sale_price
        amount = info.amount
        sale_weight = info.sale_weight
        bar_code = info.bar_code
        scale_no = info.scale_no
        edge_version = info.edge_version
        duration = info.duration
        return this
    }
}
