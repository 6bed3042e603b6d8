package com.jalrevo.cloudsalebos.activity;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of AddVendorActivity that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class AddVendorActivity_ViewBinding implements Unbinder {
  private AddVendorActivity target;

  private View ivBackView;
  private View ivKeybordView;
  private View tvAddGoodsView;
  private View tvDelGoodsView;
  private View btDelView;
  private View btChangeView;
  private View btSearchView;
  private View cbCheckView;

  public AddVendorActivity_ViewBinding(AddVendorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddVendorActivity_ViewBinding(final AddVendorActivity target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.ivKeyBord = Utils.findRequiredViewAsType(source, R.id.iv_keybord, "field 'ivKeyBord'", ImageView.class);
    target.tvAddGoods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'tvAddGoods'", Button.class);
    target.tvDelGoods = Utils.findRequiredViewAsType(source, R.id.tv_del_goods, "field 'tvDelGoods'", Button.class);
    target.btChange = Utils.findRequiredViewAsType(source, R.id.bt_change, "field 'btChange'", Button.class);
    target.btDel = Utils.findRequiredViewAsType(source, R.id.bt_del, "field 'btDel'", Button.class);
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recycleView'", RBCallbkRecyclerView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.start_recycleView = Utils.findRequiredViewAsType(source, R.id.start_recycleView, "field 'start_recycleView'", RecyclerView.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_keybord, "method 'onViewClicked'");
    ivKeybordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "method 'onViewClicked'");
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_goods, "method 'onViewClicked'");
    tvDelGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_del, "method 'onViewClicked'");
    btDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change, "method 'onViewClicked'");
    btChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'onViewClicked'");
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check, "method 'onViewClicked'");
    cbCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddVendorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.etInputContent = null;
    target.ivKeyBord = null;
    target.tvAddGoods = null;
    target.tvDelGoods = null;
    target.btChange = null;
    target.btDel = null;
    target.btSearch = null;
    target.recycleView = null;
    target.llBottomView = null;
    target.start_recycleView = null;
    target.cb_check = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivKeybordView.setOnClickListener(null);
    ivKeybordView = null;
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    tvDelGoodsView.setOnClickListener(null);
    tvDelGoodsView = null;
    btDelView.setOnClickListener(null);
    btDelView = null;
    btChangeView.setOnClickListener(null);
    btChangeView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
  }
}
