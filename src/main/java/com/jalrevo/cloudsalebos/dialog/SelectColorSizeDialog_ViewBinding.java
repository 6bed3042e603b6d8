/*
 * Binds the dialog's product code, name and price texts, colour and size list and title, plus its
 * close, cancel and confirm controls, into the dialog's fields. The close, cancel and confirm
 * controls are also stored here and given listeners that all call onViewClicked with the tapped
 * view. Construction must happen after the layout is attached. unbind runs once, nulling the eight
 * fields before removing the three listeners.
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
 * Binds the views of SelectColorSizeDialog that its fields name and sends the clicks its onViewClicked method takes there.
 */
public class SelectColorSizeDialog_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; its null value afterwards rejects a repeated unbind.
   */
  private SelectColorSizeDialog target;

  /**
   * Holders for the three clicked views, used only by unbind to detach their listeners.
   */
  private View btCancelView;
  private View btSureView;
  private View ivCloseView;

  public SelectColorSizeDialog_ViewBinding(SelectColorSizeDialog target) {
    // Looks up views in the decor view of the dialog's window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectColorSizeDialog_ViewBinding(final SelectColorSizeDialog target, View source) {
    this.target = target;

    View view;
    // The close icon is found once, cast to ImageView for the field and reused as the click
    // source; a missing id or wrong type throws IllegalStateException before any other field is
    // set.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get fields only and are never clicked through this binding.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.rvColorSize = Utils.findRequiredViewAsType(source, R.id.rv_color_size, "field 'rvColorSize'", RecyclerView.class);
    // Cancel and confirm follow the same find, cast, store and listen steps, so both taps reach
    // the one handler, which must branch on view id.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    btSureView = view;
    // The shared debouncing listener ignores taps until its posted re-enable runs, so a double tap
    // on confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectColorSizeDialog target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvCode = null;
    target.tvName = null;
    target.tvSellPrice = null;
    target.rvColorSize = null;
    target.btCancel = null;
    target.btSure = null;
    target.tvTitle = null;

    // Removing each listener breaks the link from the view back to the dialog captured by the
    // anonymous listener.
    btCancelView.setOnClickListener(null);
    btCancelView = null;

    btSureView.setOnClickListener(null);
    btSureView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
