package cn.calmebex.yoyolib.learn

/**
 * 一键学习的进度与结果
 */
interface LearnLocalLogListener {
    /**
     * 结果：0 必要学习结束，1 没有数据，2 中途停止，3 学习结束，4 异常
     */
    fun onEventResult(code: Int, message: String)

    fun onEventProcess(index: Int, total: Int, message: String)

    /**
     * 是否学习该商品
     */
    fun onSkuList(sku: String): Boolean
}
