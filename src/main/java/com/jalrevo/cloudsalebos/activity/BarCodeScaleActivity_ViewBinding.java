/*
 * Connects the three clickable controls of a BarCodeScaleActivity layout to its button fields and
 * its onViewClicked method, and undoes this in unbind. The two tab buttons are stored both on the
 * activity and in this binding. The back control is stored only here, so that its listener can be
 * removed later.
 */
package com.jalrevo.cloudsalebos.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class BarCodeScaleActivity_ViewBinding implements Unbinder {
  private BarCodeScaleActivity target;

  private View btBarcodeDowView;

  private View btBarcodeSettingView;

  private View ivBackView;

  public BarCodeScaleActivity_ViewBinding(BarCodeScaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the layout or has the wrong type, and
   * every listener forwards to onViewClicked, which sorts clicks by id.
   */
  public BarCodeScaleActivity_ViewBinding(final BarCodeScaleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_barcode_dow, "field 'bt_barcode_dow' and method 'onViewClicked'");
    target.bt_barcode_dow = Utils.castView(view, R.id.bt_barcode_dow, "field 'bt_barcode_dow'", Button.class);
    btBarcodeDowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_barcode_setting, "field 'bt_barcode_setting' and method 'onViewClicked'");
    target.bt_barcode_setting = Utils.castView(view, R.id.bt_barcode_setting, "field 'bt_barcode_setting'", Button.class);
    btBarcodeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BarCodeScaleActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_barcode_dow = null;
    target.bt_barcode_setting = null;

    // Detaching the listeners drops their references to the activity before the stored views are
    // cleared.
    btBarcodeDowView.setOnClickListener(null);
    btBarcodeDowView = null;
    btBarcodeSettingView.setOnClickListener(null);
    btBarcodeSettingView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
