/*
 * Makes layouts scale to a 1280 dp design width by rewriting a Resources object's display metrics
 * in place. When custom density is off or the page is pausing, the system values go back instead.
 * initMetricsDisplay has to run first: it records the system density, scaled density and dpi,
 * which reloadRes needs both for the font scale and for the restore.
 */
package cn.calmebex.yoyolib.utils

import android.content.Context
import android.content.res.Resources

/**
 * 界面按设计宽度适配：需要时把屏幕密度换算成设计稿尺寸，页面暂停时恢复系统密度
 */
object MetricsDisplayUtil {
    private const val DESIGN_WIDTH_DP = 1280f

    private var systemDensity = 0f
    private var systemScaledDensity = 0f
    private var systemDensityDpi = 0

    @JvmStatic
    fun initMetricsDisplay(context: Context) {
        // Zero means nothing is recorded yet, so only the first call captures the values.
        if (systemDensity == 0f) {
            val metrics = Resources.getSystem().displayMetrics
            systemDensity = metrics.density
            systemScaledDensity = metrics.scaledDensity
            systemDensityDpi = metrics.densityDpi
        }
    }

    @JvmStatic
    fun reloadRes(resources: Resources, useCustomDensity: Boolean, isOnPause: Boolean): Resources {
        val metrics = resources.displayMetrics
        if (useCustomDensity && !isOnPause) {
            // Example: a 1920 px wide screen gives density 1.5, so 1280 dp span the width and
            // densityDpi becomes 240.
            val density = metrics.widthPixels / DESIGN_WIDTH_DP
            // Keeps the user's font size setting as the ratio of system scaled density to density,
            // or 1 if nothing was recorded.
            val fontScale = if (systemDensity > 0f) systemScaledDensity / systemDensity else 1f
            metrics.density = density
            metrics.scaledDensity = density * fontScale
            metrics.densityDpi = (density * 160).toInt()
        } else if (systemDensity > 0f) {
            metrics.density = systemDensity
            metrics.scaledDensity = systemScaledDensity
            metrics.densityDpi = systemDensityDpi
        }
        return resources
    }
}
