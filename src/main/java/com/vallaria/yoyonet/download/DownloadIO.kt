/*
 * Closes the arguments in order. A failed close is printed, not rethrown, so the caller gets no
 * signal of it.
 */
package com.vallaria.yoyonet.download

import java.io.Closeable

object DownloadIO {
    /**
     * 依次关闭，跳过空值，单个关闭失败不影响其余
     */
    @JvmStatic
    fun closeAll(vararg closeables: Closeable?) {
        closeables.forEach {
            try {
                it?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
