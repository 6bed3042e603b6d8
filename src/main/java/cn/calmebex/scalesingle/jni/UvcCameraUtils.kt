/*
 * Opens a UVC camera through the native CameraUtils bridge, takes snapshots from it and stops it,
 * keeping the running state in this singleton. Either initOldUvcCamera, which runs the camera from
 * a USBMonitor file descriptor, or initUvcCamera, which picks a device by bus and address, first
 * applies the stored preview mode through initCameraMode. Both then record runStatus and pass the
 * native status to dealWithInitStatus. That method logs success or starts a repeating toast on the
 * shared rxTimerTips. shotUvc and cameraInfo read runStatus, and stopUvcCamera resets it and
 * cancels the tips.
 */
package cn.calmebex.scalesingle.jni

import android.hardware.usb.UsbDevice
import android.text.TextUtils
import android.util.Log
import cn.calmebex.yoyolib.camera.USBMonitor
import cn.calmebex.yoyolib.camera.USBMonitor.UsbControlBlock
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.RxTimer
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyobase.utils.ext.getOrDefault
import com.vallaria.yoyobase.utils.ext.invalid
import com.vallaria.yoyobase.utils.ext.shortToast
import com.vallaria.yoyodata.sp.SharedRecordUtilV2
import kotlin.math.max
import kotlin.math.min

/**
 * uvc 相机加载以及截取图片的函数
 */
object UvcCameraUtils {
    //运行相机的标志位
    var runStatus = false

    /**
     * Kept only so stopUvcCamera can destroy the monitor that initOldUvcCamera was given.
     */
    private var usbMonitor: USBMonitor? = null

    /**
     * Control block that initOldUvcCamera opens; its file descriptor is handed to the native side.
     */
    var openDevice: UsbControlBlock? = null

    /**
     * One timer shared by showTips and showTipsInterval5Minite, so starting either one cancels the
     * other.
     */
    private var rxTimerTips = RxTimer()

    /**
     * Drives the 5000 ms retry loop in retryInitUvcCamera.
     */
    private var loadCameraTimer = RxTimer()

    /**
     * Time in milliseconds of the last busy toast; it starts at 0, so the first check in
     * showTipsInterval5Minite always passes.
     */
    private var lastShowTime = 0L

    //记录当前相机名称
    private var cameraName = ""

    //记录相机数量
    private var cameraNumber = 0

    //记录当前相机信息
    private var mUsbHandler = ""

    /**
     * Success (no error)
     */
    const val UVC_SUCCESS = 0

    /**
     * Input/output error.
     */
    const val UVC_ERROR_IO = -1

    /**
     * Invalid parameter.
     */
    const val UVC_ERROR_INVALID_PARAM = -2

    /**
     * Access denied.
     */
    const val UVC_ERROR_ACCESS = -3

    /**
     * No such device.
     */
    const val UVC_ERROR_NO_DEVICE = -4

    /**
     * Entity not found.
     */
    const val UVC_ERROR_NOT_FOUND = -5

    /**
     * Resource busy.
     */
    const val UVC_ERROR_BUSY = -6

    /**
     * Operation timed out.
     */
    const val UVC_ERROR_TIMEOUT = -7

    /**
     * Overflow.
     */
    const val UVC_ERROR_OVERFLOW = -8

    /**
     * Pipe error.
     */
    const val UVC_ERROR_PIPE = -9

    /**
     * System call interrupted.
     */
    const val UVC_ERROR_INTERRUPTED = -10

    /**
     * Insufficient memory.
     */
    const val UVC_ERROR_NO_MEM = -11

    /**
     * Operation not supported.
     */
    const val UVC_ERROR_NOT_SUPPORTED = -12

    /**
     * Invalid device
     */
    const val UVC_ERROR_INVALID_DEVICE = -50

    /**
     * Invalid mode.
     */
    const val UVC_ERROR_INVALID_MODE = -51

    /**
     * Callback exists.
     */
    const val UVC_ERROR_CALLBACK_EXISTS = -52

    /**
     * Other error.
     */
    const val UVC_ERROR_OTHER = -99

    /**
     * Fallback that getUSBFSName returns when it cannot derive a bus directory from the device
     * name.
     */
    private const val DEFAULT_USBFS = "/dev/bus/usb"


    @Deprecated("该方法未被调用")
    private fun retryInitUvcCamera() {
        // Every 5000 ms, calls initUvcCamera while no camera has been counted, and cancels itself
        // once cameraNumber is positive.
        loadCameraTimer.interval(
            5000
        ) {
            try {
                if (cameraNumber <= 0) {
                    initUvcCamera()
                } else {
                    loadCameraTimer.cancel()
                }
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    fun initOldUvcCamera(usbMonitor: USBMonitor, usbDevice: UsbDevice) {
        // The preview mode must be pushed to the native stream limit before the descriptor is run.
        initCameraMode()
        this.usbMonitor = usbMonitor
        openDevice = usbMonitor.openDevice(usbDevice)
        // A null openDevice leaves status null, which makes runStatus false below.
        val status: Int? = openDevice?.let {
            CameraUtils.RunUvcFd(it.fileDescriptor)
        }
        cameraName = usbDevice.productName ?: "Usb Camera"
        SLogUtils.i("相机>>uvc>>cameraName = $cameraName")
        runStatus = status == UVC_SUCCESS
        dealWithInitStatus(status.getOrDefault())
    }

    /**
     * Strips the last two path segments from the device name. For "/dev/bus/usb/001/004" the split
     * gives ["", "dev", "bus", "usb", "001", "004"]; the loop joins indices 0..3 into
     * "/dev/bus/usb".
     */
    private fun getUSBFSName(ctrlBlock: UsbControlBlock): String? {
        var result: String? = null
        val name = ctrlBlock.deviceName
        val v = if (TextUtils.isEmpty(name)) null else name.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (v != null && v.size > 2) {
            val sb = StringBuilder(v[0])
            for (i in 1 until v.size - 2) sb.append("/").append(v[i])
            result = sb.toString()
        }
        // An empty or short name (two or fewer segments) leaves result null, so the default path
        // is used.
        if (TextUtils.isEmpty(result)) {
            SLogUtils.i("failed to get USBFS path, try to use default path:$name")
            result = DEFAULT_USBFS
        }
        return result
    }

    // 打开指定相机，usbHandler 为空时打开默认相机
    @Deprecated("该方法已被废弃")
    fun initUvcCamera(usbHandler: String = "", usbName: String = ""): Int {
        try {
            mUsbHandler = usbHandler
            // Counts attached UVC devices first; with none it returns UVC_ERROR_NO_DEVICE before
            // any mode or device is set.
            cameraNumber = CameraUtils.GetUvcNumber()
            SLogUtils.i("相机>>uvc>>相机数量 = $cameraNumber")
            SLogUtils.i("相机>>uvc>>打开指定相机>>usbHandler($usbHandler),usbName($usbName)")
            if (cameraNumber <= 0) {
                SLogUtils.e("相机>>uvc>>不存在摄像头")
                return UVC_ERROR_NO_DEVICE
            }
            initCameraMode()
            // -1 marks "not parsed"; SetUvcDevice is called only if both values were parsed.
            var bus: Short = -1
            var addr: Short = -1
            if (usbHandler.isEmpty()) {
                SLogUtils.e("相机>>uvc>>打开默认相机")
                val index = min(0, cameraNumber - 1)
                SLogUtils.e("相机>>uvc>>index = $index")
                val uvcName = CameraUtils.GetUvcName(index) ?: ""
                SLogUtils.e("相机>>uvc>>uvcName = $uvcName")
                // The default path needs more than three space-separated tokens; otherwise bus and
                // addr stay -1.
                val uvcInfo = uvcName.split(" ")
                if (uvcInfo.size > 3) {
                    try {
                        // Takes the text from the second space through the last space, inclusive.
                        // If that throws, the third token is used as the name.
                        cameraName = uvcName.substring(
                            uvcName.indexOf(" ", uvcName.indexOf(" ") + 1),
                            uvcName.lastIndexOf(" ") + 1
                        )
                    } catch (e: Exception) {
                        cameraName = uvcInfo[2]
                        e.printStackTrace()
                    }
                    // The first token carries bus/address, e.g. "1/4" gives bus 1 and addr 4.
                    val deviceParams = uvcInfo[0].split("/")
                    SLogUtils.e("相机>>uvc>>deviceParams = $deviceParams")
                    try {
                        if (deviceParams.size > 1) {
                            bus = deviceParams[0].toShort()
                            addr = deviceParams[1].toShort()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                cameraName = usbName.ifEmpty { "Usb Camera" }
                // usbHandler 末尾两段为 bus/addr
                val handlerParams = usbHandler.split("/")
                if (handlerParams.size > 2) {
                    try {
                        bus = handlerParams[handlerParams.size - 2].toShort()
                        addr = handlerParams[handlerParams.size - 1].toShort()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            SLogUtils.i("相机>>uvc>>uvcName = $cameraName ; bus = $bus ; addr = $addr")
            if (bus.toInt() != -1 && addr.toInt() != -1) {
                CameraUtils.SetUvcDevice(bus, addr)
            }
            // Only UVC_SUCCESS marks the camera as running; any other code goes to
            // dealWithInitStatus for a tip.
            val status = runUvcCamera()
            runStatus = status == UVC_SUCCESS
            dealWithInitStatus(status)
            return status
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            // Any unexpected exception returns the invalid() marker and leaves runStatus
            // unchanged.
            return Int.invalid()
        }
    }

    private fun initCameraMode() {
        try {
            // Clamps the stored mode index into the table, e.g. -1 becomes 0, and 7 becomes 2 when
            // there are three modes. An empty table makes the index -1; the lookup then throws and
            // is only logged.
            val camera_MODE =
                max(0, SharedRecordUtilV2.getInstance().cameraMode).coerceAtMost(CameraUtils.camera_mode.size - 1)
            // Each mode row is read as width, height and fps at indices 0, 1 and 2.
            val mode: IntArray = CameraUtils.camera_mode[camera_MODE]
            SLogUtils.i("相机>>uvc>>UvcMode 相机模式 = ${camera_MODE} , camera_mode.size = ${CameraUtils.camera_mode.size} , 当前加载相机参数 = ${mode.asList()}")
            SharedRecordUtilV2.getInstance().setPreviewWidth(mode[0])
            SharedRecordUtilV2.getInstance().setPreviewHeight(mode[1])
            SharedRecordUtilV2.getInstance().setPreviewFps(mode[2])
            // The same width, height and fps are saved as preview settings and sent as the native
            // stream limit.
            CameraUtils.SetStreamMaxLimit(mode[0], mode[1], mode[2])
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    // 启动uvc相机
    @Deprecated("该方法已被废弃")
    private fun runUvcCamera(): Int {
        // Errors thrown by the native call are logged and turned into the invalid() marker, never
        // rethrown.
        return try {
            val status = CameraUtils.RunUvc()
            SLogUtils.i("相机>>uvc>>启动状态 status = $status")
            status
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            Int.invalid()
        }
    }

    //处理相机初始化状态
    fun dealWithInitStatus(initCameraStatus: Int) {
        // Access and other failures toast every 3 seconds until runStatus is true or the camera is
        // stopped. Busy toasts at most once every 5 minutes.
        when (initCameraStatus) {
            UVC_SUCCESS -> {
                // Success only logs the stream info; it does not cancel a tip timer, which stops
                // itself on its next tick once runStatus is true.
                SLogUtils.i("相机>>相机信息>>分辨率 = ${CameraUtils.GetStreamInfo()}")
            }
            UVC_ERROR_ACCESS -> {
                showTips("usb 权限拒绝,请授权后重试")
            }
            UVC_ERROR_BUSY -> {
                showTipsInterval5Minite("相机资源被其他APP占用")
            }
            else -> {
                showTips("相机加载失败,状态码($initCameraStatus),请联系示例公司")
            }
        }
    }


    // 截图uvc相机
    fun shotUvc(): ByteArray? {
        // Returns null when the camera is not running or when the native capture throws, so
        // callers must handle a missing frame.
        return try {
            if (runStatus) {
                CameraUtils.ShotUvc()
            } else {
                SLogUtils.i("相机>>相机状态 runStatus = $runStatus")
                null
            }
        } catch (e: Exception) {
            SLogUtils.i("相机>> runStatus = $runStatus , 异常：${Log.getStackTraceString(e)}")
            null
        }
    }


    // 返回相机信息，这里需要判断是否开始使用相机
    @Deprecated("该方法已被废弃")
    fun cameraInfo(): String {
        // Stream details are queried only while running; otherwise, or on error, only "name:" is
        // returned.
        return try {
            if (runStatus) "$cameraName:${CameraUtils.GetStreamInfo()}"
            else "$cameraName:"
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
            "$cameraName:"
        }
    }

    //停止相机的使用
    fun stopUvcCamera() {
        try {
            SLogUtils.i("相机>>停止使用相机 runStatus = $runStatus")
            // The camera is stopped only while running; the tip timer and usbMonitor are released
            // either way, so a camera that failed to start stops its tips too.
            if (runStatus) {
                CameraUtils.StopUvc()
            }
            usbMonitor?.destroy()
            rxTimerTips.cancel()
            // Reset after stopping so later shotUvc calls return null until the camera is
            // initialised again.
            runStatus = false
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    // 返回库版本
    @Deprecated("该方法已被废弃", ReplaceWith("String.empty()", "com.vallaria.yoyobase.utils.ext.empty"))
    fun version(): String {
        return String.empty()
    }

    // 返回相机状态
    fun cameraRunStatus(): Boolean {
        return runStatus
    }

    //每3秒弹窗提示信息，直到相机运行或停止使用
    private fun showTips(msg: String) {
        // Cancelling first ensures that only one tip loop runs, even when init fails repeatedly.
        rxTimerTips.cancel()
        rxTimerTips.interval(3000) {
            try {
                // Each 3000 ms tick checks runStatus again, so the toasts end as soon as the
                // camera runs.
                if (runStatus) {
                    rxTimerTips.cancel()
                } else {
                    msg.shortToast()
                    SLogUtils.e(msg)
                }
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    //五分钟提示一次信息
    private fun showTipsInterval5Minite(msg: String) {
        rxTimerTips.cancel()
        // The tick period and the lastShowTime check both use five minutes, so the toast appears
        // at most once per five minutes, even after the loop is restarted.
        rxTimerTips.interval(5 * 60 * 1000L) {
            try {
                if (runStatus) {
                    rxTimerTips.cancel()
                } else {
                    if (System.currentTimeMillis() - lastShowTime > 5 * 60 * 1000L) {
                        msg.shortToast()
                        SLogUtils.e(msg)
                        lastShowTime = System.currentTimeMillis()
                    }
                }
            } catch (e: Exception) {
                SLogUtils.e(Log.getStackTraceString(e))
            }
        }
    }
}
