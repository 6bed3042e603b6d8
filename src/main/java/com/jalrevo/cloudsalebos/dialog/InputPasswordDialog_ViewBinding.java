/*
 * Wires an InputPasswordDialog to its inflated layout. The constructor looks up each required view
 * by id and stores it in the dialog's fields. Clicks on the close icon, the clear icon, the cancel
 * and confirm buttons and the get-code text all go to the dialog's single onViewClicked handler.
 * Each click listener is a debounced wrapper, so rapid repeat taps collapse into one. The five
 * clickable views are also kept here so unbind can detach their listeners; unbind may run only
 * once and leaves the dialog's view fields null.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class InputPasswordDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are gone, and a second unbind then throws.
   */
  private InputPasswordDialog target;

  /**
   * These views are kept only so unbind can remove the click listeners set in the constructor.
   */
  private View ivCloseView;
  private View ivClearInputContentView;
  private View btCancelView;
  private View btSureView;
  private View tvGetYzmView;

  public InputPasswordDialog_ViewBinding(InputPasswordDialog target) {
    // Binds against the window's decor view, so this must run after setContentView or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InputPasswordDialog_ViewBinding(final InputPasswordDialog target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from source, and the quoted description
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // A view that is both stored and clickable is fetched once, cast to the field type, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler, and the dialog tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.ll_mima = Utils.findRequiredViewAsType(source, R.id.ll_mima, "field 'll_mima'", LinearLayout.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_input_content, "field 'ivClearInputContent' and method 'onViewClicked'");
    target.ivClearInputContent = Utils.castView(view, R.id.iv_clear_input_content, "field 'ivClearInputContent'", ImageView.class);
    ivClearInputContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    // et_pay_phone is looked up as a TextView, so the dialog gets only TextView behaviour through
    // this field.
    target.et_pay_phone = Utils.findRequiredViewAsType(source, R.id.et_pay_phone, "field 'et_pay_phone'", TextView.class);
    target.ll_yzm = Utils.findRequiredViewAsType(source, R.id.ll_yzm, "field 'll_yzm'", LinearLayout.class);
    target.et_pay_yzm = Utils.findRequiredViewAsType(source, R.id.et_pay_yzm, "field 'et_pay_yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_yzm, "field 'tv_get_yzm' and method 'onViewClicked'");
    target.tv_get_yzm = Utils.castView(view, R.id.tv_get_yzm, "field 'tv_get_yzm'", TextView.class);
    tvGetYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputPasswordDialog target = this.target;
    // Clearing target before anything else makes a second call fail here instead of touching views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.ll_mima = null;
    target.etInputContent = null;
    target.ivClearInputContent = null;
    target.btCancel = null;
    target.btSure = null;
    target.tvTip = null;
    target.ll_phone = null;
    target.et_pay_phone = null;
    target.ll_yzm = null;
    target.et_pay_yzm = null;
    target.tv_get_yzm = null;

    // Removing each listener drops the anonymous class's hold on the dialog along with the view
    // reference.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivClearInputContentView.setOnClickListener(null);
    ivClearInputContentView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    tvGetYzmView.setOnClickListener(null);
    tvGetYzmView = null;
  }
}
