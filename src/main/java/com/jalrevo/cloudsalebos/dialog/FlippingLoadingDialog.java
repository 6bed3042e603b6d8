/*
 * A full-screen loading dialog that shows a flipping icon animation with a message that can be
 * changed while it shows; dismiss and the back or escape keys close it only when it is showing,
 * and any exception is logged, not thrown.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseDialog;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.view.FlippingImageView;

public class FlippingLoadingDialog extends BaseDialog {

  private TextView mHtvText;
  private String mText;

  public FlippingLoadingDialog(Context context, String str) {
    super(context, R.style.Theme_Light_FullScreenDialogAct);
    mText = str;
    init();
    // This runs after init, so the false set here replaces the true that init sets at its end.
    setCanceledOnTouchOutside(false);
  }

  private void init() {
    setContentView(R.layout.common_flipping_loading_dialog);
    FlippingImageView mFivIcon = (FlippingImageView) findViewById(R.id.loadingdialog_fiv_icon);

    mHtvText = (TextView) findViewById(R.id.loadingdialog_htv_text);

    mFivIcon.startAnimation();
    mHtvText.setText(mText);

    Window window = getWindow();
    WindowManager.LayoutParams wl = window.getAttributes();
    window.setGravity(Gravity.NO_GRAVITY);

    // The offsets go on the attributes object read from the window.
    wl.x = 0;
    wl.y = -100;
    this.setCanceledOnTouchOutside(true);
  }

  /**
   * mHtvText is assigned in init during construction, so this works at any time afterwards.
   */
  public void setText(String text) {
    mText = text;
    mHtvText.setText(text);
  }

  @Override
  public void dismiss() {
    try {
      // Dismissing is skipped when the dialog isn't showing, and any exception is printed and
      // logged instead of being rethrown.
      if (isShowing()) {
        super.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
      LogUtils.i("报错: " + e.getMessage());
    }
  }

  public void setCancel() {
    // This does not stop back or escape from closing the dialog, because onKeyDown below dismisses
    // on those keys by itself.
    this.setCancelable(false);
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back and escape are always consumed by returning true, showing or not, so they never reach
    // the superclass handler.
    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
        LogUtils.d("KEYCODE_BACK");

      try {
        if (isShowing()) {
          super.dismiss();
        }
      } catch (Exception e) {
        e.printStackTrace();
        LogUtils.i("报错: " + e.getMessage());
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

}
