/*
 * Connects GoodsInfoFragment's widget fields to the views of an inflated layout and sends clicks
 * on twelve of them to the fragment's single onViewClicked method. The constructor looks up each
 * id in turn and assigns 43 fields in all. For each clickable widget it also stores the view in a
 * private field and attaches a debouncing click listener. unbind must be called once; after it,
 * the fragment's fields are null and those twelve views have no listener, and a second call
 * throws.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. It is set to null on unbind, which is how a repeated unbind
   * is detected.
   */
  private GoodsInfoFragment target;

  /**
   * This field and the eleven after it hold the clickable views, so unbind can detach their
   * listeners after the fragment's own fields have been cleared.
   */
  private View btCodeRandomView;

  private View tvSelectGoodsUnitView;

  private View tvSelectPriceTypeView;

  private View tvSelectGoodsTypeView;

  private View tvSelectSupplierView;

  private View btSupplierView;

  private View tvSelectTypeView;

  private View tvSelectGoodsBrandView;

  private View tvSelectSalesTypeView;

  private View tvSelectRoyaltyTypeView;

  private View btUploadImageView;

  private View tvSelectGoodsStateView;

  /**
   * If any id is missing from source, or belongs to a view of the wrong class, the Utils lookups
   * throw. The constructor then ends with only the earlier fields assigned.
   */
  public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
    // The fragment is stored so unbind can reach its fields. The listeners below use the final
    // parameter directly, not this field.
    this.target = target;

    target.et_goods_barcode = Utils.findRequiredViewAsType(source, R.id.et_goods_barcode, "field 'et_goods_barcode'", EditText.class);
    // This local is reused for every clickable widget: it is looked up once, cast for the typed
    // field, saved in the matching private field, and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.bt_code_random, "field 'bt_code_random' and method 'onViewClicked'");
    target.bt_code_random = Utils.castView(view, R.id.bt_code_random, "field 'bt_code_random'", Button.class);
    btCodeRandomView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its posted re-enable runs,
    // so a fast double tap reaches onViewClicked only once. The anonymous class captures the
    // constructor's final target, not this.target, so it keeps calling the fragment until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on. Its id is the only way the shared onViewClicked
        // can tell which of the twelve widgets fired.
        target.onViewClicked(p0);
      }
    });
    target.et_goods_name = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'et_goods_name'", EditText.class);
    // The remaining clickable widgets follow the same four steps as the code button. The unit,
    // price type, goods type, supplier, type, brand, sales type, royalty type and goods state
    // selectors are TextViews, and the supplier and upload-image controls are Buttons.
    view = Utils.findRequiredView(source, R.id.tv_select_goods_unit, "field 'tv_select_goods_unit' and method 'onViewClicked'");
    target.tv_select_goods_unit = Utils.castView(view, R.id.tv_select_goods_unit, "field 'tv_select_goods_unit'", TextView.class);
    tvSelectGoodsUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_goods_specification = Utils.findRequiredViewAsType(source, R.id.et_goods_specification, "field 'et_goods_specification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_price_type, "field 'tv_select_price_type' and method 'onViewClicked'");
    target.tv_select_price_type = Utils.castView(view, R.id.tv_select_price_type, "field 'tv_select_price_type'", TextView.class);
    tvSelectPriceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_goods_type, "field 'tv_select_goods_type' and method 'onViewClicked'");
    target.tv_select_goods_type = Utils.castView(view, R.id.tv_select_goods_type, "field 'tv_select_goods_type'", TextView.class);
    tvSelectGoodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tv_select_supplier' and method 'onViewClicked'");
    target.tv_select_supplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tv_select_supplier'", TextView.class);
    tvSelectSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_supplier and tv_select_supplier both forward to the same onViewClicked, and nothing but
    // their ids tells them apart there.
    view = Utils.findRequiredView(source, R.id.bt_supplier, "field 'bt_supplier' and method 'onViewClicked'");
    target.bt_supplier = Utils.castView(view, R.id.bt_supplier, "field 'bt_supplier'", Button.class);
    btSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tv_select_type' and method 'onViewClicked'");
    target.tv_select_type = Utils.castView(view, R.id.tv_select_type, "field 'tv_select_type'", TextView.class);
    tvSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields that need no listener use findRequiredViewAsType, which finds the view and checks its
    // type in one call. For these the fragment field is the only reference kept.
    target.et_self_code = Utils.findRequiredViewAsType(source, R.id.et_self_code, "field 'et_self_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_goods_brand, "field 'tv_select_goods_brand' and method 'onViewClicked'");
    target.tv_select_goods_brand = Utils.castView(view, R.id.tv_select_goods_brand, "field 'tv_select_goods_brand'", TextView.class);
    tvSelectGoodsBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_goods_place = Utils.findRequiredViewAsType(source, R.id.et_goods_place, "field 'et_goods_place'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_sales_type, "field 'tv_select_sales_type' and method 'onViewClicked'");
    target.tv_select_sales_type = Utils.castView(view, R.id.tv_select_sales_type, "field 'tv_select_sales_type'", TextView.class);
    tvSelectSalesTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_royalty_type, "field 'tv_select_royalty_type' and method 'onViewClicked'");
    target.tv_select_royalty_type = Utils.castView(view, R.id.tv_select_royalty_type, "field 'tv_select_royalty_type'", TextView.class);
    tvSelectRoyaltyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The validity field, the goods image and the two inventory fields after the upload button are
    // bound as fields only. Clicks on them do not reach onViewClicked through this binding.
    target.et_validity = Utils.findRequiredViewAsType(source, R.id.et_validity, "field 'et_validity'", EditText.class);
    target.iv_goodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goodsImage, "field 'iv_goodsImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_upload_image, "field 'bt_upload_image' and method 'onViewClicked'");
    target.bt_upload_image = Utils.castView(view, R.id.bt_upload_image, "field 'bt_upload_image'", Button.class);
    btUploadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_inventory_ceiling = Utils.findRequiredViewAsType(source, R.id.et_inventory_ceiling, "field 'et_inventory_ceiling'", EditText.class);
    target.et_inventory_offline = Utils.findRequiredViewAsType(source, R.id.et_inventory_offline, "field 'et_inventory_offline'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_goods_state, "field 'tv_select_goods_state' and method 'onViewClicked'");
    target.tv_select_goods_state = Utils.castView(view, R.id.tv_select_goods_state, "field 'tv_select_goods_state'", TextView.class);
    tvSelectGoodsStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end of the constructor, the checkboxes and the price, stock and limit
    // fields are bound with no listener. The binding reads none of their state.
    target.cb_promotion = Utils.findRequiredViewAsType(source, R.id.cb_promotion, "field 'cb_promotion'", CheckBox.class);
    target.cb_market = Utils.findRequiredViewAsType(source, R.id.cb_market, "field 'cb_market'", CheckBox.class);
    target.cb_gai_jia = Utils.findRequiredViewAsType(source, R.id.cb_gai_jia, "field 'cb_gai_jia'", CheckBox.class);
    target.cb_discount = Utils.findRequiredViewAsType(source, R.id.cb_discount, "field 'cb_discount'", CheckBox.class);
    target.cb_give_away = Utils.findRequiredViewAsType(source, R.id.cb_give_away, "field 'cb_give_away'", CheckBox.class);
    target.cb_inventory = Utils.findRequiredViewAsType(source, R.id.cb_inventory, "field 'cb_inventory'", CheckBox.class);
    target.cb_integral = Utils.findRequiredViewAsType(source, R.id.cb_integral, "field 'cb_integral'", CheckBox.class);
    target.cb_cup_sticker = Utils.findRequiredViewAsType(source, R.id.cb_cup_sticker, "field 'cb_cup_sticker'", CheckBox.class);
    target.et_opening_inventory = Utils.findRequiredViewAsType(source, R.id.et_opening_inventory, "field 'et_opening_inventory'", EditText.class);
    target.et_goods_purchasing_price = Utils.findRequiredViewAsType(source, R.id.et_goods_purchasing_price, "field 'et_goods_purchasing_price'", EditText.class);
    target.et_member_price = Utils.findRequiredViewAsType(source, R.id.et_member_price, "field 'et_member_price'", EditText.class);
    target.et_member_price_two = Utils.findRequiredViewAsType(source, R.id.et_member_price_two, "field 'et_member_price_two'", EditText.class);
    target.et_member_price_three = Utils.findRequiredViewAsType(source, R.id.et_member_price_three, "field 'et_member_price_three'", EditText.class);
    target.et_trade_price = Utils.findRequiredViewAsType(source, R.id.et_trade_price, "field 'et_trade_price'", EditText.class);
    target.et_trade_price_two = Utils.findRequiredViewAsType(source, R.id.et_trade_price_two, "field 'et_trade_price_two'", EditText.class);
    target.et_trade_price_three = Utils.findRequiredViewAsType(source, R.id.et_trade_price_three, "field 'et_trade_price_three'", EditText.class);
    target.et_retail_price = Utils.findRequiredViewAsType(source, R.id.et_retail_price, "field 'et_retail_price'", EditText.class);
    target.et_distribution_price = Utils.findRequiredViewAsType(source, R.id.et_distribution_price, "field 'et_distribution_price'", EditText.class);
    target.et_minimum_price = Utils.findRequiredViewAsType(source, R.id.et_minimum_price, "field 'et_minimum_price'", EditText.class);
    target.et_gross_profit_rate = Utils.findRequiredViewAsType(source, R.id.et_gross_profit_rate, "field 'et_gross_profit_rate'", EditText.class);
    target.et_order_goods_max = Utils.findRequiredViewAsType(source, R.id.et_order_goods_max, "field 'et_order_goods_max'", EditText.class);
    // cb_serial is bound last, so a layout missing only this id fails after every other field has
    // already been assigned.
    target.cb_serial = Utils.findRequiredViewAsType(source, R.id.cb_serial, "field 'cb_serial'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the method clear this.target before it touches the fragment,
    // so a second call stops at the check below.
    GoodsInfoFragment target = this.target;
    // Without this check, a second call would fail later with a NullPointerException on the view
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 43 fields are cleared so the fragment no longer refers to views of the released layout.
    // The fragment must not use them after this point.
    target.et_goods_barcode = null;
    target.bt_code_random = null;
    target.et_goods_name = null;
    target.tv_select_goods_unit = null;
    target.et_goods_specification = null;
    target.tv_select_price_type = null;
    target.tv_select_goods_type = null;
    target.tv_select_supplier = null;
    target.bt_supplier = null;
    target.tv_select_type = null;
    target.et_self_code = null;
    target.tv_select_goods_brand = null;
    target.et_goods_place = null;
    target.tv_select_sales_type = null;
    target.tv_select_royalty_type = null;
    target.et_validity = null;
    target.iv_goodsImage = null;
    target.bt_upload_image = null;
    target.et_inventory_ceiling = null;
    target.et_inventory_offline = null;
    target.tv_select_goods_state = null;
    target.cb_promotion = null;
    target.cb_market = null;
    target.cb_gai_jia = null;
    target.cb_discount = null;
    target.cb_give_away = null;
    target.cb_inventory = null;
    target.cb_integral = null;
    target.cb_cup_sticker = null;
    target.et_opening_inventory = null;
    target.et_goods_purchasing_price = null;
    target.et_member_price = null;
    target.et_member_price_two = null;
    target.et_member_price_three = null;
    target.et_trade_price = null;
    target.et_trade_price_two = null;
    target.et_trade_price_three = null;
    target.et_retail_price = null;
    target.et_distribution_price = null;
    target.et_minimum_price = null;
    target.et_gross_profit_rate = null;
    target.et_order_goods_max = null;
    target.cb_serial = null;

    // Listeners are detached one by one because each holds the fragment through the captured
    // constructor parameter. Clearing the private field alone would leave the view still able to
    // call onViewClicked.
    btCodeRandomView.setOnClickListener(null);
    btCodeRandomView = null;
    tvSelectGoodsUnitView.setOnClickListener(null);
    tvSelectGoodsUnitView = null;
    tvSelectPriceTypeView.setOnClickListener(null);
    tvSelectPriceTypeView = null;
    tvSelectGoodsTypeView.setOnClickListener(null);
    tvSelectGoodsTypeView = null;
    tvSelectSupplierView.setOnClickListener(null);
    tvSelectSupplierView = null;
    btSupplierView.setOnClickListener(null);
    btSupplierView = null;
    tvSelectTypeView.setOnClickListener(null);
    tvSelectTypeView = null;
    tvSelectGoodsBrandView.setOnClickListener(null);
    tvSelectGoodsBrandView = null;
    tvSelectSalesTypeView.setOnClickListener(null);
    tvSelectSalesTypeView = null;
    tvSelectRoyaltyTypeView.setOnClickListener(null);
    tvSelectRoyaltyTypeView = null;
    btUploadImageView.setOnClickListener(null);
    btUploadImageView = null;
    tvSelectGoodsStateView.setOnClickListener(null);
    // After this the binding holds no views and no fragment, and it cannot be reused. Binding
    // again needs a new instance.
    tvSelectGoodsStateView = null;
  }
}
