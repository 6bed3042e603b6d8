/*
 * Adapts a camera reached through the YoYoCameraUtil singleton to the AbstractUSBCamera contract,
 * with permission and filtering reduced to fixed answers. openCamera picks a resolution from the
 * current device's configs using the stored camera mode. It records the chosen size and fps in
 * SharedRecordUtilV2 and then creates the native handle. getFrame and closeCamera then read from
 * and stop that same singleton. getCameraInfo reads back the device name maps that openCamera and
 * onCameraSelected write, and uses them to label the camera.
 */
package cn.calmebex.yoyolib.camera.videodevice

import android.content.Context
import android.view.Surface

import cn.calmebex.yoyolib.camera.videodevice.filter.IUsbCameraFilter

import com.blankj.utilcode.util.GsonUtils
import com.one.camera.CapDeviceInfo
import com.one.camera.YoYoCameraUtil
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyobase.utils.ext.orEmpty
import com.vallaria.yoyodata.sp.SharedRecordUtilV2

@Deprecated("暂时废弃")
class HsUSBCamera(context: Context) : AbstractUSBCamera<CapDeviceInfo>(context) {

    /**
     * Permission is always reported as granted, so requestPermission has nothing to do.
     */
    override fun hasPermission(): Boolean = true

    override fun requestPermission() {
    }

    /**
     * A new empty set is returned on each call, so this class supplies no device filters.
     */
    override fun getUsbCameraFilter(): Set<IUsbCameraFilter<CapDeviceInfo>> = mutableSetOf()

    override fun getDeviceList(): MutableList<CapDeviceInfo> = YoYoCameraUtil.getInstance().discover

    /**
     * A null device yields an empty name rather than null.
     */
    override fun getCameraName(t: CapDeviceInfo?): String = if (t != null) t.name else String.empty()

    override fun openCamera() {
        logI("相机>> openCamera")
        val defaultDevice = getCurrentUsbDevice()
        // With no current device the listener is told the open failed, and nothing is written to
        // shared records.
        if (defaultDevice != null) {
            val configList: MutableList<String> = mutableListOf()
            defaultDevice.configList.forEach {
                // Only configs of at least 20 fps and 600 px wide go into the stored config list.
                // The index below selects from these same filtered configs.
                if (it.fps >= 20 && it.width >= 600) {
                    configList.add( "${it.width}x${it.height}")
                }
            }
            // Each name maps to itself, so devices sharing a name collapse into one entry.
            val deviceNameList: MutableMap<String, String> = mutableMapOf()
            getDeviceList().forEach {
                deviceNameList[it.name] = it.name
                logI("相机>> openCamera >> ${it.name}")
            }
            SharedRecordUtilV2.getInstance().setUsbDeviceNameList(GsonUtils.getGson().toJson(deviceNameList))
            SharedRecordUtilV2.getInstance().setUsbDeviceConfigList(GsonUtils.getGson().toJson(configList))
            // The stored camera mode is used as an index into the filtered configs, and a negative
            // mode is treated as 0.
            var index: Int = SharedRecordUtilV2.getInstance().cameraMode
            if (index < 0) {
                index = 0
            }
            // If no config passes the filter, the full list is used so the device can still open.
            // An index past the end picks the last entry: with three configs and mode 5, config 2
            // is used.
            val filteredConfigs = defaultDevice.configList.filter { it.fps >= 20 && it.width >= 600 }
                .ifEmpty { defaultDevice.configList }
            val config = if (index < filteredConfigs.size) {
                filteredConfigs[index]
            } else {
                filteredConfigs[filteredConfigs.size - 1]
            }
            logI("相机>> openCamera -> device:${defaultDevice.device} config:${GsonUtils.getGson().toJson(config)}")
            // These stored values are what getCameraInfo later reports as size and fps.
            SharedRecordUtilV2.getInstance().previewWidth = config.width
            SharedRecordUtilV2.getInstance().previewHeight = config.height
            SharedRecordUtilV2.getInstance().previewFps = config.fps
            YoYoCameraUtil.getInstance().doCreateHandle(
                defaultDevice.device,
                config.width, config.height, config.fps
            )
            // Success is judged only by the singleton holding a positive handle after
            // doCreateHandle.
            onCameraOpenListener?.onOpen(YoYoCameraUtil.getInstance().handle > 0)
        } else {
            onCameraOpenListener?.onOpen(false)
        }
    }

    override fun setSurface(surface: Surface?) {

    }

    /**
     * Returns null when the singleton has no captured image.
     */
    override fun getFrame(): ByteArray? = YoYoCameraUtil.getInstance().capImage?.data

    override fun closeCamera() {
        YoYoCameraUtil.getInstance().doCapStop()
    }

    override fun onCameraSelected() {
        val deviceList = getDeviceList()
        val nameList: MutableMap<String, String> = mutableMapOf()
        deviceList.forEach {
            // Here each name maps to the device bus, while openCamera maps names to themselves;
            // either call overwrites the stored list.
            nameList[it.name] = it.bus
        }
        SLogUtils.i("相机>>原生方式loadCameraList>>nameList = ${GsonUtils.getGson().toJson(nameList)}")
        SharedRecordUtilV2.getInstance().setUsbDeviceNameList(GsonUtils.getGson().toJson(nameList))
    }

    override fun getCameraInfo(): String {
        val usbDevice = getCurrentUsbDevice()
        return if (usbDevice != null) {
            val usbDeviceNameMap = GsonUtils.fromJson(
                SharedRecordUtilV2.getInstance().usbDeviceNameList,
                MutableMap::class.java
            )
            // The key is the entry whose value equals the current camera name, or empty if none
            // matches, giving for example "A:1280x720@30".
            val cameraType = usbDeviceNameMap.entries.find {
                it.value == getCameraName()
            }?.key?.toString().orEmpty
            "$cameraType:${SharedRecordUtilV2.getInstance().previewWidth}x${SharedRecordUtilV2.getInstance().previewHeight}@${SharedRecordUtilV2.getInstance().previewFps}"
        } else {
            ":"
        }
    }
}
