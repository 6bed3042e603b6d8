/*
 * Connects SelectProductBySnflagDialog to its layout. It fills seven dialog fields and gives four
 * views a debouncing click listener that passes each click to onViewClicked. iv_close and bt_query
 * are both fields and listener targets, so each is found once and then cast with Utils.castView.
 * bt_cancel and bt_confirm are only listened to and are never stored on the dialog. unbind undoes
 * both halves and may run only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SelectProductBySnflagDialog that its @BindView fields name and sends the clicks of the ids its onViewClicked switches on there.
 */
public class SelectProductBySnflagDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null value is what makes a second unbind throw.
   */
  private SelectProductBySnflagDialog target;

  /**
   * These four views are kept only so unbind can detach their listeners.
   */
  private View btCancelView;
  private View btConfirmView;
  private View ivCloseView;
  private View btQueryView;

  public SelectProductBySnflagDialog_ViewBinding(SelectProductBySnflagDialog target) {
    // Uses the window's decor view, so the dialog's content view must already be set, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductBySnflagDialog_ViewBinding(final SelectProductBySnflagDialog target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.rvBillDetail = Utils.findRequiredViewAsType(source, R.id.rvBillDetail, "field 'rvBillDetail'", RecyclerView.class);
    // et_input_content gets no listener here; only the four buttons and the close icon send events
    // to the dialog.
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_confirm, like bt_cancel, is only wired to onViewClicked; the dialog has no field for it
    // from this binding.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names both the field and the method, so if iv_close is missing the exception
    // message mentions both. castView then throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'bt_query' and method 'onViewClicked'");
    target.bt_query = Utils.castView(view, R.id.bt_query, "field 'bt_query'", Button.class);
    btQueryView = view;
    // A second tap before the debounce re-enable runs is dropped, so one fast double tap on
    // bt_query calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectProductBySnflagDialog target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven fields set above are cleared. bt_cancel and bt_confirm were never stored on
    // the dialog, so there is nothing to clear for them there.
    target.ivClose = null;
    target.rlTitle = null;
    target.tv_barcode = null;
    target.tv_product_name = null;
    target.rvBillDetail = null;
    target.et_input_content = null;
    target.bt_query = null;

    // Clearing each listener removes the anonymous callback that holds target, and nulling the
    // stored view releases this object's hold on it.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
  }
}
