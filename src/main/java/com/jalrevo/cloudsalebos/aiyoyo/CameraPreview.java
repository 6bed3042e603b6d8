/*
 * Draws a camera's preview on this surface by following the surface's lifecycle. The preview
 * starts when the surface is created, restarts when the surface changes and stops when it is
 * destroyed. The camera is owned by the caller.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jalrevo.cloudsalebos.utils.LogUtils;

import java.io.IOException;

/**
 * Shows the preview of a device camera on a surface, restarting it when the surface changes.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Supplied open by the caller. This view only starts and stops the preview and never releases
     * the camera.
     */
    private final Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // A failure to attach the display is only logged, so the surface stays blank with no
            // error reaching the caller.
            LogUtils.e("相机预览失败", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A change can arrive before a surface exists, and restarting the preview then would have
        // nothing to draw on.
        if (holder.getSurface() == null) {
            return;
        }
        // The preview is stopped before surfaceCreated attaches the display again and restarts it
        // for the new size or format.
        camera.stopPreview();
        surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only stops drawing; the camera stays open for the caller to release or to reuse on a new
        // surface.
        camera.stopPreview();
    }
}
