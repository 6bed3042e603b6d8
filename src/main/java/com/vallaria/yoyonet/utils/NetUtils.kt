/*
 * Hashes the string's UTF-8 bytes. %02x renders each signed byte as two hex digits, so -1 becomes
 * ff and the result is always 32 characters.
 */
package com.vallaria.yoyonet.utils

import java.security.MessageDigest

object NetUtils {
    /**
     * 小写十六进制的MD5
     */
    fun toMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { String.format("%02x", it) }
}
