/*
 * Connects a TipsDialogV4 to its layout: six views are looked up by id into the dialog's fields,
 * and the close, cancel and sure views get listeners that all call the dialog's onViewClicked with
 * the clicked view. unbind must be called at most once; it clears the fields, removes the three
 * listeners and forgets the dialog. The layout needs no tv_tip view here, unlike the V3 binding.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of TipsDialogV4 that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class TipsDialogV4_ViewBinding implements Unbinder {
  /**
   * Its null value after unbind marks the binding as spent.
   */
  private TipsDialogV4 target;

  private View ivCloseView;
  private View btCancelView;
  private View btSureView;

  public TipsDialogV4_ViewBinding(TipsDialogV4 target) {
    // Binds against the dialog window's decor view, so the dialog's content must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public TipsDialogV4_ViewBinding(final TipsDialogV4 target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // Each listener captures the dialog, so the view holds the dialog alive until unbind sets the
    // listener to null.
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
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TipsDialogV4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.btCancel = null;
    target.btSure = null;
    target.tvMessage = null;

    // Removing the listeners drops the views' references to the dialog held by the anonymous
    // classes.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
