/*
 * Binds the views of the yoyo_activity_main layout to typed final fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads inflate the layout and pass the new
 * root to bind. bind looks up each required view by id in a fixed order and constructs the binding
 * only when all of them are found. A missing view stops the lookups at the first gap and throws a
 * NullPointerException naming that id, so a binding never holds a null field. The object keeps no
 * other state, and getRoot returns the inflated root as a FrameLayout.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class YoyoActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound layout, held privately and exposed through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bt;

  @NonNull
  public final AppCompatButton btnActivate;

  @NonNull
  public final AppCompatButton btnGetSdkVersion;

  @NonNull
  public final AppCompatButton btnGetShopInfo;

  @NonNull
  public final AppCompatButton btnSetCameraPoint;

  @NonNull
  public final AppCompatButton btnUpdateShopInfo;

  @NonNull
  public final TextView commodityManager;

  @NonNull
  public final TextView getLearning;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView reCapture;

  @NonNull
  public final TextView salePriceDesc;

  @NonNull
  public final TextView saveLearning;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView setLearning;

  @NonNull
  public final TextView studyMoudle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPriceSum;

  @NonNull
  public final TextView tvPriceSum2;

  @NonNull
  public final TextView tvResetZero;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTopAmount;

  @NonNull
  public final TextView tvTopAmount2;

  @NonNull
  public final TextView tvTopUnitPrice;

  @NonNull
  public final TextView tvTopUnitPrice2;

  /**
   * Declared as a plain View, so bind stores whatever view carries this id without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView weightDesc;

  /**
   * Private so that bind is the only way to build a binding; it assigns each argument to the
   * matching field and checks nothing, relying on bind having already rejected every null.
   */
  private YoyoActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView bt,
      @NonNull AppCompatButton btnActivate, @NonNull AppCompatButton btnGetSdkVersion,
      @NonNull AppCompatButton btnGetShopInfo, @NonNull AppCompatButton btnSetCameraPoint,
      @NonNull AppCompatButton btnUpdateShopInfo, @NonNull TextView commodityManager,
      @NonNull TextView getLearning, @NonNull RecyclerView listView, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTips, @NonNull TextView priceDesc, @NonNull TextView reCapture,
      @NonNull TextView salePriceDesc, @NonNull TextView saveLearning, @NonNull TextView search,
      @NonNull TextView setLearning, @NonNull TextView studyMoudle, @NonNull TextView tv,
      @NonNull TextView tvPriceSum, @NonNull TextView tvPriceSum2, @NonNull TextView tvResetZero,
      @NonNull TextView tvTips, @NonNull TextView tvTopAmount, @NonNull TextView tvTopAmount2,
      @NonNull TextView tvTopUnitPrice, @NonNull TextView tvTopUnitPrice2, @NonNull View view,
      @NonNull TextView weightDesc) {
    this.rootView = rootView;
    this.bt = bt;
    this.btnActivate = btnActivate;
    this.btnGetSdkVersion = btnGetSdkVersion;
    this.btnGetShopInfo = btnGetShopInfo;
    this.btnSetCameraPoint = btnSetCameraPoint;
    this.btnUpdateShopInfo = btnUpdateShopInfo;
    this.commodityManager = commodityManager;
    this.getLearning = getLearning;
    this.listView = listView;
    this.llSearch = llSearch;
    this.llTips = llTips;
    this.priceDesc = priceDesc;
    this.reCapture = reCapture;
    this.salePriceDesc = salePriceDesc;
    this.saveLearning = saveLearning;
    this.search = search;
    this.setLearning = setLearning;
    this.studyMoudle = studyMoudle;
    this.tv = tv;
    this.tvPriceSum = tvPriceSum;
    this.tvPriceSum2 = tvPriceSum2;
    this.tvResetZero = tvResetZero;
    this.tvTips = tvTips;
    this.tvTopAmount = tvTopAmount;
    this.tvTopAmount2 = tvTopAmount2;
    this.tvTopUnitPrice = tvTopUnitPrice;
    this.tvTopUnitPrice2 = tvTopUnitPrice2;
    this.view = view;
    this.weightDesc = weightDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoyoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached; with no parent, the
    // layout_* attributes on the root element have no LayoutParams to be applied to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoyoActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes the call return the
    // layout root rather than the parent, while a non-null parent still supplies LayoutParams for
    // it; bind therefore always receives the layout's own root.
    View root = inflater.inflate(R.layout.yoyo_activity_main, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoyoActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before the lookup, so a null result breaks out carrying
    // exactly that id to the error below. For example, if bt is found but btn_activate is absent,
    // id holds R.id.btn_activate at the break and no later lookup runs.
    missingId: {
      id = R.id.bt;
      // The casts fix each view's expected class; a view with the right id but another class fails
      // here with ClassCastException rather than with the missing-view error.
      ImageView bt = (ImageView) rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.btn_activate;
      AppCompatButton btnActivate = (AppCompatButton) rootView.findViewById(id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btn_get_sdk_version;
      AppCompatButton btnGetSdkVersion = (AppCompatButton) rootView.findViewById(id);
      if (btnGetSdkVersion == null) {
        break missingId;
      }

      id = R.id.btn_get_shop_info;
      AppCompatButton btnGetShopInfo = (AppCompatButton) rootView.findViewById(id);
      if (btnGetShopInfo == null) {
        break missingId;
      }

      id = R.id.btn_set_camera_point;
      AppCompatButton btnSetCameraPoint = (AppCompatButton) rootView.findViewById(id);
      if (btnSetCameraPoint == null) {
        break missingId;
      }

      id = R.id.btn_update_shop_info;
      AppCompatButton btnUpdateShopInfo = (AppCompatButton) rootView.findViewById(id);
      if (btnUpdateShopInfo == null) {
        break missingId;
      }

      id = R.id.commodityManager;
      TextView commodityManager = (TextView) rootView.findViewById(id);
      if (commodityManager == null) {
        break missingId;
      }

      id = R.id.getLearning;
      TextView getLearning = (TextView) rootView.findViewById(id);
      if (getLearning == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = (LinearLayout) rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.priceDesc;
      TextView priceDesc = (TextView) rootView.findViewById(id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.reCapture;
      TextView reCapture = (TextView) rootView.findViewById(id);
      if (reCapture == null) {
        break missingId;
      }

      id = R.id.salePriceDesc;
      TextView salePriceDesc = (TextView) rootView.findViewById(id);
      if (salePriceDesc == null) {
        break missingId;
      }

      id = R.id.saveLearning;
      TextView saveLearning = (TextView) rootView.findViewById(id);
      if (saveLearning == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = (TextView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.setLearning;
      TextView setLearning = (TextView) rootView.findViewById(id);
      if (setLearning == null) {
        break missingId;
      }

      id = R.id.studyMoudle;
      TextView studyMoudle = (TextView) rootView.findViewById(id);
      if (studyMoudle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_price_sum;
      TextView tvPriceSum = (TextView) rootView.findViewById(id);
      if (tvPriceSum == null) {
        break missingId;
      }

      id = R.id.tv_price_sum_2;
      TextView tvPriceSum2 = (TextView) rootView.findViewById(id);
      if (tvPriceSum2 == null) {
        break missingId;
      }

      id = R.id.tvResetZero;
      TextView tvResetZero = (TextView) rootView.findViewById(id);
      if (tvResetZero == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_top_amount;
      TextView tvTopAmount = (TextView) rootView.findViewById(id);
      if (tvTopAmount == null) {
        break missingId;
      }

      id = R.id.tv_top_amount_2;
      TextView tvTopAmount2 = (TextView) rootView.findViewById(id);
      if (tvTopAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_top_unit_price;
      TextView tvTopUnitPrice = (TextView) rootView.findViewById(id);
      if (tvTopUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_top_unit_price_2;
      TextView tvTopUnitPrice2 = (TextView) rootView.findViewById(id);
      if (tvTopUnitPrice2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.weightDesc;
      TextView weightDesc = (TextView) rootView.findViewById(id);
      if (weightDesc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to FrameLayout last, so a root
      // of another class throws ClassCastException only after all children were found.
      return new YoyoActivityMainBinding((FrameLayout) rootView, bt, btnActivate, btnGetSdkVersion,
          btnGetShopInfo, btnSetCameraPoint, btnUpdateShopInfo, commodityManager, getLearning,
          listView, llSearch, llTips, priceDesc, reCapture, salePriceDesc, saveLearning, search,
          setLearning, studyMoudle, tv, tvPriceSum, tvPriceSum2, tvResetZero, tvTips, tvTopAmount,
          tvTopAmount2, tvTopUnitPrice, tvTopUnitPrice2, view, weightDesc);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry resource name, so the message names the missing view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
