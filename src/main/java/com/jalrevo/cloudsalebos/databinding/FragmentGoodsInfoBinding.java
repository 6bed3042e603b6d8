/*
 * Wraps the goods-info fragment layout so callers get each child view as a typed, non-null field
 * instead of calling findViewById themselves. Either inflate method builds the view tree and
 * passes its root to bind, and bind is the only place an instance is created. bind looks up every
 * required child by id in a fixed order and hands the results to the private constructor, which
 * stores them once. If any lookup fails, no binding is returned and a NullPointerException names
 * the resource that was not found.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

/**
 * Instances come only from bind, so once one exists every field below refers to a view found in
 * the same tree as getRoot().
 */
public final class FragmentGoodsInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the passed root to that type;
   * callers reach it through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view fields are public and final: callers read them directly, and they keep pointing at
   * the same view objects for the binding's life, even if the views are later removed from the
   * tree.
   */
  @NonNull
  public final Button btCodeRandom;

  @NonNull
  public final Button btSupplier;

  @NonNull
  public final Button btUploadImage;

  @NonNull
  public final CheckBox cbCupSticker;

  @NonNull
  public final CheckBox cbDiscount;

  @NonNull
  public final CheckBox cbGaiJia;

  @NonNull
  public final CheckBox cbGiveAway;

  @NonNull
  public final CheckBox cbIntegral;

  @NonNull
  public final CheckBox cbInventory;

  @NonNull
  public final CheckBox cbMarket;

  @NonNull
  public final CheckBox cbPromotion;

  @NonNull
  public final CheckBox cbSerial;

  @NonNull
  public final EditText etDistributionPrice;

  @NonNull
  public final EditText etGoodsBarcode;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etGoodsPlace;

  @NonNull
  public final EditText etGoodsPurchasingPrice;

  @NonNull
  public final EditText etGoodsSpecification;

  @NonNull
  public final EditText etGrossProfitRate;

  @NonNull
  public final EditText etInventoryCeiling;

  @NonNull
  public final EditText etInventoryOffline;

  @NonNull
  public final EditText etMemberPrice;

  @NonNull
  public final EditText etMemberPriceThree;

  @NonNull
  public final EditText etMemberPriceTwo;

  @NonNull
  public final EditText etMinimumPrice;

  @NonNull
  public final EditText etOpeningInventory;

  @NonNull
  public final EditText etOrderGoodsMax;

  @NonNull
  public final EditText etRetailPrice;

  @NonNull
  public final EditText etSelfCode;

  @NonNull
  public final EditText etTradePrice;

  @NonNull
  public final EditText etTradePriceThree;

  @NonNull
  public final EditText etTradePriceTwo;

  @NonNull
  public final EditText etValidity;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvSelectGoodsBrand;

  @NonNull
  public final TextView tvSelectGoodsState;

  @NonNull
  public final TextView tvSelectGoodsType;

  @NonNull
  public final TextView tvSelectGoodsUnit;

  @NonNull
  public final TextView tvSelectPriceType;

  @NonNull
  public final TextView tvSelectRoyaltyType;

  @NonNull
  public final TextView tvSelectSalesType;

  @NonNull
  public final TextView tvSelectSupplier;

  @NonNull
  public final TextView tvSelectType;

  /**
   * Private so that the lookups and null checks in bind cannot be bypassed; the arguments arrive
   * in the same order as the fields are declared.
   */
  private FragmentGoodsInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btCodeRandom,
      @NonNull Button btSupplier, @NonNull Button btUploadImage, @NonNull CheckBox cbCupSticker,
      @NonNull CheckBox cbDiscount, @NonNull CheckBox cbGaiJia, @NonNull CheckBox cbGiveAway,
      @NonNull CheckBox cbIntegral, @NonNull CheckBox cbInventory, @NonNull CheckBox cbMarket,
      @NonNull CheckBox cbPromotion, @NonNull CheckBox cbSerial,
      @NonNull EditText etDistributionPrice, @NonNull EditText etGoodsBarcode,
      @NonNull EditText etGoodsName, @NonNull EditText etGoodsPlace,
      @NonNull EditText etGoodsPurchasingPrice, @NonNull EditText etGoodsSpecification,
      @NonNull EditText etGrossProfitRate, @NonNull EditText etInventoryCeiling,
      @NonNull EditText etInventoryOffline, @NonNull EditText etMemberPrice,
      @NonNull EditText etMemberPriceThree, @NonNull EditText etMemberPriceTwo,
      @NonNull EditText etMinimumPrice, @NonNull EditText etOpeningInventory,
      @NonNull EditText etOrderGoodsMax, @NonNull EditText etRetailPrice,
      @NonNull EditText etSelfCode, @NonNull EditText etTradePrice,
      @NonNull EditText etTradePriceThree, @NonNull EditText etTradePriceTwo,
      @NonNull EditText etValidity, @NonNull ImageView ivGoodsImage, @NonNull LinearLayout llHint,
      @NonNull TextView tvSelectGoodsBrand, @NonNull TextView tvSelectGoodsState,
      @NonNull TextView tvSelectGoodsType, @NonNull TextView tvSelectGoodsUnit,
      @NonNull TextView tvSelectPriceType, @NonNull TextView tvSelectRoyaltyType,
      @NonNull TextView tvSelectSalesType, @NonNull TextView tvSelectSupplier,
      @NonNull TextView tvSelectType) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on bind
    // having tested each value first.
    this.rootView = rootView;
    this.btCodeRandom = btCodeRandom;
    this.btSupplier = btSupplier;
    this.btUploadImage = btUploadImage;
    this.cbCupSticker = cbCupSticker;
    this.cbDiscount = cbDiscount;
    this.cbGaiJia = cbGaiJia;
    this.cbGiveAway = cbGiveAway;
    this.cbIntegral = cbIntegral;
    this.cbInventory = cbInventory;
    this.cbMarket = cbMarket;
    this.cbPromotion = cbPromotion;
    this.cbSerial = cbSerial;
    this.etDistributionPrice = etDistributionPrice;
    this.etGoodsBarcode = etGoodsBarcode;
    this.etGoodsName = etGoodsName;
    this.etGoodsPlace = etGoodsPlace;
    this.etGoodsPurchasingPrice = etGoodsPurchasingPrice;
    this.etGoodsSpecification = etGoodsSpecification;
    this.etGrossProfitRate = etGrossProfitRate;
    this.etInventoryCeiling = etInventoryCeiling;
    this.etInventoryOffline = etInventoryOffline;
    this.etMemberPrice = etMemberPrice;
    this.etMemberPriceThree = etMemberPriceThree;
    this.etMemberPriceTwo = etMemberPriceTwo;
    this.etMinimumPrice = etMinimumPrice;
    this.etOpeningInventory = etOpeningInventory;
    this.etOrderGoodsMax = etOrderGoodsMax;
    this.etRetailPrice = etRetailPrice;
    this.etSelfCode = etSelfCode;
    this.etTradePrice = etTradePrice;
    this.etTradePriceThree = etTradePriceThree;
    this.etTradePriceTwo = etTradePriceTwo;
    this.etValidity = etValidity;
    this.ivGoodsImage = ivGoodsImage;
    this.llHint = llHint;
    this.tvSelectGoodsBrand = tvSelectGoodsBrand;
    this.tvSelectGoodsState = tvSelectGoodsState;
    this.tvSelectGoodsType = tvSelectGoodsType;
    this.tvSelectGoodsUnit = tvSelectGoodsUnit;
    this.tvSelectPriceType = tvSelectPriceType;
    this.tvSelectRoyaltyType = tvSelectRoyaltyType;
    this.tvSelectSalesType = tvSelectSalesType;
    this.tvSelectSupplier = tvSelectSupplier;
    this.tvSelectType = tvSelectType;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which is safe to state because bind
   * cast the root to that type before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout_* attributes on the
   * layout's root element are not resolved against any container, and the view stays detached.
   */
  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even when attachToParent
   * is false. Passing true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate(..., true) would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view. Attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_goods_info, parent, false);
    if (attachToParent) {
      // Adding after inflation has the same effect as letting the inflater attach, while root
      // still refers to the layout's own top view.
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException from bind, after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere, as long as it is a RelativeLayout holding
   * every required id somewhere in its subtree. A differently typed root fails at the cast just
   * before construction, not at the lookups.
   */
  @NonNull
  public static FragmentGoodsInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labelled block rather than a loop: the success path returns from inside it, so the code
    // after the block runs only through a break. id always holds the last id attempted, which is
    // the one that was missing.
    missingId: {
      id = R.id.bt_code_random;
      // findViewById searches rootView and all its descendants and returns the first match. The
      // generic return is cast to the declared type, so a view with this id but a different class
      // throws ClassCastException, not the missing-view error.
      Button btCodeRandom = rootView.findViewById(id);
      if (btCodeRandom == null) {
        break missingId;
      }

      id = R.id.bt_supplier;
      Button btSupplier = rootView.findViewById(id);
      if (btSupplier == null) {
        break missingId;
      }

      id = R.id.bt_upload_image;
      Button btUploadImage = rootView.findViewById(id);
      if (btUploadImage == null) {
        break missingId;
      }

      id = R.id.cb_cup_sticker;
      CheckBox cbCupSticker = rootView.findViewById(id);
      if (cbCupSticker == null) {
        break missingId;
      }

      id = R.id.cb_discount;
      CheckBox cbDiscount = rootView.findViewById(id);
      if (cbDiscount == null) {
        break missingId;
      }

      id = R.id.cb_gai_jia;
      CheckBox cbGaiJia = rootView.findViewById(id);
      if (cbGaiJia == null) {
        break missingId;
      }

      id = R.id.cb_give_away;
      CheckBox cbGiveAway = rootView.findViewById(id);
      if (cbGiveAway == null) {
        break missingId;
      }

      id = R.id.cb_integral;
      CheckBox cbIntegral = rootView.findViewById(id);
      if (cbIntegral == null) {
        break missingId;
      }

      id = R.id.cb_inventory;
      CheckBox cbInventory = rootView.findViewById(id);
      if (cbInventory == null) {
        break missingId;
      }

      id = R.id.cb_market;
      CheckBox cbMarket = rootView.findViewById(id);
      if (cbMarket == null) {
        break missingId;
      }

      id = R.id.cb_promotion;
      CheckBox cbPromotion = rootView.findViewById(id);
      if (cbPromotion == null) {
        break missingId;
      }

      id = R.id.cb_serial;
      CheckBox cbSerial = rootView.findViewById(id);
      if (cbSerial == null) {
        break missingId;
      }

      // Example: if et_validity were absent, the 32 lookups before it would succeed, id would be
      // left at R.id.et_validity, the break would skip the constructor, and the message would name
      // that entry.
      id = R.id.et_distribution_price;
      EditText etDistributionPrice = rootView.findViewById(id);
      if (etDistributionPrice == null) {
        break missingId;
      }

      id = R.id.et_goods_barcode;
      EditText etGoodsBarcode = rootView.findViewById(id);
      if (etGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      EditText etGoodsName = rootView.findViewById(id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_goods_place;
      EditText etGoodsPlace = rootView.findViewById(id);
      if (etGoodsPlace == null) {
        break missingId;
      }

      id = R.id.et_goods_purchasing_price;
      EditText etGoodsPurchasingPrice = rootView.findViewById(id);
      if (etGoodsPurchasingPrice == null) {
        break missingId;
      }

      id = R.id.et_goods_specification;
      EditText etGoodsSpecification = rootView.findViewById(id);
      if (etGoodsSpecification == null) {
        break missingId;
      }

      id = R.id.et_gross_profit_rate;
      EditText etGrossProfitRate = rootView.findViewById(id);
      if (etGrossProfitRate == null) {
        break missingId;
      }

      id = R.id.et_inventory_ceiling;
      EditText etInventoryCeiling = rootView.findViewById(id);
      if (etInventoryCeiling == null) {
        break missingId;
      }

      id = R.id.et_inventory_offline;
      EditText etInventoryOffline = rootView.findViewById(id);
      if (etInventoryOffline == null) {
        break missingId;
      }

      id = R.id.et_member_price;
      EditText etMemberPrice = rootView.findViewById(id);
      if (etMemberPrice == null) {
        break missingId;
      }

      id = R.id.et_member_price_three;
      EditText etMemberPriceThree = rootView.findViewById(id);
      if (etMemberPriceThree == null) {
        break missingId;
      }

      id = R.id.et_member_price_two;
      EditText etMemberPriceTwo = rootView.findViewById(id);
      if (etMemberPriceTwo == null) {
        break missingId;
      }

      id = R.id.et_minimum_price;
      EditText etMinimumPrice = rootView.findViewById(id);
      if (etMinimumPrice == null) {
        break missingId;
      }

      id = R.id.et_opening_inventory;
      EditText etOpeningInventory = rootView.findViewById(id);
      if (etOpeningInventory == null) {
        break missingId;
      }

      id = R.id.et_order_goods_max;
      EditText etOrderGoodsMax = rootView.findViewById(id);
      if (etOrderGoodsMax == null) {
        break missingId;
      }

      id = R.id.et_retail_price;
      EditText etRetailPrice = rootView.findViewById(id);
      if (etRetailPrice == null) {
        break missingId;
      }

      id = R.id.et_self_code;
      EditText etSelfCode = rootView.findViewById(id);
      if (etSelfCode == null) {
        break missingId;
      }

      id = R.id.et_trade_price;
      EditText etTradePrice = rootView.findViewById(id);
      if (etTradePrice == null) {
        break missingId;
      }

      id = R.id.et_trade_price_three;
      EditText etTradePriceThree = rootView.findViewById(id);
      if (etTradePriceThree == null) {
        break missingId;
      }

      id = R.id.et_trade_price_two;
      EditText etTradePriceTwo = rootView.findViewById(id);
      if (etTradePriceTwo == null) {
        break missingId;
      }

      id = R.id.et_validity;
      EditText etValidity = rootView.findViewById(id);
      if (etValidity == null) {
        break missingId;
      }

      // This id is written in mixed case in the layout, so the R field has the same spelling;
      // renaming it in the XML means changing this line to match.
      id = R.id.iv_goodsImage;
      ImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_brand;
      TextView tvSelectGoodsBrand = rootView.findViewById(id);
      if (tvSelectGoodsBrand == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_state;
      TextView tvSelectGoodsState = rootView.findViewById(id);
      if (tvSelectGoodsState == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_type;
      TextView tvSelectGoodsType = rootView.findViewById(id);
      if (tvSelectGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_select_goods_unit;
      TextView tvSelectGoodsUnit = rootView.findViewById(id);
      if (tvSelectGoodsUnit == null) {
        break missingId;
      }

      id = R.id.tv_select_price_type;
      TextView tvSelectPriceType = rootView.findViewById(id);
      if (tvSelectPriceType == null) {
        break missingId;
      }

      id = R.id.tv_select_royalty_type;
      TextView tvSelectRoyaltyType = rootView.findViewById(id);
      if (tvSelectRoyaltyType == null) {
        break missingId;
      }

      id = R.id.tv_select_sales_type;
      TextView tvSelectSalesType = rootView.findViewById(id);
      if (tvSelectSalesType == null) {
        break missingId;
      }

      id = R.id.tv_select_supplier;
      TextView tvSelectSupplier = rootView.findViewById(id);
      if (tvSelectSupplier == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = rootView.findViewById(id);
      if (tvSelectType == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. Because of the cast, a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentGoodsInfoBinding((RelativeLayout) rootView, btCodeRandom, btSupplier,
          btUploadImage, cbCupSticker, cbDiscount, cbGaiJia, cbGiveAway, cbIntegral, cbInventory,
          cbMarket, cbPromotion, cbSerial, etDistributionPrice, etGoodsBarcode, etGoodsName,
          etGoodsPlace, etGoodsPurchasingPrice, etGoodsSpecification, etGrossProfitRate,
          etInventoryCeiling, etInventoryOffline, etMemberPrice, etMemberPriceThree,
          etMemberPriceTwo, etMinimumPrice, etOpeningInventory, etOrderGoodsMax, etRetailPrice,
          etSelfCode, etTradePrice, etTradePriceThree, etTradePriceTwo, etValidity, ivGoodsImage,
          llHint, tvSelectGoodsBrand, tvSelectGoodsState, tvSelectGoodsType, tvSelectGoodsUnit,
          tvSelectPriceType, tvSelectRoyaltyType, tvSelectSalesType, tvSelectSupplier,
          tvSelectType);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message identifies the view by its name in the layout rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Chosen as a NullPointerException because the failure is a required reference that came back
    // null; nothing is partly constructed, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
