/*
 * Holds one cached thread pool for the SDK's background work, created once and handed out through
 * a static getter.
 */
package com.vallaria.yoyobase.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * SDK共用的后台线程池
 */
object ThreadManager {
    private val executorService: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun getExecutorService(): ExecutorService = executorService
}
