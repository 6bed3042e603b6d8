package cn.calmebex.yoyolib.camera.videodevice.filter

/**
 * 相机设备过滤：返回 true 表示该设备可作为相机
 */
interface IUsbCameraFilter<T> {
    fun filter(device: T): Boolean
}
