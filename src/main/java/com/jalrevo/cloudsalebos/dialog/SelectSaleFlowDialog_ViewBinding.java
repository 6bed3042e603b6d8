/*
 * Finds the dialog's title bar, bill-detail list and sale-number text, plus three clickable views
 * (cancel, sure, close), inside a given root view. It stores them in the dialog's fields and sends
 * each click to the dialog's single onViewClicked, which must tell the views apart by the one
 * passed in. The constructor must run after the dialog's layout is in place. unbind then undoes
 * both steps and may run only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SelectSaleFlowDialog that its @BindView fields name and sends the clicks of the ids its onViewClicked switches on there.
 */
public class SelectSaleFlowDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private SelectSaleFlowDialog target;

  /**
   * These views are kept only so unbind can detach the listeners set here; the dialog's own fields
   * are cleared separately.
   */
  private View btCancelView;
  private View btSureView;
  private View ivCloseView;

  public SelectSaleFlowDialog_ViewBinding(SelectSaleFlowDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set, or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSaleFlowDialog_ViewBinding(final SelectSaleFlowDialog target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvBillDetail = Utils.findRequiredViewAsType(source, R.id.rvBillDetail, "field 'rvBillDetail'", RecyclerView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent, so a layout without bt_cancel fails at bind time instead of at the first click.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's re-enable post has run, so a quick double tap reaches onViewClicked only once.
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
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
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
    SelectSaleFlowDialog target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rlTitle = null;
    target.rvBillDetail = null;
    target.btCancel = null;
    target.btSure = null;
    target.tvSaleNum = null;

    // Removing the listeners drops the anonymous classes that capture the dialog, so views that
    // outlive it no longer keep it reachable.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
