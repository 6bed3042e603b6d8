/*
 * Asks the system for permission to use one USB device and reports a grant. request registers a
 * receiver for the permission action and then asks UsbManager with a PendingIntent that broadcasts
 * that action back to this package. On the reply the receiver unregisters itself and calls
 * onPermissionGrant only if permission was granted; a denial produces no callback at all.
 */
package cn.calmebex.yoyolib.camera.videodevice

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

/**
 * 向系统申请USB设备权限，授权后通知监听者
 */
class UsbPermission(private val context: Context, private val listener: OnPermissionGrantListener) {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Unregistering on the first reply makes each request answer at most once.
            context.unregisterReceiver(this)
            if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                listener.onPermissionGrant()
            }
        }
    }

    fun request(device: UsbDevice) {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        context.registerReceiver(receiver, IntentFilter(ACTION_USB_PERMISSION))
        // FLAG_MUTABLE lets the system add the EXTRA_PERMISSION_GRANTED extra that the receiver
        // checks.
        val intent = PendingIntent.getBroadcast(context, 0, Intent(ACTION_USB_PERMISSION).setPackage(context.packageName), PendingIntent.FLAG_MUTABLE)
        usbManager.requestPermission(device, intent)
    }

    interface OnPermissionGrantListener {
        fun onPermissionGrant()
    }

    companion object {
        private const val ACTION_USB_PERMISSION = "cn.calmebex.yoyolib.USB_PERMISSION"
    }
}
