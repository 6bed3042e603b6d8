/*
 * Zips every file under each given folder, with entries prefixed by that folder's own name, then
 * adds one extra file at the archive root. The listener can stop the work before any file, skip
 * files by path, and hold the extra file back, polled every 500 ms, until it is ready.
 */
package cn.calmebex.yoyolib.utils.zip

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * 把若干目录（保留目录名）与一个附加文件压缩进zip
 */
object ZipUtil {

    fun zipFolder(paths: List<String>, extraFile: String, zipPath: String, listener: ZipFilterListener) {
        ZipOutputStream(FileOutputStream(zipPath)).use { out ->
            for (path in paths) {
                val root = File(path)
                // Missing folders are skipped without error.
                if (!root.exists()) continue
                root.walkTopDown().filter { it.isFile }.forEach { file ->
                    if (listener.onEventInterrupt()) return
                    if (!listener.onEventFileFilter(file.absolutePath)) {
                        // Example: root /a/logs and file /a/logs/x/y.txt give entry logs/x/y.txt.
                        put(out, file, root.name + "/" + file.relativeTo(root).path)
                    }
                }
            }
            // 附加文件（如logcat）写完后才压缩
            while (listener.onEventFilter()) {
                if (listener.onEventInterrupt()) return
                Thread.sleep(500)
            }
            val extra = File(extraFile)
            if (extra.isFile && !listener.onEventFileFilter(extra.absolutePath)) {
                // Stored by bare name, so it sits beside the folders instead of inside one.
                put(out, extra, extra.name)
            }
        }
    }

    private fun put(out: ZipOutputStream, file: File, name: String) {
        out.putNextEntry(ZipEntry(name))
        file.inputStream().use { it.copyTo(out) }
        out.closeEntry()
    }
}
