/*
 * Logs how many times calFps was called within each wall-clock second.
 */
package cn.calmebex.yoyolib.camera.videodevice

import com.vallaria.yoyobase.log.SLogUtils

class FpsHelper(private val title: String) {

    var time = System.currentTimeMillis() / 1000
    var fps = 0

    fun calFps() {
        fps++
        System.currentTimeMillis().let {
            // The call that crosses into a new second is counted in the old total; e.g. calls at
            // 10.2, 10.6 and 11.1 s log 3.
            if (it / 1000 != time) {
                SLogUtils.i("title:$title fps:$fps")
                fps = 0
                time = System.currentTimeMillis() / 1000
            }
        }
    }

}
