/*
 * Connects a LesPayDialog to its inflated layout. The constructor looks up nine display views and
 * four buttons in source and stores them in the dialog's fields. Each of the four buttons (cancel,
 * sure, close and trade query) gets a debounced listener that calls target.onViewClicked with the
 * tapped view, and the dialog tells them apart by that view's id. The binding keeps the target and
 * the four clickable views, so unbind can null the dialog's fields and then take the listeners off
 * again. unbind may run only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.base.BaseDialogV3;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.ReturnPayParamVOBean;
import com.jalrevo.cloudsalebos.db.PayWayDaoHelper;
import com.jalrevo.cloudsalebos.entity.PayWayBean;
import com.jalrevo.cloudsalebos.event.RefreshChangeEvent;
import com.jalrevo.cloudsalebos.leshua.LePos;
import com.jalrevo.cloudsalebos.listener.ShowScanPayCodeListener;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.jalrevo.cloudsalebos.utils.CalcUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.PayCodeUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.jalrevo.cloudsalebos.utils.WriteLogUtils;
import com.jalrevo.cloudsalebos.view.FlippingImageView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import org.greenrobot.eventbus.EventBus;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of LesPayDialog that its fields name and sends their clicks to its methods, as ButterKnife.bind expects.
 */
public class LesPayDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here marks the binding as already
   * released.
   */
  private LesPayDialog target;

  /**
   * The clickable views are kept separately from the dialog's fields because unbind nulls those
   * fields first and still needs these views to remove the listeners.
   */
  private View view_bt_cancel;
  private View view_bt_sure;
  private View view_iv_close;
  private View view_bt_trade_query;

  /**
   * There is no one-argument form, so the caller chooses source, the view that holds every id
   * below. findRequiredView and castView throw IllegalStateException when an id is absent or its
   * view is of another type, so a layout missing any of these thirteen ids fails here rather than
   * later.
   */
  public LesPayDialog_ViewBinding(final LesPayDialog target, View source) {
    this.target = target;

    target.etPayCode = Utils.findRequiredViewAsType(source, R.id.et_pay_code, "field 'etPayCode'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FlippingImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", TextView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
    View view;
    // Each button is found once, and that single view is both cast into the field and given the
    // listener, so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    view_bt_cancel = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable has run on the main
    // thread, so a quick double tap on cancel, sure, close or query reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    view_bt_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view_iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_trade_query, "field 'btTradeQuery' and method 'onViewClicked'");
    target.btTradeQuery = Utils.castView(view, R.id.bt_trade_query, "field 'btTradeQuery'", Button.class);
    view_bt_trade_query = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LesPayDialog target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields means the dialog no longer holds its views. The dialog must not
    // touch these fields after unbind.
    target.btCancel = null;
    target.btSure = null;
    target.btTradeQuery = null;
    target.etPayCode = null;
    target.ivClose = null;
    target.llCode = null;
    target.llMoney = null;
    target.loading = null;
    target.rlLoading = null;
    target.tvAmt = null;
    target.tvLoading = null;
    target.tvTitle = null;
    target.tv_count_down = null;


    // Removing the listener drops the anonymous class that holds target, so taps after unbind no
    // longer reach onViewClicked.
    view_bt_cancel.setOnClickListener(null);
    view_bt_cancel = null;

    view_bt_sure.setOnClickListener(null);
    view_bt_sure = null;

    view_iv_close.setOnClickListener(null);
    view_iv_close = null;

    view_bt_trade_query.setOnClickListener(null);
    view_bt_trade_query = null;
  }
}
