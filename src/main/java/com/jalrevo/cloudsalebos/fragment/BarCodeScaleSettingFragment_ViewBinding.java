package com.jalrevo.cloudsalebos.fragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of BarCodeScaleSettingFragment that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class BarCodeScaleSettingFragment_ViewBinding implements Unbinder {
  private BarCodeScaleSettingFragment target;

  private View btSaveInfoView;
  private View tvChcekNumView;
  private View tvDownPromotionView;
  private View tvElectronicScaleDownView;
  private View tvElectronicScaleExportView;
  private View tvMoneyView;
  private View tvPluCodePlacesView;
  private View tvSelectNumView;
  private View tvSinglePriceView;
  private View tvWeightView;
  private View tvWeightPlacesView;

  public BarCodeScaleSettingFragment_ViewBinding(final BarCodeScaleSettingFragment target, View source) {
    this.target = target;

    View view;
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save_info, "method 'onViewClicked'");
    btSaveInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chcek_num, "method 'onViewClicked'");
    tvChcekNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_promotion, "method 'onViewClicked'");
    tvDownPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_electronic_scale_down, "method 'onViewClicked'");
    tvElectronicScaleDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_electronic_scale_export, "method 'onViewClicked'");
    tvElectronicScaleExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "method 'onViewClicked'");
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plu_code_places, "method 'onViewClicked'");
    tvPluCodePlacesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_num, "method 'onViewClicked'");
    tvSelectNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_single_price, "method 'onViewClicked'");
    tvSinglePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "method 'onViewClicked'");
    tvWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_places, "method 'onViewClicked'");
    tvWeightPlacesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BarCodeScaleSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;

    btSaveInfoView.setOnClickListener(null);
    btSaveInfoView = null;
    tvChcekNumView.setOnClickListener(null);
    tvChcekNumView = null;
    tvDownPromotionView.setOnClickListener(null);
    tvDownPromotionView = null;
    tvElectronicScaleDownView.setOnClickListener(null);
    tvElectronicScaleDownView = null;
    tvElectronicScaleExportView.setOnClickListener(null);
    tvElectronicScaleExportView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvPluCodePlacesView.setOnClickListener(null);
    tvPluCodePlacesView = null;
    tvSelectNumView.setOnClickListener(null);
    tvSelectNumView = null;
    tvSinglePriceView.setOnClickListener(null);
    tvSinglePriceView = null;
    tvWeightView.setOnClickListener(null);
    tvWeightView = null;
    tvWeightPlacesView.setOnClickListener(null);
    tvWeightPlacesView = null;
  }
}
