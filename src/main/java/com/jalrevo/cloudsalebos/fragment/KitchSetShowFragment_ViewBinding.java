/*
 * Generated binding that assigns KitchSetShowFragment's seven view fields and sends clicks on the
 * mode row and the save button to its onViewClicked, which tells them apart by view id. Both
 * clickable views are kept here so unbind can remove their listeners; unbind nulls the fields and
 * throws if called twice.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class KitchSetShowFragment_ViewBinding implements Unbinder {
  private KitchSetShowFragment target;

  /**
   * Kept so unbind can detach the mode row's listener after target.ll_kitch_mode is nulled.
   */
  private View llKitchModeView;
  /**
   * The save button has no field on the fragment, so this is the only reference to it.
   */
  private View btSaveView;

  public KitchSetShowFragment_ViewBinding(final KitchSetShowFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_kitch_mode, "field 'll_kitch_mode' and method 'onViewClicked'");
    target.ll_kitch_mode = Utils.castView(view, R.id.ll_kitch_mode, "field 'll_kitch_mode'", LinearLayout.class);
    llKitchModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_kitch = Utils.findRequiredViewAsType(source, R.id.tv_kitch, "field 'tv_kitch'", TextView.class);
    target.iv_kitch = Utils.findRequiredViewAsType(source, R.id.iv_kitch, "field 'iv_kitch'", ImageView.class);
    target.ll_kitch_container = Utils.findRequiredViewAsType(source, R.id.ll_kitch_container, "field 'll_kitch_container'", LinearLayout.class);
    target.et_filter = Utils.findRequiredViewAsType(source, R.id.et_filter, "field 'et_filter'", EditText.class);
    target.et_start_filter = Utils.findRequiredViewAsType(source, R.id.et_start_filter, "field 'et_start_filter'", EditText.class);
    target.et_end_filter = Utils.findRequiredViewAsType(source, R.id.et_end_filter, "field 'et_end_filter'", EditText.class);
    // Looked up only to attach the listener; no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KitchSetShowFragment target = this.target;
    // Makes unbind one-shot; the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_kitch_mode = null;
    target.tv_kitch = null;
    target.iv_kitch = null;
    target.ll_kitch_container = null;
    target.et_filter = null;
    target.et_start_filter = null;
    target.et_end_filter = null;

    // Without this, both views would keep listeners that refer to the fragment after unbind.
    llKitchModeView.setOnClickListener(null);
    llKitchModeView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
