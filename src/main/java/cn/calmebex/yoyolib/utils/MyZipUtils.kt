/*
 * Zips those listed paths that are regular files into one archive, each entry named by file name
 * only, and returns whether it worked.
 */
package cn.calmebex.yoyolib.utils

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * 把若干文件平铺压缩进一个zip
 */
object MyZipUtils {
    fun zipFiles(paths: List<String>, zipFile: File): Boolean = try {
        ZipOutputStream(FileOutputStream(zipFile)).use { out ->
            paths.map { File(it) }.filter { it.isFile }.forEach { file ->
                out.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        true
    } catch (e: Exception) {
        // Any exception gives false, including the duplicate-entry error raised when two files
        // share a name.
        false
    }
}
