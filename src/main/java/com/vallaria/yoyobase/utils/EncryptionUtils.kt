/*
 * Reversible Base64 encoding of UTF-8 text for stored settings, without line breaks.
 */
package com.vallaria.yoyobase.utils

import android.util.Base64

/**
 * 本地保存的配置不以明文存放：Base64编码存取
 */
object EncryptionUtils {
    fun getEncode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /**
     * Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
     */
    fun getDecode(text: String): String = String(Base64.decode(text, Base64.NO_WRAP), Charsets.UTF_8)
}
