/*
 * Connects the label order query screen to its layout. The two-argument constructor looks up each
 * required view by resource id and stores it in the activity's fields. It also sends clicks on ten
 * views to the activity's single onViewClicked handler through debouncing listeners. The views
 * that take clicks are kept in this object's own fields so that unbind can later remove their
 * listeners. The expected order is to construct this once, when the layout holding these ids is in
 * place, and then call unbind once; a second unbind throws IllegalStateException.
 */
package com.jalrevo.cloudsalebos.label;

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
 * Implements Butter Knife's Unbinder, so the owner can release every view reference and click
 * listener with one unbind call.
 */
public class LabelOrderQueryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It stays non-null until unbind sets it to null, and
   * that null is how a repeated unbind is detected.
   */
  private LabelOrderQueryActivity target;

  /**
   * Click targets are held here as plain View references because several of them (back, both
   * calendars, query, order-number close) have no field in the activity, and unbind needs every
   * one of them to remove its listener.
   */
  private View tvOrderTypeView;

  private View llStoreContainerView;

  private View tvTureView;

  private View tvCancelView;

  private View llStateView;

  private View ivBackView;

  private View ivCalendarStartView;

  private View ivCalendarEndView;

  private View btQueryView;

  private View ivOrderNoCloseView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity window. It must
   * run after the content view is set, or the required lookups throw.
   */
  public LabelOrderQueryActivity_ViewBinding(LabelOrderQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the view tree searched for each id. A missing id, or a view that is not of the
   * requested class, makes the Utils lookup throw, and the quoted description names the field or
   * method involved.
   */
  public LabelOrderQueryActivity_ViewBinding(final LabelOrderQueryActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
    target.et_sell_end_time = Utils.findRequiredViewAsType(source, R.id.et_sell_end_time, "field 'et_sell_end_time'", EditText.class);
    target.et_order_no = Utils.findRequiredViewAsType(source, R.id.et_order_no, "field 'et_order_no'", EditText.class);
    target.ll_checker_container = Utils.findRequiredViewAsType(source, R.id.ll_checker_container, "field 'll_checker_container'", LinearLayout.class);
    target.iv_checker = Utils.findRequiredViewAsType(source, R.id.iv_checker, "field 'iv_checker'", ImageView.class);
    // Looked up untyped first so that the same View can be cast into the typed field and also
    // given a listener. The description mentions both uses so that a failure message covers
    // either.
    view = Utils.findRequiredView(source, R.id.tv_orderType, "field 'tv_orderType' and method 'onViewClicked'");
    target.tv_orderType = Utils.castView(view, R.id.tv_orderType, "field 'tv_orderType'", TextView.class);
    tvOrderTypeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once. All views share that handler, which receives the clicked view
    // and can tell the sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_trade_list = Utils.findRequiredViewAsType(source, R.id.rv_trade_list, "field 'rv_trade_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_container, "field 'll_store_container' and method 'onViewClicked'");
    target.ll_store_container = Utils.castView(view, R.id.ll_store_container, "field 'll_store_container'", LinearLayout.class);
    llStoreContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_store = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'iv_store'", ImageView.class);
    target.tv_orderstore = Utils.findRequiredViewAsType(source, R.id.tv_orderstore, "field 'tv_orderstore'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_singName = Utils.findRequiredViewAsType(source, R.id.tv_singName, "field 'tv_singName'", TextView.class);
    target.tv_singTime = Utils.findRequiredViewAsType(source, R.id.tv_singTime, "field 'tv_singTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ture, "field 'tv_ture' and method 'onViewClicked'");
    target.tv_ture = Utils.castView(view, R.id.tv_ture, "field 'tv_ture'", TextView.class);
    tvTureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_hsName = Utils.findRequiredViewAsType(source, R.id.tv_hsName, "field 'tv_hsName'", TextView.class);
    // Divider lines are bound as plain View with no cast, so any view class at these ids is
    // accepted.
    target.line_hsName = Utils.findRequiredView(source, R.id.line_hsName, "field 'line_hsName'");
    target.tv_hscode = Utils.findRequiredViewAsType(source, R.id.tv_hscode, "field 'tv_hscode'", TextView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tvNull, "field 'tvNull'", TextView.class);
    target.line_hscode = Utils.findRequiredView(source, R.id.line_hscode, "field 'line_hscode'");
    target.line_store = Utils.findRequiredView(source, R.id.line_store, "field 'line_store'");
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_state, "field 'll_state' and method 'onViewClicked'");
    target.ll_state = Utils.castView(view, R.id.ll_state, "field 'll_state'", LinearLayout.class);
    llStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only. Nothing is stored in the activity, so the
    // field in this object is the only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_calendar_end, "method 'onViewClicked'");
    ivCalendarEndView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_orderno_close, "method 'onViewClicked'");
    ivOrderNoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads the target and clears it before doing anything else, so a second call hits the null
   * check and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    LabelOrderQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field so the activity no longer holds views from a layout that may be
    // discarded.
    target.et_sell_start_time = null;
    target.et_sell_end_time = null;
    target.et_order_no = null;
    target.ll_checker_container = null;
    target.iv_checker = null;
    target.tv_orderType = null;
    target.rv_trade_list = null;
    target.ll_store_container = null;
    target.iv_store = null;
    target.tv_orderstore = null;
    target.tv_store_name = null;
    target.tv_singName = null;
    target.tv_singTime = null;
    target.tv_ture = null;
    target.tv_cancel = null;
    target.tv_hsName = null;
    target.line_hsName = null;
    target.tv_hscode = null;
    target.tvNull = null;
    target.line_hscode = null;
    target.line_store = null;
    target.tv_order_state = null;
    target.iv_state = null;
    target.ll_state = null;

    // Removing each listener drops the anonymous listener object, which captured the final target,
    // so the views no longer reach the activity. The stored reference is then nulled.
    tvOrderTypeView.setOnClickListener(null);
    tvOrderTypeView = null;
    llStoreContainerView.setOnClickListener(null);
    llStoreContainerView = null;
    tvTureView.setOnClickListener(null);
    tvTureView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llStateView.setOnClickListener(null);
    llStateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCalendarStartView.setOnClickListener(null);
    ivCalendarStartView = null;
    ivCalendarEndView.setOnClickListener(null);
    ivCalendarEndView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    ivOrderNoCloseView.setOnClickListener(null);
    ivOrderNoCloseView = null;
  }
}
