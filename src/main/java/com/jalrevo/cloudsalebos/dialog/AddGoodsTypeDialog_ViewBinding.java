/*
 * Connects AddGoodsTypeDialog's view fields to the views in its window and routes clicks on the
 * cancel, confirm and close views to the dialog's onViewClicked. The constructor does all the
 * lookups and listener setup once. unbind reverses that work and may be called only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of AddGoodsTypeDialog that its fields name and sends the clicks its onViewClicked method takes there.
 */
public class AddGoodsTypeDialog_ViewBinding implements Unbinder {
  private AddGoodsTypeDialog target;

  /**
   * Kept so that unbind can remove the listeners; iv_close has no dialog field of its own.
   */
  private View btCancelView;
  private View ivCloseView;
  private View btConfirmView;

  public AddGoodsTypeDialog_ViewBinding(AddGoodsTypeDialog target) {
    // Searches the dialog's decor view, so the dialog's layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsTypeDialog_ViewBinding(final AddGoodsTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and uses the description string in its message.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'onViewClicked'");
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    btCancelView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then passes the
    // view to onViewClicked, which must tell the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onViewClicked'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_top_name and et_code are bound as TextView and et_name as EditText; the cast throws if
    // the layout's view is not of the given type.
    target.et_top_name = Utils.findRequiredViewAsType(source, R.id.et_top_name, "field 'et_top_name'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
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
    AddGoodsTypeDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_cancel = null;
    target.bt_confirm = null;
    target.et_top_name = null;
    target.et_code = null;
    target.et_name = null;

    // Removing the listeners stops these views from keeping the dialog reachable after unbinding.
    btCancelView.setOnClickListener(null);
    btCancelView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
