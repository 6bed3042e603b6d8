/*
 * Hashes a file's whole contents with MD5, streaming it through an 8 KB buffer, and returns the
 * digest as lowercase hex.
 */
package cn.calmebex.yoyolib.utils

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * 文件的MD5（小写十六进制）
 */
object MD5Util {
    fun digestFileMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two hex digits, so the result is always 32 characters; %02x keeps
        // leading zeros and prints negative bytes unsigned, e.g. -1 gives ff.
        return digest.digest().joinToString("") { String.format("%02x", it) }
    }
}
