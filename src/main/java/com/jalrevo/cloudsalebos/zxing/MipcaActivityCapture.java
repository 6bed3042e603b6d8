/*
 * Runs a scan as an activity whose whole content is a single SurfaceView. The surface callbacks
 * open the default camera and start its preview, every preview frame goes to onPreviewFrame for
 * decoding, and the first decoded text ends the activity. The camera field is the shared state,
 * and closeCamera is the one place that stops and releases it, so pause, surface loss, failure and
 * success can each call it in any order. The callback is registered in onResume and removed in
 * onPause, so the preview runs only while the activity is resumed.
 */
package com.jalrevo.cloudsalebos.zxing;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

/**
 * The scan screen: it shows the camera and reads the first barcode or QR code it sees, then
 * returns it to the screen that started it, with RESULT_SCAN and the code under SCAN_RESULT.
 */
public class MipcaActivityCapture extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final int RESULT_SCAN = 3;
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private SurfaceView surfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        surfaceView = new SurfaceView(this);
        setContentView(surfaceView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
        // A surface that survived a pause will not report surfaceCreated again, so the camera is
        // opened here directly.
        if (camera == null && holder.getSurface() != null && holder.getSurface().isValid()) {
            surfaceCreated(holder);
        }
    }

    @Override
    protected void onPause() {
        // Removing the callback first keeps surface events that arrive after the pause from
        // opening the camera again.
        surfaceView.getHolder().removeCallback(this);
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() returns null on a device with no back-facing camera; that case is sent
            // into the failure path below.
            camera = Camera.open();
            if (camera == null) {
                throw new IllegalStateException("no camera");
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            LogUtils.e("open camera failed", e);
            ToastUtils.showMessage("无法打开摄像头");
            closeCamera();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    /**
     * Tries each preview frame until one holds a code.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Only the luminance plane is read. For a 640 by 480 preview, the source covers the first
        // 307200 bytes of the frame, uncropped and not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            closeCamera();
            setResult(RESULT_SCAN, new Intent().putExtra(SCAN_RESULT, result.getText()));
            finish();
        } catch (NotFoundException e) {
            // A frame without a code is dropped; resetting the reader's state lets the next frame
            // be tried afresh.
            reader.reset();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
