/*
 * Holds the single active ICamera and forwards calls to it. loadUSBCamera must run first: it picks
 * the implementation by method code, restores the last-used camera name from shared records, and
 * then requests permission and opens. Later calls go to whichever camera is held, returning null
 * or empty, or just logging, when none is loaded. getPicture reads frames under Global.cameraLock.
 */
package cn.calmebex.yoyolib.camera.videodevice

import android.content.Context
import android.util.Log
import android.view.Surface

import cn.calmebex.yoyolib.Global

import com.vallaria.yoyobase.log.logI
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyodata.enums.OpenCameraMethodEnum
import com.vallaria.yoyodata.sp.SharedRecordUtilV2

object USBCameraManager {
    private var camera: ICamera? = null

    /**
     * 初始化USB相机
     */
    fun loadUSBCamera(context: Context, openCameraMethod: Int) {
        logI("相机>> loadUSBCamera $openCameraMethod")
        camera = getCamera(context, openCameraMethod)
        logI("相机>> camera = $camera")
        if (camera != null) {
            initCamera(camera!!)
            SLogUtils.i("相机>> initCamera")
            camera?.requestPermissionAndOpen {
                logI("相机>> requestPermissionAndOpen ret:$it")
            }
        }
    }

    private fun initCamera(camera: ICamera) {
        val currentName = getCurrentUsbName()
        logI("相机>>initCamera >> currentUsbName $currentName")
        // The stored name is passed in first so the camera can select the last-used device. If the
        // camera then reports a different non-empty name, that name is saved for the next load.
        camera.setCurrentCamera(currentName)
        val cameraName = camera.getCameraName()
        if (!cameraName.isNullOrEmpty() &&
            cameraName != currentName
        ) {
            logI("相机>>initCamera >> saveCurrentUsbName $cameraName")
            saveCurrentUsbName(cameraName)
        }
    }

    /**
     * 获取相机
     */
    private fun getCamera(context: Context, openCameraMethod: Int): ICamera = if (openCameraMethod == OpenCameraMethodEnum.AndroidOpen.code) {
        logI("相机>>USBCameraManager AndroidUSBCamera")
        AndroidUSBCamera1(context)
    } else {
        logI("相机>>USBCameraManager RVCUSBCamera")
        RVCUSBCamera(context)
    }

    /**
     * 保存usbDevice名字
     */
    private fun saveCurrentUsbName(usbName: String) {
        // The name is persisted in the cameraHandler field, which getCurrentUsbName reads back.
        SharedRecordUtilV2.getInstance().cameraHandler = usbName
    }

    /**
     * 获取已存储的usbDevice名称
     */
    private fun getCurrentUsbName(): String = SharedRecordUtilV2.getInstance().cameraHandler

    /**
     * 获取当前相机信息
     */
    fun getCameraInfo(): String = camera?.getCameraInfo().orEmpty()

    /**
     * 获取相机预览分辨率信息
     */
    fun getCameraPreviewSize(): CameraPreviewSize? = camera?.getPreviewSize()

    /**
     * 设置预览Surface
     */
    fun setPreviewSurface(surface: Surface?) {
        if (camera != null) {
            SLogUtils.i("初始化>>setPreviewSurface")
            camera?.setSurface(surface)
        }else{
            SLogUtils.i("初始化>>camera is null")
        }
    }

    /**
     * 获取实时图片
     */
    fun getPicture(): ByteArray? {
        try {
            // The unlock in finally runs even if getFrame throws, so the lock is released on every
            // exit path.
            Global.cameraLock.lock()
            val frame = camera?.getFrame()
            if (frame == null) {
                SLogUtils.e("相机>>获取相机流失败")
            }
            return frame
        } finally {
            Global.cameraLock.unlock()
        }
    }

    /**
     * 获取下一帧图片
     */
    fun getNextFrame(): ByteArray? {
        // Unlike getPicture, this path does not take Global.cameraLock.
        return if (camera != null) {
            camera?.getNextFrame()
        } else {
            SLogUtils.e("相机为空")
            null
        }
    }

    /**
     * 关闭相机
     */
    fun closeCamera() {
        try {
            // Exceptions from the camera are logged and swallowed, so closing never throws to the
            // caller.
            camera?.closeCamera()
        } catch (e: Exception) {
            SLogUtils.e(Log.getStackTraceString(e))
        }
    }
}
