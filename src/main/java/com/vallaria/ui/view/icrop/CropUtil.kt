/*
 * Closes a stream while ignoring IOException; a null argument does nothing.
 */
package com.vallaria.ui.view.icrop

import java.io.Closeable
import java.io.IOException

object CropUtil {
    @JvmStatic
    fun closeSilently(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            // 关闭失败不影响结果
        }
    }
}
