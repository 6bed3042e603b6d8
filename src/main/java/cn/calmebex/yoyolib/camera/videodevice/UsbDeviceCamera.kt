/*
 * Base for cameras backed by an Android UsbDevice. Each device is identified as lowercase hex
 * vendor-product ids plus the system device name. onCameraSelected stores a product-name map and
 * the configured model list, then loads width, height and fps from CameraUtils.camera_mode by the
 * stored mode. It passes these values to the native stream limit, and getCameraInfo later reports
 * them. lastDeviceMatch restores a device by exact name first and by vendor-product prefix second.
 */
package cn.calmebex.yoyolib.camera.videodevice

import android.content.Context
import android.graphics.Rect
import android.hardware.usb.UsbDevice
import android.util.ArrayMap
import android.util.Log

import cn.calmebex.scalesingle.jni.CameraUtils
import cn.calmebex.yoyolib.camera.videodevice.filter.CameraNameMatchFilter
import cn.calmebex.yoyolib.camera.videodevice.filter.IUsbCameraFilter

import com.blankj.utilcode.util.GsonUtils
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.RxTimer
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyobase.utils.ext.orEmpty
import com.vallaria.yoyodata.sp.SharedRecordUtilV2

abstract class UsbDeviceCamera(context: Context) : AbstractUSBCamera<UsbDevice>(context) {
    /**
     * The defaults of 1280x720 at 30 fps stay in effect until onCameraSelected loads a mode
     * successfully.
     */
    protected var width: Int = 1280

    protected var height: Int = 720

    protected var fps: Int = 30

    /**
     * Remains null until a mode loads; after that it covers the full frame.
     */
    protected var rect: Rect? = null

    override fun getUsbCameraFilter(): MutableSet<IUsbCameraFilter<UsbDevice>> = mutableSetOf<IUsbCameraFilter<UsbDevice>>(
        CameraNameMatchFilter(
            "ubc", "cam", "video", "zxhy", "ccm", "wego", "uvc", "lht"
        )
    )

    /**
     * 保存设备名称列表，并按相机模式设置预览参数
     */
    override fun onCameraSelected() {
        val deviceList: List<UsbDevice> = getDeviceList()
        val nameList: MutableMap<String, String> = ArrayMap()
        deviceList.forEach {
            SLogUtils.i("相机>>申请权限>>productName = ${it.productName}; deviceName = ${it.deviceName} ; info = $it")
            // Duplicate product names get numeric suffixes: two devices named "Cam" become "Cam"
            // and "Cam_1", and a null product name becomes empty. Each key maps to the device's
            // full camera name.
            for (i in 0 until Int.MAX_VALUE){
                var productName = it.productName.orEmpty
                if (i > 0) {
                    productName += "_$i"
                }
                if (!nameList.containsKey(productName)) {
                    nameList[productName] = getCameraName(it)
                    break
                }
            }
        }
        SLogUtils.i("loadCameraList>> nameList = ${GsonUtils.getGson().toJson(nameList)}")
        SharedRecordUtilV2.getInstance().setUsbDeviceNameList(GsonUtils.getGson().toJson(nameList))
        // The config list stored here comes from the resource string array, not from the device.
        SharedRecordUtilV2.getInstance().setUsbDeviceConfigList(GsonUtils.getGson().toJson(context.resources.getStringArray(cn.calmebex.yoyolib.R.array.sdk_yoyo_model_list)))
        try {
            val mode = SharedRecordUtilV2.getInstance().cameraMode
            // Each entry is read as width, height, fps. An out-of-range mode throws before any
            // field is assigned, so the catch below leaves the previous values in place.
            val param = CameraUtils.camera_mode[mode]
            val maxMode = CameraUtils.camera_mode.size
            SLogUtils.i("相机>>uvc>>UvcMode 相机模式 = $mode , camera_mode.size = $maxMode , 当前加载相机参数 = ${param.asList()}")
            width = param[0]
            height = param[1]
            fps = param[2]
            rect = Rect(0, 0, width, height)
            SLogUtils.i("相机>>uvc>>UvcMode width = $width, height = $height, fps = $fps, rect = ${GsonUtils.getGson().toJson(rect)}")
            SharedRecordUtilV2.getInstance().previewWidth = width
            SharedRecordUtilV2.getInstance().previewHeight = height
            SharedRecordUtilV2.getInstance().previewFps = fps
            // Passes the same width, height and fps to the native layer as the stream limit.
            CameraUtils.SetStreamMaxLimit(param[0], param[1], param[2])
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    override fun getCameraInfo(): String {
        val cameraName = getCameraName()
        val cameraNameMap = GsonUtils.fromJson(SharedRecordUtilV2.getInstance().usbDeviceNameList, MutableMap::class.java)
        // Because keys are product names, the result reads like "Cam_1:1280x720@30", or
        // ":1280x720@30" if no stored entry matches.
        val cameraType = cameraNameMap.entries.find {
            it.value == cameraName
        }?.key?.toString().orEmpty
        return "$cameraType:${width}x${height}@$fps"
    }

    /**
     * apply returns the same list unchanged; the loop only logs devices that have a video-class
     * interface.
     */
    override fun preFilter(list: List<UsbDevice>): List<UsbDevice> = list.apply {
        forEach { currentDevice ->
            for (i: Int in 0 until currentDevice.interfaceCount) {
                val usbClass = currentDevice.getInterface(i).interfaceClass
                // 14: USB 视频类接口
                if (usbClass == 14) {
                    SLogUtils.i("preFilter device:$currentDevice")
                    break
                }
            }
        }
    }

    /**
     * 最后使用过的 Device 获取
     */
    override fun lastDeviceMatch(list: List<UsbDevice>, name: String): UsbDevice? {
        logI("lastDeviceMatch name:$name")
        // The first pass matches the full camera name or the bare device name.
        list.forEach { currentDevice ->
            if (name == getCameraName(currentDevice) || name == currentDevice.deviceName) {
                logI("lastDeviceMatch $currentDevice")
                return currentDevice
            }
        }
        // The second pass accepts a device whose vendor-product id prefixes the stored name. This
        // finds it again after its device path changes: a stored "abcd-0001:/old/path" matches
        // that vendor and product at any path.
        list.forEach {
            val vpId = it.getUsbVpId()
            if (vpId.isNotEmpty() && name.startsWith(vpId)) {
                logI("lastDeviceMatch $it")
                return it
            }
        }
        logI("lastDeviceMatch return null")
        return null
    }

    /**
     * The format is "vendor-product:deviceName", and a null device gives an empty string.
     */
    override fun getCameraName(usbDevice: UsbDevice?): String = if (usbDevice == null) String.empty() else "${usbDevice.getUsbVpId()}:${usbDevice.deviceName}"

    /**
     * Ids are lowercase hex padded to four digits: vendor 0x1b and product 0x2a give "001b-002a".
     */
    private fun UsbDevice?.getUsbVpId(): String = if (this == null) String.empty() else String.format("%04x-%04x", vendorId, productId)

    override fun closeCamera() {
        // Closing here only cancels the tips timer.
        rxTimerTips.cancel()
    }

    var context: Context = context
    private val rxTimerTips = RxTimer()
}
