package com.jalrevo.cloudsalebos.activity;

import android.view.View;
import android.support.v7.widget.RecyclerView;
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
 * Binds the views of PurchaseReturnInquiryChangeActivity that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class PurchaseReturnInquiryChangeActivity_ViewBinding implements Unbinder {
  private PurchaseReturnInquiryChangeActivity target;

  private View ivCloseView;
  private View btSignView;
  private View btSaveView;
  private View btCancelView;
  private View tvPersonView;
  private View tvSupplierView;
  private View tvStoreView;
  private View ivCalendarStartView;

  public PurchaseReturnInquiryChangeActivity_ViewBinding(PurchaseReturnInquiryChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseReturnInquiryChangeActivity_ViewBinding(final PurchaseReturnInquiryChangeActivity target, View source) {
    this.target = target;

    View view;
    target.ll_return_store = Utils.findRequiredViewAsType(source, R.id.ll_return_store, "field 'll_return_store'", LinearLayout.class);
    target.bt_sign = Utils.findRequiredViewAsType(source, R.id.bt_sign, "field 'bt_sign'", Button.class);
    target.bt_save = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'bt_save'", Button.class);
    target.bt_cancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.iv_store = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'iv_store'", ImageView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.iv_supplier = Utils.findRequiredViewAsType(source, R.id.iv_supplier, "field 'iv_supplier'", ImageView.class);
    target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.iv_person = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'iv_person'", ImageView.class);
    target.et_sell_start_time = Utils.findRequiredViewAsType(source, R.id.et_sell_start_time, "field 'et_sell_start_time'", EditText.class);
    target.rv_change_info = Utils.findRequiredViewAsType(source, R.id.rv_change_info, "field 'rv_change_info'", RecyclerView.class);
    target.et_remak = Utils.findRequiredViewAsType(source, R.id.et_remak, "field 'et_remak'", EditText.class);
    target.tv_create_id = Utils.findRequiredViewAsType(source, R.id.tv_create_id, "field 'tv_create_id'", TextView.class);
    target.tv_create_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_time, "field 'tv_create_bill_time'", TextView.class);
    target.tv_create_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_name, "field 'tv_create_bill_name'", TextView.class);
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
    target.ll_member_birthday = Utils.findRequiredViewAsType(source, R.id.ll_member_birthday, "field 'll_member_birthday'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sign, "method 'onViewClicked'");
    btSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_person, "method 'onViewClicked'");
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplier, "method 'onViewClicked'");
    tvSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "method 'onViewClicked'");
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_start, "method 'onViewClicked'");
    ivCalendarStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseReturnInquiryChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_return_store = null;
    target.bt_sign = null;
    target.bt_save = null;
    target.bt_cancel = null;
    target.tv_store = null;
    target.iv_store = null;
    target.tv_supplier = null;
    target.iv_supplier = null;
    target.ll_person = null;
    target.tv_person = null;
    target.iv_person = null;
    target.et_sell_start_time = null;
    target.rv_change_info = null;
    target.et_remak = null;
    target.tv_create_id = null;
    target.tv_create_bill_time = null;
    target.tv_create_bill_name = null;
    target.cb_print = null;
    target.ll_supplier = null;
    target.ll_member_birthday = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btSignView.setOnClickListener(null);
    btSignView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
    tvSupplierView.setOnClickListener(null);
    tvSupplierView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    ivCalendarStartView.setOnClickListener(null);
    ivCalendarStartView = null;
  }
}
