/*
 * Binds the dialog's close icon, root layout, title, conversion-product list and two buttons from
 * a given root view. It sends clicks on close, cancel and confirm to the dialog's one
 * onViewClicked. Views are looked up by id and cast to their declared classes, so a missing id or
 * a wrong view type fails at bind time. unbind reverses both steps once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SelectUnitDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class SelectUnitDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; nulled by unbind to mark the binding as cleared.
   */
  private SelectUnitDialog target;

  /**
   * Views that carry a listener, kept so unbind can detach them after the dialog's fields are
   * gone.
   */
  private View ivCloseView;
  private View btCancelView;
  private View btConfirmView;

  public SelectUnitDialog_ViewBinding(SelectUnitDialog target) {
    // Uses the decor view as the search root, which requires the dialog's content view to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectUnitDialog_ViewBinding(final SelectUnitDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // llRoot, tvTitle and rv_convert_product get fields but no click routing.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv_convert_product = Utils.findRequiredViewAsType(source, R.id.rv_convert_product, "field 'rv_convert_product'", RecyclerView.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    View view;
    // Each clickable is found a second time untyped; the dialog field already holds the same view,
    // cast to its class.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // All three listeners call the same onViewClicked, so the dialog must branch on the view's id
    // to tell close, cancel and confirm apart.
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
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectUnitDialog target = this.target;
    // A repeated unbind throws, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.llRoot = null;
    target.tvTitle = null;
    target.rv_convert_product = null;
    target.btCancel = null;
    target.btConfirm = null;

    // Listeners are removed so the views stop referencing the dialog through the anonymous
    // listener classes.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
