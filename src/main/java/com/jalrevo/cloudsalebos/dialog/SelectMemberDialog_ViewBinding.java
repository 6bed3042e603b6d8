/*
 * Looks up eleven display views of the member dialog. It then binds nineteen keypad and action
 * controls that are stored as fields and also get click listeners, and finally a recharge button
 * that gets only a listener. All twenty listeners forward the tapped view to the dialog's one
 * onViewClicked method, so the dialog must branch on view id. The binding is made once in a
 * constructor and undone once by unbind, which nulls all thirty fields and then detaches the
 * twenty listeners.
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
 * Binds the views of SelectMemberDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class SelectMemberDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null value is what rejects a second unbind.
   */
  private SelectMemberDialog target;

  /**
   * One holder per clicked view, twenty in all, existing so unbind can remove each listener;
   * btRechargeView is the only reference this class keeps to the recharge button.
   */
  private View bt0View;
  private View bt00View;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View btBackView;
  private View btCancekView;
  private View btSureView;
  private View ivDeleteUnitPriceView;
  private View btPointView;
  private View btReadCardView;
  private View btPayView;
  private View ivCloseView;
  private View btRechargeView;

  public SelectMemberDialog_ViewBinding(SelectMemberDialog target) {
    // Searches the decor view of the dialog's window; binding before the content view is set makes
    // the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and stop at the first failure, leaving earlier dialog fields set
   * and later ones null.
   */
  public SelectMemberDialog_ViewBinding(final SelectMemberDialog target, View source) {
    this.target = target;

    // These eleven views get fields only; none of them receives a listener from this binding.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlCardInfo = Utils.findRequiredViewAsType(source, R.id.rl_card_info, "field 'rlCardInfo'", RelativeLayout.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvChangeMoney = Utils.findRequiredViewAsType(source, R.id.tv_change_money, "field 'tvChangeMoney'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // One local variable is reused for each clickable view: the view is found, cast into the
    // dialog field, saved for unbind, then given a listener.
    View view;
    // findRequiredView throws IllegalStateException if bt_0 is missing, and castView throws if it
    // is not a Button, each naming the field in the message.
    view = Utils.findRequiredView(source, R.id.bt_0, "field 'bt0' and method 'onViewClicked'");
    target.bt0 = Utils.castView(view, R.id.bt_0, "field 'bt0'", Button.class);
    bt0View = view;
    // DebouncingOnClickListener shares one enabled flag across its instances and drops taps until
    // its posted re-enable runs, so tapping bt_1 and then bt_2 inside that window reaches
    // onViewClicked only for bt_1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The digit keys share the handler with every action button below, so onViewClicked must map
    // each id to its own behaviour.
    view = Utils.findRequiredView(source, R.id.bt_00, "field 'bt00' and method 'onViewClicked'");
    target.bt00 = Utils.castView(view, R.id.bt_00, "field 'bt00'", Button.class);
    bt00View = view;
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
    // Back, cancel and confirm follow the same find, cast, store and listen steps as the keys
    // before them.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    btBackView = view;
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
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This control is an ImageView rather than a Button, so the cast checks ImageView and the
    // dialog field must accept that type.
    view = Utils.findRequiredView(source, R.id.iv_delete_unit_price, "field 'ivDeleteUnitPrice' and method 'onViewClicked'");
    target.ivDeleteUnitPrice = Utils.castView(view, R.id.iv_delete_unit_price, "field 'ivDeleteUnitPrice'", ImageView.class);
    ivDeleteUnitPriceView = view;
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
    // A tap here only forwards the view to onViewClicked; this binding does nothing else with it.
    view = Utils.findRequiredView(source, R.id.bt_read_card, "field 'btReadCard' and method 'onViewClicked'");
    target.btReadCard = Utils.castView(view, R.id.bt_read_card, "field 'btReadCard'", Button.class);
    btReadCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon is the last control given a field, so a layout without it fails only after
    // every earlier field is already set.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Recharge gets a listener but no field, so the error text names only the method and the
    // dialog reaches this button only through the click argument.
    view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'onViewClicked'");
    btRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor: drops the dialog's view fields, then clears and forgets every
   * listener, after which this binding cannot be used again.
   */
  @Override
  public void unbind() {
    SelectMemberDialog target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as unbound from this point on.
    this.target = null;

    // The order of these thirty assignments has no effect; they only drop the dialog's references
    // to its views.
    target.etInput = null;
    target.llInput = null;
    target.btPay = null;
    target.btBack = null;
    target.btCancek = null;
    target.btSure = null;
    target.bt0 = null;
    target.bt00 = null;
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
    target.btReadCard = null;
    target.rlTop = null;
    target.rlCardInfo = null;
    target.tvCardName = null;
    target.tvCardNum = null;
    target.tvChangeMoney = null;
    target.tvPhone = null;
    target.tvScore = null;
    target.tvTotalMoney = null;
    target.tvType = null;
    target.ivClose = null;
    target.ivDeleteUnitPrice = null;


    // Detaching the listeners removes the references from the views to the dialog captured as
    // target, so the views can no longer call into it.
    bt0View.setOnClickListener(null);
    bt0View = null;
    bt00View.setOnClickListener(null);
    bt00View = null;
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
    btBackView.setOnClickListener(null);
    btBackView = null;
    btCancekView.setOnClickListener(null);
    btCancekView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    ivDeleteUnitPriceView.setOnClickListener(null);
    ivDeleteUnitPriceView = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    btReadCardView.setOnClickListener(null);
    btReadCardView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    // The recharge listener is removed here even though no dialog field refers to its button.
    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
  }
}
