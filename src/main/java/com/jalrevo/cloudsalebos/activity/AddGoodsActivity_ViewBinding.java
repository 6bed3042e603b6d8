package com.jalrevo.cloudsalebos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of AddGoodsActivity that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class AddGoodsActivity_ViewBinding implements Unbinder {
  private AddGoodsActivity target;

  private View btGoodsInfoView;
  private View btMoreBarcodeView;
  private View btPkgInfoView;
  private View btSaveView;
  private View ivBackView;
  private View btSaveAgainView;
  private View btCanelView;
  private View btVoluntarilyCombinationInfoView;
  private View btCombinationInfoView;
  private View btVoluntarilyPlitInformationView;
  private View btSplitInformationView;
  private View btGoodsSizeView;
  private View btPkgGoodsView;
  private View btUnitView;
  private View btMoreInfoView;

  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.bt_goods_info = Utils.findRequiredViewAsType(source, R.id.bt_goods_info, "field 'bt_goods_info'", Button.class);
    target.bt_unit = Utils.findRequiredViewAsType(source, R.id.bt_unit, "field 'bt_unit'", Button.class);
    target.bt_pkg_info = Utils.findRequiredViewAsType(source, R.id.bt_pkg_info, "field 'bt_pkg_info'", Button.class);
    target.bt_more_barcode = Utils.findRequiredViewAsType(source, R.id.bt_more_barcode, "field 'bt_more_barcode'", Button.class);
    target.bt_split_information = Utils.findRequiredViewAsType(source, R.id.bt_split_information, "field 'bt_split_information'", Button.class);
    target.bt_goods_size = Utils.findRequiredViewAsType(source, R.id.bt_goods_size, "field 'bt_goods_size'", Button.class);
    target.bt_pkg_goods = Utils.findRequiredViewAsType(source, R.id.bt_pkg_goods, "field 'bt_pkg_goods'", Button.class);
    target.bt_voluntarily_plit_information = Utils.findRequiredViewAsType(source, R.id.bt_voluntarily_plit_information, "field 'bt_voluntarily_plit_information'", Button.class);
    target.bt_combination_info = Utils.findRequiredViewAsType(source, R.id.bt_combination_info, "field 'bt_combination_info'", Button.class);
    target.bt_voluntarily_combination_info = Utils.findRequiredViewAsType(source, R.id.bt_voluntarily_combination_info, "field 'bt_voluntarily_combination_info'", Button.class);
    target.bt_more_info = Utils.findRequiredViewAsType(source, R.id.bt_more_info, "field 'bt_more_info'", Button.class);
    target.bt_save = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'bt_save'", Button.class);
    target.bt_save_again = Utils.findRequiredViewAsType(source, R.id.bt_save_again, "field 'bt_save_again'", Button.class);
    target.bt_canel = Utils.findRequiredViewAsType(source, R.id.bt_canel, "field 'bt_canel'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_goods_info, "method 'onViewClicked'");
    btGoodsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_more_barcode, "method 'onViewClicked'");
    btMoreBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pkg_info, "method 'onViewClicked'");
    btPkgInfoView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_again, "method 'onViewClicked'");
    btSaveAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_canel, "method 'onViewClicked'");
    btCanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_voluntarily_combination_info, "method 'onViewClicked'");
    btVoluntarilyCombinationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_combination_info, "method 'onViewClicked'");
    btCombinationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_voluntarily_plit_information, "method 'onViewClicked'");
    btVoluntarilyPlitInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_split_information, "method 'onViewClicked'");
    btSplitInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_goods_size, "method 'onViewClicked'");
    btGoodsSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pkg_goods, "method 'onViewClicked'");
    btPkgGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_unit, "method 'onViewClicked'");
    btUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_more_info, "method 'onViewClicked'");
    btMoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_goods_info = null;
    target.bt_unit = null;
    target.bt_pkg_info = null;
    target.bt_more_barcode = null;
    target.bt_split_information = null;
    target.bt_goods_size = null;
    target.bt_pkg_goods = null;
    target.bt_voluntarily_plit_information = null;
    target.bt_combination_info = null;
    target.bt_voluntarily_combination_info = null;
    target.bt_more_info = null;
    target.bt_save = null;
    target.bt_save_again = null;
    target.bt_canel = null;
    target.tv_title = null;

    btGoodsInfoView.setOnClickListener(null);
    btGoodsInfoView = null;
    btMoreBarcodeView.setOnClickListener(null);
    btMoreBarcodeView = null;
    btPkgInfoView.setOnClickListener(null);
    btPkgInfoView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSaveAgainView.setOnClickListener(null);
    btSaveAgainView = null;
    btCanelView.setOnClickListener(null);
    btCanelView = null;
    btVoluntarilyCombinationInfoView.setOnClickListener(null);
    btVoluntarilyCombinationInfoView = null;
    btCombinationInfoView.setOnClickListener(null);
    btCombinationInfoView = null;
    btVoluntarilyPlitInformationView.setOnClickListener(null);
    btVoluntarilyPlitInformationView = null;
    btSplitInformationView.setOnClickListener(null);
    btSplitInformationView = null;
    btGoodsSizeView.setOnClickListener(null);
    btGoodsSizeView = null;
    btPkgGoodsView.setOnClickListener(null);
    btPkgGoodsView = null;
    btUnitView.setOnClickListener(null);
    btUnitView = null;
    btMoreInfoView.setOnClickListener(null);
    btMoreInfoView = null;
  }
}
