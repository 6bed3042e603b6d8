/*
 * Connects HangBillsDialog to its layout through ButterKnife's Unbinder contract. The constructor
 * stores twelve required views, including two support-library RecyclerViews, into the dialog's
 * fields. It then registers debouncing listeners on five controls that all forward to the dialog's
 * onViewClicked. unbind nulls the dialog's fields, then uses its own saved references to detach
 * those listeners, and it may run only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of HangBillsDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class HangBillsDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind sets this to null, and a later unbind then throws.
   */
  private HangBillsDialog target;

  /**
   * The five views that received listeners, kept here so unbind can still detach them after the
   * dialog's fields are nulled.
   */
  private View btCloseView;
  private View ivCloseView;
  private View btDeleteView;
  private View btSureView;
  private View btQueryView;

  /**
   * Uses the window's decor view as root, so the content view must be set first or the lookups
   * throw.
   */
  public HangBillsDialog_ViewBinding(HangBillsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes Utils throw IllegalStateException naming the
   * quoted field. All twelve ids must exist in the layout.
   */
  public HangBillsDialog_ViewBinding(final HangBillsDialog target, View source) {
    this.target = target;

    target.btClose = Utils.findRequiredViewAsType(source, R.id.bt_close, "field 'btClose'", Button.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The text views, layouts and lists from here to rl_title are bound as fields only and receive
    // no listener from this class.
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    // rvBill and rvBillDetail are support-library RecyclerViews. Their adapters and item clicks
    // are left to the dialog, not set here.
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    target.rvBillDetail = Utils.findRequiredViewAsType(source, R.id.rv_bill_detail, "field 'rvBillDetail'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The field is named bt_query, unlike the camelCase fields around it, and the quoted
    // description repeats that name exactly.
    target.bt_query = Utils.findRequiredViewAsType(source, R.id.bt_query, "field 'bt_query'", Button.class);
    View view;
    // One local is reused for the five registrations, each saved to its own field before the next
    // lookup.
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'onViewClicked'");
    btCloseView = view;
    // The debouncing listener ignores a click that follows another too quickly. Its captured
    // target keeps the dialog reachable from the view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bt_close and iv_close, like the other controls, reach the same onViewClicked, which
        // tells them apart by p0.getId().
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
    view = Utils.findRequiredView(source, R.id.bt_delete, "method 'onViewClicked'");
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_query is looked up a second time here as a plain View. The object is the same one stored
    // in target.bt_query above.
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HangBillsDialog target = this.target;
    // Guard for a repeated call: the first call leaves target null, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btClose = null;
    target.btDelete = null;
    target.btSure = null;
    target.ivClose = null;
    target.tvSize = null;
    target.tvColor = null;
    target.llContent = null;
    target.llDetail = null;
    target.rvBill = null;
    target.rvBillDetail = null;
    target.rlTitle = null;
    target.bt_query = null;

    // Each listener is removed before its private reference is dropped, cutting the view's link
    // back to the dialog.
    btCloseView.setOnClickListener(null);
    btCloseView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
  }
}
