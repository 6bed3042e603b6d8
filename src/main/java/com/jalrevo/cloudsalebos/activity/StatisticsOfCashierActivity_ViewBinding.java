/*
 * Connects StatisticsOfCashierActivity to its layout. The constructor finds each required view by
 * id and writes it into the activity's package-visible fields. It also attaches a debouncing click
 * listener that forwards to target.onViewClicked for eight clickable ids. Each clickable view is
 * also kept in a field of its own so that unbind can detach its listener. unbind clears the
 * activity's view fields and every listener, and it can succeed only once.
 */
package com.jalrevo.cloudsalebos.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class StatisticsOfCashierActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and then serves as the flag that the bindings are already cleared.
   */
  private StatisticsOfCashierActivity target;

  /**
   * One field per clickable view, kept so that unbind can remove its listener.
   */
  private View view2131297050;

  private View view2131297049;

  private View view2131297957;

  private View view2131297956;

  private View view2131297046;

  private View view2131297045;

  private View view2131297040;

  private View view2131296468;

  public StatisticsOfCashierActivity_ViewBinding(StatisticsOfCashierActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run. In
    // onCreate it does run before bind.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsOfCashierActivity_ViewBinding(final StatisticsOfCashierActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type. The description string names the
    // field in that error.
    target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
    target.et_sell_end_time = Utils.findRequiredViewAsType(source, R.id.et_sell_end_time, "field 'et_sell_end_time'", EditText.class);
    // Found as a plain view first and then cast, because the same view is both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_cashman, "field 'iv_cashman' and method 'onViewClicked'");
    target.iv_cashman = Utils.castView(view, R.id.iv_cashman, "field 'iv_cashman'", ImageView.class);
    view2131297050 = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cashier_moneytype, "field 'iv_cashier_moneytype' and method 'onViewClicked'");
    target.iv_cashier_moneytype = Utils.castView(view, R.id.iv_cashier_moneytype, "field 'iv_cashier_moneytype'", ImageView.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cashman, "field 'tv_cashman' and method 'onViewClicked'");
    target.tv_cashman = Utils.castView(view, R.id.tv_cashman, "field 'tv_cashman'", TextView.class);
    view2131297957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cashier_moneytype, "field 'tv_cashier_moneytype' and method 'onViewClicked'");
    target.tv_cashier_moneytype = Utils.castView(view, R.id.tv_cashier_moneytype, "field 'tv_cashier_moneytype'", TextView.class);
    view2131297956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_cashier_moneytype_container = Utils.findRequiredViewAsType(source, R.id.ll_cashier_moneytype_container, "field 'll_cashier_moneytype_container'", LinearLayout.class);
    target.ll_checker_container = Utils.findRequiredViewAsType(source, R.id.ll_checker_container, "field 'll_checker_container'", LinearLayout.class);
    target.rv_cashier_list = Utils.findRequiredViewAsType(source, R.id.rv_cashier_list, "field 'rv_cashier_list'", RecyclerView.class);
    target.tv_total_sale_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_sale_amount, "field 'tv_total_sale_amount'", TextView.class);
    // The calendar icons, back and query buttons only take clicks and have no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_calendar_start, "method 'onViewClicked'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_end, "method 'onViewClicked'");
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsOfCashierActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it holds no views after it is destroyed. Any later
    // access to them in the activity would fail.
    target.et_sell_start_time = null;
    target.et_sell_end_time = null;
    target.iv_cashman = null;
    target.iv_cashier_moneytype = null;
    target.tv_cashman = null;
    target.tv_cashier_moneytype = null;
    target.ll_cashier_moneytype_container = null;
    target.ll_checker_container = null;
    target.rv_cashier_list = null;
    target.tv_total_sale_amount = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297957.setOnClickListener(null);
    view2131297957 = null;
    view2131297956.setOnClickListener(null);
    view2131297956 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
