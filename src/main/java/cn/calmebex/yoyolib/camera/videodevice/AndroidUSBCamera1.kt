/*
 * Presents a legacy-API phone camera, driven through Camera1, as a USB camera source. openCamera
 * turns the current device string into a facing number, starts preview and sizes the drawing
 * bitmap to the preview size. Each preview frame reaches onPictureTaken, which copies it into one
 * shared NV21 buffer under lock, wakes any waiting reader and draws it onto the Surface if one is
 * set. getFrame returns a JPEG of that buffer and getNextFrame returns a raw copy; both wait
 * briefly on the same lock. A main-looper message re-checks frame arrival every two seconds and
 * reopens the camera when frames stop.
 */
package cn.calmebex.yoyolib.camera.videodevice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.Surface

import cn.calmebex.scalesingle.jni.UvcCameraUtils
import cn.calmebex.yoyolib.camera.videodevice.android.api14.Camera1
import cn.calmebex.yoyolib.camera.videodevice.android.base.CameraViewImpl
import cn.calmebex.yoyolib.camera.videodevice.filter.IUsbCameraFilter

import com.blankj.utilcode.util.GsonUtils
import com.norroro.engine.LiteInstanceCommon
import com.vallaria.yoyobase.event.postEvent
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyodata.event.EventMessage
import com.vallaria.yoyodata.sp.SharedRecordUtilV2

import java.io.ByteArrayOutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AndroidUSBCamera1(val context: Context) : AbstractUSBCamera<String>(context), CameraViewImpl.Callback {
    private val lock = Object()
    /**
     * onPictureTaken sets this to true. getNextFrame clears it before waiting, so after waking it
     * can tell a fresh frame from a timeout.
     */
    private var getLastFrame = false
    private var camera: Camera1? = null
    private var surface: Surface? = null
    /**
     * Holds the latest NV21 frame. It is allocated on the first frame as width*height*3/2 bytes
     * (for example, 1280x720 gives 1,382,400) and overwritten under lock by each later frame.
     */
    private var bytes: ByteArray? = null
    private val fpsHelper = FpsHelper("AndroidUSBCamera1")

    private val debug = true
    /**
     * Frame readers use this value to judge staleness.
     */
    private var lastFrameTime = 0L
    /**
     * The watchdog uses this copy, and it may be pushed into the future. It stays 0 until the
     * first frame, so before any frame arrives the watchdog only re-arms itself.
     */
    private var lastFrameTime2 = 0L
    /**
     * These defaults are replaced in openCamera once the real preview size is known.
     */
    private var bitmap: Bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)
    private var width: Int = 1280
    private var height: Int = 720
    private var rect = Rect(0, 0, width, height)

    /**
     * The watchdog adds one after each close-and-reopen. At 3 or more it posts a restart event
     * instead.
     */
    internal var errorCount = 0

    /**
     * Message 1000 is the frame watchdog, and it runs on the main thread.
     */
    private val mHandler = Handler(
        Looper.getMainLooper(),
        object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                when (msg.what) {
                    1000 -> {
                        if (lastFrameTime2 > 0L) {
                            // Only acts when no frame has arrived for more than 2000 ms.
                            if(System.currentTimeMillis() - lastFrameTime2 > 2000){
                                val start = System.currentTimeMillis()
                                // Setting the time 10 s ahead keeps the next checks quiet while
                                // the reopen runs. With start=T, a check at T+2000 sees a delta of
                                // -8000, and only after T+12000 with no new frame can it fire
                                // again.
                                lastFrameTime2 = start + 10 * 1000 //10s后直接重启

                                if (errorCount >= 3) {
                                    SLogUtils.i("相机>>相机异常,重启次数已经达到三次,直接重启")
                                    restartCamera()
                                    return true
                                }

                                // The close and the wait run off the main thread so the looper is
                                // not blocked.
                                CoroutineScope(Dispatchers.IO).launch {
                                    val countDownLatch = CountDownLatch(1)

                                    SLogUtils.i("相机>>相机异常,准备关闭相机")
                                    async {
                                        runStatus = false
                                        onCameraOpenListener?.onOpen(false)
                                        closeCamera()
                                        countDownLatch.countDown()
                                    }

                                    SLogUtils.i("相机>>等待释放")
                                    withContext(Dispatchers.IO){
                                        // Waits at most 3 s, so a close that hangs still leads to
                                        // a reopen.
                                        countDownLatch.await(3 * 1000, TimeUnit.MILLISECONDS)
                                    }

                                    SLogUtils.i("相机>>重启相机")
                                    val delta = System.currentTimeMillis() - start
                                    // If close and wait took under 2 s, the extra 1.5 s sleep
                                    // keeps the camera from closing and reopening too quickly.
                                    if (delta < 2000) {
                                        //延时1.5秒,防止相机快速打开关闭
                                        SystemClock.sleep(1500)
                                    }

                                    // Reopens on the main thread, where openCamera also runs when
                                    // called from elsewhere.
                                    withContext(Dispatchers.Main){
                                        openCamera()
                                    }

                                    errorCount++
                                }

                            }
                        }
                        // Re-arms the check whichever branch ran, so it repeats every 2 s.
                        sendLooperMessage()
                    }
                }
                return true
            }
        }
    )

    private fun sendLooperMessage() {

        try {
            // Removes any pending check first, so only one is ever queued.
            mHandler.removeMessages(1000)
        } catch (e: Exception) {

        }
        mHandler.sendEmptyMessageDelayed(1000, 2 * 1000)
    }

    /**
     * Does not reopen here; it hands the restart to whoever handles EM_RESTART_CAMERA events.
     */
    private fun restartCamera() {
        val message = EventMessage()
        message.type = EventMessage.EventMessageType.EM_RESTART_CAMERA.ordinal
        postEvent(message)
    }

    /**
     * Returns an empty set, so no filters apply.
     */
    override fun getUsbCameraFilter(): Set<IUsbCameraFilter<String>> {
        val set: LinkedHashSet<IUsbCameraFilter<String>> = LinkedHashSet()

        return set
    }

    /**
     * Each entry is a camera's facing value written as a string. openCamera parses it back with
     * toInt, and cameras with the same facing give duplicate entries.
     */
    override fun getDeviceList(): List<String> {
        val list: MutableList<String> = mutableListOf()
        val cameraCount = Camera.getNumberOfCameras()
        val cameraInfo = Camera.CameraInfo()
        for (i in 0 until cameraCount) {
            Camera.getCameraInfo(i, cameraInfo)
            list.add("${cameraInfo.facing}")
        }

        SLogUtils.i("相机>>getDeviceList >> "+list)

        return list
    }

    /**
     * Returns null until openCamera has created a camera; onPictureTaken treats null as "not
     * opened". The fallbacks 720 and 1080 apply only when a camera exists but reports no size.
     */
    override fun getPreviewSize(): CameraPreviewSize? {
        if (camera == null) {
            return null
        }
        val previewSize = CameraPreviewSize()
        previewSize.width = camera?.size?.width ?: 720
        previewSize.height = camera?.size?.height ?: 1080
        return previewSize
    }

    override fun openCamera() {
        val currentUsbDevice = getCurrentUsbDevice()
        if (currentUsbDevice == null) {
            runStatus = false
            dealWithInitStatus(UvcCameraUtils.UVC_ERROR_NO_DEVICE)
            return
        }

        // The device string must be a number, such as "1", because toInt throws otherwise; that
        // throw is caught below and posts a restart.
        var mCameraId: String = getCameraName(currentUsbDevice)
        SLogUtils.i("相机>>openCamera mCameraId:"+mCameraId)
        try {
            camera = Camera1(this)
            camera?.setFacing(mCameraId.toInt())
            camera?.start()
            // Matches the bitmap and source rect to the real preview size, so fillBitmap and
            // drawBitmap work on whole frames.
            camera?.size?.let {
                width = it.width
                height = it.height
                rect = Rect(0, 0, width, height)
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }

            UvcCameraUtils.runStatus = true

            onCameraOpenListener?.onOpen(true)
            mHandler.removeMessages(1000)
            // The first check waits 5 s to give preview time to start. Later checks come every 2 s
            // through sendLooperMessage.
            mHandler.sendEmptyMessageDelayed(1000,5 * 1000)

        } catch (e: Exception) {
            // Any failure while starting reports not-opened and posts a restart event.
            onCameraOpenListener?.onOpen(false)
            restartCamera()
            SLogUtils.e("相机>>${Log.getStackTraceString(e)}")
            return
        }
    }

    /**
     * Waits up to 500 ms when there is no frame yet or the latest is older than 500 ms. Example:
     * the last frame is 600 ms old and none comes; after the wait its age is about 1100 ms, which
     * is over 700, so the method returns null.
     */
    override fun getFrame(): ByteArray? {
        try {
            synchronized(lock) {
                val delta = System.currentTimeMillis() - lastFrameTime
                if (bytes == null || delta > 500) {
                    lock.wait(500L)
                }
                if (delta > 500 && System.currentTimeMillis() - lastFrameTime > 700) {
                    return null
                }
                val tempBytes = bytes ?: return null
                // The copy is sized from the current preview size and taken while still holding
                // the lock.
                val copyBytes = ByteArray(camera!!.size!!.width * camera!!.size!!.height * 3 / 2)
                System.arraycopy(bytes, 0, copyBytes, 0, copyBytes.size)
                // Returns the frame as a JPEG at quality 80, not as raw NV21.
                return getImageFromYUV(copyBytes,camera!!.size!!.width,camera!!.size!!.height)
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return null
    }

    override fun getNextFrame(): ByteArray? {
        try {
            synchronized(lock) {
                val delta = System.currentTimeMillis() - lastFrameTime
                // A frame newer than 30 ms counts as current. Otherwise the method waits up to 1 s
                // for the next frame and returns null if none comes.
                if (delta > 30 || bytes == null) {
                    getLastFrame = false
                    SLogUtils.e("识别>>requestData 下一帧 offset:" + delta)
                    lock.wait(1 * 1000L)
                    if (getLastFrame) {
                        // This returns a copy, since the next frame overwrites the shared buffer
                        // under lock.
                        return bytes?.copyOf()
                    }
                    return null
                } else {
                    SLogUtils.e("识别>>requestData 当前帧 offset:" + delta)
                    return bytes?.copyOf()
                }
            }
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
        return null
    }

    /**
     * Only stops the camera and keeps the reference, so getPreviewSize stays non-null after
     * closing.
     */
    override fun closeCamera() {
        try {
            camera?.stop()
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }

    override fun setSurface(surface: Surface?) {
        this.surface = surface
    }

    override fun onCameraSelected() {
        val deviceList = getDeviceList()
        val map = mutableMapOf<String, String>()
        // Maps each device string to itself and saves the map as JSON.
        deviceList.forEach { map[it] = it }
        SharedRecordUtilV2.getInstance()
            .setUsbDeviceNameList(GsonUtils.getGson().toJson(map))
    }

    override fun getCameraInfo(): String {

        // Produces text like "1:1280x720@30", where "@30" is fixed text. Before opening, the size
        // parts read "null".
        return getCameraName(getCurrentUsbDevice()) + ":${camera?.size?.getWidth()}x${camera?.size?.getHeight()
        }@30"

    }

    /**
     * Compresses the full NV21 frame into a JPEG at quality 80.
     */
    private fun getImageFromYUV(
        data: ByteArray,
        width: Int,
        height: Int
    ): ByteArray {
        lateinit var rawImage: ByteArray

        val baos = ByteArrayOutputStream()
        val yuvImage = YuvImage(
            data,
            ImageFormat.NV21, width, height, null
        )
        try {
            yuvImage.compressToJpeg(
                Rect(0, 0, width, height),
                80, baos
            )
            rawImage = baos.toByteArray()
        } finally {
            try {
                baos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return  rawImage
    }



    override fun onCameraOpened() {
        SLogUtils.i("AndroidUSBCamera1>>onCameraOpened")
    }

    override fun onCameraClosed() {
        SLogUtils.i("AndroidUSBCamera1>>onCameraClosed")
    }

    override fun onPictureTaken(data: ByteArray?) {
        if(data == null){
            return
        }


        // Before a camera exists, frames are only counted for fps and are neither stored nor
        // drawn.
        if(getPreviewSize() == null){
            if(debug){
                fpsHelper.calFps()
            }
            return
        }

        synchronized(lock) {
            lastFrameTime = System.currentTimeMillis()
            lastFrameTime2 = lastFrameTime
            // The buffer is allocated once, from the preview size at the first frame.
            if (bytes == null) {
                bytes = ByteArray(camera!!.size!!.width * camera!!.size!!.height * 3 / 2)
            }
            System.arraycopy(data, 0, bytes!!, 0, bytes!!.size)
            getLastFrame = true
            // Wakes getFrame and getNextFrame callers that are waiting on the lock.
            lock.notifyAll()
        }

        try {
            // A local copy, so a setSurface from another thread cannot swap it between lock and post.
            val surface = surface
            if (surface != null && surface.isValid) {
                // Uses a hardware canvas on API 23 and later, otherwise a software one. If neither
                // can be locked, it returns before the fps count.
                val canvas =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) surface.lockHardwareCanvas() else null)
                        ?: surface.lockCanvas(null) ?: return

                // Fills the bitmap sized to the camera's preview, and rect selects all of it for
                // scaling onto the whole canvas.
                LiteInstanceCommon.getInstance().fillBitmap(bitmap,data,width,height)

                canvas.drawBitmap(
                    bitmap,
                    rect,
                    Rect(0, 0, canvas.width, canvas.height),
                    null
                )

                // Checks validity again, because the surface may have been destroyed while
                // drawing.
                if (surface.isValid) {
                    surface.unlockCanvasAndPost(canvas)
                }
            } else {
                // Drops an invalid surface, so frames skip drawing until setSurface supplies a new
                // one.
                this.surface = null
            }

        } catch (e: Exception) {
            SLogUtils.i("相机>>onFrame error " + Log.getStackTraceString(e))
        }

        if (debug) {
            fpsHelper.calFps()
        }
    }

    /**
     * Converts NV21 to RGB pixel by pixel using BT.601 limited-range coefficients. Chroma follows
     * the Y plane as V,U pairs, one pair per 2x2 block, so row j reads from frameSize +
     * (j/2)*width.
     */
    fun YUV_NV21_TO_RGB(argb: Bitmap,yuv: ByteArray,width: Int,height: Int) {
        val frameSize = width * height
        val coff1 = 1.164f
        val coff2 = 1.596f
        val coff3 = 0.813f
        val coff4 = 0.391f
        val coff5 = 2.018f

        var j = 0

        var yp = 0
        while(j < height){
            var uvp = frameSize + (j shr 1) * width
            var u = 0
            var v = 0
            var i = 0
            while(i < width){
                var y: Int = 0xff and yuv[yp++].toInt()
                // A new V,U pair is read only on even columns; odd columns reuse the previous
                // pair.
                if ((i and 1) == 0) {
                    v = 0xff and yuv[uvp++].toInt()
                    u = 0xff and yuv[uvp++].toInt()
                }

                // Raises luma below 16 to 16, so y=16 with u=v=128 gives black. y=235 gives
                // 1.164*219, about 254.9, which truncates to 254.
                y = if (y < 16) 16 else y

                var r: Int = (coff1 * (y - 16) + coff2 * (v - 128)).toInt()
                var g: Int = (coff1 * (y - 16) - coff3 * (v - 128) - coff4 * (u - 128)).toInt()
                var b: Int = (coff1 * (y - 16) + coff5 * (u - 128)).toInt()

                // Clamps each channel to 0..255, because strong chroma can push values past either
                // end.
                r = if (r < 0) 0 else if (r > 255) 255 else r
                g = if (g < 0) 0 else if (g > 255) 255 else g
                b = if (b < 0) 0 else if (b > 255) 255 else b

                argb.setPixel(i,j, Color.rgb(r,g,b))
                i++
            }
            j++
        }
    }

    /**
     * Reports permission as granted, so requestPermission has nothing to do.
     */
    override fun hasPermission(): Boolean {
        return true
    }

    override fun requestPermission() {
    }

    override fun getCameraName(t: String?): String {
        // A null device becomes "default camera".
        return t ?: "default camera"
    }
}
