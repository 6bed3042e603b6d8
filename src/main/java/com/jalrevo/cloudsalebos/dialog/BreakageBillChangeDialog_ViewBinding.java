/*
 * Connects BreakageBillChangeDialog's view fields and click handling to the views in its layout,
 * and undoes that in unbind. The constructor finds each id under a source view, checks it against
 * the field's type and stores it on the dialog. The three buttons and the close icon also get a
 * click listener that forwards to onViewClicked, and they are kept in this object so unbind can
 * detach them. ButterKnife.bind on the dialog builds this object, so the layout must already be
 * set. A binding can be used once: unbind clears the target, and a second unbind throws.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class BreakageBillChangeDialog_ViewBinding implements Unbinder {
  private BreakageBillChangeDialog target;

  /**
   * Kept only so unbind can remove their click listeners; iv_close has no field on the dialog, so
   * closeView is the only reference to it.
   */
  private View cancelView;
  private View saveView;
  private View signView;
  private View closeView;

  public BreakageBillChangeDialog_ViewBinding(BreakageBillChangeDialog target) {
    // Uses the window's decor view as the search root, so every id must already be in the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BreakageBillChangeDialog_ViewBinding(final BreakageBillChangeDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, when the id is absent, so a
    // layout missing any of these ids stops binding here.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'onViewClicked'");
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    cancelView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sign, "field 'bt_sign' and method 'onViewClicked'");
    target.bt_sign = Utils.castView(view, R.id.bt_sign, "field 'bt_sign'", Button.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_create_id = Utils.findRequiredViewAsType(source, R.id.tv_create_id, "field 'tv_create_id'", TextView.class);
    target.tv_create_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_time, "field 'tv_create_bill_time'", TextView.class);
    target.tv_create_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_name, "field 'tv_create_bill_name'", TextView.class);
    target.et_remak = Utils.findRequiredViewAsType(source, R.id.et_remak, "field 'et_remak'", EditText.class);
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.rv_change_info = Utils.findRequiredViewAsType(source, R.id.rv_change_info, "field 'rv_change_info'", RecyclerView.class);
    // iv_close is looked up only for its click and is not assigned to a dialog field, so its
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BreakageBillChangeDialog target = this.target;
    // Clearing target first makes any later call fail here instead of nulling the dialog's fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_cancel = null;
    target.bt_save = null;
    target.bt_sign = null;
    target.tv_create_id = null;
    target.tv_create_bill_time = null;
    target.tv_create_bill_name = null;
    target.et_remak = null;
    target.cb_print = null;
    target.rv_change_info = null;

    // The listeners are removed as well as the references dropped, so views that are still alive
    // stop calling into a dialog whose bindings are cleared.
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    signView.setOnClickListener(null);
    signView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
