/*
 * Fills twenty-one fields of the dialog with its two mode buttons, input and memo fields, two
 * print checkboxes, member detail text views and layout sections. It then wires eighteen clickable
 * views, including the close icon, the keys bt_0 to bt_9, bt_00, bt_point, bt_back, bt_cancel and
 * bt_sure, to the dialog's single onViewClicked handler. Three ids, iv_close, bt_point_handle and
 * bt_point_to_card, are looked up twice: once for a field and once as a click source. Unbind
 * reverses both steps and may run only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of VipPointHandleDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class VipPointHandleDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks the binding as already
   * cleared.
   */
  private VipPointHandleDialog target;

  /**
   * Each of these holds a clicked view only so unbind can detach its listener; none is read
   * anywhere else in this class.
   */
  private View ivCloseView;
  private View btPointHandleView;
  private View btPointToCardView;
  private View bt0View;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View bt00View;
  private View btPointView;
  private View btBackView;
  private View btCancelView;
  private View btSureView;

  public VipPointHandleDialog_ViewBinding(VipPointHandleDialog target) {
    // Uses the dialog's window decor view as the search root, so the layout must already be set on
    // the dialog before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VipPointHandleDialog_ViewBinding(final VipPointHandleDialog target, View source) {
    this.target = target;

    // bt_point_handle and bt_point_to_card are stored as fields here and looked up again below as
    // click sources. A missing id or a view of another class throws, with the quoted text in the
    // message.
    target.bt_point_handle = Utils.findRequiredViewAsType(source, R.id.bt_point_handle, "field 'bt_point_handle'", Button.class);
    target.bt_point_to_card = Utils.findRequiredViewAsType(source, R.id.bt_point_to_card, "field 'bt_point_to_card'", Button.class);
    target.ll_handle_point = Utils.findRequiredViewAsType(source, R.id.ll_handle_point, "field 'll_handle_point'", LinearLayout.class);
    target.et_input_point = Utils.findRequiredViewAsType(source, R.id.et_input_point, "field 'et_input_point'", EditText.class);
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.cb_print_1 = Utils.findRequiredViewAsType(source, R.id.cb_print_1, "field 'cb_print_1'", CheckBox.class);
    target.ll_memo = Utils.findRequiredViewAsType(source, R.id.ll_memo, "field 'll_memo'", LinearLayout.class);
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    target.ll_convert_point = Utils.findRequiredViewAsType(source, R.id.ll_convert_point, "field 'll_convert_point'", LinearLayout.class);
    target.et_convert_amount = Utils.findRequiredViewAsType(source, R.id.et_convert_amount, "field 'et_convert_amount'", EditText.class);
    // The close icon is bound to the field ivClose here and separately kept as ivCloseView below;
    // both come from R.id.iv_close.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tv_member_card_no = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tv_member_card_no'", TextView.class);
    target.tv_member_type = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tv_member_type'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.tv_member_point = Utils.findRequiredViewAsType(source, R.id.tv_member_point, "field 'tv_member_point'", TextView.class);
    target.tv_total_consume = Utils.findRequiredViewAsType(source, R.id.tv_total_consume, "field 'tv_total_consume'", TextView.class);
    target.tv_init_balance = Utils.findRequiredViewAsType(source, R.id.tv_init_balance, "field 'tv_init_balance'", TextView.class);
    target.tv_remain_point = Utils.findRequiredViewAsType(source, R.id.tv_remain_point, "field 'tv_remain_point'", TextView.class);
    target.tv_convert_amout = Utils.findRequiredViewAsType(source, R.id.tv_convert_amout, "field 'tv_convert_amout'", TextView.class);
    target.ll_remain_point = Utils.findRequiredViewAsType(source, R.id.ll_remain_point, "field 'll_remain_point'", LinearLayout.class);
    // All field lookups finish before any listener is set, so a missing view aborts binding before
    // a click can reach a dialog whose fields are only partly filled.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // Butter Knife's debouncing listener drops clicks on any debounced view that arrive before the
    // main thread has finished with the current one, so one fast double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_point_handle, "method 'onViewClicked'");
    btPointHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_point_to_card, "method 'onViewClicked'");
    btPointToCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keys from bt_0 through bt_sure have no fields and exist for clicks only. onViewClicked
    // receives the pressed view itself and can tell these keys apart only through it, for example
    // by its id.
    view = Utils.findRequiredView(source, R.id.bt_0, "method 'onViewClicked'");
    bt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.bt_00, "method 'onViewClicked'");
    bt00View = view;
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
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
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
  }

  @Override
  public void unbind() {
    VipPointHandleDialog target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound; the order has no effect, since each step
    // touches a separate field.
    target.bt_point_handle = null;
    target.bt_point_to_card = null;
    target.ll_handle_point = null;
    target.et_input_point = null;
    target.cb_print = null;
    target.cb_print_1 = null;
    target.ll_memo = null;
    target.et_memo = null;
    target.ll_convert_point = null;
    target.et_convert_amount = null;
    target.ivClose = null;
    target.tv_member_card_no = null;
    target.tv_member_type = null;
    target.tv_member_name = null;
    target.tv_phone_num = null;
    target.tv_member_point = null;
    target.tv_total_consume = null;
    target.tv_init_balance = null;
    target.tv_remain_point = null;
    target.tv_convert_amout = null;
    target.ll_remain_point = null;

    // Each listener is removed before its reference is dropped. After the null this class can no
    // longer reach the view, and a listener left on it would keep the captured dialog reachable
    // for as long as the view lives.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btPointHandleView.setOnClickListener(null);
    btPointHandleView = null;
    btPointToCardView.setOnClickListener(null);
    btPointToCardView = null;
    // The digit keys are detached in binding order, bt0View to bt9View, followed by the remaining
    // keypad and action keys.
    bt0View.setOnClickListener(null);
    bt0View = null;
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
    bt00View.setOnClickListener(null);
    bt00View = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
