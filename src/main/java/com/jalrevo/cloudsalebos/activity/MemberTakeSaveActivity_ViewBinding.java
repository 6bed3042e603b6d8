/*
 * Connects MemberTakeSaveActivity's layout to its fields and its click handler. The constructor
 * looks up each view by id under a root view, casts it to the field's type and writes it into the
 * activity. Ten of these views also get a click listener that forwards to onViewClicked.
 * References to those ten views are kept so unbind can remove the listeners later. unbind clears
 * everything it set and works once per binding; a second call throws.
 */
package com.jalrevo.cloudsalebos.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class MemberTakeSaveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat unbind is detected.
   */
  private MemberTakeSaveActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View ivCloseView;

  private View llSearchTypeView;

  private View llSearchStoreView;

  private View bt7DayView;

  private View bt30DayView;

  private View bt60DayView;

  private View btHalfYearView;

  private View btSearchView;

  private View btCancelView;

  private View btSureView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public MemberTakeSaveActivity_ViewBinding(MemberTakeSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberTakeSaveActivity_ViewBinding(final MemberTakeSaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout. A renamed
    // id therefore shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView checks the found view against ImageView and reports the field description on a
    // mismatch.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener lets one click through and drops clicks that follow in quick
    // succession, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display text are found and cast in one step and get no listener.
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_type, "field 'llSearchType' and method 'onViewClicked'");
    target.llSearchType = Utils.castView(view, R.id.ll_search_type, "field 'llSearchType'", LinearLayout.class);
    llSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchStore = Utils.findRequiredViewAsType(source, R.id.tv_search_store, "field 'tvSearchStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_store, "field 'llSearchStore' and method 'onViewClicked'");
    target.llSearchStore = Utils.castView(view, R.id.ll_search_store, "field 'llSearchStore'", LinearLayout.class);
    llSearchStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_7_day, "field 'bt7Day' and method 'onViewClicked'");
    target.bt7Day = Utils.castView(view, R.id.bt_7_day, "field 'bt7Day'", Button.class);
    bt7DayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_30_day, "field 'bt30Day' and method 'onViewClicked'");
    target.bt30Day = Utils.castView(view, R.id.bt_30_day, "field 'bt30Day'", Button.class);
    bt30DayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_60_day, "field 'bt60Day' and method 'onViewClicked'");
    target.bt60Day = Utils.castView(view, R.id.bt_60_day, "field 'bt60Day'", Button.class);
    bt60DayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_half_year, "field 'btHalfYear' and method 'onViewClicked'");
    target.btHalfYear = Utils.castView(view, R.id.bt_half_year, "field 'btHalfYear'", Button.class);
    btHalfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", Button.class);
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header, time and list views are bound without listeners, so none of them reaches
    // onViewClicked.
    target.tvMemberNo = Utils.findRequiredViewAsType(source, R.id.tv_member_no, "field 'tvMemberNo'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvProCode = Utils.findRequiredViewAsType(source, R.id.tv_pro_code, "field 'tvProCode'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.rvTake = Utils.findRequiredViewAsType(source, R.id.rv_take, "field 'rvTake'", RecyclerView.class);
    // Cancel and confirm both forward to onViewClicked, where they close the screen just as the
    // close icon does.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberTakeSaveActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvSearchType = null;
    target.llSearchType = null;
    target.tvSearchStore = null;
    target.llSearchStore = null;
    target.bt7Day = null;
    target.bt30Day = null;
    target.bt60Day = null;
    target.btHalfYear = null;
    target.btSearch = null;
    target.tvMemberNo = null;
    target.tvMemberName = null;
    target.tvMemberPhone = null;
    target.tvProName = null;
    target.tvProCode = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rvTake = null;
    target.btCancel = null;
    target.btSure = null;

    // The stored view references are still non-null here because the guard above allows only one
    // pass through this code.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llSearchTypeView.setOnClickListener(null);
    llSearchTypeView = null;
    llSearchStoreView.setOnClickListener(null);
    llSearchStoreView = null;
    bt7DayView.setOnClickListener(null);
    bt7DayView = null;
    bt30DayView.setOnClickListener(null);
    bt30DayView = null;
    bt60DayView.setOnClickListener(null);
    bt60DayView = null;
    btHalfYearView.setOnClickListener(null);
    btHalfYearView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
