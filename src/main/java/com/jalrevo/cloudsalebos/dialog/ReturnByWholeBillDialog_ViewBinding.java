/*
 * Binds seventeen views of the dialog into its fields, then looks up six of them a second time to
 * attach click listeners that forward to onViewClicked. Fields and listeners are set in two
 * separate passes, so each clickable view is found twice by the same id. unbind undoes both passes
 * once, nulling every field and then every listener.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of ReturnByWholeBillDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class ReturnByWholeBillDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null value to reject a second call.
   */
  private ReturnByWholeBillDialog target;

  /**
   * Six listener holders, kept only so unbind can reach the clickable views again.
   */
  private View btByProductView;
  private View btByWholeView;
  private View btCancelView;
  private View ivCloseView;
  private View tvSearchView;
  private View cbAllView;

  public ReturnByWholeBillDialog_ViewBinding(ReturnByWholeBillDialog target) {
    // Searches the dialog window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnByWholeBillDialog_ViewBinding(final ReturnByWholeBillDialog target, View source) {
    this.target = target;

    // All field lookups come first; each throws IllegalStateException with the quoted field name
    // if the id is missing or the view is not of the stated class, leaving fields after the
    // failure unset.
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvBillDetail = Utils.findRequiredViewAsType(source, R.id.rv_bill_detail, "field 'rvBillDetail'", RecyclerView.class);
    target.rvPayWay = Utils.findRequiredViewAsType(source, R.id.rv_pay_way, "field 'rvPayWay'", RecyclerView.class);
    target.btByWhole = Utils.findRequiredViewAsType(source, R.id.bt_by_whole, "field 'btByWhole'", Button.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.btByProduct = Utils.findRequiredViewAsType(source, R.id.bt_by_product, "field 'btByProduct'", Button.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", Button.class);
    // ivInputKey, etSaleNum, the two layouts, the title bar and the scroll view get fields only;
    // no listener is attached to them below.
    target.ivInputKey = Utils.findRequiredViewAsType(source, R.id.iv_input_key, "field 'ivInputKey'", ImageView.class);
    target.etSaleNum = Utils.findRequiredViewAsType(source, R.id.et_sale_num, "field 'etSaleNum'", EditText.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
    View view;
    // Second pass: the id is looked up again with only the method in the error text, so a missing
    // view here is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_by_product, "method 'onViewClicked'");
    btByProductView = view;
    // The debouncing listener drops taps until its posted re-enable runs, so tapping by-product
    // and then by-whole in quick succession delivers only the first to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_by_whole, "method 'onViewClicked'");
    btByWholeView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A check box toggles itself before its click listener runs, so onViewClicked sees the new
    // checked state of cbAll.
    view = Utils.findRequiredView(source, R.id.cb_all, "method 'onViewClicked'");
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnByWholeBillDialog target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as unbound from this point on.
    this.target = null;

    // Nulling these fields only drops the dialog's references to its views; the order carries no
    // meaning.
    target.rvBill = null;
    target.tvSaleNum = null;
    target.tvMoney = null;
    target.rvBillDetail = null;
    target.rvPayWay = null;
    target.btByWhole = null;
    target.cbAll = null;
    target.btByProduct = null;
    target.btCancel = null;
    target.ivClose = null;
    target.tvSearch = null;
    target.ivInputKey = null;
    target.etSaleNum = null;
    target.llDetail = null;
    target.rlTitle = null;
    target.llContent = null;
    target.hsv = null;

    // Detaching the six listeners removes each view's link back to the dialog through the captured
    // target.
    btByProductView.setOnClickListener(null);
    btByProductView = null;
    btByWholeView.setOnClickListener(null);
    btByWholeView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
  }
}
