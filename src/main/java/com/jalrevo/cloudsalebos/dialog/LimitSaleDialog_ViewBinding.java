/*
 * Attaches LimitSaleDialog to its layout. The RecyclerView is stored in the dialog, and the close
 * icon, the old-price button and the cancel button each get a debounced listener that forwards to
 * onViewClicked. Only the list has a dialog field; the three buttons are held here for unbind.
 * unbind detaches their listeners, nulls the list field and may run only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class LimitSaleDialog_ViewBinding implements Unbinder {
  private LimitSaleDialog target;

  private View ivCloseView;
  private View btOldPriceSaleView;
  private View btCancelView;

  public LimitSaleDialog_ViewBinding(LimitSaleDialog target) {
    // Uses the decor view, so construct this only after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public LimitSaleDialog_ViewBinding(final LimitSaleDialog target, View source) {
    this.target = target;

    // Throws with this description if rv_limit_sale is missing from the layout.
    target.rvLimitSale = Utils.findRequiredViewAsType(source, R.id.rv_limit_sale, "field 'rvLimitSale'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_old_price_sale, "method 'onViewClicked'");
    btOldPriceSaleView = view;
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
    LimitSaleDialog target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLimitSale = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btOldPriceSaleView.setOnClickListener(null);
    btOldPriceSaleView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
