/*
 * Base for system camera backends: start returns whether a camera opened, stop releases it, and
 * subclasses report open, close and each frame through the Callback fixed at construction.
 */
package cn.calmebex.yoyolib.camera.videodevice.android.base;

/**
 * 系统相机的封装：打开、关闭与预览帧回调
 */
public abstract class CameraViewImpl {

    protected final Callback mCallback;

    public CameraViewImpl(Callback callback) {
        mCallback = callback;
    }

    public abstract boolean start();

    public abstract void stop();

    public abstract void setFacing(int facing);

    public interface Callback {
        void onCameraOpened();

        void onCameraClosed();

        void onPictureTaken(byte[] data);
    }
}
