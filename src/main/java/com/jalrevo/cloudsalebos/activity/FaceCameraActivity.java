/*
 * Camera ownership follows the preview surface: surfaceCreated opens the camera and starts its
 * preview, while surfaceDestroyed and onDestroy release it. takePhoto works only while the camera
 * field is non-null. A tap on the photo button leads to one JPEG callback, onPicture, which passes
 * the bytes on and finishes the page, so each visit yields at most one picture.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.databinding.ActivityFaceCameraBinding;
import com.jalrevo.cloudsalebos.event.FaceDetectCompleteEvent;
import com.jalrevo.cloudsalebos.utils.FileUtils;
import com.jalrevo.cloudsalebos.utils.IntentLargeDataUtil;
import com.jalrevo.cloudsalebos.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 人脸拍照页：预览摄像头，拍照后把 JPEG 数据放进 IntentLargeDataUtil，需要时另存为图片目录下的
 * vip.jpg（会员头像上传用），再发 FaceDetectCompleteEvent(source) 通知发起方（0 收银页，1 会员信息，
 * 2 结算页）后关闭。
 */
public class FaceCameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * Intent extra keys shared by start and onCreate; both must use the same strings.
     */
    private static final String SOURCE = "source";
    private static final String SAVE_FILE = "save_file";

    private ActivityFaceCameraBinding binding;
    private Camera camera;
    private int source;
    private boolean saveFile;

    /**
     * The caller later receives a FaceDetectCompleteEvent carrying this same source value, which
     * lets it recognise its own request.
     */
    public static void start(Context context, int source, boolean saveFile) {
        Intent intent = new Intent(context, FaceCameraActivity.class);
        intent.putExtra(SOURCE, source);
        intent.putExtra(SAVE_FILE, saveFile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaceCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When an extra is missing, source falls back to 0 and saveFile to false, so no file is
        // written.
        source = getIntent().getIntExtra(SOURCE, 0);
        saveFile = getIntent().getBooleanExtra(SAVE_FILE, false);
        // The SurfaceView is built in code and added to the layout. Registering this activity as
        // its callback is what opens the camera once the surface exists.
        SurfaceView surfaceView = new SurfaceView(this);
        surfaceView.getHolder().addCallback(this);
        binding.detectSurfaceLayout.addView(surfaceView);
        binding.btCancel.setOnClickListener(v -> finish());
        binding.btTakePhoto.setOnClickListener(v -> takePhoto());
    }

    private void takePhoto() {
        // camera is still null when opening failed in surfaceCreated, so the tap ends with a toast
        // instead of a crash.
        if (camera == null) {
            ToastUtils.showMessage("摄像头打开失败");
            return;
        }
        // Disabling the button stops a second tap from calling takePicture again before the first
        // JPEG callback arrives. The page finishes afterwards, so the button is never re-enabled.
        binding.btTakePhoto.setEnabled(false);
        // Only the JPEG callback is supplied; the shutter and raw callbacks are null.
        camera.takePicture(null, null, (data, cam) -> onPicture(data));
    }

    private void onPicture(byte[] data) {
        if (saveFile) {
            File file = new File(FileUtils.getPath(FileUtils.FolderType.IMAGE) + "vip.jpg");
            // A failed write is only printed. The bytes are still stored and the event is still
            // posted below.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The data is stored before the event is posted, so it is already in place when
        // subscribers are notified.
        IntentLargeDataUtil.getInstance().saveData(data);
        EventBus.getDefault().post(new FaceDetectCompleteEvent(source));
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open throws when no camera exists or the camera is busy. The catch then
            // releases the camera and leaves the field null.
            camera = Camera.open(frontCameraId());
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    /**
     * 有前置摄像头用前置，否则用第一个
     */
    private int frontCameraId() {
        // One CameraInfo is reused and refilled for each index. For example, with a back camera at
        // 0 and a front camera at 1, the method returns 1; with only a back camera, it returns 0.
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // releaseCamera nulls the field, so calls from both here and onDestroy release the camera
        // only once.
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
