/*
 * Binds the include_list_bottom_settle layout, whose root is a LinearLayout, to typed fields in a
 * single pass. The ids it looks up are the ones IncludeBottomSettleBinding looks up plus those of
 * IncludeBottomProductTotalBinding, so one instance reaches both the settle controls and the count
 * and price views. inflate builds the layout and passes its root to bind, which looks up fourteen
 * ids in field order and hands the views, with the root, to the private constructor. If any id is
 * absent, it throws a NullPointerException naming the first one missing.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class IncludeListBottomSettleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFaceSwiping;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivAliPay;

  @NonNull
  public final LinearLayout ivConsumptionPay;

  @NonNull
  public final ImageView ivKeyBord;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout ivSettle;

  @NonNull
  public final ImageView ivShoppingCar;

  @NonNull
  public final LinearLayout ivWeChatPay;

  /**
   * Unlike in IncludeBottomProductTotalBinding, where this field is the root itself, here it is
   * found by its own id and is separate from the LinearLayout root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout llRootCheckBottom;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSettleBtn;

  /**
   * Private, so only bind builds instances, after each of the fourteen views has passed a null
   * check.
   */
  private IncludeListBottomSettleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btFaceSwiping, @NonNull EditText etSearch, @NonNull LinearLayout ivAliPay,
      @NonNull LinearLayout ivConsumptionPay, @NonNull ImageView ivKeyBord,
      @NonNull ImageView ivSearch, @NonNull LinearLayout ivSettle, @NonNull ImageView ivShoppingCar,
      @NonNull LinearLayout ivWeChatPay, @NonNull RelativeLayout llRootCheckBottom,
      @NonNull TextView tvAllCount, @NonNull TextView tvProductCount,
      @NonNull TextView tvProductPrice, @NonNull TextView tvSettleBtn) {
    this.rootView = rootView;
    this.btFaceSwiping = btFaceSwiping;
    this.etSearch = etSearch;
    this.ivAliPay = ivAliPay;
    this.ivConsumptionPay = ivConsumptionPay;
    this.ivKeyBord = ivKeyBord;
    this.ivSearch = ivSearch;
    this.ivSettle = ivSettle;
    this.ivShoppingCar = ivShoppingCar;
    this.ivWeChatPay = ivWeChatPay;
    this.llRootCheckBottom = llRootCheckBottom;
    this.tvAllCount = tvAllCount;
    this.tvProductCount = tvProductCount;
    this.tvProductPrice = tvProductPrice;
    this.tvSettleBtn = tvSettleBtn;
  }

  /**
   * Returns the LinearLayout root, not llRootCheckBottom; the two are different views in this
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListBottomSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListBottomSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens separately in the
    // next step.
    View root = inflater.inflate(R.layout.include_list_bottom_settle, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static IncludeListBottomSettleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: a tree that has every settle id but lacks tv_all_count resolves the lookups up to
    // ll_root_check_bottom, then breaks with id set to tv_all_count.
    missingId: {
      id = R.id.bt_face_swiping;
      Button btFaceSwiping = rootView.findViewById(id);
      if (btFaceSwiping == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      LinearLayout ivAliPay = rootView.findViewById(id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_consumption_pay;
      LinearLayout ivConsumptionPay = rootView.findViewById(id);
      if (ivConsumptionPay == null) {
        break missingId;
      }

      id = R.id.iv_key_bord;
      ImageView ivKeyBord = rootView.findViewById(id);
      if (ivKeyBord == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_settle;
      LinearLayout ivSettle = rootView.findViewById(id);
      if (ivSettle == null) {
        break missingId;
      }

      // Looked up between the settle ids because the lookups follow the alphabetical field order,
      // which mixes the ids of the two bars.
      id = R.id.iv_shopping_car;
      ImageView ivShoppingCar = rootView.findViewById(id);
      if (ivShoppingCar == null) {
        break missingId;
      }

      id = R.id.iv_we_chat_pay;
      LinearLayout ivWeChatPay = rootView.findViewById(id);
      if (ivWeChatPay == null) {
        break missingId;
      }

      // Checked by id like every other view here, whereas the product-total binding takes this
      // field from its root without any lookup.
      id = R.id.ll_root_check_bottom;
      RelativeLayout llRootCheckBottom = rootView.findViewById(id);
      if (llRootCheckBottom == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = rootView.findViewById(id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_settle_btn;
      TextView tvSettleBtn = rootView.findViewById(id);
      if (tvSettleBtn == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast then throws ClassCastException
      // if the root is not a LinearLayout.
      return new IncludeListBottomSettleBinding((LinearLayout) rootView, btFaceSwiping, etSearch,
          ivAliPay, ivConsumptionPay, ivKeyBord, ivSearch, ivSettle, ivShoppingCar, ivWeChatPay,
          llRootCheckBottom, tvAllCount, tvProductCount, tvProductPrice, tvSettleBtn);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName gives its
    // package:type/entry form, e.g. com.jalrevo.cloudsalebos:id/tv_all_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised before any instance exists, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
