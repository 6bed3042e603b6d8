/*
 * Wires a TipsDialogV3 to its layout: the constructor finds seven views by id and stores them in
 * the dialog's fields, then sends clicks on the close, cancel and sure views to the dialog's one
 * onViewClicked, and unbind undoes both. Every lookup is required, so binding fails at once if any
 * id is missing from the tree being searched. The binding keeps its own references to the three
 * clickable views so that unbind can still detach their listeners.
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
 * Binds the views of TipsDialogV3 that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class TipsDialogV3_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, and its null value is how a repeated unbind is
   * caught.
   */
  private TipsDialogV3 target;

  private View ivCloseView;
  private View btCancelView;
  private View btSureView;

  public TipsDialogV3_ViewBinding(TipsDialogV3 target) {
    // Searches the window's decor view, so the dialog's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TipsDialogV3_ViewBinding(final TipsDialogV3 target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // The debouncing listener drops clicks that come before the main thread runs its posted
    // re-enable, so a quick double tap reaches onViewClicked once.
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
    TipsDialogV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a second unbind throws above instead of calling
    // setOnClickListener on the nulled fields.
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.btCancel = null;
    target.btSure = null;
    target.tvMessage = null;
    target.tv_tip = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
