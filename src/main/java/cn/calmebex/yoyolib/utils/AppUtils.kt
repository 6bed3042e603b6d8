/*
 * Builds plain-text device and app descriptions as key=value lines, and copies the system ANR
 * trace into the log directory.
 */
package cn.calmebex.yoyolib.utils

import android.content.Context
import android.os.Build

import com.blankj.utilcode.util.FileUtils
import com.vallaria.yoyobase.utils.getAppVersionName
import com.vallaria.yoyodata.utils.ScBaseConfig

import java.io.File

/**
 * 反馈日志中的设备与应用信息
 */
object AppUtils {

    /**
     * Each line ends in a newline, e.g. "screen=1920x1080"; the serial falls back to the Android
     * id through DeviceUtil.
     */
    fun getDeviceInfo(context: Context): StringBuilder {
        val metrics = context.resources.displayMetrics
        return StringBuilder()
            .append("brand=").append(Build.BRAND).append('\n')
            .append("model=").append(Build.MODEL).append('\n')
            .append("hardware=").append(Build.HARDWARE).append('\n')
            .append("sdk=").append(Build.VERSION.SDK_INT).append('\n')
            .append("screen=").append(metrics.widthPixels).append('x').append(metrics.heightPixels).append('\n')
            .append("serial=").append(DeviceUtil.getSerialId()).append('\n')
    }

    /**
     * Returns a new builder, so the caller can append more lines.
     */
    fun getAppInfo(): StringBuilder = StringBuilder()
        .append("version=").append(getAppVersionName()).append('\n')
        .append("sn=").append(ScBaseConfig.sn).append('\n')
        .append("productType=").append(ScBaseConfig.productType).append('\n')
        .append("activate=").append(ScBaseConfig.isActivateStatusAi).append('\n')

    /**
     * 把系统的ANR记录拷到日志目录，一起反馈
     */
    fun getTraceTxt2Yoyo(): Boolean {
        val trace = File("/data/anr/traces.txt")
        // False when the trace is unreadable or the copy fails; canRead is checked first, so an
        // unreadable file is never copied.
        return trace.canRead() && FileUtils.copy(trace.path, PathConstant.pathLog + File.separator + "traces.txt")
    }
}
