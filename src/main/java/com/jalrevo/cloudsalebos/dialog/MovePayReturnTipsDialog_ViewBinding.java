/*
 * Connects the views of MovePayReturnTipsDialog's layout to that dialog's fields through
 * ButterKnife, and sends clicks back to the dialog. The constructor looks up each required id in
 * the given root view, casts the view to the field's widget type and stores it on the target.
 * Fifteen views also get a debounced click listener that calls target.onViewClicked with the
 * clicked view: close, confirm, cancel, the digits 0–9, back and sure. This class keeps its own
 * references to those fifteen views only so that unbind can detach their listeners later. unbind
 * may run only once: it clears every bound field on the dialog, then removes every listener.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class MovePayReturnTipsDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MovePayReturnTipsDialog target;

  /**
   * Each field here holds a view that received a click listener, kept only so unbind can remove
   * that listener. Views bound without a listener have no field here.
   */
  private View ivCloseView;
  private View btConfirmView;
  private View btCancelView;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View bt0View;
  private View btBackView;
  private View btSureView;

  /**
   * The search root is the dialog window's decor view. So this constructor must run after the
   * dialog's content view is set, or the required lookups below find nothing and fail.
   */
  public MovePayReturnTipsDialog_ViewBinding(MovePayReturnTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched for under source. The lookups do not depend on one another, so their
   * order only follows the layout fields.
   */
  public MovePayReturnTipsDialog_ViewBinding(final MovePayReturnTipsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another widget type. A layout change that drops or retypes a view therefore
    // fails when the dialog is bound, not at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // A view that has a click handler is first looked up untyped. The same View object is then
    // cast into the dialog's field and also kept here for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier one has been
    // processed. The clicked view is passed on, so the one shared handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvReturnCode = Utils.findRequiredViewAsType(source, R.id.tv_return_code, "field 'tvReturnCode'", TextView.class);
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    target.ivKeyBord = Utils.findRequiredViewAsType(source, R.id.iv_key_bord, "field 'ivKeyBord'", ImageView.class);
    target.rlInputCode = Utils.findRequiredViewAsType(source, R.id.rl_input_code, "field 'rlInputCode'", RelativeLayout.class);
    // Confirm and cancel follow the same find, cast, keep and listen steps as the close icon.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Digit keys 1 to 9, then 0, back and sure, repeat that same pattern, and all of them call the
    // same handler.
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
    view = Utils.findRequiredView(source, R.id.bt_0, "field 'bt0' and method 'onViewClicked'");
    target.bt0 = Utils.castView(view, R.id.bt_0, "field 'bt0'", Button.class);
    bt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    btBackView = view;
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
    // The key grid and the blank view are bound without listeners, so neither has a kept-view
    // field.
    target.glKey = Utils.findRequiredViewAsType(source, R.id.gl_key, "field 'glKey'", GridLayout.class);
    target.viewBlank = Utils.findRequiredView(source, R.id.view_blank, "field 'viewBlank'");
  }

  /**
   * Throws if called twice, because target is cleared first. The dialog's fields are then nulled,
   * so the dialog no longer holds its views; after that each listener is detached and its kept
   * reference dropped.
   */
  @Override
  public void unbind() {
    MovePayReturnTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rlTitle = null;
    target.tvTips = null;
    target.tvReturnCode = null;
    target.etInputCode = null;
    target.ivKeyBord = null;
    target.rlInputCode = null;
    target.btConfirm = null;
    target.btCancel = null;
    target.llBottom = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt4 = null;
    target.bt5 = null;
    target.bt6 = null;
    target.bt7 = null;
    target.bt8 = null;
    target.bt9 = null;
    target.bt0 = null;
    target.btBack = null;
    target.btSure = null;
    target.glKey = null;
    target.viewBlank = null;

    // Listeners are removed through the kept views, not through the dialog's fields, because those
    // fields were nulled just above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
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
    bt0View.setOnClickListener(null);
    bt0View = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
