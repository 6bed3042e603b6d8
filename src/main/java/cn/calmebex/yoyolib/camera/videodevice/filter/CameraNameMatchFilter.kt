/*
 * Case-insensitive substring match of the USB product name against each keyword. A device with no
 * product name, or a filter built with no keywords, never matches.
 */
package cn.calmebex.yoyolib.camera.videodevice.filter

import android.hardware.usb.UsbDevice

/**
 * 产品名包含任一关键字（不区分大小写）的USB设备视为相机
 */
class CameraNameMatchFilter(private vararg val keywords: String) : IUsbCameraFilter<UsbDevice> {
    override fun filter(device: UsbDevice): Boolean {
        val name = device.productName?.lowercase() ?: return false
        return keywords.any { name.contains(it.lowercase()) }
    }
}
