/*
 * Debug-settings screen with three switches: debug mode, camera stream and reload-SO mode. The
 * switch states come from a DebugModeConstants object parsed from the JSON returned by
 * getDebugModeJson. initView loads that object, styles the three rows, copies its flags into the
 * switches and only then attaches the click listeners. Each click parses the JSON again, flips one
 * flag and passes the whole object to YoyoClient.setDebugMode. The camera-stream and reload
 * switches act only while debug mode is on; otherwise, and whenever debug mode is switched off, a
 * default object is sent instead.
 */
package com.vallaria.ui.mvvm.debug

import android.content.res.Resources
import android.util.Log
import android.view.ViewGroup
import cn.calmebex.yoyolib.R
import cn.calmebex.yoyolib.databinding.SdkYoyolibActivitySdkDebugModeBinding
import cn.calmebex.yoyolib.libs.utils.YoyoClient
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.norroro.engine.constants.DebugModeConstants
import com.vallaria.base.AppActivity
import com.vallaria.yoyobase.delegate.ActivityViewBindingDelegate
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ext.dp
import com.vallaria.yoyobase.utils.ext.getResColor
import com.vallaria.yoyobase.utils.ext.shapeBackground
import com.vallaria.yoyodata.sp.getDebugModeJson

class YoyoDebugModeActivity : AppActivity() {

    private val binding by ActivityViewBindingDelegate(SdkYoyolibActivitySdkDebugModeBinding::class.java)

    /**
     * Keeps its default when the JSON is empty or fails to parse; a successful parse replaces the
     * whole object.
     */
    private var debugConstants = DebugModeConstants()

    override fun initView() {

        // Must run before the isChecked lines below, or the switches would show defaults rather
        // than the loaded flags.
        initData()

        // All three rows get the same rounded white shape with a 2dp stroke.
        binding.llSdkYoyoDebugModeSwitch.apply {
            background = shapeBackground(
                radius = 20.dp,
                solidColor = getResColor(R.color.sdk_yoyo_color_ffffff),
                strokeWidth = 2.dp,
                strokeColor = getResColor(R.color.sdk_yoyo_color_2dbd9b)
            )
        }
        binding.llSdkYoyoDebugCameraStreamSwitch.apply {
            background = shapeBackground(
                radius = 20.dp,
                solidColor = getResColor(R.color.sdk_yoyo_color_ffffff),
                strokeWidth = 2.dp,
                strokeColor = getResColor(R.color.sdk_yoyo_color_2dbd9b)
            )
        }
        binding.llSdkYoyoDebugReloadSo.apply {
            background = shapeBackground(
                radius = 20.dp,
                solidColor = getResColor(R.color.sdk_yoyo_color_ffffff),
                strokeWidth = 2.dp,
                strokeColor = getResColor(R.color.sdk_yoyo_color_2dbd9b)
            )
        }

        binding.debugModeSwitch.isChecked = debugConstants.isOpenDebugMode
        binding.debugModeCameraStreamSwitch.isChecked = debugConstants.isOpenDebugCameraStream
        binding.debugModeReloadSoSwitch.isChecked = debugConstants.isOpenReloadSOMode

        initListener()
    }

    private fun initData() {
        getDebugModeData()
    }

    /**
     * The JSON is parsed again on every click, so each handler works on the latest stored flags.
     * On empty JSON or any exception (which is only logged), the field keeps its previous value.
     */
    private fun getDebugModeData() {
        try {
            val json = getDebugModeJson()
            if (json.isNotEmpty()) {
                debugConstants = GsonUtils.getGson()
                    .fromJson(json, object : TypeToken<DebugModeConstants>() {}.type)
                SLogUtils.i("调试>>debugConstants = " + GsonUtils.getGson().toJson(debugConstants))
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    private fun initListener() {

        binding.backFL.setOnClickListener {
            finish()
        }

        binding.debugModeSwitch.setOnClickListener {
            getDebugModeData()
            // This branch only runs while debug mode is off, so it always turns debug mode on.
            // isChecked is set explicitly instead of trusting the click's own toggle.
            if (!debugConstants.isOpenDebugMode) {
                val isOpenDebugMode = debugConstants.isOpenDebugMode
                binding.debugModeSwitch.isChecked = !isOpenDebugMode
                debugConstants.setOpenDebugMode(!isOpenDebugMode)
                YoyoClient.newInstance().setDebugMode(debugConstants)
            } else {  // 关闭调试
                reset()
            }
        }

        binding.debugModeCameraStreamSwitch.setOnClickListener {
            getDebugModeData()
            // Sub-options can change only while debug mode is on; otherwise the handler resets and
            // shows a toast asking to enable debug mode first.
            if (debugConstants.isOpenDebugMode) {
                val isOpenDebugCameraStream = debugConstants.isOpenDebugCameraStream
                binding.debugModeCameraStreamSwitch.isChecked = !isOpenDebugCameraStream
                debugConstants.setOpenDebugCameraStream(!isOpenDebugCameraStream)
                YoyoClient.newInstance().setDebugMode(debugConstants)
            } else {
                reset()
                showToast("请先打开调试模式")
            }
        }

        binding.debugModeReloadSoSwitch.setOnClickListener {
            getDebugModeData()
            if (debugConstants.isOpenDebugMode) {
                val isOpenReloadSOMode = debugConstants.isOpenReloadSOMode
                binding.debugModeReloadSoSwitch.isChecked = !isOpenReloadSOMode
                debugConstants.setOpenReloadSOMode(!isOpenReloadSOMode)
                YoyoClient.newInstance().setDebugMode(debugConstants)
            } else {
                reset()
                showToast("请先打开调试模式")
            }
        }
    }

    /**
     * The local object shadows the field, so the field keeps its old flags until the next
     * getDebugModeData call. Only the two sub-switches are unchecked here.
     */
    private fun reset() {
        val debugConstants = DebugModeConstants()
        YoyoClient.newInstance().setDebugMode(debugConstants)
        // 关闭其他开关
        binding.debugModeCameraStreamSwitch.isChecked = false
        binding.debugModeReloadSoSwitch.isChecked = false
    }

    override fun setRootView(): ViewGroup {
        return binding.root
    }

    override fun getResources(): Resources {
        // Scales resources so layouts are measured against a 1920-unit design width.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 1920)
    }
}
