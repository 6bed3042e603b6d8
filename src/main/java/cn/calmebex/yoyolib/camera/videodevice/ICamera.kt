/*
 * Contract shared by camera backends such as RVCUSBCamera: a camera is chosen by name, opened,
 * read frame by frame or previewed on a Surface, and closed.
 */
package cn.calmebex.yoyolib.camera.videodevice

import android.view.Surface

/**
 * 相机：选择设备、申请权限并打开、取帧、预览与关闭
 */
interface ICamera {
    fun setCurrentCamera(name: String)

    fun getCameraName(): String?

    fun requestPermissionAndOpen(onCameraOpenListener: OnCameraOpenListener)

    fun openCamera()

    fun closeCamera()

    fun getCameraInfo(): String

    fun getPreviewSize(): CameraPreviewSize?

    fun setSurface(surface: Surface?)

    /**
     * 当前帧的jpg数据
     */
    fun getFrame(): ByteArray?

    /**
     * 下一帧的NV21数据
     */
    fun getNextFrame(): ByteArray?

    fun interface OnCameraOpenListener {
        // RVCUSBCamera passes true only when its native stream started.
        fun onOpen(isOpen: Boolean)
    }
}
