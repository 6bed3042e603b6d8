/*
 * Converts nullable or loosely formatted text and nullable numbers into usable values, so callers
 * get a fallback instead of null or an exception. The numeric converters share one path:
 * getOrEmpty maps null and the text "null" to an empty string, isParsable screens the characters,
 * and only then does the standard parser run, with NumberFormatException logged through logE and
 * answered by the default. The logging, toast and JSON helpers pass their receiver through the
 * same null handling before delegating.
 */
package com.vallaria.yoyobase.utils.ext

import android.graphics.Color
import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParseException
import com.vallaria.yoyobase.R
import com.vallaria.yoyobase.utils.loge
import com.vallaria.yoyobase.utils.logd
import com.vallaria.yoyobase.utils.logi
import com.vallaria.yoyobase.utils.logw
import com.vallaria.yoyobase.utils.showCustomToast
import com.vallaria.yoyobase.utils.showToast

fun String.Companion.empty() = ""

fun Int.Companion.invalid() = -1

fun Long.Companion.invalid() = -1L

fun String?.getOrEmpty(): String {
    // A value that is literally the text "null", as some serializers write for a missing field,
    // counts as empty.
    return if (this.isNullOrEmpty() || this == "null") String.empty() else this
}

fun String.emptyThen(value: String): String {
    return if (this.isEmpty()) value else this
}

fun String?.toSafeInt(default: Int= Int.invalid()): Int {
    return try {
        this.getOrEmpty().let {
            // This return leaves toSafeInt itself, not just the let block.
            if (it.isEmpty()) return default
            // isParsable allows one decimal point and any digit count, so "1.5" or "99999999999"
            // pass here but make toInt throw; the catch then returns default.
            if (it.isParsable())
                it.toInt()
            else default
        }
    } catch (e: NumberFormatException) {
        "An error occurred while format the value = $this".logE()
        default
    }
}

fun Double?.getOrDefault(value: Double= -1.0): Double {
    return this ?: value
}

fun String?.toSafeDouble(default: Double= -1.0): Double {
    return this.getOrEmpty().let {
        if (it.isEmpty()) return default
        if (it.isParsable()) {
            try {
                it.toDouble()
            } catch (e: Exception) {
                e.toString().logE()
                default
            }
        } else default
    }
}

fun String?.toSafeLong(default: Long= Long.invalid()): Long {
    return try {
        this.getOrEmpty().let {
            if (it.isEmpty()) return default
            if (it.isParsable())
                it.toLong()
            else default
        }
    } catch (e: NumberFormatException) {
        "An error occurred while format the value = $this".logE()
        default
    }
}

/**
 * The default here is 0f, while the Int, Long and Double converters default to -1.
 */
fun String?.toSafeFloat(default: Float= 0f): Float {
    return try {
        this.getOrEmpty().let {
            if (it.isEmpty()) return default
            if (it.isParsable())
                it.toFloat()
            else default
        }
    } catch (e: NumberFormatException) {
        "An error occurred while format the value = $this".logE()
        default
    }
}

fun Boolean?.getOrDefault(): Boolean {
    return this ?: false
}

fun Long?.getOrDefault(default: Long = -1): Long {
    return this ?: default
}

fun Float?.getOrDefault(default: Float = -1f): Float {
    return this ?: default
}

fun Int?.getOrDefault(default: Int = -1): Int {
    return this ?: default
}

fun String?.logE() {
    this.getOrEmpty().loge()
}

fun String?.logD() {
    this.getOrEmpty().logd()
}

fun String?.logI() {
    this.getOrEmpty().logi()
}

fun String?.logW() {
    this.getOrEmpty().logw()
}

/**
 * Any split that does not give exactly two parts yields two empty strings: "a=b" with "=" gives
 * ("a", "b"), "a=" gives ("a", ""), and "a=b=c" gives ("", "").
 */
fun String.toPair(delimiters: String): Pair<String, String> {
    return if (this.contains(delimiters, true)) {
        this.split(delimiters).let {
            if (it.size == 2) {
                Pair(it.first(), it[1])
            } else {
                Pair(String.empty(), String.empty())
            }
        }
    } else {
        Pair(String.empty(), String.empty())
    }
}




/**
 * The success and warning toasts differ only in their default background drawable; the default
 * arguments are evaluated again on every call.
 */
fun String?.shortSuccessToast(
    isLong: Boolean = false,
        msgColor: Int = Color.parseColor("#FFFFFF"),
        textSize: Int = 36.getDp(),
        gravity: Int = Gravity.BOTTOM,
        bgResource: Int = R.drawable.cm_success
) {
    this.getOrEmpty().showCustomToast(bgResource,msgColor,textSize,gravity,isLong)
}


fun String?.shortWarningToast(
    isLong: Boolean = false,
    msgColor: Int = Color.parseColor("#FFFFFF"),
    textSize: Int = 36.getDp(),
    gravity: Int = Gravity.BOTTOM,
    bgResource: Int = R.drawable.cm_fail
) {
    this.getOrEmpty().showCustomToast(bgResource,msgColor,textSize,gravity,isLong)
}
fun String?.shortToast(duration: Int = Toast.LENGTH_SHORT) {
    this.getOrEmpty().showToast(duration)
}

fun Int.shortToast(duration: Int = Toast.LENGTH_SHORT) {
    this.showToast(duration)
}

/**
 * Returns default() for an empty string or the text "null"; otherwise the receiver itself is
 * returned as T.
 */
inline fun <reified T> String.getEmptyOrDefault(default: () -> T): T {
    return if (this.isEmpty() || this == "null") default() else this as T
}

/**
 * Removes every whitespace character, inner ones included: " a b " becomes "ab".
 */
fun String?.trimAllWhitespace(): String {
    return this.getOrEmpty().filter {
        it.isWhitespace() == false
    }.toString()
}

/**
 * Traced examples: "-12.5" skips the sign and scans "12.5" with one point, so it returns true;
 * "1.2.3" returns false at the second point; ".5" returns true; "+5", "-" and "5." return false.
 */
fun String?.isParsable(): Boolean {
    return this.getOrEmpty().run {
        if (this.isEmpty()) return false
        if (this.last() == '.') return false
        if (this.first() == '-') {
            if (this.length == 1) return false
            this.withDecimalsParsing(/*beginIdx*/ 1)
        } else this.withDecimalsParsing(/*beginIdx*/ 0)
    }
}

private fun String.withDecimalsParsing(beginIdx: Int): Boolean {
    var separatorCount = 0
    for (i in beginIdx..<this.length) {
        val char = this[i]
        val isPoint = char == '.'
        if (isPoint) {
            separatorCount++
        }
        if (separatorCount > 1) return false
        if (isPoint.not() && char.isDigit().not()) {
            return false
        }
    }

    return true
}
/**
 * A null receiver gives null. Only JsonParseException, which includes Gson's syntax errors, is
 * caught; any other exception from parsing propagates.
 */
fun <T> String?.jsonToSafeObject(type: Class<T>): T? {
    return if(this != null) {
        try {
            GsonUtils.fromJson(this, type)
        } catch (e: JsonParseException) {
            e.printStackTrace()
            null
        }
    } else {
        null
    }
}
