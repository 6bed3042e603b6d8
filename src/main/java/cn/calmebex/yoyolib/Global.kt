/*
 * Process-wide state shared across the library: a ReentrantLock that callers hold to keep frame
 * grabs and recognition apart, and two volatile timestamps that init sets to the same current time
 * and the update methods reset to now.
 */
package cn.calmebex.yoyolib

import java.util.concurrent.locks.ReentrantLock

/**
 * 库内共用的状态：相机取帧锁与最近一次识别、学习的时间
 */
object Global {
    /** 取帧与识别互斥 */
    val cameraLock = ReentrantLock()

    @Volatile
    private var lastTime = 0L

    @Volatile
    private var learnLastTime = 0L

    @JvmStatic
    fun init() {
        val now = System.currentTimeMillis()
        lastTime = now
        learnLastTime = now
    }

    /** 最近一次识别结果被使用（标记、学习）的时间 */
    fun updateLastTime() {
        lastTime = System.currentTimeMillis()
    }

    fun updateLearnLastTime() {
        learnLastTime = System.currentTimeMillis()
    }

    fun getLastTime(): Long = lastTime
}
