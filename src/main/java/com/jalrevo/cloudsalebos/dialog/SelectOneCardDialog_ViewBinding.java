/*
 * Connects SelectOneCardDialog to its layout. The constructor looks up each required view in the
 * source tree and stores it in the dialog's fields. It then hooks a debouncing click listener on
 * twenty of those views, and every one of them hands its click to the dialog's single
 * onViewClicked method. The listener views are also kept in this object's own fields so that
 * unbind can detach them later. The binding must be created after the dialog's content view is
 * set, and unbind may run only once; after it, the dialog's view fields are null.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of SelectOneCardDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class SelectOneCardDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null and uses that null as the sign that the
   * bindings are already cleared.
   */
  private SelectOneCardDialog target;

  /**
   * Each of these twenty fields holds a view that got a click listener, kept only so unbind can
   * remove that listener. Each is the same view as the matching dialog field, found a second time
   * by id.
   */
  private View ivDeleteUnitPriceView;
  private View btReadCardView;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View btPointView;
  private View bt0View;
  private View bt00View;
  private View btBackView;
  private View btSureView;
  private View btCancekView;
  private View ivCloseView;
  private View btRechargeView;
  private View btPayView;

  /**
   * Binds against the dialog window's decor view, so every id below must sit somewhere under that
   * window. Calling this before the dialog has its content view would fail the first required
   * lookup.
   */
  public SelectOneCardDialog_ViewBinding(SelectOneCardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Dialog fields are filled first and listeners are attached second. Every lookup is required, so
   * a missing id or a view of the wrong class stops the constructor with an IllegalStateException
   * whose message quotes the field or method description. The fields assigned before that point
   * stay set.
   */
  public SelectOneCardDialog_ViewBinding(final SelectOneCardDialog target, View source) {
    this.target = target;

    // iv_close is fetched here for the field and again further down for its listener; both lookups
    // return the same view.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvChangeMoney = Utils.findRequiredViewAsType(source, R.id.tv_change_money, "field 'tvChangeMoney'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlCardInfo = Utils.findRequiredViewAsType(source, R.id.rl_card_info, "field 'rlCardInfo'", RelativeLayout.class);
    // etInput, the text labels and the three layouts get no listener; they are only exposed to the
    // dialog as fields.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivDeleteUnitPrice = Utils.findRequiredViewAsType(source, R.id.iv_delete_unit_price, "field 'ivDeleteUnitPrice'", ImageView.class);
    target.btReadCard = Utils.findRequiredViewAsType(source, R.id.bt_read_card, "field 'btReadCard'", Button.class);
    target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt_1, "field 'bt1'", Button.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt_2, "field 'bt2'", Button.class);
    target.bt3 = Utils.findRequiredViewAsType(source, R.id.bt_3, "field 'bt3'", Button.class);
    target.bt4 = Utils.findRequiredViewAsType(source, R.id.bt_4, "field 'bt4'", Button.class);
    target.bt5 = Utils.findRequiredViewAsType(source, R.id.bt_5, "field 'bt5'", Button.class);
    target.bt6 = Utils.findRequiredViewAsType(source, R.id.bt_6, "field 'bt6'", Button.class);
    target.bt7 = Utils.findRequiredViewAsType(source, R.id.bt_7, "field 'bt7'", Button.class);
    target.bt8 = Utils.findRequiredViewAsType(source, R.id.bt_8, "field 'bt8'", Button.class);
    target.bt9 = Utils.findRequiredViewAsType(source, R.id.bt_9, "field 'bt9'", Button.class);
    target.btPoint = Utils.findRequiredViewAsType(source, R.id.bt_point, "field 'btPoint'", Button.class);
    target.bt0 = Utils.findRequiredViewAsType(source, R.id.bt_0, "field 'bt0'", Button.class);
    target.bt00 = Utils.findRequiredViewAsType(source, R.id.bt_00, "field 'bt00'", Button.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", Button.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
    target.btCancek = Utils.findRequiredViewAsType(source, R.id.bt_cancek, "field 'btCancek'", Button.class);
    target.bt_recharge = Utils.findRequiredViewAsType(source, R.id.bt_recharge, "field 'bt_recharge'", Button.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
    // This variable is reused for each listener lookup in turn. The per-view field set right after
    // each lookup is what keeps the reference once the variable moves on to the next id.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_delete_unit_price, "method 'onViewClicked'");
    ivDeleteUnitPriceView = view;
    // DebouncingOnClickListener drops clicks that arrive before it has posted its re-enable back
    // to the main thread. A fast double tap on bt_sure therefore reaches onViewClicked once, not
    // twice. The gate is shared by all such listeners, so a tap on bt_1 that lands right after one
    // on bt_2, before that post runs, is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so onViewClicked can tell these twenty views
        // apart only through that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_read_card, "method 'onViewClicked'");
    btReadCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_1 through bt_back differ only in the id looked up and the field the view is saved in; the
    // dialog receives all of them through the same method.
    view = Utils.findRequiredView(source, R.id.bt_1, "method 'onViewClicked'");
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "method 'onViewClicked'");
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "method 'onViewClicked'");
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_4, "method 'onViewClicked'");
    bt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_5, "method 'onViewClicked'");
    bt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_6, "method 'onViewClicked'");
    bt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_7, "method 'onViewClicked'");
    bt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_8, "method 'onViewClicked'");
    bt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_9, "method 'onViewClicked'");
    bt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_point, "method 'onViewClicked'");
    btPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_0, "method 'onViewClicked'");
    bt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_00, "method 'onViewClicked'");
    bt00View = view;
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
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancek, "method 'onViewClicked'");
    btCancekView = view;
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
    view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'onViewClicked'");
    btRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_pay is the last lookup. If any earlier required view is missing, the constructor never
    // gets here and none of the later listeners is set.
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectOneCardDialog target = this.target;
    // Calling unbind twice reaches this check with target already null and throws, so each binding
    // allows exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any dialog code that reads one of these fields gets null, so the
    // dialog must not touch its views once unbound.
    target.ivClose = null;
    target.tv_title = null;
    target.tvCardName = null;
    target.tvCardNum = null;
    target.tvChangeMoney = null;
    target.tvPhone = null;
    target.tvScore = null;
    target.tvTotalMoney = null;
    target.tvType = null;
    target.rlCardInfo = null;
    target.etInput = null;
    target.ivDeleteUnitPrice = null;
    target.btReadCard = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt4 = null;
    target.bt5 = null;
    target.bt6 = null;
    target.bt7 = null;
    target.bt8 = null;
    target.bt9 = null;
    target.btPoint = null;
    target.bt0 = null;
    target.bt00 = null;
    target.btBack = null;
    target.btSure = null;
    target.btCancek = null;
    target.bt_recharge = null;
    target.rlTop = null;
    target.llInput = null;
    target.btPay = null;

    // Each listener captures target, so removing it breaks the reference chain from the view back
    // to the dialog. Setting the view field to null then drops this object's own reference to the
    // view.
    ivDeleteUnitPriceView.setOnClickListener(null);
    ivDeleteUnitPriceView = null;
    btReadCardView.setOnClickListener(null);
    btReadCardView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
    bt5View.setOnClickListener(null);
    bt5View = null;
    bt6View.setOnClickListener(null);
    bt6View = null;
    bt7View.setOnClickListener(null);
    bt7View = null;
    bt8View.setOnClickListener(null);
    bt8View = null;
    bt9View.setOnClickListener(null);
    bt9View = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    bt0View.setOnClickListener(null);
    bt0View = null;
    bt00View.setOnClickListener(null);
    bt00View = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    btCancekView.setOnClickListener(null);
    btCancekView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
