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
 * Binds the views of AdjustmentInfoChangeActivity that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class AdjustmentInfoChangeActivity_ViewBinding implements Unbinder {
  private AdjustmentInfoChangeActivity target;

  private View ivCloseView;
  private View btCancelView;
  private View btSaveView;
  private View btSignView;
  private View llBilltypeView;
  private View llCrkView;
  private View llPersonView;

  public AdjustmentInfoChangeActivity_ViewBinding(AdjustmentInfoChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdjustmentInfoChangeActivity_ViewBinding(final AdjustmentInfoChangeActivity target, View source) {
    this.target = target;

    View view;
    target.rv_change_info = Utils.findRequiredViewAsType(source, R.id.rv_change_info, "field 'rv_change_info'", RecyclerView.class);
    target.et_remak = Utils.findRequiredViewAsType(source, R.id.et_remak, "field 'et_remak'", EditText.class);
    target.tv_create_id = Utils.findRequiredViewAsType(source, R.id.tv_create_id, "field 'tv_create_id'", TextView.class);
    target.tv_create_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_time, "field 'tv_create_bill_time'", TextView.class);
    target.tv_create_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_create_bill_name, "field 'tv_create_bill_name'", TextView.class);
    target.bt_sign = Utils.findRequiredViewAsType(source, R.id.bt_sign, "field 'bt_sign'", Button.class);
    target.bt_save = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'bt_save'", Button.class);
    target.bt_cancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    target.cb_print = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cb_print'", CheckBox.class);
    target.tv_billtype = Utils.findRequiredViewAsType(source, R.id.tv_billtype, "field 'tv_billtype'", TextView.class);
    target.tv_crk = Utils.findRequiredViewAsType(source, R.id.tv_crk, "field 'tv_crk'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_rk_num = Utils.findRequiredViewAsType(source, R.id.tv_rk_num, "field 'tv_rk_num'", TextView.class);
    target.iv_billtype = Utils.findRequiredViewAsType(source, R.id.iv_billtype, "field 'iv_billtype'", ImageView.class);
    target.iv_crk = Utils.findRequiredViewAsType(source, R.id.iv_crk, "field 'iv_crk'", ImageView.class);
    target.iv_person = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'iv_person'", ImageView.class);
    target.ll_billtype = Utils.findRequiredViewAsType(source, R.id.ll_billtype, "field 'll_billtype'", LinearLayout.class);
    target.ll_crk = Utils.findRequiredViewAsType(source, R.id.ll_crk, "field 'll_crk'", LinearLayout.class);
    target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
    target.tv_get_num = Utils.findRequiredViewAsType(source, R.id.tv_get_num, "field 'tv_get_num'", TextView.class);
    target.tv_change_num = Utils.findRequiredViewAsType(source, R.id.tv_change_num, "field 'tv_change_num'", TextView.class);
    target.tv_qty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tv_qty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_billtype, "method 'onViewClicked'");
    llBilltypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_crk, "method 'onViewClicked'");
    llCrkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person, "method 'onViewClicked'");
    llPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdjustmentInfoChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btSignView.setOnClickListener(null);
    btSignView = null;
    llBilltypeView.setOnClickListener(null);
    llBilltypeView = null;
    llCrkView.setOnClickListener(null);
    llCrkView = null;
    llPersonView.setOnClickListener(null);
    llPersonView = null;
  }
}
