/*
 * Wires ReturnSelectDialog to its layout. The constructor looks up the RecyclerView and the two
 * TextViews by id and assigns them into the dialog's fields, then routes clicks on the add,
 * confirm, cancel and close views to onViewClicked. The clicked views are kept so that unbind can
 * detach their listeners and clear every reference.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ReturnSelectDialog_ViewBinding implements Unbinder {
  private ReturnSelectDialog target;

  private View btAddReturnView;

  private View btConfirmView;

  private View btCancelView;

  private View ivCloseView;

  public ReturnSelectDialog_ViewBinding(ReturnSelectDialog target) {
    // With no explicit root, views are searched from the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnSelectDialog_ViewBinding(final ReturnSelectDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.rvBillDetail = Utils.findRequiredViewAsType(source, R.id.rv_bill_detail, "field 'rvBillDetail'", RecyclerView.class);
    target.tv_toalst_all = Utils.findRequiredViewAsType(source, R.id.tv_toalst_all, "field 'tv_toalst_all'", TextView.class);
    target.tv_part_price = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tv_part_price'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_add_return, "method 'onViewClicked'");
    btAddReturnView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // with the previous one, so a fast double tap reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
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
    ReturnSelectDialog target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBillDetail = null;
    target.tv_toalst_all = null;
    target.tv_part_price = null;

    // The stored views exist so their click listeners can be removed here.
    btAddReturnView.setOnClickListener(null);
    btAddReturnView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
