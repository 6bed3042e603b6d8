/*
 * Binds a VersionUpdateDialog's four views into its fields and sends clicks on close, update and
 * cancel to the dialog's onViewClicked, which tells them apart by the view it is given. unbind
 * clears the fields, removes the listeners and may be called only once.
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
 * Binds the views of VersionUpdateDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class VersionUpdateDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a further unbind throw.
   */
  private VersionUpdateDialog target;

  private View ivCloseView;
  private View btUpdateView;
  private View btCancelView;

  public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target) {
    // Uses the dialog window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpdateDialog_ViewBinding(final VersionUpdateDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.btUpdate = Utils.findRequiredViewAsType(source, R.id.bt_update, "field 'btUpdate'", Button.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // A debounced listener: rapid repeat clicks across bound views reach onViewClicked once until
    // the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_update, "method 'onViewClicked'");
    btUpdateView = view;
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
  }

  @Override
  public void unbind() {
    VersionUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the views keeps a repeated call from reaching the code below.
    this.target = null;

    target.ivClose = null;
    target.tvDes = null;
    target.btUpdate = null;
    target.btCancel = null;

    // Removing each listener drops its captured reference to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btUpdateView.setOnClickListener(null);
    btUpdateView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
