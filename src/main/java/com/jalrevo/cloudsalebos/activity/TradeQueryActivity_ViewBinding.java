/*
 * Connects a TradeQueryActivity to the views of its layout, so that the activity's fields hold
 * those views and clicks on them reach one handler. The constructor looks up each required view by
 * its resource id and stores the typed view in the matching activity field. For clickable views it
 * also installs a debouncing listener that passes the clicked view to target.onViewClicked. The
 * clickable views are kept in this object's own fields so that unbind can later detach their
 * listeners. The calls must come in this order: construct once the layout exists, then unbind
 * exactly once, because a second unbind throws.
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
 * Binds the views of TradeQueryActivity that its fields name and sends the clicks its onViewClicked method takes there.
 */
public class TradeQueryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses a
   * null value here to detect that it was already called.
   */
  private TradeQueryActivity target;

  /**
   * These 22 references hold each view that got a click listener. Seven of them (back, calendars,
   * query, bt_back, the two close icons) have no matching activity field, so these references are
   * the only way unbind can reach those views to remove their listeners.
   */
  private View ivBackView;
  private View ivCalendarEndView;
  private View ivCalendarStartView;
  private View btQueryView;
  private View llSaleTypeContainerView;
  private View tvSaleTypeView;
  private View ivSaleTypeView;
  private View tvCheckerView;
  private View ivCheckerView;
  private View llCheckerContainerView;
  private View tvEmplyeeView;
  private View ivEmplyeeView;
  private View llEmployeeContainerView;
  private View btBackView;
  private View ivProductTypeView;
  private View tvProductTypeView;
  private View llProductSortContainerView;
  private View ivStatisticsWayView;
  private View tvStatisticsWayView;
  private View llStatisticsContainerView;
  private View ivOrdernoCloseView;
  private View ivMemberCloseView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must therefore be
   * set before this is called, or each required lookup below fails with an exception instead of
   * returning null.
   */
  public TradeQueryActivity_ViewBinding(TradeQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is "required": ButterKnife's Utils throws an IllegalStateException naming
   * the quoted description if the id is absent under source, and castView or
   * findRequiredViewAsType also throws if the view is not of the given class. A layout change that
   * drops or retypes any of these ids therefore breaks activity creation.
   */
  public TradeQueryActivity_ViewBinding(final TradeQueryActivity target, View source) {
    this.target = target;

    // This one local is reused for each clickable view. It carries the untyped view from the
    // lookup to three places: the typed field, this binding's own field, and the listener
    // registration.
    View view;
    // Views that need only a field and no click handler are fetched and cast in one call. Views
    // that also take a click are fetched with findRequiredView and then castView, so the same View
    // object can also get the listener.
    target.rv_trade_list = Utils.findRequiredViewAsType(source, R.id.rv_trade_list, "field 'rv_trade_list'", RecyclerView.class);
    target.et_order_no = Utils.findRequiredViewAsType(source, R.id.et_order_no, "field 'et_order_no'", EditText.class);
    target.et_member_info = Utils.findRequiredViewAsType(source, R.id.et_member_info, "field 'et_member_info'", EditText.class);
    // The description names both the field and the method, so a missing view's error message shows
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_sale_type, "field 'tv_sale_type' and method 'onViewClicked'");
    target.tv_sale_type = Utils.castView(view, R.id.tv_sale_type, "field 'tv_sale_type'", TextView.class);
    // The view is stored here before the listener is attached, so unbind can clear that same
    // listener later.
    tvSaleTypeView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the re-enable it
    // posts to the main thread has run after the previous click. Rapid double taps on any of these
    // views therefore call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked and passes the tapped
        // view. The activity must tell the sources apart by view id, so label, arrow icon and
        // container ids such as tv_sale_type, iv_sale_type and ll_sale_type_container must all be
        // handled there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checker, "field 'tv_checker' and method 'onViewClicked'");
    target.tv_checker = Utils.castView(view, R.id.tv_checker, "field 'tv_checker'", TextView.class);
    tvCheckerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emplyee, "field 'tv_emplyee' and method 'onViewClicked'");
    target.tv_emplyee = Utils.castView(view, R.id.tv_emplyee, "field 'tv_emplyee'", TextView.class);
    tvEmplyeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_type, "field 'iv_sale_type' and method 'onViewClicked'");
    target.iv_sale_type = Utils.castView(view, R.id.iv_sale_type, "field 'iv_sale_type'", ImageView.class);
    ivSaleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_type_container, "field 'll_sale_type_container' and method 'onViewClicked'");
    target.ll_sale_type_container = Utils.castView(view, R.id.ll_sale_type_container, "field 'll_sale_type_container'", LinearLayout.class);
    llSaleTypeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checker, "field 'iv_checker' and method 'onViewClicked'");
    target.iv_checker = Utils.castView(view, R.id.iv_checker, "field 'iv_checker'", ImageView.class);
    ivCheckerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checker_container, "field 'll_checker_container' and method 'onViewClicked'");
    target.ll_checker_container = Utils.castView(view, R.id.ll_checker_container, "field 'll_checker_container'", LinearLayout.class);
    llCheckerContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emplyee, "field 'iv_emplyee' and method 'onViewClicked'");
    target.iv_emplyee = Utils.castView(view, R.id.iv_emplyee, "field 'iv_emplyee'", ImageView.class);
    ivEmplyeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_employee_container, "field 'll_employee_container' and method 'onViewClicked'");
    target.ll_employee_container = Utils.castView(view, R.id.ll_employee_container, "field 'll_employee_container'", LinearLayout.class);
    llEmployeeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end time fields, the total amount and the title and line views below get no
    // listener here. Any interaction with them is left to code in the activity.
    target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
    target.et_sell_end_time = Utils.findRequiredViewAsType(source, R.id.et_sell_end_time, "field 'et_sell_end_time'", EditText.class);
    target.tv_total_sale_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_sale_amount, "field 'tv_total_sale_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_product_type, "field 'iv_product_type' and method 'onViewClicked'");
    target.iv_product_type = Utils.castView(view, R.id.iv_product_type, "field 'iv_product_type'", ImageView.class);
    ivProductTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_type, "field 'tv_product_type' and method 'onViewClicked'");
    target.tv_product_type = Utils.castView(view, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    tvProductTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_sort_container, "field 'll_product_sort_container' and method 'onViewClicked'");
    target.ll_product_sort_container = Utils.castView(view, R.id.ll_product_sort_container, "field 'll_product_sort_container'", LinearLayout.class);
    llProductSortContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_statistics_way, "field 'iv_statistics_way' and method 'onViewClicked'");
    target.iv_statistics_way = Utils.castView(view, R.id.iv_statistics_way, "field 'iv_statistics_way'", ImageView.class);
    ivStatisticsWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_way, "field 'tv_statistics_way' and method 'onViewClicked'");
    target.tv_statistics_way = Utils.castView(view, R.id.tv_statistics_way, "field 'tv_statistics_way'", TextView.class);
    tvStatisticsWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statistics_container, "field 'll_statistics_container' and method 'onViewClicked'");
    target.ll_statistics_container = Utils.castView(view, R.id.ll_statistics_container, "field 'll_statistics_container'", LinearLayout.class);
    llStatisticsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_color_title = Utils.findRequiredViewAsType(source, R.id.tv_color_title, "field 'tv_color_title'", TextView.class);
    target.tv_size_title = Utils.findRequiredViewAsType(source, R.id.tv_size_title, "field 'tv_size_title'", TextView.class);
    // view_line_color and view_line_size are requested as plain View, so the type check on them
    // always passes for any view with that id.
    target.view_line_color = Utils.findRequiredViewAsType(source, R.id.view_line_color, "field 'view_line_color'", View.class);
    target.view_line_size = Utils.findRequiredViewAsType(source, R.id.view_line_size, "field 'view_line_size'", View.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.ll_gather = Utils.findRequiredViewAsType(source, R.id.ll_gather, "field 'll_gather'", LinearLayout.class);
    // From here on, the clickable views have no field in the activity. Only this binding keeps
    // them, in the fields declared above.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_end, "method 'onViewClicked'");
    ivCalendarEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_start, "method 'onViewClicked'");
    ivCalendarStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_orderno_close, "method 'onViewClicked'");
    ivOrdernoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_member_close, "method 'onViewClicked'");
    ivMemberCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Call it once, when the activity no longer needs
   * its views, for example on destroy.
   */
  @Override
  public void unbind() {
    TradeQueryActivity target = this.target;
    // A second call finds target already null and throws, so double unbinding shows up right away
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled. If any step below throws, later calls still
    // see the binding as cleared.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree. Code in the
    // activity that reads these fields after unbind will get null.
    target.rv_trade_list = null;
    target.et_order_no = null;
    target.et_member_info = null;
    target.tv_sale_type = null;
    target.tv_checker = null;
    target.tv_emplyee = null;
    target.iv_sale_type = null;
    target.ll_sale_type_container = null;
    target.iv_checker = null;
    target.ll_checker_container = null;
    target.iv_emplyee = null;
    target.ll_employee_container = null;
    target.et_sell_start_time = null;
    target.et_sell_end_time = null;
    target.tv_total_sale_amount = null;
    target.iv_product_type = null;
    target.tv_product_type = null;
    target.ll_product_sort_container = null;
    target.iv_statistics_way = null;
    target.tv_statistics_way = null;
    target.ll_statistics_container = null;
    target.tv_color_title = null;
    target.tv_size_title = null;
    target.view_line_color = null;
    target.view_line_size = null;
    target.ll_detail = null;
    target.ll_gather = null;

    // Each anonymous listener captured the constructor's final target parameter, not this.target.
    // Clearing this.target alone would leave every view holding a path back to the activity, so
    // each listener is removed explicitly. The order of removal does not matter, since the steps
    // are independent.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    ivCalendarEndView.setOnClickListener(null);
    ivCalendarEndView = null;

    ivCalendarStartView.setOnClickListener(null);
    ivCalendarStartView = null;

    btQueryView.setOnClickListener(null);
    btQueryView = null;

    llSaleTypeContainerView.setOnClickListener(null);
    llSaleTypeContainerView = null;

    tvSaleTypeView.setOnClickListener(null);
    tvSaleTypeView = null;

    ivSaleTypeView.setOnClickListener(null);
    ivSaleTypeView = null;

    tvCheckerView.setOnClickListener(null);
    tvCheckerView = null;

    ivCheckerView.setOnClickListener(null);
    ivCheckerView = null;

    llCheckerContainerView.setOnClickListener(null);
    llCheckerContainerView = null;

    tvEmplyeeView.setOnClickListener(null);
    tvEmplyeeView = null;

    ivEmplyeeView.setOnClickListener(null);
    ivEmplyeeView = null;

    llEmployeeContainerView.setOnClickListener(null);
    llEmployeeContainerView = null;

    btBackView.setOnClickListener(null);
    btBackView = null;

    ivProductTypeView.setOnClickListener(null);
    ivProductTypeView = null;

    tvProductTypeView.setOnClickListener(null);
    tvProductTypeView = null;

    llProductSortContainerView.setOnClickListener(null);
    llProductSortContainerView = null;

    ivStatisticsWayView.setOnClickListener(null);
    ivStatisticsWayView = null;

    tvStatisticsWayView.setOnClickListener(null);
    tvStatisticsWayView = null;

    llStatisticsContainerView.setOnClickListener(null);
    llStatisticsContainerView = null;

    // The two close icons are removed last. Like the other clickable views without fields, they
    // are reachable only through this binding's fields, so leaving them out would leave their
    // listeners attached.
    ivOrdernoCloseView.setOnClickListener(null);
    ivOrdernoCloseView = null;

    ivMemberCloseView.setOnClickListener(null);
    ivMemberCloseView = null;
  }
}
