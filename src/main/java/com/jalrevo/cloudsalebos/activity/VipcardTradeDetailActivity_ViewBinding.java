/*
 * Connects a VipcardTradeDetailActivity to its layout by looking up views by id, storing them in
 * the activity's fields, and sending clicks from eighteen views to the activity's single
 * onViewClicked method. A constructor does all the lookups and listener setup at once. unbind
 * later reverses both steps. Any lookup that fails throws, so the layout must already be inflated
 * and must contain every listed id before a binding is created. Each binding can be unbound only
 * once.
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

/**
 * Holds the activity only until unbind runs. A null target afterwards means the bindings are
 * already cleared, and a second unbind call is rejected.
 */
public class VipcardTradeDetailActivity_ViewBinding implements Unbinder {
  private VipcardTradeDetailActivity target;

  /**
   * Each of these eighteen fields keeps a view that was given a click listener, so unbind can
   * detach that listener later. Five of them (calendar start and end, iv_back, bt_query, bt_back)
   * are never stored on the activity, so these fields are the only way to reach them.
   */
  private View tvStoreClick;
  private View tvOperateTypeClick;
  private View ivOperateTypeClick;
  private View ivStoreClick;
  private View ivCheckerClick;
  private View ivSaleTypeClick;
  private View ivProductTypeClick;
  private View ivStatisticsWayClick;
  private View tvCheckerClick;
  private View tvSaleTypeClick;
  private View tvStatisticsWayClick;
  private View tvProductTypeClick;
  private View ivMemberCloseClick;
  private View ivCalendarStartClick;
  private View ivCalendarEndClick;
  private View ivBackClick;
  private View btQueryClick;
  private View btBackClick;

  /**
   * Searches the whole window through its decor view. The activity must have set its content view
   * before this runs, or the first required lookup throws.
   */
  public VipcardTradeDetailActivity_ViewBinding(VipcardTradeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is looked up under. Views outside that subtree count as
   * missing, and finding one missing throws an exception.
   */
  public VipcardTradeDetailActivity_ViewBinding(final VipcardTradeDetailActivity target,
      View source) {
    this.target = target;

    // A reused local that holds each view needing both a field and a listener, or a listener only,
    // while it is being wired.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted description only
    // fills the error message when the id is absent or the view has the wrong type.
    target.et_sell_start_time = Utils
        .findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'",
            EditText.class);
    target.et_sell_end_time = Utils
        .findRequiredViewAsType(source, R.id.et_sell_end_time, "field 'et_sell_end_time'",
            EditText.class);
    target.et_member_info = Utils
        .findRequiredViewAsType(source, R.id.et_member_info, "field 'et_member_info'",
            EditText.class);
    // Lookup and cast are split here because the same view also gets a listener. The description
    // names both the field and the method, so an error reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tv_store' and method 'onViewClicked'");
    target.tv_store = Utils.castView(view, R.id.tv_store, "field 'tv_store'", TextView.class);
    tvStoreClick = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the last debounced
    // click has been re-enabled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same activity method. The activity
        // has to tell the sources apart, for example by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operate_type, "field 'tv_operate_type' and method 'onViewClicked'");
    target.tv_operate_type = Utils.castView(view, R.id.tv_operate_type, "field 'tv_operate_type'", TextView.class);
    tvOperateTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_operate_type, "field 'iv_operate_type' and method 'onViewClicked'");
    target.iv_operate_type = Utils.castView(view, R.id.iv_operate_type, "field 'iv_operate_type'", ImageView.class);
    ivOperateTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six filter containers and the detail and gather layouts are only stored, with no
    // listener. The activity presumably shows or hides them itself.
    target.ll_store_container = Utils
        .findRequiredViewAsType(source, R.id.ll_store_container, "field 'll_store_container'",
            LinearLayout.class);
    target.ll_checker_container = Utils
        .findRequiredViewAsType(source, R.id.ll_checker_container, "field 'll_checker_container'",
            LinearLayout.class);
    target.ll_sale_type_container = Utils
        .findRequiredViewAsType(source, R.id.ll_sale_type_container, "field 'll_sale_type_container'",
            LinearLayout.class);
    target.ll_statistics_container = Utils
        .findRequiredViewAsType(source, R.id.ll_statistics_container, "field 'll_statistics_container'",
            LinearLayout.class);
    target.ll_product_sort_container = Utils
        .findRequiredViewAsType(source, R.id.ll_product_sort_container,
            "field 'll_product_sort_container'", LinearLayout.class);
    target.ll_operate_type_container = Utils
        .findRequiredViewAsType(source, R.id.ll_operate_type_container,
            "field 'll_operate_type_container'", LinearLayout.class);
    // The store, checker, sale type, product type and statistics icons each get a field and a
    // listener, in the same pattern as the text views that follow.
    view = Utils.findRequiredView(source, R.id.iv_store, "field 'iv_store' and method 'onViewClicked'");
    target.iv_store = Utils.castView(view, R.id.iv_store, "field 'iv_store'", ImageView.class);
    ivStoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checker, "field 'iv_checker' and method 'onViewClicked'");
    target.iv_checker = Utils.castView(view, R.id.iv_checker, "field 'iv_checker'", ImageView.class);
    ivCheckerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_type, "field 'iv_sale_type' and method 'onViewClicked'");
    target.iv_sale_type = Utils.castView(view, R.id.iv_sale_type, "field 'iv_sale_type'", ImageView.class);
    ivSaleTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_type, "field 'iv_product_type' and method 'onViewClicked'");
    target.iv_product_type = Utils.castView(view, R.id.iv_product_type, "field 'iv_product_type'", ImageView.class);
    ivProductTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_statistics_way, "field 'iv_statistics_way' and method 'onViewClicked'");
    target.iv_statistics_way = Utils.castView(view, R.id.iv_statistics_way, "field 'iv_statistics_way'", ImageView.class);
    ivStatisticsWayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checker, "field 'tv_checker' and method 'onViewClicked'");
    target.tv_checker = Utils.castView(view, R.id.tv_checker, "field 'tv_checker'", TextView.class);
    tvCheckerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_type, "field 'tv_sale_type' and method 'onViewClicked'");
    target.tv_sale_type = Utils.castView(view, R.id.tv_sale_type, "field 'tv_sale_type'", TextView.class);
    tvSaleTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_way, "field 'tv_statistics_way' and method 'onViewClicked'");
    target.tv_statistics_way = Utils.castView(view, R.id.tv_statistics_way, "field 'tv_statistics_way'", TextView.class);
    tvStatisticsWayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_type, "field 'tv_product_type' and method 'onViewClicked'");
    target.tv_product_type = Utils.castView(view, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    tvProductTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The trade list and the total sale amount text are display-only and are bound without
    // listeners.
    target.rv_trade_list = Utils
        .findRequiredViewAsType(source, R.id.rv_trade_list, "field 'rv_trade_list'",
            RecyclerView.class);
    target.tv_total_sale_amount = Utils
        .findRequiredViewAsType(source, R.id.tv_total_sale_amount, "field 'tv_total_sale_amount'",
            TextView.class);
    // The member-close icon is both stored and clickable.
    view = Utils.findRequiredView(source, R.id.iv_member_close, "field 'iv_member_close' and method 'onViewClicked'");
    target.iv_member_close = Utils.castView(view, R.id.iv_member_close, "field 'iv_member_close'", ImageView.class);
    ivMemberCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_detail = Utils
        .findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.ll_gather = Utils
        .findRequiredViewAsType(source, R.id.ll_gather, "field 'll_gather'", LinearLayout.class);
    // From here on the views are listener-only. Their description names just the method, and no
    // activity field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_calendar_start, "method 'onViewClicked'");
    ivCalendarStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The end-date calendar icon follows the same listener-only pattern as the start icon.
    view = Utils.findRequiredView(source, R.id.iv_calendar_end, "method 'onViewClicked'");
    ivCalendarEndClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both back controls, the iv_back icon and the bt_back button, forward to onViewClicked like
    // every other view, so the activity decides what each one does.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The query button has no field on the activity. Its only link to the activity is this
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    btQueryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every reference set up in the constructor. A second call throws, because target is
   * already null by then.
   */
  @Override
  public void unbind() {
    VipcardTradeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped first. If a later step throws, the binding still
    // counts as cleared and is not left half-bound for a retry.
    this.target = null;

    // Nulls the twenty-six activity fields the constructor set. This stops the activity from
    // holding views after unbinding, and any later use of these fields in the activity will hit a
    // NullPointerException.
    target.et_sell_start_time = null;
    target.et_sell_end_time = null;
    target.et_member_info = null;
    target.tv_store = null;
    target.tv_operate_type = null;
    target.iv_operate_type = null;
    target.ll_store_container = null;
    target.ll_checker_container = null;
    target.ll_sale_type_container = null;
    target.ll_statistics_container = null;
    target.ll_product_sort_container = null;
    target.ll_operate_type_container = null;
    target.iv_store = null;
    target.iv_checker = null;
    target.iv_sale_type = null;
    target.iv_product_type = null;
    target.iv_statistics_way = null;
    target.tv_checker = null;
    target.tv_sale_type = null;
    target.tv_statistics_way = null;
    target.tv_product_type = null;
    target.rv_trade_list = null;
    target.tv_total_sale_amount = null;
    target.iv_member_close = null;
    target.ll_detail = null;
    target.ll_gather = null;

    // Each listener captured the final target, so it is detached before the stored view is
    // dropped. Reversing the two lines would leave no reference to detach through, and the view
    // would keep the activity reachable.
    tvStoreClick.setOnClickListener(null);
    tvStoreClick = null;
    tvOperateTypeClick.setOnClickListener(null);
    tvOperateTypeClick = null;
    ivOperateTypeClick.setOnClickListener(null);
    ivOperateTypeClick = null;
    ivStoreClick.setOnClickListener(null);
    ivStoreClick = null;
    ivCheckerClick.setOnClickListener(null);
    ivCheckerClick = null;
    ivSaleTypeClick.setOnClickListener(null);
    ivSaleTypeClick = null;
    ivProductTypeClick.setOnClickListener(null);
    ivProductTypeClick = null;
    ivStatisticsWayClick.setOnClickListener(null);
    ivStatisticsWayClick = null;
    tvCheckerClick.setOnClickListener(null);
    tvCheckerClick = null;
    tvSaleTypeClick.setOnClickListener(null);
    tvSaleTypeClick = null;
    tvStatisticsWayClick.setOnClickListener(null);
    tvStatisticsWayClick = null;
    tvProductTypeClick.setOnClickListener(null);
    tvProductTypeClick = null;
    ivMemberCloseClick.setOnClickListener(null);
    ivMemberCloseClick = null;
    // The last five views are reachable only through these private fields, since the activity
    // never stored them. Skipping these lines would leave their listeners attached.
    ivCalendarStartClick.setOnClickListener(null);
    ivCalendarStartClick = null;
    ivCalendarEndClick.setOnClickListener(null);
    ivCalendarEndClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    btQueryClick.setOnClickListener(null);
    btQueryClick = null;
    btBackClick.setOnClickListener(null);
    btBackClick = null;
  }
}
