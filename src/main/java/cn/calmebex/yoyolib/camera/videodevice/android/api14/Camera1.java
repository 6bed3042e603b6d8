/*
 * Drives the legacy android.hardware.Camera. start picks the first camera whose facing matches
 * mFacing (back by default) and chooses a preview size. It renders the preview into an offscreen
 * SurfaceTexture and forwards every NV21 preview frame to Callback.onPictureTaken, then reports
 * onCameraOpened. stop releases the camera and reports onCameraClosed only if one is open.
 * setFacing takes effect on the next start.
 */
package cn.calmebex.yoyolib.camera.videodevice.android.api14;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Size;

import cn.calmebex.yoyolib.camera.videodevice.android.base.CameraViewImpl;

import java.io.IOException;
import java.util.List;

/**
 * android.hardware.Camera 实现：按朝向打开相机，以 NV21 预览帧回调
 */
@SuppressWarnings("deprecation")
public class Camera1 extends CameraViewImpl {

    private static final int MAX_WIDTH = 1280;

    private Camera mCamera;
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private Size mSize;
    /**
     * The legacy API needs a preview target before startPreview; this texture is never drawn, so
     * frames reach the app only through the preview callback.
     */
    private final SurfaceTexture mTexture = new SurfaceTexture(0);

    public Camera1(Callback callback) {
        super(callback);
    }

    @Override
    public void setFacing(int facing) {
        mFacing = facing;
    }

    public Size getSize() {
        return mSize;
    }

    @Override
    public boolean start() {
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mFacing) {
                cameraId = i;
                break;
            }
        }
        // No camera has the requested facing: nothing is opened, the callback is not notified, and
        // mSize keeps its previous value.
        if (cameraId < 0) {
            return false;
        }
        // Camera.open throws a RuntimeException when the camera cannot be opened, and start does
        // not catch it.
        mCamera = Camera.open(cameraId);
        Camera.Parameters parameters = mCamera.getParameters();
        // 取宽度不超过 1280 的最大预览尺寸
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        for (Camera.Size size : sizes) {
            // Example: for 1920x1080, 1280x720 and 640x480 the result is 1280x720. 1920 exceeds
            // the width cap, and 1280*720=921600 beats 640*480=307200.
            if (size.width <= MAX_WIDTH && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        // When every listed size is wider than 1280, the first size the camera reports is used.
        if (best == null) {
            best = sizes.get(0);
        }
        parameters.setPreviewSize(best.width, best.height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        mCamera.setParameters(parameters);
        mSize = new Size(best.width, best.height);
        try {
            mCamera.setPreviewTexture(mTexture);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        mCamera.setPreviewCallback((data, camera) -> mCallback.onPictureTaken(data));
        mCamera.startPreview();
        mCallback.onCameraOpened();
        return true;
    }

    @Override
    public void stop() {
        if (mCamera != null) {
            // The callback is cleared before stopPreview so that no frame is delivered to a
            // released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            mCallback.onCameraClosed();
        }
    }
}
