/*
 * Binds fourteen views of a BreakageQueryActivity layout to its fields and connects nine views to
 * the activity's onViewClicked through debouncing click listeners. Four clickable views are also
 * activity fields. The other five are held only by the binding: query, both calendar icons, back
 * and printer. All lookups run in the constructor and throw on the first missing or mistyped view.
 * unbind, valid once, nulls the activity fields and then detaches the nine listeners through the
 * binding's own references.
 */
package com.jalrevo.cloudsalebos.activity;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.BusinessBreakageAdapter;
import com.jalrevo.cloudsalebos.adapter.BusinessBreakageInfoAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupOrderStateAdapter;
import com.jalrevo.cloudsalebos.adapter.SysUserAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.RootDataListBean;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
import com.jalrevo.cloudsalebos.dialog.TipsDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_58;
import com.jalrevo.cloudsalebos.meituan.MTPrintUtils_76;
import com.jalrevo.cloudsalebos.meituan.MeiTuanPrintUtil;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.BlsPrintUtils;
import com.jalrevo.cloudsalebos.utils.CommonPopupWindow;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.Fk_PrintUtils_80;
import com.jalrevo.cloudsalebos.utils.InitLianDiUtil;
import com.jalrevo.cloudsalebos.utils.JiaYiPrintUtils;
import com.jalrevo.cloudsalebos.utils.LianDiPrintUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PrintUtils_58;
import com.jalrevo.cloudsalebos.utils.PrintUtils_76;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.SunMiS2PrintUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_58;
import com.jalrevo.cloudsalebos.utils.ZQPrintUtils_76;
import com.landi.print.service.PrintBinder;
import com.sankuai.hardware.mthwsrvmgrsdk.MTHardwareCenter;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of BreakageQueryActivity that its fields name and sends their clicks to onViewClicked, as ButterKnife.bind expects.
 */
public class BreakageQueryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; that null is what makes a second unbind throw.
   */
  private BreakageQueryActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the matching activity
   * field, if there is one, has been nulled.
   */
  private View view_bt_query;
  private View view_bt_del;
  private View view_bt_update;
  private View view_iv_calendar_end;
  private View view_iv_calendar_start;
  private View view_tv_person;
  private View view_tv_check;
  private View view_bt_printer;

  /**
   * Held for listener removal only; the activity has no back field in this binding.
   */
  private View view_iv_back;

  /**
   * A failing lookup throws IllegalStateException whose message includes the description string,
   * for example field 'tv_person' and method 'onViewClicked'. Fields set before that point stay
   * assigned.
   */
  public BreakageQueryActivity_ViewBinding(final BreakageQueryActivity target, View source) {
    this.target = target;

    View view;
    target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
    target.et_sell_end_time = Utils.findRequiredViewAsType(source, R.id.et_sell_end_time, "field 'et_sell_end_time'", EditText.class);
    // tv_person is itself the click target, while ll_person below is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'onViewClicked'");
    target.tv_person = Utils.castView(view, R.id.tv_person, "field 'tv_person'", TextView.class);
    view_tv_person = view;
    // Rapid repeated taps are filtered by the debouncing listener, so only the first of them
    // reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the tapped view, so the activity must tell
        // person, check, delete, update, query, both calendars, back and print apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onViewClicked'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    view_tv_check = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_person = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'iv_person'", ImageView.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    target.rv_bill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rv_bill'", RecyclerView.class);
    target.rv_bill_info = Utils.findRequiredViewAsType(source, R.id.rv_bill_info, "field 'rv_bill_info'", RecyclerView.class);
    // bt_del is cast to TextView, not Button. A Button in the layout still passes because Button
    // extends TextView, and the activity field type only needs TextView.
    view = Utils.findRequiredView(source, R.id.bt_del, "field 'bt_del' and method 'onViewClicked'");
    target.bt_del = Utils.castView(view, R.id.bt_del, "field 'bt_del'", TextView.class);
    view_bt_del = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_update, "field 'bt_update' and method 'onViewClicked'");
    target.bt_update = Utils.castView(view, R.id.bt_update, "field 'bt_update'", TextView.class);
    view_bt_update = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_all_qty = Utils.findRequiredViewAsType(source, R.id.tv_all_qty, "field 'tv_all_qty'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    // Click-only binding: no activity field receives this view, and the description names just the
    // method. A missing bt_query still throws.
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    view_bt_query = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_calendar_end is bound before iv_calendar_start; each listener is independent, so this
    // order has no effect.
    view = Utils.findRequiredView(source, R.id.iv_calendar_end, "method 'onViewClicked'");
    view_iv_calendar_end = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_start, "method 'onViewClicked'");
    view_iv_calendar_start = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_printer, "method 'onViewClicked'");
    view_bt_printer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the fourteen activity fields, then removes the nine listeners; calling it again throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    BreakageQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a partially failed unbind cannot pass the check above on a retry.
    this.target = null;

    // After these assignments, activity code that reads the fields gets null.
    target.et_sell_start_time = null;
    target.et_sell_end_time = null;
    target.tv_person = null;
    target.iv_check = null;
    target.ll_person = null;
    target.tv_check = null;
    target.iv_person = null;
    target.ll_check = null;
    target.rv_bill = null;
    target.rv_bill_info = null;
    target.bt_del = null;
    target.bt_update = null;
    target.tv_all_qty = null;
    target.tv_all_money = null;

    // Every stored view is non-null here, because the constructor either assigned all nine or
    // threw.
    view_bt_query.setOnClickListener(null);
    view_bt_query = null;

    view_bt_del.setOnClickListener(null);
    view_bt_del = null;

    view_bt_update.setOnClickListener(null);
    view_bt_update = null;

    view_iv_calendar_end.setOnClickListener(null);
    view_iv_calendar_end = null;

    view_iv_calendar_start.setOnClickListener(null);
    view_iv_calendar_start = null;

    view_tv_person.setOnClickListener(null);
    view_tv_person = null;

    view_tv_check.setOnClickListener(null);
    view_tv_check = null;

    view_bt_printer.setOnClickListener(null);
    view_bt_printer = null;

    // Removing the last listener drops the final anonymous class that captured the activity as
    // target.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
