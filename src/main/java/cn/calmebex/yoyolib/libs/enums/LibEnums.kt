/*
 * Enums that give each constant an explicit integer code, so the code value, not the ordinal, is
 * what gets passed on.
 */
package cn.calmebex.yoyolib.libs.enums

/** 0默认，1本地，2云端 */
enum class CameraModeEnum(val code: Int) { Default(0), Local(1), Cloud(2) }

/** 学习特征的处理方式：矫正或删除 */
enum class MapSkuFeatModeType(val code: Int) { UPDATE_SKU_FEATURE(0), DELETE_SKU_FEATURE(1) }

enum class ProductLevelEnum(val code: Int) { StandardEdition(0), UltimateEdition(1), SnackEdition(2) }

/** 底库数据的处理方式 */
enum class SetStudyModeType(val code: Int) {
    /**
     * Codes run 0 to 8 in declaration order, so each code equals its ordinal here.
     */
    SAVE(0),
    CLEAR(1),
    EXPORT(2),
    MERGER(3),
    REPLACE(4),
    MULTIPLE_MERGE(5),
    UNCONDITIONAL_APPEND(6),
    EXPORT_INCREMENT_SKU(7),
    EXPORT_INCREMENT_FEATURE(8)
}

enum class SkuStatusType(val code: Int) { UPDATE(0), DELETE(1) }
