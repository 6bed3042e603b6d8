/*
 * Wires the bt_connect and bt_get_weight buttons to BlueToothActivity.onViewClicked, and unbind()
 * removes that wiring. DebouncingOnClickListener ignores a click that arrives right after another,
 * so a double tap reaches the activity once. Both views must exist in the layout, or
 * findRequiredView throws.
 */
package com.jalrevo.cloudsalebos.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class BlueToothActivity_ViewBinding implements Unbinder {
  private BlueToothActivity target;

  private View btConnectView;

  private View btGetWeightView;

  /**
   * Finds the buttons through the window's decor view, so it must run after setContentView.
   */
  public BlueToothActivity_ViewBinding(BlueToothActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlueToothActivity_ViewBinding(final BlueToothActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_connect, "method 'onViewClicked'");
    btConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_get_weight, "method 'onViewClicked'");
    btGetWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BlueToothActivity target = this.target;
    // A second unbind() throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btConnectView.setOnClickListener(null);
    btConnectView = null;
    btGetWeightView.setOnClickListener(null);
    btGetWeightView = null;
  }
}
