/*
 * Tracks USB devices for a caller. A receiver registered in the constructor turns permission
 * replies and attach and detach broadcasts into OnDeviceConnectListener calls. openDevice keeps at
 * most one open UsbControlBlock per device name in blocks. A permission grant opens the device and
 * reports onConnect. A detach first removes and closes that device's block after onDisconnect,
 * then reports onDettach. destroy unregisters the receiver, then closes and forgets every open
 * block.
 */
package cn.calmebex.yoyolib.camera

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.os.Build

/**
 * USB设备的插拔、权限申请与打开
 */
class USBMonitor(private val context: Context, private val listener: OnDeviceConnectListener) {

    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    /**
     * Keyed by UsbDevice.deviceName; an entry lives from the first successful open until a detach
     * of that device or destroy.
     */
    private val blocks = mutableMapOf<String, UsbControlBlock>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast that carries no device extra is ignored entirely.
            val device: UsbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE) ?: return
            when (intent.action) {
                ACTION_USB_PERMISSION -> if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    // When the grant arrives but the device cannot be opened, no listener method
                    // is called.
                    val block = openDevice(device) ?: return
                    listener.onConnect(device, block, true)
                } else {
                    listener.onCancel(device)
                }
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> listener.onAttach(device)
                UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                    // onDisconnect fires only for a device this object opened, while onDettach
                    // fires for every detach broadcast.
                    blocks.remove(device.deviceName)?.let {
                        listener.onDisconnect(device, it)
                        // The block is closed after onDisconnect returns, so the listener still
                        // sees an open connection during that call.
                        it.close()
                    }
                    listener.onDettach(device)
                }
            }
        }
    }

    init {
        val filter = IntentFilter(ACTION_USB_PERMISSION)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        // The receiver lives from construction until destroy, so each USBMonitor needs a matching
        // destroy call to unregister it.
        context.registerReceiver(receiver, filter)
    }

    val deviceList: List<UsbDevice>
        get() = usbManager.deviceList.values.toList()

    fun hasPermission(device: UsbDevice?): Boolean = device != null && usbManager.hasPermission(device)

    fun requestPermission(device: UsbDevice?) {
        if (device == null) return
        // From Android 12 a PendingIntent must declare its mutability; a mutable one lets the
        // system add the EXTRA_DEVICE and EXTRA_PERMISSION_GRANTED extras that onReceive reads.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // setPackage keeps the broadcast inside this app. The action string is the same as
        // UsbPermission's, so a receiver registered by either class sees the replies to both.
        val intent = PendingIntent.getBroadcast(context, 0, Intent(ACTION_USB_PERMISSION).setPackage(context.packageName), flags)
        usbManager.requestPermission(device, intent)
    }

    /**
     * 打开设备，同一设备只打开一次
     */
    fun openDevice(device: UsbDevice?): UsbControlBlock? {
        if (device == null || !hasPermission(device)) return null
        // A repeated call for the same device returns the cached block instead of opening a second
        // connection.
        blocks[device.deviceName]?.let { return it }
        val connection = usbManager.openDevice(device) ?: return null
        return UsbControlBlock(device, connection).also { blocks[device.deviceName] = it }
    }

    fun destroy() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // catching it lets destroy run more than once.
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // 已注销
        }
        blocks.values.forEach { it.close() }
        blocks.clear()
    }

    /**
     * Wraps one open connection; fileDescriptor stays meaningful only until close is called.
     */
    class UsbControlBlock(private val device: UsbDevice, private val connection: UsbDeviceConnection) {
        val fileDescriptor: Int
            get() = connection.fileDescriptor

        val deviceName: String
            get() = device.deviceName

        fun close() {
            connection.close()
        }
    }

    interface OnDeviceConnectListener {
        fun onAttach(device: UsbDevice)
        fun onDettach(device: UsbDevice)
        fun onConnect(device: UsbDevice, ctrlBlock: UsbControlBlock, createNew: Boolean)
        fun onDisconnect(device: UsbDevice, ctrlBlock: UsbControlBlock)
        fun onCancel(device: UsbDevice)
    }

    companion object {
        private const val ACTION_USB_PERMISSION = "cn.calmebex.yoyolib.USB_PERMISSION"
    }
}
