/*
 * Binds the coupon dialog's title bar, member number, name and phone texts, total count and coupon
 * list into its fields, and its close, cancel and confirm controls into fields that also get
 * listeners. All three listeners forward the tapped view to the dialog's onViewClicked. The
 * binding must be created after the dialog's layout is attached and unbound at most once; unbind
 * nulls the nine fields and then detaches the three listeners.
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
 * Binds the views of SelectCouponDialog that its fields name and sends the clicks its onViewClicked method takes there.
 */
public class SelectCouponDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private SelectCouponDialog target;

  /**
   * Kept solely so unbind can find the three clickable views and clear their listeners.
   */
  private View btCancelView;
  private View btSureView;
  private View ivCloseView;

  public SelectCouponDialog_ViewBinding(SelectCouponDialog target) {
    // Uses the window's decor view as the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCouponDialog_ViewBinding(final SelectCouponDialog target, View source) {
    this.target = target;

    View view;
    // The close icon is looked up before every other view, so a layout without it fails before any
    // field is set; castView throws IllegalStateException if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are bound as fields only; no click handling is attached to them here.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    // Cancel and confirm each serve both as a field and as a click source, sharing one handler
    // that must distinguish them by id.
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
    // Taps arriving before the debouncing listener's posted re-enable runs are dropped, so two
    // quick taps on confirm give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCouponDialog target = this.target;
    // A second unbind throws here, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields only drops the dialog's references to its views.
    target.ivClose = null;
    target.rlTitle = null;
    target.tvMemberNum = null;
    target.tvMemberName = null;
    target.tvMemberPhone = null;
    target.tvTotalNum = null;
    target.rvCoupon = null;
    target.btCancel = null;
    target.btSure = null;

    // Detaching the listeners removes each view's reference to the dialog captured as target.
    btCancelView.setOnClickListener(null);
    btCancelView = null;

    btSureView.setOnClickListener(null);
    btSureView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
