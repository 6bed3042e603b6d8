/*
 * Every resource lookup passes through MetricsDisplayUtil.reloadRes, which is given the
 * useCustomDensity choice and the paused flag. When that call throws, the unmodified resources are
 * returned instead. onPause and onResume keep the paused flag current, and onBackPressed sets
 * isBack, which onCreate resets.
 */
package com.vallaria.base

import android.content.res.Resources
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.DisplayMetrics
import cn.calmebex.yoyolib.utils.MetricsDisplayUtil
import com.vallaria.yoyobase.log.SLogUtils

/**
 * Activity全局封装基类
 *
 * isOnPause  :是否处于暂停状态,传给getResources中的资源重载.
 */
open class BaseActivity : AppCompatActivity() {

    var isBack = false

    /**
     * Volatile so a getResources call on another thread sees the latest value written by onPause
     * or onResume.
     */
    @Volatile
    private var isOnPause = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isBack = false
        SLogUtils.i("AndroidAutoSize>>配置信息>>开始")
    }

    override fun getResources(): Resources {
        val resources: Resources
        try {
            resources = MetricsDisplayUtil.reloadRes(super.getResources(), useCustomDensity(), isOnPause)
        } catch (e: Exception) {
            return super.getResources()
        }

        return resources
    }

    override fun onPause() {
        super.onPause()
        isOnPause = true
        // This read goes through getResources with isOnPause already true, so the logged metrics
        // are those for the paused state.
        val metrics = resources.displayMetrics
        SLogUtils.i("AndroidAutoSize>>onDestroy>>1>>配置信息>>targetDensity(" + metrics.density + "),targetScaleDensity(" + metrics.scaledDensity + "),targetDensityDpi(" + metrics.densityDpi + ")")
    }

    override fun onResume() {
        super.onResume()
        isOnPause = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        isBack = true
    }

    override fun onDestroy() {
        super.onDestroy()
        val metrics = resources.displayMetrics
        SLogUtils.i("AndroidAutoSize>>onDestroy>>1>>配置信息>>targetDensity(" + metrics.density + "),targetScaleDensity(" + metrics.scaledDensity + "),targetDensityDpi(" + metrics.densityDpi + ")")
    }

    /**
     * 是否使用自定义屏幕密度
     */
    open fun useCustomDensity():Boolean = false
}
