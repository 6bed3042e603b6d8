package cn.calmebex.yoyolib.utils.zip

/**
 * 压缩过程的控制：中断、等待与按文件过滤
 */
interface ZipFilterListener {
    /** true 时停止压缩 */
    fun onEventInterrupt(): Boolean

    /** true 时暂不压缩附加文件，稍后再查 */
    fun onEventFilter(): Boolean

    /** true 时跳过该文件 */
    fun onEventFileFilter(path: String): Boolean
}
