/*
 * Connects the views of AiPreviewDialog to its fields and sends the close and confirm clicks to
 * onViewClicked. unbind clears those fields and removes both click listeners, and it may be called
 * only once, since a second call throws. Both buttons use debouncing listeners, so a rapid
 * repeated tap does not reach the dialog twice.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import cn.calmebex.yoyolib.view.DotView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog2;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.vallaria.yoyobase.utils.ThreadManager;
import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of AiPreviewDialog that its fields name and sends their clicks to its methods, as ButterKnife.bind expects.
 */
public class AiPreviewDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses it to detect a second call.
   */
  private AiPreviewDialog target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view_bt_confirm;
  private View view_iv_close;

  public AiPreviewDialog_ViewBinding(final AiPreviewDialog target, View source) {
    this.target = target;

    View view;
    target.ConstraintLayout = Utils.findRequiredViewAsType(source, R.id.ConstraintLayout, "field 'ConstraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view_iv_close = view;
    // Debouncing ignores further clicks until the current one has been handled, so the close
    // action runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.DotView = Utils.findRequiredViewAsType(source, R.id.DotView, "field 'DotView'", DotView.class);
    target.img_framelayout = Utils.findRequiredViewAsType(source, R.id.img_framelayout, "field 'img_framelayout'", ImageView.class);
    // The confirm button has no field, so it is only looked up and given a click listener; it
    // still goes to onViewClicked, which must tell it apart from close by the view.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view_bt_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiPreviewDialog target = this.target;
    // Fails loudly on a second unbind instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ConstraintLayout = null;
    target.ivClose = null;
    target.DotView = null;
    target.img_framelayout = null;

    // Removing the listeners stops a late click from calling into a dialog whose fields are
    // already null.
    view_bt_confirm.setOnClickListener(null);
    view_bt_confirm = null;

    view_iv_close.setOnClickListener(null);
    view_iv_close = null;
  }
}
