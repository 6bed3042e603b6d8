/*
 * Connects the views of a union card pay dialog layout to fields of UnionCardPayDialog. It routes
 * clicks on its close icon, two clear icons and a fifteen-key keypad to the dialog's single
 * onViewClicked handler. The constructor looks up every required view beneath a source view, casts
 * it to its widget type and stores it on the dialog. For clickable views it also keeps a private
 * reference and attaches a debouncing listener. unbind reverses all of this: it nulls every dialog
 * field, detaches each stored listener and marks the binding spent, so a second call throws.
 * Binding needs the dialog's content view to be set first, and unbind may run at most once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

/**
 * Holds the binding state for one UnionCardPayDialog instance, valid from construction until
 * unbind is called.
 */
public class UnionCardPayDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; set once in the constructor and cleared by unbind, and that null value
   * is how a repeated unbind is detected.
   */
  private UnionCardPayDialog target;

  /**
   * Each of these eighteen fields keeps a clickable view found during binding, only so unbind can
   * remove the listener it was given; text and layout views get no listener and so need no such
   * field.
   */
  private View ivCloseView;
  private View ivClearRoundMoneyView;
  private View ivClearRealPayView;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View btBackView;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View btCancekView;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View btSureView;
  private View bt0View;
  private View btPointView;
  private View bt00View;

  /**
   * Uses the dialog window's decor view as the lookup root, so the dialog's content must already
   * be set or the required lookups below fail.
   */
  public UnionCardPayDialog_ViewBinding(UnionCardPayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or widget of the wrong class throws IllegalStateException from ButterKnife's
   * Utils, naming the field from the quoted description, so a layout mismatch fails here at bind
   * time rather than later as a NullPointerException in the dialog.
   */
  public UnionCardPayDialog_ViewBinding(final UnionCardPayDialog target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view across its lookup, cast, saving for unbind
    // and listener setup.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are looked up untyped first so the same View instance can be cast into the
    // field, saved in a private field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Each listener forwards the clicked view to target.onViewClicked, so the dialog must tell
    // controls apart by id; DebouncingOnClickListener suppresses rapid repeat clicks instead of
    // dispatching each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display and input views get a single typed lookup with no listener; etNeedPay, etRoundMoney
    // and etRealPay are bound as EditText, so the dialog reads and writes their text directly.
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    target.etNeedPay = Utils.findRequiredViewAsType(source, R.id.et_need_pay, "field 'etNeedPay'", EditText.class);
    target.llNeedPay = Utils.findRequiredViewAsType(source, R.id.ll_need_pay, "field 'llNeedPay'", LinearLayout.class);
    target.tvRoundMoney = Utils.findRequiredViewAsType(source, R.id.tv_round_money, "field 'tvRoundMoney'", TextView.class);
    target.etRoundMoney = Utils.findRequiredViewAsType(source, R.id.et_round_money, "field 'etRoundMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_round_money, "field 'ivClearRoundMoney' and method 'onViewClicked'");
    target.ivClearRoundMoney = Utils.castView(view, R.id.iv_clear_round_money, "field 'ivClearRoundMoney'", ImageView.class);
    ivClearRoundMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoundMoney = Utils.findRequiredViewAsType(source, R.id.ll_round_money, "field 'llRoundMoney'", LinearLayout.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.etRealPay = Utils.findRequiredViewAsType(source, R.id.et_real_pay, "field 'etRealPay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_real_pay, "field 'ivClearRealPay' and method 'onViewClicked'");
    target.ivClearRealPay = Utils.castView(view, R.id.iv_clear_real_pay, "field 'ivClearRealPay'", ImageView.class);
    ivClearRealPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRealPay = Utils.findRequiredViewAsType(source, R.id.ll_real_pay, "field 'llRealPay'", LinearLayout.class);
    target.tvMaxRound = Utils.findRequiredViewAsType(source, R.id.tv_max_round, "field 'tvMaxRound'", TextView.class);
    // Keypad buttons follow in row order: 7 8 9 back, 4 5 6 btCancek, 1 2 3 btSure, 0 point 00,
    // and every one shares the same handler as the icons above.
    view = Utils.findRequiredView(source, R.id.bt_7, "field 'bt7' and method 'onViewClicked'");
    target.bt7 = Utils.castView(view, R.id.bt_7, "field 'bt7'", Button.class);
    bt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_8, "field 'bt8' and method 'onViewClicked'");
    target.bt8 = Utils.castView(view, R.id.bt_8, "field 'bt8'", Button.class);
    bt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_9, "field 'bt9' and method 'onViewClicked'");
    target.bt9 = Utils.castView(view, R.id.bt_9, "field 'bt9'", Button.class);
    bt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btBack, btCancek and btSure are bound exactly like the digit keys; what each does is decided
    // inside onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_4, "field 'bt4' and method 'onViewClicked'");
    target.bt4 = Utils.castView(view, R.id.bt_4, "field 'bt4'", Button.class);
    bt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_5, "field 'bt5' and method 'onViewClicked'");
    target.bt5 = Utils.castView(view, R.id.bt_5, "field 'bt5'", Button.class);
    bt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_6, "field 'bt6' and method 'onViewClicked'");
    target.bt6 = Utils.castView(view, R.id.bt_6, "field 'bt6'", Button.class);
    bt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancek, "field 'btCancek' and method 'onViewClicked'");
    target.btCancek = Utils.castView(view, R.id.bt_cancek, "field 'btCancek'", Button.class);
    btCancekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt_1, "field 'bt1'", Button.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt_2, "field 'bt2'", Button.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "field 'bt3' and method 'onViewClicked'");
    target.bt3 = Utils.castView(view, R.id.bt_3, "field 'bt3'", Button.class);
    bt3View = view;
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
    view = Utils.findRequiredView(source, R.id.bt_0, "field 'bt0' and method 'onViewClicked'");
    target.bt0 = Utils.castView(view, R.id.bt_0, "field 'bt0'", Button.class);
    bt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_point, "field 'btPoint' and method 'onViewClicked'");
    target.btPoint = Utils.castView(view, R.id.bt_point, "field 'btPoint'", Button.class);
    btPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_00, "field 'bt00' and method 'onViewClicked'");
    target.bt00 = Utils.castView(view, R.id.bt_00, "field 'bt00'", Button.class);
    bt00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the dialog's view references and click wiring; allowed only once per binding object.
   */
  @Override
  public void unbind() {
    UnionCardPayDialog target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // After this, every bound field on the dialog is null, so dialog code must not touch these
    // views once unbind has run.
    target.tvTitle = null;
    target.ivClose = null;
    target.tvNeedPay = null;
    target.etNeedPay = null;
    target.llNeedPay = null;
    target.tvRoundMoney = null;
    target.etRoundMoney = null;
    target.ivClearRoundMoney = null;
    target.llRoundMoney = null;
    target.tvRealPay = null;
    target.etRealPay = null;
    target.ivClearRealPay = null;
    target.llRealPay = null;
    target.tvMaxRound = null;
    target.bt7 = null;
    target.bt8 = null;
    target.bt9 = null;
    target.btBack = null;
    target.bt4 = null;
    target.bt5 = null;
    target.bt6 = null;
    target.btCancek = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.btSure = null;
    target.bt0 = null;
    target.btPoint = null;
    target.bt00 = null;

    // Removing each listener drops the anonymous listener that holds target, so clicks after
    // unbind can no longer reach onViewClicked; the saved view reference is then dropped as well.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivClearRoundMoneyView.setOnClickListener(null);
    ivClearRoundMoneyView = null;
    ivClearRealPayView.setOnClickListener(null);
    ivClearRealPayView = null;
    bt7View.setOnClickListener(null);
    bt7View = null;
    bt8View.setOnClickListener(null);
    bt8View = null;
    bt9View.setOnClickListener(null);
    bt9View = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
    bt5View.setOnClickListener(null);
    bt5View = null;
    bt6View.setOnClickListener(null);
    bt6View = null;
    btCancekView.setOnClickListener(null);
    btCancekView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    bt0View.setOnClickListener(null);
    bt0View = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    bt00View.setOnClickListener(null);
    bt00View = null;
  }
}
