/*
 * Binds the dialog's cancel button, close icon and size list from a root view and sends clicks on
 * cancel and close to its onViewClicked. unbind clears the fields and listeners and may be called
 * once only.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SelectSpecDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class SelectSpecDialog_ViewBinding implements Unbinder {
  private SelectSpecDialog target;

  private View btCancelView;
  private View ivCloseView;

  public SelectSpecDialog_ViewBinding(SelectSpecDialog target) {
    // The decor view holds the dialog's content only after setContentView, so binding earlier
    // makes the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSpecDialog_ViewBinding(final SelectSpecDialog target, View source) {
    this.target = target;

    // bt_cancel and iv_close are looked up twice, once typed for the field and once untyped for
    // the listener; both lookups resolve to the same view.
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // rvSize gets a field but no listener here.
    target.rvSize = Utils.findRequiredViewAsType(source, R.id.rv_size, "field 'rvSize'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
    // Both clicks share one handler, so onViewClicked must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectSpecDialog target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCancel = null;
    target.ivClose = null;
    target.rvSize = null;

    // Detaching the listeners lets the views drop their reference to the dialog captured by the
    // anonymous listeners.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
