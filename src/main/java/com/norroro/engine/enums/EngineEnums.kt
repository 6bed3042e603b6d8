/*
 * Gives each engine option a fixed int code through its constructor parameter; the beans store
 * that code instead of the enum. Codes are unique within each enum, and MapFeatureMode repeats
 * RecogFeatureModeType's names and codes. RecogStatusModeType keeps its code in statu rather than
 * type, with zero for success and a distinct negative number for each failure.
 */
package com.norroro.engine.enums

enum class MapDataProcessModeType(val type: Int) { EXPORT_INCREMENT_SKU(5), EXPORT_INCREMENT_FEATURE(6) }

enum class MapExpandParamType(val type: Int) { SKU_OUT_LIMIT(0), INIT_MATCH_LIMIT(1), LIVE_UPDATE(2) }

enum class MapFeatureMode(val type: Int) { FRESH(0), SNACK(1), GENERAL(2) }

enum class MapMarkModeType(val type: Int) { NORMAL_MODE(0), LEARNING_MODE(1) }

enum class MapSkuFeatSpaceProcessModeType(val type: Int) { UPDATE_SKU_FEATURE(0), DELETE_SKU_FEATURE(1), QUERY_SKU_FEATURE_LENGTH(2) }

enum class MapSkuManagerModeType(val type: Int) { DELETE_SKU(0), UPTATE_SKU_STATUS(1), GET_SKU_STATUS(2) }

enum class MapSkuSyncModeType(val type: Int) { NORMAL(0), APPEND(1), DROP(2), DEMO(3) }

enum class RecogExpandParamType(val type: Int) { FEAT_NUM(0), IS_INHERIT(1) }

enum class RecogFeatureModeType(val type: Int) { FRESH(0), SNACK(1), GENERAL(2) }

enum class RecogImageType(val type: Int) { FMT_JPEG(0), RAW_NV21(1) }

enum class RecogPlatformType(val type: Int) { CPU(0), NPU(1) }

enum class RecogStatusModeType(val statu: Int) {
    STATUS_RECOG_SUCCESS(0),
    STATUS_RECOG_DATA_ERROR(-2),
    STATUS_JPEG_DATA_CORRUPTED(-3),
    STATUS_RECOG_JNI_ERROR(-4),
    STATUS_RECOG_JNI_CAMERA_ERROR(-5)
}
