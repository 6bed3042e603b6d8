/*
 * Holder for one learning record; the strings default to empty and the mark mode to 0.
 */
package cn.calmebex.yoyolib.match.info

/**
 * 由识别日志或缓存图片生成学习数据：图片路径、商品编码与标记方式（参考 MapMarkModeType）
 */
class ConvertLog2LearnDataInfo {
    var path: String = ""
    var sku_code: String = ""
    var mark_mode_type: Int = 0
}
