/*
 * Wires PrintTypeDialog's views. The constructor looks up printtypeList and the close, confirm and
 * cancel views in a source view, stores the list in the dialog field, and routes each view's
 * clicks to onViewClicked through a debouncing listener. unbind reverses this by clearing the
 * dialog field and all three listeners.
 */
package com.jalrevo.cloudsalebos.label.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class PrintTypeDialog_ViewBinding implements Unbinder {
  private PrintTypeDialog target;

  private View view2131297066;

  private View view2131296398;

  private View view2131296378;

  @UiThread
  public PrintTypeDialog_ViewBinding(PrintTypeDialog target) {
    // With no explicit source, lookups run against the dialog window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintTypeDialog_ViewBinding(final PrintTypeDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail when the id is absent, and the quoted text names the field or
    // method in that failure message.
    target.printtypeList = Utils.findRequiredViewAsType(source, R.id.printtypeList, "field 'printtypeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    view2131296378 = view;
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
    PrintTypeDialog target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.printtypeList = null;

    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
  }
}
