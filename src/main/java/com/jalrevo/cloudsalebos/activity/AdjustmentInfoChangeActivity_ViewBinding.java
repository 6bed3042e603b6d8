/*
 * Binds twenty-two views of an AdjustmentInfoChangeActivity layout to its fields and routes clicks
 * from seven views to the activity's onViewClicked. Six of the clickable views are also stored on
 * the activity, and the close icon is bound for its click only. The constructor does every lookup
 * up front and fails on the first missing or mistyped view. unbind must be called exactly once
 * afterwards: it nulls the activity fields and then detaches the seven listeners through
 * references the binding kept for itself.
 */
package com.jalrevo.cloudsalebos.activity;

import OnePlusOneAndroidSDK.Printer.PosPrinter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.AdjustmentInfoChangeAdapter;
import com.jalrevo.cloudsalebos.adapter.PopupMemberSexAdapter;
import com.jalrevo.cloudsalebos.adapter.SysUserAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.AdjustmentBean;
import com.jalrevo.cloudsalebos.bean.AdjustmentInfoBeam;
import com.jalrevo.cloudsalebos.bean.BreakageBillBean;
import com.jalrevo.cloudsalebos.bean.RootDataBean;
import com.jalrevo.cloudsalebos.db.SysUserDaoHelper;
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
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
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
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of AdjustmentInfoChangeActivity that its fields name and sends their clicks to its methods, as ButterKnife.bind expects.
 */
public class AdjustmentInfoChangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind starts; unbind uses the null to reject a second call.
   */
  private AdjustmentInfoChangeActivity target;

  /**
   * The only reference to the close view anywhere in the binding, since the activity has no field
   * for it; without it unbind could not remove that listener.
   */
  private View view_iv_close;
  private View view_bt_cancel;
  private View view_bt_save;
  private View view_bt_sign;
  private View view_ll_billtype;
  private View view_ll_crk;
  private View view_ll_person;

  /**
   * Lookups run in a fixed order, and the first one that fails throws IllegalStateException with
   * the description of that field or method. Activity fields assigned before the failure remain
   * set.
   */
  public AdjustmentInfoChangeActivity_ViewBinding(final AdjustmentInfoChangeActivity target, View source) {
    this.target = target;

    View view;
    // Views that only display or collect data are fetched and cast in one findRequiredViewAsType
    // call and get no listener.
    target.rv_change_info = Utils.findRequiredViewAsType(source, R.id.rv_change_info, "field 'rv_change_info'", RecyclerView.class);
    target.et_remak = Utils.findRequiredViewAsType(source, R.id.et_remak, "field 'et_remak'", EditText.class);
    target.tv_create_id = Utils.findRequiredViewAsType(source, R.id.tv_create_id, "field 'tv_create_id'", TextView.class);
    target.tv_create_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_time, "field 'tv_create_bill_time'", TextView.class);
    target.tv_create_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_name, "field 'tv_create_bill_name'", TextView.class);
    // A view that is both a field and a click source is fetched untyped first, so the same View
    // can be cast for the activity field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_sign, "field 'bt_sign' and method 'onViewClicked'");
    target.bt_sign = Utils.castView(view, R.id.bt_sign, "field 'bt_sign'", Button.class);
    view_bt_sign = view;
    // The debouncing listener passes on only the first of several rapid taps. Pressing sign twice
    // in quick succession therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call this one method with the clicked view, so the activity must
        // distinguish sign, save, cancel, the three rows and close by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    view_bt_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'onViewClicked'");
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    view_bt_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No handler is attached to cb_print here, so any reaction to its state has to come from the
    // activity's own code.
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.tv_billtype = Utils.findRequiredViewAsType(source, R.id.tv_billtype, "field 'tv_billtype'", TextView.class);
    target.tv_crk = Utils.findRequiredViewAsType(source, R.id.tv_crk, "field 'tv_crk'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_rk_num = Utils.findRequiredViewAsType(source, R.id.tv_rk_num, "field 'tv_rk_num'", TextView.class);
    // Taps are handled on ll_billtype, ll_crk and ll_person further down, not on these images or
    // on tv_billtype, tv_crk and tv_person.
    target.iv_billtype = Utils.findRequiredViewAsType(source, R.id.iv_billtype, "field 'iv_billtype'", ImageView.class);
    target.iv_crk = Utils.findRequiredViewAsType(source, R.id.iv_crk, "field 'iv_crk'", ImageView.class);
    target.iv_person = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'iv_person'", ImageView.class);
    // castView requires the view with id ll_billtype to be a LinearLayout; if the layout uses
    // another container class, binding throws here.
    view = Utils.findRequiredView(source, R.id.ll_billtype, "field 'll_billtype' and method 'onViewClicked'");
    target.ll_billtype = Utils.castView(view, R.id.ll_billtype, "field 'll_billtype'", LinearLayout.class);
    view_ll_billtype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_crk, "field 'll_crk' and method 'onViewClicked'");
    target.ll_crk = Utils.castView(view, R.id.ll_crk, "field 'll_crk'", LinearLayout.class);
    view_ll_crk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'll_person' and method 'onViewClicked'");
    target.ll_person = Utils.castView(view, R.id.ll_person, "field 'll_person'", LinearLayout.class);
    view_ll_person = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_get_num = Utils.findRequiredViewAsType(source, R.id.tv_get_num, "field 'tv_get_num'", TextView.class);
    target.tv_change_num = Utils.findRequiredViewAsType(source, R.id.tv_change_num, "field 'tv_change_num'", TextView.class);
    target.tv_qty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
    // The description names only the method because no field is bound. The lookup still throws if
    // iv_close is missing from source.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view_iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: the twenty-two activity fields are nulled first, then each of the
   * seven stored views loses its listener.
   */
  @Override
  public void unbind() {
    AdjustmentInfoChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even an unbind that throws partway cannot be retried past
    // the check above.
    this.target = null;

    // After this any activity code that reads these fields gets null, so it must not run after
    // unbind.
    target.rv_change_info = null;
    target.et_remak = null;
    target.tv_create_id = null;
    target.tv_create_bill_time = null;
    target.tv_create_bill_name = null;
    target.bt_sign = null;
    target.bt_save = null;
    target.bt_cancel = null;
    target.cb_print = null;
    target.tv_billtype = null;
    target.tv_crk = null;
    target.tv_person = null;
    target.tv_rk_num = null;
    target.iv_billtype = null;
    target.iv_crk = null;
    target.iv_person = null;
    target.ll_billtype = null;
    target.ll_crk = null;
    target.ll_person = null;
    target.tv_get_num = null;
    target.tv_change_num = null;
    target.tv_qty = null;

    // Listener removal follows a different order from binding; each view is handled independently,
    // so the order has no effect.
    view_iv_close.setOnClickListener(null);
    view_iv_close = null;

    view_bt_cancel.setOnClickListener(null);
    view_bt_cancel = null;

    view_bt_save.setOnClickListener(null);
    view_bt_save = null;

    view_bt_sign.setOnClickListener(null);
    view_bt_sign = null;

    view_ll_billtype.setOnClickListener(null);
    view_ll_billtype = null;

    view_ll_crk.setOnClickListener(null);
    view_ll_crk = null;

    view_ll_person.setOnClickListener(null);
    view_ll_person = null;
  }
}
