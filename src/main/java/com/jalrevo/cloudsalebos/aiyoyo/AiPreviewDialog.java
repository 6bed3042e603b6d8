/*
 * Dialog that shows a live camera preview. Once created, it starts a background task that keeps
 * asking YoYoAIUtil for the latest camera frame and posts each non-null bitmap to the image view
 * on the UI thread. The loop runs while isShow is true. The confirm and close buttons both clear
 * that flag and dismiss the dialog, which lets the loop end after its current pass.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmebex.yoyolib.view.DotView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog2;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.vallaria.yoyobase.utils.ThreadManager;

import java.util.ArrayList;
import java.util.List;

public class AiPreviewDialog extends BaseDialog2 implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.ConstraintLayout)
    ConstraintLayout ConstraintLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.DotView)
    DotView DotView;
    @BindView(R.id.img_framelayout)
    ImageView img_framelayout;
    private OnClickItemListener onClickItemListener;


    private BaseActivity activity;
    /**
     * Loop condition for the preview task. The UI thread writes it and the worker thread reads it.
     */
    private boolean isShow = true;
    /**
     * Stops setPreview from starting a second polling task while one is already running.
     */
    private boolean initPreview = false;
    private int printNum = 1;
    private List<String> usbList = new ArrayList<>();


    public AiPreviewDialog(BaseActivity activity, OnClickItemListener onClickItemListener) {
        super(activity);
        this.activity = activity;
        printNum = printNum;
        this.onClickItemListener = onClickItemListener;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_preview_dialog);
        getWindow().setGravity(Gravity.CENTER);
        ButterKnife.bind(this);

        initViews();

        // Preview polling starts only after ButterKnife has bound img_framelayout, because the
        // posted frames draw into it.
        setPreview();
    }

    private void initViews() {

        ThreadManager.getExecutorService().execute(() -> {
        });
    }

    private void setPreview() {
        if (initPreview) {
            return;
        }
        initPreview = true;
        // Polls camera frames while the dialog is shown and draws them on the UI thread
        ThreadManager.getExecutorService().execute(() -> {
            while (isShow) {
                // A null frame is skipped; the loop still sleeps and then tries again.
                Bitmap bitmap = YoYoAIUtil.getInstance(activity).CameraStream();
                if (null != bitmap) {
                    // Views may only be changed on the UI thread, so each frame is handed over
                    // with runOnUiThread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            img_framelayout.setImageBitmap(bitmap);
                        }
                    });
                }
                try {
                    // The 15 ms pause limits polling to at most about 66 passes per second (1000 /
                    // 15), not counting the time CameraStream takes.
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.bt_confirm, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons stop the loop, let a later setPreview start again, and dismiss the
            // dialog.
            case R.id.iv_close:
            case R.id.bt_confirm:
                isShow = false;
                initPreview = false;
                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }

    public interface OnClickItemListener {
        void clickItem(int item);
    }

}
