/*
 * Wraps the Android camera2 API as a USB camera source keyed by camera id strings, feeding YUV
 * frames to a recognition engine and producing JPEG snapshots on demand. openCamera picks the
 * fastest frame-rate range and a preview size from the saved mode index, creates a three-image YUV
 * ImageReader and opens the device. The device callback then creates a capture session whose
 * repeating request streams into that reader. Camera callbacks and image deliveries run on one
 * worker HandlerThread, while callers block in getFrame or getNextFrame on a shared lock until
 * onImageAvailable fills the requested data and notifies them. closeCamera releases the engine
 * buffer, the device and the reader.
 */
package cn.calmebex.yoyolib.camera.videodevice

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.support.v4.app.ActivityCompat
import android.util.Log
import android.util.Range
import android.util.Size
import android.view.Surface

import cn.calmebex.yoyolib.camera.videodevice.filter.IUsbCameraFilter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.norroro.engine.LiteInstanceCommon
import com.qiniu.android.utils.LogUtil
import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ext.getOrDefault
import com.vallaria.yoyodata.sp.SharedRecordUtilV2

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 *  <p>       系统相机封装</p>
 */
class AndroidUSBCamera(val context: Context) : AbstractUSBCamera<String>(context),
    ImageReader.OnImageAvailableListener {

    /**
     * Returns a new empty set on each call, so no filter is applied to the camera id list.
     */
    override fun getUsbCameraFilter(): MutableSet<IUsbCameraFilter<String>> {
        return mutableSetOf()
    }

    /**
     * Ids come straight from CameraManager, so every camera the system reports is listed.
     */
    override fun getDeviceList(): List<String> {
        logI("相机>> getDeviceList >> ${GsonUtils.toJson(cameraManager.cameraIdList.toList())}")
        return cameraManager.cameraIdList.toList()
    }


    /**
     * Requires openCamera to have chosen a size first; before that mPreviewSize is null and the !!
     * throws.
     */
    override fun getPreviewSize(): CameraPreviewSize {
        return CameraPreviewSize().apply {
            width = mPreviewSize!!.width
            height = mPreviewSize!!.height
        }
    }

    /**
     * Left empty because the CAMERA runtime permission is checked inside openCamera, which shows a
     * toast and stops when it is missing.
     */
    override fun requestPermission() {

    }

    /**
     * Always reports granted, so callers go on to openCamera, where the real permission check
     * happens.
     */
    override fun hasPermission(): Boolean = true

    /**
     * Ignored because frames go only to the ImageReader surface, never to a display surface.
     */
    override fun setSurface(surface: Surface?) {
    }

    override fun openCamera() {
        try {
            val device = getCurrentUsbDevice()
            // With no selected device the open fails through the base-class status handling and no
            // camera resources are created.
            if (device == null) {
                runStatus = false
                dealWithInitStatus(-6)
                return
            }
            val currentCameraId: String = getCameraName(device)

            SLogUtils.i("相机>> openCamera mCameraId:$currentCameraId")
            // Returns silently if the saved id is not among the system's cameras, leaving
            // runStatus unchanged.
            val camera = cameraManager.cameraIdList.firstOrNull { it == currentCameraId }
                ?: return
            val characteristics = cameraManager.getCameraCharacteristics(camera)
            val configurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!

            val imageSizes = configurationMap.getOutputSizes(ImageFormat.YUV_420_888)

            val ranges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
            // Keeps the range with the highest upper bound; the strict comparison lets the first
            // of equal bounds win, e.g. [15, 30] is kept over a later [30, 30].
            var maxFps = 0
            ranges!!.forEach {
                SLogUtils.i("相机>> Preview fpsRanges >> $it")
                if (maxFps < it.upper) {
                    fpsRange = it
                    maxFps = it.upper
                }
            }
            SLogUtils.i("相机>> Preview FPS >> $maxFps")
            val currentSizes = imageSizes.toList()
            SLogUtils.i("相机>> Preview FPS >> $maxFps ")
            // Sorted by largest area first, so index 0 of this list and of the saved "WxH" string
            // list is the biggest resolution, and cameraMode indexes this same order.
            val resultList: List<Size> = currentSizes.sortedByDescending { it.width * it.height }
            val resultStringList = mutableListOf<String>()
            resultList.forEach {
                SLogUtils.i("相机>> Preview Size >> width:${it.width}  height:${it.height}")
                resultStringList.add("${it.width}x${it.height}")
            }
            var currentSize: Size

            val index = SharedRecordUtilV2.getInstance().cameraMode
            // A saved index past the end, e.g. 5 when only 4 sizes exist, is reset to 0 and the
            // largest size is used.
            currentSize = if (SharedRecordUtilV2.getInstance().cameraMode >= resultList.size) {
                SLogUtils.i("相机>> Preview Size OutOfIndex >> index:$index")
                SharedRecordUtilV2.getInstance().cameraMode = 0
                resultList[0]
            } else {
                SLogUtils.i("相机>> Preview Size >> index:$index")
                resultList[index]
            }
            SharedRecordUtilV2.getInstance().usbDeviceConfigList = GsonUtils.toJson(resultStringList)
            SharedRecordUtilV2.getInstance()
                .previewWidth = currentSize.width
            SharedRecordUtilV2.getInstance()
                .previewHeight = currentSize.height
            // Falls back to 30 when no fps range was chosen.
            SharedRecordUtilV2.getInstance()
                .previewFps = fpsRange?.upper.getOrDefault(30)
            mPreviewSize = currentSize
            // Dropping the old frame makes onImageAvailable allocate buffers sized for the new
            // resolution, since put into the old buffers would overflow if the new planes are
            // larger.
            synchronized(lock) {
                frame = null
            }
            // At most three images can be held at once; onImageAvailable closes every image it
            // acquires so the slots are returned.
            mImageReader = ImageReader.newInstance(
                currentSize.width,
                currentSize.height,
                ImageFormat.YUV_420_888,
                3
            )
            // The first use of handler starts the worker thread, so image callbacks run there and
            // not on the caller's thread.
            mImageReader?.setOnImageAvailableListener(this, handler)
            // The reader already exists when this check fails; opening is abandoned after the
            // toast.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ToastUtils.showShort("请开启相机权限")
                return
            }
            if (camera.isNotEmpty()) {
                SLogUtils.i("相机>> AndroidUsbCamera open id:$camera")
                // Opening is asynchronous; stateCallback.onOpened continues the setup on the
                // worker thread.
                cameraManager.openCamera(camera, stateCallback, handler)
            }
        } catch (e: Exception) {
            // Any failure, such as a missing characteristic hitting a !!, is only logged; no
            // status or listener callback is sent.
            e.let {
                SLogUtils.e("相机>> ${Log.getStackTraceString(e)}")
            }
        }
    }


    /**
     * Blocks up to 500 ms for onImageAvailable to encode the next image as JPEG; wait releases
     * lock so the worker can enter it. If nothing arrives in time, the previous value of bytes,
     * possibly null, is returned.
     */
    override fun getFrame(): ByteArray? {
        //下一帧的jpg数据
        synchronized(lock) {
            try {
                requestJpgData = true
                lock.wait(500)
                return bytes
            } catch (e: Exception) {
                SLogUtils.e("${Log.getStackTraceString(e)}")
            }
            return null
        }
    }


    /**
     * Elapsed-realtime timestamp of the last YUV copy into frame, used by getNextFrame to judge
     * freshness.
     */
    private var time: Long = 0
    private var requestData = false // True while waiting for the next YUV frame
    override fun getNextFrame(): ByteArray? {
        //lite引擎需要的yuv数据
        synchronized(lock) {
            try {
                // A frame copied within the last 15 ms is reused; otherwise, or before any frame
                // exists, the call waits up to 1000 ms. Example: a copy 10 ms old is used at once,
                // while a copy 40 ms old waits for onImageAvailable to clear requestData.
                if (SystemClock.elapsedRealtime() - time > 15 || frame == null) {
                    requestData = true
                    SLogUtils.e("识别>> requestData 下一帧")
                    lock.wait(1000)
                } else {
                    requestData = false
                    SLogUtils.e("识别>> requestData 当前帧")
                }
                // requestData still true means the wait timed out and null is returned; otherwise
                // the planes go to the engine's convertAndroid420, and the empty array only
                // signals success.
                if (!requestData) {
                    LiteInstanceCommon.getInstance()
                        .convertAndroid420(
                            frame?.bufferY, frame?.rowStrideY ?: 0,
                            frame?.bufferU, frame?.rowStrideU ?: 0,
                            frame?.bufferV, frame?.rowStrideV ?: 0,
                            frame?.pixelStride ?: 0
                        )
                    return byteArrayOf()
                }
            } catch (e: Exception) {
                SLogUtils.e("${Log.getStackTraceString(e)}")
            }
            return null
        }
    }



    /**
     * The engine buffer is reset only if a preview size was chosen, matching the setBuffer call in
     * onOpened; the worker thread keeps running.
     */
    override fun closeCamera() {
        try {
            if (mPreviewSize != null) {
                LiteInstanceCommon.getInstance().setBuffer(-1, -1)
            }
           cameraDevice?.apply {
               close()
           }
            mImageReader?.apply {
                close()
            }
        } catch (e: Exception) {

            SLogUtils.e("${Log.getStackTraceString(e)}")
        }
    }

    private val cameraManager: CameraManager by lazy {
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * Volatile because onOpened writes it on the worker thread while closeCamera may read it from
     * another thread.
     */
    @Volatile
    private var cameraDevice: CameraDevice? = null
    /**
     * Created in onOpened and given its autofocus mode and repeating use in
     * stateCallback1.onConfigured.
     */
    private var mPreviewBuilder: CaptureRequest.Builder? = null


    /**
     * Stores every camera id mapped to itself as JSON, so the id doubles as the display name.
     */
    override fun onCameraSelected() {
        val deviceList = cameraManager.cameraIdList
        val map = mutableMapOf<String, String>()
        for (device in deviceList) {
            map[device] = device
        }
        SharedRecordUtilV2.getInstance().usbDeviceNameList = GsonUtils.getGson().toJson(map)
    }

    /**
     * Produces e.g. "0:1920x1080@[15, 30]"; the size and range show as null before openCamera
     * picks them.
     */
    override fun getCameraInfo(): String {
        return "${getCameraName(getCurrentUsbDevice())}:${mPreviewSize?.width}x${mPreviewSize?.height}@$fpsRange"
    }

    private var mImageReader: ImageReader? = null
    private var mPreviewSize: Size? = null

    private var handlerThread: HandlerThread = HandlerThread("CameraWorker")

    /**
     * Lazy, so the thread starts only when the camera is first opened; camera and image callbacks
     * are posted to its looper.
     */
    private val handler: Handler by lazy {
        // Create the camera's message queue
        handlerThread.start()
        Handler(handlerThread.looper)
    }


    /**
     * Guards frame, bytes, time and the request flags, and is the monitor that getFrame and
     * getNextFrame wait on.
     */
    private val lock = Object()
    /**
     * Last JPEG produced for getFrame.
     */
    private var bytes: ByteArray? = null
    private var requestJpgData = false // True to trigger a screenshot
    /**
     * acquireLatestImage discards older queued images, so only the newest one is used. A pending
     * JPEG request takes that image instead of the YUV copy, leaving frame and time untouched.
     */
    override fun onImageAvailable(reader: ImageReader?) {
        current = SystemClock.elapsedRealtime()
        val image: Image? = reader?.acquireLatestImage()
        if (image != null && mPreviewSize != null) {

            if (requestJpgData) {
                synchronized(lock) {
                    val currentTimeMillis = System.currentTimeMillis()
                    bytes = convert(image)
                    requestJpgData = false
                    lock.notifyAll()
                }
            } else {
                synchronized(lock) {
                    time = SystemClock.elapsedRealtime()
                    // Direct buffers are allocated once per opened size, with each plane's limit
                    // as capacity.
                    if (frame == null) {
                        // Allocate ByteBuffers
                        val remainingY0 = image.planes[0].buffer.limit()

                        val strideY = image.planes[0].rowStride.toInt()
                        val frameBufferY = ByteBuffer.allocateDirect(remainingY0)
                        val remainingU0 = image.planes[1].buffer.limit()

                        val strideU = image.planes[1].rowStride.toInt()
                        val frameBufferU = ByteBuffer.allocateDirect(remainingU0)
                        val remainingV0 = image.planes[2].buffer.limit()

                        val strideV = image.planes[2].rowStride.toInt()
                        val frameBufferV = ByteBuffer.allocateDirect(remainingV0)
                        val pixelStrideU = image.planes[1].pixelStride.toInt()
                        frame = CameraFrame(
                            frameBufferY, strideY,
                            frameBufferU, strideU,
                            frameBufferV, strideV, pixelStrideU
                        )
                        // Mark the start of each buffer so every frame is written from the beginning
                        frame?.also {
                            it.bufferY.mark()
                            it.bufferU.mark()
                            it.bufferV.mark()
                        }
                    }
                    // reset moves each buffer back to position 0 before the whole plane is copied,
                    // so every frame overwrites the previous one in place.
                    frame?.let {
                        it.bufferY.reset()
                        it.bufferY.put(image.planes[0].buffer)
                        it.bufferU.reset()
                        it.bufferU.put(image.planes[1].buffer)
                        it.bufferV.reset()
                        it.bufferV.put(image.planes[2].buffer)
                    }
                    // Clearing requestData and notifying wakes a getNextFrame caller waiting for
                    // this frame.
                    requestData = false
                    lock.notifyAll()
                }
            }

        }
        // Each acquired image is closed, even when no preview size is set, so the three reader
        // slots are returned.
        image?.close()
        // Frame-rate counting runs only in debug mode.
        if (debug) {
            fpsHelper.calFps()
        }
    }

    /**
     * Builds an NV21-sized buffer from the Y and V planes (and U when chroma is planar), with
     * stride padding dropped, and encodes it as JPEG. Any exception yields null.
     */
    fun convert(image: Image): ByteArray? {
        return try {
            val width = image.width
            val height = image.height
            // NV21 needs 1.5 bytes per pixel: for 640x480 that is 307200 Y bytes plus 153600
            // interleaved chroma bytes.
            val ySize = width * height
            val uvSize = width * height / 2
            val planes = image.planes

            // 读取y regin数据
            val yRemaining: Int = planes[0].buffer.remaining()
            // 读取u region数据
            val uRemaining: Int = planes[1].buffer.remaining()
            // 读取v region数据
            val vRemaining: Int = planes[2].buffer.remaining()
            val vPixelStride: Int = planes[2].pixelStride
            val vRowStride: Int = planes[2].rowStride

            // 分配内存大小
            val nv21 = ByteArray(ySize + uvSize)
            val yRegin = ByteArray(yRemaining)
            val uRegin = ByteArray(uRemaining)
            val vRegin = ByteArray(vRemaining)

            // 读取数据到byte 数组
            planes[0].buffer.get(yRegin)
            planes[1].buffer.get(uRegin)
            planes[2].buffer.get(vRegin)

            // 判断像素步长
            if (vPixelStride == 1) {
                // Planar chroma: Y rows without their padding, then V and U interleaved as NV21.
                val yRowStride = planes[0].rowStride
                val uRowStride = planes[1].rowStride
                // Copies width bytes from each Y row, skipping any rowStride padding.
                for (j in 0 until height) {
                    System.arraycopy(yRegin, yRowStride * j, nv21, width * j, width)
                }
                // Each chroma row covers two image rows; writing V then U for each sample gives
                // NV21 order. For 640x480 that is 240 rows of 320 pairs, filling the 153600 chroma
                // bytes.
                for (j in 0 until height / 2) {
                    for (i in 0 until width / 2) {
                        nv21[ySize + width * j + 2 * i] = vRegin[vRowStride * j + i]
                        nv21[ySize + width * j + 2 * i + 1] = uRegin[uRowStride * j + i]
                    }
                }
            } else {
                // Used when chroma samples are interleaved (pixel stride above 1): the V plane
                // buffer is read as V and U alternating, so copying width bytes per chroma row
                // yields NV21 order.
                val yCount = width * height

                //去除无效数据
                val yRe = ByteArray(ySize)
                // Chroma gets ySize / 2 - 1 bytes, e.g. 153599 for 640x480; the last row's copy of
                // width - 1 bytes at offset 152960 ends exactly there.
                val uReginRedundancyCount = ySize / 2 - 1
                val vReginRedundancyCount = ySize / 2 - 1
                val uReginRe = ByteArray(uReginRedundancyCount)
                val vRegiRe = ByteArray(vReginRedundancyCount)
                for (j in 0 until height) {
                    // Y rows are read at vRowStride offsets, and chroma is taken only on even
                    // rows, since each chroma row serves two image rows.
                    System.arraycopy(yRegin, vRowStride * j, yRe, width * j, width)
                    if (j % 2 == 0) {
                        //只取偶数行的v数据
                        if (j == height - 2) {
                            //最后数据
                            // 因为pixelstride = 2  这样会导致数据字节越界 -1
                            System.arraycopy(
                                vRegin,
                                vRowStride * j / 2,
                                vRegiRe,
                                width * j / 2,
                                width - 1
                            )
                        } else {
                            System.arraycopy(
                                vRegin,
                                vRowStride * j / 2,
                                vRegiRe,
                                width * j / 2,
                                width
                            )
                        }
                    }
                }
                System.arraycopy(yRe, 0, nv21, 0, yCount)
                // Chroma follows the Y data; only yCount / 2 - 1 bytes are copied, so the final
                // NV21 byte stays 0.
                System.arraycopy(vRegiRe, 0, nv21, yCount, yCount / 2 - 1)
            }
            // Both branches end here; any exception, such as an index overrun on an unexpected
            // plane layout, returns null instead.
            getBitmapImageFromYUV(nv21, width, height)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            LogUtil.d(e.toString())
            null
        }
    }

    // 把NV21转成jpg 数组
    private fun getBitmapImageFromYUV(data: ByteArray, width: Int, height: Int): ByteArray {
        val current = System.currentTimeMillis()
        val yuvimage = YuvImage(
            data,
            ImageFormat.NV21,
            width,
            height,
            null
        )
        val baos = ByteArrayOutputStream()
        // Encodes the whole frame at JPEG quality 80 into memory.
        yuvimage.compressToJpeg(Rect(0, 0, width, height), 80, baos)
        return baos.toByteArray()
    }

    /**
     * Set in openCamera to the range with the highest upper bound, applied in onOpened and
     * reported by getCameraInfo.
     */
    private var fpsRange: Range<Int>? = null

    /**
     * Session callback: once configured, the preview request repeats into the ImageReader, which
     * is what starts the onImageAvailable calls.
     */
    private val stateCallback1: CameraCaptureSession.StateCallback =
        object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                SLogUtils.e("相机>> AndroidUsbCamera >> onConfigured")
                mPreviewBuilder!!.apply {
                    set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                    val build = build()
                    session.setRepeatingRequest(build, null, handler)
                }
            }

            // Only logs; no frames arrive and no listener is told.
            override fun onConfigureFailed(session: CameraCaptureSession) {
                SLogUtils.e("相机>> AndroidUsbCamera >> onConfigureFailed")

            }
        }


    /**
     * Device callback that carries out the second half of opening on the worker thread.
     */
    private val stateCallback: CameraDevice.StateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            SLogUtils.e("相机>> AndroidUsbCamera >> onOpened")
            runStatus = true
            this@AndroidUSBCamera.cameraDevice = camera
            mPreviewBuilder = this@AndroidUSBCamera.cameraDevice!!.createCaptureRequest(
                CameraDevice.TEMPLATE_PREVIEW
            )


            // Gives the engine the frame size before frames flow; closeCamera undoes this with -1,
            // -1.
            if (null != mPreviewSize) {
                LiteInstanceCommon.getInstance().setBuffer(mPreviewSize!!.width, mPreviewSize!!.height)
            }
            if (mPreviewBuilder != null) {
                // 帧率
                if (fpsRange != null) {
                    mPreviewBuilder?.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange)
                }
                // 添加Surface到CaptureRequest.Builder中
                mPreviewBuilder?.addTarget(mImageReader!!.surface)
                // The session's single output is the reader surface the request targets, since a
                // request may only target surfaces that belong to its session.
                cameraDevice?.apply {
                    createCaptureSession(
                        listOf(mImageReader!!.surface),
                        stateCallback1,
                        handler
                    )
                }

            }
            // Reports success as soon as the device opens, before the session is configured.
            onCameraOpenListener?.onOpen(true)
        }

        // Closes the stored device; unlike onError, the listener is not notified.
        override fun onDisconnected(camera: CameraDevice) {
            SLogUtils.e("相机>> AndroidUsbCamera >> onDisconnected")
            if (cameraDevice != null) {
                cameraDevice?.close()
            }
        }

        override fun onError(camera: CameraDevice, error: Int) {
            SLogUtils.e("相机>> AndroidUsbCamera >> onError:$error")
            if (cameraDevice != null) {
                cameraDevice?.close()
            }
            onCameraOpenListener?.onOpen(false)
        }
    }
    private val fpsHelper = FpsHelper("AndroidUSBCamera")
    private var debug = false
    private var current = SystemClock.elapsedRealtime()

    /**
     * Reused YUV copy of the latest image, cleared in openCamera and allocated on the next image
     * in onImageAvailable.
     */
    private var frame: CameraFrame? = null

    /**
     * Camera ids already serve as names; a null id maps to "default camera".
     */
    override fun getCameraName(cameraId: String?) : String  = cameraId ?: "default camera"

    /**
     * Holds the three plane copies with their row strides; the single pixelStride, taken from the
     * U plane, is passed to the engine for both chroma planes.
     */
    private data class CameraFrame(
        var bufferY: ByteBuffer,
        var rowStrideY: Int,
        var bufferU: ByteBuffer,
        var rowStrideU: Int,
        var bufferV: ByteBuffer,
        var rowStrideV: Int,
        var pixelStride: Int
    )
}
