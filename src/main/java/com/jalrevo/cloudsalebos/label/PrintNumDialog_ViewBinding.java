/*
 * Looks up the dialog's close, add and reduce images, its number field and its cancel and confirm
 * buttons in the source view. It stores the images and the field on the target's fields and routes
 * every button's click to the target's single onViewClicked. unbind later clears those fields and
 * detaches the listeners. The constructor needs a source view that already holds all six ids,
 * since each lookup throws when a view is missing or has the wrong type.
 */
package com.jalrevo.cloudsalebos.label;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialog2;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of PrintNumDialog that its fields name and sends their clicks to onViewClicked, as ButterKnife.bind expects.
 */
public class PrintNumDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks a binding already cleared, so a
   * second unbind throws.
   */
  private PrintNumDialog target;

  /**
   * These five references exist only so unbind can remove the click listeners, including those of
   * cancel and confirm, which have no field on the target.
   */
  private View view_iv_close;
  private View view_bt_cancel;
  private View view_bt_confirm;
  private View view_iv_reduce;
  private View view_iv_add;

  public PrintNumDialog_ViewBinding(final PrintNumDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view_iv_close = view;
    // All five listeners call the same onViewClicked with the clicked view, so the dialog must
    // tell the buttons apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The number field gets no listener, so it is found and cast in one step, and unbind only
    // clears its field.
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view_iv_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'iv_reduce' and method 'onViewClicked'");
    target.iv_reduce = Utils.castView(view, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    view_iv_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and confirm bind a method only: the found view is neither cast nor stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    view_bt_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    PrintNumDialog target = this.target;
    // Reading and nulling target first makes a repeated unbind fail here, before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared so the dialog holds no view references after unbind.
    target.ivClose = null;
    target.et_num = null;
    target.iv_add = null;
    target.iv_reduce = null;

    view_iv_close.setOnClickListener(null);
    view_iv_close = null;

    view_bt_cancel.setOnClickListener(null);
    view_bt_cancel = null;

    view_bt_confirm.setOnClickListener(null);
    view_bt_confirm = null;

    view_iv_reduce.setOnClickListener(null);
    view_iv_reduce = null;

    view_iv_add.setOnClickListener(null);
    view_iv_add = null;
  }
}
