/*
 * Decides per weight reading whether to start recognition: once for each new stable weight at or
 * above the configured minimum. A tray reading of zero or less resets the state.
 */
package cn.calmebex.yoyolib.utils

import com.vallaria.yoyodata.sp.getAiCheckMinWeight

/**
 * 称重监测：重量稳定、达到最小识别重量且与上次识别时不同，才触发一次识别
 */
object WeightUtil {
    /**
     * 同一次称重中已识别的次数，标记或强制识别时清零
     */
    var recCount = 0

    private var lastMatchWeight = 0

    /**
     * @return 1 需要识别，0 不需要
     */
    fun weightMonitor(weight: Int, isStable: Boolean): Int {
        if (weight <= 0) {
            // 秤盘清空，下次放上商品重新识别
            lastMatchWeight = 0
            recCount = 0
            return 0
        }
        if (!isStable || weight < getAiCheckMinWeight() || weight == lastMatchWeight) {
            return 0
        }
        // Remembering the weight stops the same reading from triggering again, while a changed
        // stable weight triggers anew.
        lastMatchWeight = weight
        return 1
    }
}
