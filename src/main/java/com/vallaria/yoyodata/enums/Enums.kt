/*
 * Option enums for the SDK, most of them pairing each constant with an integer code.
 */
package com.vallaria.yoyodata.enums

enum class InitModeEnum { ASYNC, SYNC }

enum class MarkTypeEnum(val code: Int) {
    MatchMarkType(0),
    MatchDeleteType(1),
    MarkMatchOut(2),
    MarkShortCut(3),
    MarkStudyModel(4),
    MarkSearch(5)
}

enum class OpenCameraMethodEnum(val code: Int) {
    DefaultOpen(0),
    AndroidOpen(1)
}

enum class PriceChangeTypeEnum(val code: Int) { Normal(0) }

enum class PriceOutputTypeEnum(val code: Int) { PriceNormal(0) }

enum class PriceUnitTypeEnum(val code: Int) {
    WeightType(0),
    NumberType(1);

    /**
     * Maps a code back to its constant by scanning values(). Code 1 gives NumberType, while 0 or
     * any unlisted code such as 7 gives WeightType.
     */
    companion object {
        /**
         * 未知的编码按计重处理
         */
        fun getPriceUnitType(code: Int): PriceUnitTypeEnum = values().firstOrNull { it.code == code } ?: WeightType
    }
}

enum class QiNiuTokenTypeEnum(val type: Int) { PublicBucket(0) }

enum class RecognitionModelEnum(val code: Int) {
    Auto(0),
    Forcibly(1)
}

enum class ScaleTypeEnum(val code: Int) {
    All(0),
    Increments(1),
    Clear(2),
    Demo(3)
}

enum class WeightStableEnum(val code: Int) {
    WeightNotStable(0),
    WeightStable(1)
}

enum class YoYoActivityTagEnum { SETTING, STUDY }
