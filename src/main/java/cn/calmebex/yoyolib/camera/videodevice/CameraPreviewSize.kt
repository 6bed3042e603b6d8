/*
 * Plain mutable pair; width and height stay 0 until a caller assigns them.
 */
package cn.calmebex.yoyolib.camera.videodevice

/**
 * 相机预览分辨率
 */
class CameraPreviewSize {
    var width = 0
    var height = 0
}
