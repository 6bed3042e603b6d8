/*
 * Opens a USB video device through USBMonitor and the native UVC helper, then draws frames on a
 * background HandlerThread once a Surface is set. requestPermission marks a pending request, so
 * the next onConnect callback opens the camera once. setSurface starts a MSG_GET_FRAME loop that
 * reposts itself. Each pass grabs a frame, decodes it to a bitmap and paints it scaled to the
 * whole surface, and the loop stops once the surface becomes null.
 */
package cn.calmebex.yoyolib.camera.videodevice

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.usb.UsbDevice
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.Surface

import cn.calmebex.scalesingle.jni.UvcCameraUtils
import cn.calmebex.yoyolib.camera.USBMonitor

import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.log.logI

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 对应so库使用 UvcCameraUtils
 */
@Deprecated(message = "废弃")
open class FdUSBCamera(context: Context) : UsbDeviceCamera(context),
    USBMonitor.OnDeviceConnectListener, Handler.Callback {
    private val MSG_GET_FRAME = 100
    private val mHasRequest = AtomicBoolean(false)
    private var surface: Surface? = null
    private val handlerThread = HandlerThread("FdUSBCamera")
    /**
     * The thread starts lazily, on the first use of handler, which is normally the first
     * setSurface call with a non-null surface.
     */
    private val handler: Handler by lazy {
        handlerThread.start()
        Handler(handlerThread.looper, this)
    }
    private val usbMonitor by lazy {
        USBMonitor(context, this)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_GET_FRAME -> {
                if (surface != null) {
                    drawFrame()
                    // Each pass draws, sleeps 50 ms on the handler thread and reposts, so at most
                    // about 20 passes run per second, fewer once decode and draw time are added;
                    // the hasMessages check keeps a single message queued even when setSurface
                    // also posts one.
                    Thread.sleep(50)
                    //判断handler中还有没有相同的消息
                    if (!handler.hasMessages(MSG_GET_FRAME)) {
                        val message = handler.obtainMessage(MSG_GET_FRAME)
                        message.sendToTarget()
                    }
                }
            }
        }
        return true
    }

    private val fpsHelper = FpsHelper("FdUSBCamera")

    /**
     * The base class uses this list for name lookup and the default choice.
     */
    override fun getDeviceList(): List<UsbDevice> {
        return usbMonitor.deviceList
    }

    public override fun requestPermission() {
        // Set before the request so that onConnect can tell a connection it asked for from other
        // connections.
        mHasRequest.set(true)
        usbMonitor.requestPermission(getCurrentUsbDevice())
    }

    public override fun hasPermission(): Boolean {
        return usbMonitor.hasPermission(getCurrentUsbDevice())
    }

    override fun openCamera() {
        val currentUsbDevice = getCurrentUsbDevice()
        logI("相机>>FD方式>>openCamera currentDevice:$currentUsbDevice")
        //开启uvc操作
        usbMonitor.openDevice(currentUsbDevice)
        // Throws if no device was selected through setCurrentCamera.
        UvcCameraUtils.initOldUvcCamera(usbMonitor, currentUsbDevice!!)
        runStatus = UvcCameraUtils.cameraRunStatus()
        SLogUtils.i("相机>>FD方式>>openCamera $runStatus")
        // The listener receives the native run status, not the result of openDevice.
        onCameraOpenListener?.onOpen(UvcCameraUtils.cameraRunStatus())
    }

    override fun getFrame(): ByteArray? {
        // Only frames fetched here are counted; frames drawn by drawFrame are not.
        fpsHelper.calFps()
        return UvcCameraUtils.shotUvc()
    }

    override fun setSurface(surface: Surface?) {
        this.surface = surface
        if (surface != null) {
            if (!handler.hasMessages(MSG_GET_FRAME)) {
                val message = handler.obtainMessage(MSG_GET_FRAME)
                message.sendToTarget()
            }
        }
    }

    override fun closeCamera() {
        logI("相机>>FD方式>>closeCamera")
        super.closeCamera()
        UvcCameraUtils.stopUvcCamera()
    }

    /**
     * 在子线程中调用，解码一帧byte数组为bitmap
     */
    private fun drawFrame() {
        val data = UvcCameraUtils.shotUvc()
        if (data != null && surface != null) {
            val bitmap =
                BitmapFactory.decodeByteArray(data, 0, data.size) ?: return
            var canvas: Canvas? = null
            //优先使用lockHardwareCanvas进行绘制,获取不到时使用lockCanvas
            val surface = surface
            // lockHardwareCanvas exists from API 23; below that, the software canvas from
            // lockCanvas is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && surface != null) {
                canvas = surface.lockHardwareCanvas()
            }
            if (canvas == null) {
                canvas = surface?.lockCanvas(null)
            }
            if (canvas != null) {
                canvas.drawBitmap(
                    bitmap, rect, Rect(
                        0,
                        0,
                        canvas.width,
                        canvas.height
                    ), null
                )
                surface?.unlockCanvasAndPost(canvas)
            }
        }
    }

    override fun onAttach(device: UsbDevice) {
        logI("相机>>FD方式>>onAttach")
    }

    override fun onDettach(device: UsbDevice) {
        logI("相机>>FD方式>>onDettach")
    }

    override fun onConnect(
        device: UsbDevice,
        ctrlBlock: USBMonitor.UsbControlBlock,
        createNew: Boolean
    ) {
        logI("相机>>FD方式>>onConnect")
        // compareAndSet clears the flag, so only the first connect after a request opens the
        // camera.
        if (mHasRequest.compareAndSet(true, false)) {
            logI("相机>>FD方式>>onAttach ${mHasRequest.get()}")
            openCamera()
        }
    }

    override fun onDisconnect(device: UsbDevice, ctrlBlock: USBMonitor.UsbControlBlock) {
    }

    override fun onCancel(device: UsbDevice) {
    }
}
