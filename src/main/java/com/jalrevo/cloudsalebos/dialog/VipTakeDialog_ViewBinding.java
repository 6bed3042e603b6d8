/*
 * Binds a VipTakeDialog's views to its fields by id, routes clicks on six of them to the dialog's
 * onViewClicked, and has unbind reverse both steps. Lookups start from the given source view. Each
 * clickable view is also kept in a private field so its listener can be removed later. unbind may
 * be called only once, because it clears target and throws if target is already null.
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

public class VipTakeDialog_ViewBinding implements Unbinder {
  /**
   * Dialog that receives the views; null after unbind.
   */
  private VipTakeDialog target;

  private View ivCloseView;
  private View ivKeybordView;
  private View btQueryView;
  private View ivShowZeroView;
  private View btConfirmView;
  private View btCancelView;

  public VipTakeDialog_ViewBinding(VipTakeDialog target) {
    // Looks views up under the dialog window's decor view, which holds them only once the dialog's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public VipTakeDialog_ViewBinding(final VipTakeDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, ending the constructor with
    // only the earlier fields assigned.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debounced listener that passes the clicked View to onViewClicked; all six clickable views
    // share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_keybord, "field 'ivKeybord' and method 'onViewClicked'");
    target.ivKeybord = Utils.castView(view, R.id.iv_keybord, "field 'ivKeybord'", ImageView.class);
    ivKeybordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'btQuery' and method 'onViewClicked'");
    target.btQuery = Utils.castView(view, R.id.bt_query, "field 'btQuery'", Button.class);
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btSwipingFace is bound but gets no listener in this binding.
    target.btSwipingFace = Utils.findRequiredViewAsType(source, R.id.bt_swiping_face, "field 'btSwipingFace'", Button.class);
    target.tvMemberCardNo = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tvMemberCardNo'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_show_zero, "field 'ivShowZero' and method 'onViewClicked'");
    target.ivShowZero = Utils.castView(view, R.id.iv_show_zero, "field 'ivShowZero'", ImageView.class);
    ivShowZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewColor is kept as a plain View with no cast. The other display views are cast to the
    // widget type shown, and the cast throws on a mismatch.
    target.viewColor = Utils.findRequiredView(source, R.id.view_color, "field 'viewColor'");
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.rvTimeCardList = Utils.findRequiredViewAsType(source, R.id.rv_timecard_list, "field 'rvTimeCardList'", RecyclerView.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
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
  }

  @Override
  public void unbind() {
    VipTakeDialog target = this.target;
    // A null target means unbind has already run. The target is cleared before any field, so a
    // repeated call throws instead of touching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the dialog's references into the view tree.
    target.ivClose = null;
    target.etInputContent = null;
    target.ivKeybord = null;
    target.llContainer = null;
    target.btQuery = null;
    target.btSwipingFace = null;
    target.tvMemberCardNo = null;
    target.tvMemberName = null;
    target.tvPhoneNum = null;
    target.ivShowZero = null;
    target.viewColor = null;
    target.tvColor = null;
    target.rvTimeCardList = null;
    target.cbPrint = null;
    target.btConfirm = null;
    target.btCancel = null;

    // Listener removal uses the kept Views because the target's fields are already null here.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivKeybordView.setOnClickListener(null);
    ivKeybordView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    ivShowZeroView.setOnClickListener(null);
    ivShowZeroView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
