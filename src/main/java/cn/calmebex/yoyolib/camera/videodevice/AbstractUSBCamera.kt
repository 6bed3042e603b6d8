/*
 * Resolves a USB camera by name for a device type supplied by a subclass, then opens it, either
 * directly or after requesting permission. setCurrentCamera must run before
 * requestPermissionAndOpen, because subclasses act on the selected device. If the name lookup
 * fails, the code tries a subclass hook match and then takes the first device left after preFilter
 * and filter. Status codes from the native layer become repeating warning toasts, which stop once
 * runStatus becomes true.
 */
package cn.calmebex.yoyolib.camera.videodevice

import android.content.Context
import android.util.Log

import cn.calmebex.scalesingle.jni.CameraUtils
import cn.calmebex.scalesingle.jni.UvcCameraUtils
import cn.calmebex.yoyolib.camera.videodevice.filter.IUsbCameraFilter

import com.blankj.utilcode.util.GsonUtils
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.utils.RxTimer
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyobase.utils.ext.shortWarningToast
import com.vallaria.yoyodata.sp.SharedRecordUtilV2
import com.vallaria.yoyodata.utils.ScBaseConfig

/**
 * 抽象角色,USB设备模板
 */
abstract class AbstractUSBCamera<T>(context: Context) : ICamera, UsbPermission.OnPermissionGrantListener {

    /**
     * Filled once on first access, so devices attached later are not seen by the name lookup or
     * the default choice.
     */
    private val mDeviceList by lazy { getDeviceList() }
    /**
     * Cached filtered list; getDefaultDevice builds it on its first call and reuses it afterwards.
     */
    private var mCameraList: List<T>? = null

    // 当前设备
    private var currentDevice: T? = null
    private var currentDeviceName: String? = null
    open fun getCurrentUsbDevice() = currentDevice

    protected var onCameraOpenListener: ICamera.OnCameraOpenListener? = null
    protected abstract fun getDeviceList(): List<T>

    /**
     * Subclasses set this after opening; while it is true, any running tip timer cancels itself on
     * its next tick.
     */
    var runStatus = false

    /**
     * onCameraSelected runs only when a device was resolved; a null result leaves
     * currentDeviceName as it was.
     */
    override fun setCurrentCamera(name: String) {
        currentDevice = obtainUsbDevice(name)
        currentDevice?.run {
            currentDeviceName = getCameraName(this)
            onCameraSelected()
        }
    }

    protected abstract fun onCameraSelected()
    
    override fun getCameraName() = currentDeviceName

    protected abstract fun getCameraName(device: T?): String

    /**
     * 申请权限
     */
    override fun requestPermissionAndOpen(onCameraOpenListener: ICamera.OnCameraOpenListener) {
        // Kept so that openCamera can report the result, whether it runs now or later from
        // onPermissionGrant.
        this.onCameraOpenListener = onCameraOpenListener
        if (hasPermission()) {
            SLogUtils.i("相机>> 打开相机")
            openCamera()
        } else {
            SLogUtils.i("相机>> 申请权限")
            requestPermission()
        }
    }

    override fun onPermissionGrant() {
        openCamera()
    }

    protected abstract fun hasPermission(): Boolean

    /**
     * 申请权限
     */
    protected abstract fun requestPermission()

    /**
     * 查找usb设备
     */
    private fun obtainUsbDevice(name: String): T? {
        if (mDeviceList.isNotEmpty()) {
            for (device in mDeviceList) {
                if (getCameraName(device) == name) {
                    return device
                }
            }
            logI("相机>>obtainUsbDevice device:name($name) not found")
        } else {
            logI("相机>>deviceList is null")
        }
        // Fallback order: the subclass match by name, then the first camera of the filtered list,
        // else null.
        return lastDeviceMatch(mDeviceList, name) ?: getDefaultDevice().also {
            logI("相机>>obtainUsbDevice 使用默认设备$it")
        }
    }

    protected open fun lastDeviceMatch(list: List<T>, name: String): T? {
        return null
    }

    /**
     * Each stage replaces the list only when it returns something; e.g. with 3 devices, if
     * preFilter keeps none then all 3 go on, and if filter keeps 1 then that 1 is returned.
     */
    @Suppress("RedundantNullableReturnType")
    private fun getCameraList(): List<T> {
        // 获取所有usb设备
        var originList: List<T> = mDeviceList.also {
            logI("相机>>originList.size: " + it.size)
        }
        // 然后过滤
        val preFilterResult = preFilter(originList)
        if (preFilterResult.isEmpty()) {
            logI("相机>>初步过滤后，数据为空")
        } else {
            originList = preFilterResult
        }
        // 然后过滤
        val filterResult = filter(originList)
        if (filterResult.isEmpty()) {
            logI("相机>>过滤后，数据为空")
        } else {
            originList = filterResult
        }
        return originList
    }

    /**
     * The default passes everything through; getCameraList ignores an empty result from an
     * override.
     */
    protected open fun preFilter(list: List<T>): List<T> {
        return list
    }

    private fun getDefaultDevice(): T? {
        if (mCameraList == null) {
            mCameraList = getCameraList() // 相机列表
        }
        // Returns the first entry; an empty list gives null.
        mCameraList?.takeIf { !it.isNullOrEmpty() }?.run {
            return this[0]
        }
        return null
    }

    private fun getCameraDevice(): List<T> {
        // 获取所有到设备
        val originList: List<T> = mDeviceList
        // 然后过滤
        val preFilterResult = preFilter(originList)
        return filter(if (preFilterResult.isEmpty()) originList else null)
    }

    protected abstract fun getUsbCameraFilter(): Set<IUsbCameraFilter<T>>

    @Suppress("MemberVisibilityCanBePrivate")
    protected fun filter(list: List<T>?): List<T> {
        // A device is added once for each filter that accepts it, so a device passing two filters
        // appears twice, and with no filters the result is empty.
        val resultList = mutableListOf<T>()
        val filter = getUsbCameraFilter()
        list!!.forEach {
            filter.forEach { cameraFilter ->
                if (cameraFilter.filter(it)) {
                    resultList.add(it)
                }
            }
        }
        return resultList
    }

    /**
     * 获取获取相机信息
     */
    override fun getCameraInfo(): String {
        // Reads the stored JSON map of key to device name and returns the first key whose value
        // equals the current name, or ":" when none matches.
        val usbDeviceName = getCameraName()
        val map = GsonUtils.fromJson(
            SharedRecordUtilV2.getInstance().usbDeviceNameList,
            Map::class.java
        )
        for ((key, value) in map) {
            if (value == usbDeviceName) {
                return key.toString()
            }
        }
        return ":"
    }

    /**
     * 处理初始化相机信息
     */
    fun dealWithInitStatus(status: Int) {
        // BUSY and OTHER use the throttled tip, while NO_DEVICE, ACCESS and unknown codes repeat
        // every 5 s; success only logs the stream info.
        when (status) {
            UvcCameraUtils.UVC_ERROR_BUSY ->
                showTipsInterval5Minute("相机资源被其他APP占用")
            UvcCameraUtils.UVC_SUCCESS -> SLogUtils.i("相机>>相机信息>>分辨率 = " + CameraUtils.GetStreamInfo())//成功
            UvcCameraUtils.UVC_ERROR_NO_DEVICE ->
                showTips("未找到USB相机,请检查")
            UvcCameraUtils.UVC_ERROR_ACCESS ->
                showTips("usb 权限拒绝,请授权后重试")
            UvcCameraUtils.UVC_ERROR_OTHER ->
                showTipsInterval5Minute("相机打开失败,请重试")
            else -> showTips("相机加载失败,状态码($status),请联系由由科技")
        }
    }

    private val rxTimerTips = RxTimer()

    private fun showTips(msg: String) {
        if (!ScBaseConfig.isShowCameraToast) {
            return
        }
        // Both tip methods share rxTimerTips, so cancelling first keeps one timer alive; the toast
        // then repeats every 5000 ms until runStatus is true or a new tip replaces the timer.
        rxTimerTips.cancel()
        rxTimerTips.interval(5000) {
            try {
                // 如果是在打开成功后结束定时，无需弹出toast
                if (runStatus) {
                    rxTimerTips.cancel()
                    return@interval
                }
                msg.shortWarningToast(textSize = 18)
                SLogUtils.e(msg)
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Starting at 0 means the first tick of showTipsInterval5Minute always shows the toast.
     */
    private var lastShowTime = 0L

    /**
     * 每5分钟显示一次提示
     */
    private fun showTipsInterval5Minute(msg: String = String.empty()) {
        if (!ScBaseConfig.isShowCameraToast) {
            return
        }
        rxTimerTips.cancel()
        rxTimerTips.interval(5000) {
            try {
                // 如果是在打开成功后结束定时，无需弹出toast
                if (runStatus) {
                    rxTimerTips.cancel()
                    return@interval
                }
                // Ticks run every 5 s, but the toast shows only when more than 300000 ms have
                // passed; e.g. shown at t=0, the ticks up to and including t=300 s are skipped,
                // and it shows again at t=305 s.
                if (System.currentTimeMillis() - lastShowTime > 5 * 60 * 1000) {
                    msg.shortWarningToast(textSize = 18)
                    SLogUtils.e(msg)
                    lastShowTime = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * 获取预览帧
     */
    override fun getNextFrame(): ByteArray? {
        // The default returns no frame and no size; subclasses override these.
        return null
    }

    override fun getPreviewSize(): CameraPreviewSize? {
        return null
    }
}
