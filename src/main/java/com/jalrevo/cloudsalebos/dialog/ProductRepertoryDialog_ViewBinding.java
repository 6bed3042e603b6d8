/*
 * Looks up the dialog's repertory list, colour, size, title and tips views plus its cancel,
 * confirm and close controls inside a root view, and stores each in the dialog's fields. It also
 * gives the three controls click listeners that all forward to the dialog's single onViewClicked
 * handler. The constructor must run after the dialog's layout is attached. unbind reverses the
 * work once, nulling the eight fields and then removing the three listeners.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of ProductRepertoryDialog that its fields name and sends the clicks its onViewClicked method takes there.
 */
public class ProductRepertoryDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private ProductRepertoryDialog target;

  /**
   * The three clickable views are kept only so unbind can reach them and detach their listeners.
   */
  private View ivCloseView;
  private View btCancelView;
  private View btSureView;

  public ProductRepertoryDialog_ViewBinding(ProductRepertoryDialog target) {
    // Searches the decor view of the dialog's window, so setContentView must already have run or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ProductRepertoryDialog_ViewBinding(final ProductRepertoryDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is of another class.
    target.rlProductRepertory = Utils.findRequiredViewAsType(source, R.id.rl_product_repertory, "field 'rlProductRepertory'", RecyclerView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    // The debouncing listener drops a tap that arrives before its posted re-enable runs, so a fast
    // double tap on cancel reaches onViewClicked once; the tapped view is passed on so the handler
    // can branch on its id.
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductRepertoryDialog target = this.target;
    // Because target was set to null by the first call, a second unbind fails here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProductRepertory = null;
    target.tvColor = null;
    target.tvSize = null;
    target.btCancel = null;
    target.btSure = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.tvTips = null;

    // Removing the listeners drops each view's reference to the dialog, which the anonymous
    // listeners captured as target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    btCancelView.setOnClickListener(null);
    btCancelView = null;

    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
