/*
 * Wires the views of a VipStockDialog's content into that dialog's fields, sends clicks on eight
 * of them to its onViewClicked method, and undoes both steps in unbind. The constructor finds each
 * view by id under the source view, casts it to the field's widget type and stores it on the
 * target. For each clickable view it also keeps the raw View in a private field and attaches a
 * debounced listener. unbind may run only once: it nulls the target's fields, then uses the kept
 * Views to detach the listeners.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.v7.widget.RecyclerView;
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

public class VipStockDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private VipStockDialog target;

  /**
   * Raw references to each view that got a click listener. They are kept apart from the target's
   * fields so unbind can still reach them after those fields are cleared.
   */
  private View ivCloseView;
  private View btTakeBillView;
  private View btQueryView;
  private View btChangeMemberView;
  private View btConfirmView;
  private View btCancelView;
  private View ivKeybordView;
  private View llSearchTypeView;

  public VipStockDialog_ViewBinding(VipStockDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must already
    // be set; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public VipStockDialog_ViewBinding(final VipStockDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent under the source. A
    // failed lookup ends the constructor, so fields bound earlier stay set and later ones stay
    // unset.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description on a
    // mismatch.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every clickable view here passes the
    // clicked View to the same onViewClicked, so that method tells the sources apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_take_bill, "field 'btTakeBill' and method 'onViewClicked'");
    target.btTakeBill = Utils.castView(view, R.id.bt_take_bill, "field 'btTakeBill'", Button.class);
    btTakeBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'btQuery' and method 'onViewClicked'");
    target.btQuery = Utils.castView(view, R.id.bt_query, "field 'btQuery'", Button.class);
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change_member, "field 'btChangeMember' and method 'onViewClicked'");
    target.btChangeMember = Utils.castView(view, R.id.bt_change_member, "field 'btChangeMember'", Button.class);
    btChangeMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound for display only and get no listener, so their clicks are not routed
    // to onViewClicked. viewRecordColor, viewRecordSize, viewColor and viewSize stay plain View,
    // with no cast to check.
    target.viewRecordColor = Utils.findRequiredView(source, R.id.view_record_color, "field 'viewRecordColor'");
    target.tvRecordColor = Utils.findRequiredViewAsType(source, R.id.tv_record_color, "field 'tvRecordColor'", TextView.class);
    target.viewRecordSize = Utils.findRequiredView(source, R.id.view_record_size, "field 'viewRecordSize'");
    target.tvRecordSize = Utils.findRequiredViewAsType(source, R.id.tv_record_size, "field 'tvRecordSize'", TextView.class);
    target.rvExistRecord = Utils.findRequiredViewAsType(source, R.id.rv_exist_record, "field 'rvExistRecord'", RecyclerView.class);
    target.viewColor = Utils.findRequiredView(source, R.id.view_color, "field 'viewColor'");
    target.viewSize = Utils.findRequiredView(source, R.id.view_size, "field 'viewSize'");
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
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.rv_timecard_list = Utils.findRequiredViewAsType(source, R.id.rv_timecard_list, "field 'rv_timecard_list'", RecyclerView.class);
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.tv_member_card_no = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tv_member_card_no'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_keybord, "field 'iv_keybord' and method 'onViewClicked'");
    target.iv_keybord = Utils.castView(view, R.id.iv_keybord, "field 'iv_keybord'", ImageView.class);
    ivKeybordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_saleno = Utils.findRequiredViewAsType(source, R.id.tv_saleno, "field 'tv_saleno'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.et_input_content = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'et_input_content'", EditText.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.ivSearchType = Utils.findRequiredViewAsType(source, R.id.iv_search_type, "field 'ivSearchType'", ImageView.class);
    // tvSearchType and ivSearchType above get no listener of their own; only this enclosing row is
    // wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_search_type, "field 'llSearchType' and method 'onViewClicked'");
    target.llSearchType = Utils.castView(view, R.id.ll_search_type, "field 'llSearchType'", LinearLayout.class);
    llSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field. The first call then has a dialog to
    // clear, and any later call finds null and throws.
    VipStockDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the dialog no longer holds references into its view tree, whether
    // or not the field had a listener.
    target.ivClose = null;
    target.btTakeBill = null;
    target.btQuery = null;
    target.btChangeMember = null;
    target.viewRecordColor = null;
    target.tvRecordColor = null;
    target.viewRecordSize = null;
    target.tvRecordSize = null;
    target.rvExistRecord = null;
    target.viewColor = null;
    target.viewSize = null;
    target.btConfirm = null;
    target.btCancel = null;
    target.tvColor = null;
    target.tvSize = null;
    target.rv_timecard_list = null;
    target.cb_print = null;
    target.tv_member_card_no = null;
    target.tv_member_name = null;
    target.tv_phone_num = null;
    target.iv_keybord = null;
    target.tv_saleno = null;
    target.ll_container = null;
    target.et_input_content = null;
    target.tvSearchType = null;
    target.ivSearchType = null;
    target.llSearchType = null;

    // Listeners are removed through the kept Views because the target's fields were nulled above.
    // This also drops each listener's reference to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btTakeBillView.setOnClickListener(null);
    btTakeBillView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    btChangeMemberView.setOnClickListener(null);
    btChangeMemberView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    ivKeybordView.setOnClickListener(null);
    ivKeybordView = null;
    llSearchTypeView.setOnClickListener(null);
    llSearchTypeView = null;
  }
}
