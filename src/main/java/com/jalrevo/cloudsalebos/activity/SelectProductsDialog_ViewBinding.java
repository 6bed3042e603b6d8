/*
 * Binds SelectProductsDialog's annotated views and click handler. The constructor looks up each
 * required view in the root view, assigns it to the dialog's fields, and routes clicks on the five
 * buttons and the check box to the dialog's onclick through debouncing listeners. unbind undoes
 * all of this and may run once.
 */
package com.jalrevo.cloudsalebos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public class SelectProductsDialog_ViewBinding implements Unbinder {
  private SelectProductsDialog target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  private View cbCheckView;
  private View btQueryView;
  private View btConfirmView;
  private View btCancelView;
  private View ivCloseView;

  @UiThread
  public SelectProductsDialog_ViewBinding(SelectProductsDialog target) {
    // Uses the dialog window's decor view as the root, so the content view must be set before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProductsDialog_ViewBinding(final SelectProductsDialog target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RBCallbkRecyclerView.class);
    target.goods_type_recycleView = Utils.findRequiredViewAsType(source, R.id.goods_type_recycleView, "field 'goods_type_recycleView'", RecyclerView.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    View view;
    // cb_check is both a field and a click source, so its one lookup serves both, and its error
    // text names both.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cb_check' and method 'onclick'");
    target.cb_check = Utils.castView(view, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    cbCheckView = view;
    // The debouncing listener drops rapid repeat clicks before onclick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onclick'");
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onclick'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onclick'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onclick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProductsDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.goods_type_recycleView = null;
    target.etInputContent = null;
    target.cb_check = null;

    // Detaching the listeners means the views no longer refer to the dialog through their click
    // callbacks.
    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
