/*
 * Connects HotProductActivity's views to its field and click handler. The constructor looks up the
 * product grid and ten buttons in the given root view, and routes every button's clicks through a
 * debouncing listener to onViewClicked. It keeps each button so unbind can later detach its
 * listener and drop every reference, which may happen only once.
 */
package com.jalrevo.cloudsalebos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class HotProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private HotProductActivity target;

  /**
   * Button references are kept only so unbind can remove their click listeners.
   */
  private View btSelectProductView;
  private View btHotProductView;
  private View btIstopView;
  private View btIslastView;
  private View btForwardView;
  private View btBackwardsView;
  private View btRemoveView;
  private View btSaveView;
  private View btCancelView;
  private View btClearView;

  @UiThread
  public HotProductActivity_ViewBinding(HotProductActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotProductActivity_ViewBinding(final HotProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // its view is not a RecyclerView.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    // Every button is looked up, stored and given a DebouncingOnClickListener, which drops rapid
    // repeat clicks before passing the clicked view to onViewClicked; that method then dispatches
    // on the view id.
    view = Utils.findRequiredView(source, R.id.bt_select_product, "method 'onViewClicked'");
    btSelectProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_hot_product, "method 'onViewClicked'");
    btHotProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_istop, "method 'onViewClicked'");
    btIstopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_islast, "method 'onViewClicked'");
    btIslastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_forward, "method 'onViewClicked'");
    btForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_backwards, "method 'onViewClicked'");
    btBackwardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_remove, "method 'onViewClicked'");
    btRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clear, "method 'onViewClicked'");
    btClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotProductActivity target = this.target;
    // Reads and clears target first, so a second unbind throws instead of touching buttons that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's grid field, then each button's listener and reference.
    target.rvProduct = null;

    btSelectProductView.setOnClickListener(null);
    btSelectProductView = null;
    btHotProductView.setOnClickListener(null);
    btHotProductView = null;
    btIstopView.setOnClickListener(null);
    btIstopView = null;
    btIslastView.setOnClickListener(null);
    btIslastView = null;
    btForwardView.setOnClickListener(null);
    btForwardView = null;
    btBackwardsView.setOnClickListener(null);
    btBackwardsView = null;
    btRemoveView.setOnClickListener(null);
    btRemoveView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btClearView.setOnClickListener(null);
    btClearView = null;
  }
}
