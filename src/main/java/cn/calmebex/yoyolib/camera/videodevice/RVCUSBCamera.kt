/*
 * Camera backend that opens the selected USB device through UsbManager and hands the connection's
 * file descriptor to native CameraUtils, which runs the UVC stream; getFrame then pulls jpg data
 * through ShotUvc. The base UsbDeviceCamera supplies device selection, runStatus,
 * dealWithInitStatus and the open listener. requestPermission goes through UsbPermission with this
 * object as the grant listener.
 */
package cn.calmebex.yoyolib.camera.videodevice

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.view.Surface

import cn.calmebex.scalesingle.jni.CameraUtils
import cn.calmebex.scalesingle.jni.UvcCameraUtils

import com.vallaria.yoyobase.log.logI

/**
 * 默认打开方式的USB相机：经系统USB接口打开设备，由 CameraUtils 按文件描述符运行UVC取流
 */
class RVCUSBCamera(context: Context) : UsbDeviceCamera(context) {

    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    private var connection: UsbDeviceConnection? = null

    override fun getDeviceList(): List<UsbDevice> = usbManager.deviceList.values.toList()

    override fun hasPermission(): Boolean = getCurrentUsbDevice()?.let { usbManager.hasPermission(it) } ?: false

    override fun requestPermission() {
        val device = getCurrentUsbDevice()
        if (device == null) {
            // 没有设备时直接按打开失败处理
            openCamera()
            return
        }
        UsbPermission(context, this).request(device)
    }

    override fun openCamera() {
        val device = getCurrentUsbDevice()
        // Each failure is turned into a UVC error code, so dealWithInitStatus and the listener
        // always receive a single status: no device, or no connection from openDevice.
        val status = if (device == null) {
            UvcCameraUtils.UVC_ERROR_NO_DEVICE
        } else {
            // The connection is kept in a field because the native side receives only its fd, and
            // closeCamera must close it later.
            connection = usbManager.openDevice(device)
            connection?.let { CameraUtils.RunUvcFd(it.fileDescriptor) } ?: UvcCameraUtils.UVC_ERROR_ACCESS
        }
        logI("相机>>RVC>>openCamera device:$device status:$status")
        // Only UVC_SUCCESS counts as running; any other code leaves getFrame returning null.
        runStatus = status == UvcCameraUtils.UVC_SUCCESS
        dealWithInitStatus(status)
        onCameraOpenListener?.onOpen(runStatus)
    }

    override fun getFrame(): ByteArray? = if (runStatus) CameraUtils.ShotUvc() else null

    override fun setSurface(surface: Surface?) {
    }

    override fun closeCamera() {
        // The base cleanup runs first. The native stream is then stopped before the connection
        // that owns its fd is closed.
        super.closeCamera()
        if (runStatus) {
            CameraUtils.StopUvc()
            runStatus = false
        }
        connection?.close()
        connection = null
    }
}
