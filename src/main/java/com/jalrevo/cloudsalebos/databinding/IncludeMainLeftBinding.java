/*
 * Gives typed access to the include_main_left layout, whose root and eleven looked-up children are
 * all LinearLayouts. inflate builds the layout and passes it to bind. bind resolves each child by
 * ID in the order the fields are declared and either returns a complete binding or throws, naming
 * the first ID it could not find. Fields are final and set only through the private constructor.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class IncludeMainLeftBinding implements ViewBinding {
  /**
   * Same object as rlMainLeft; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The iv fields are all typed LinearLayout, so each matching view in the layout must be a
   * LinearLayout or a subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivAddGoodClass;

  @NonNull
  public final LinearLayout ivBusiness;

  @NonNull
  public final LinearLayout ivChangePriceClass;

  @NonNull
  public final LinearLayout ivMemberSearch;

  @NonNull
  public final LinearLayout ivMore;

  @NonNull
  public final LinearLayout ivProductSearch;

  @NonNull
  public final LinearLayout ivReceiveMoney;

  @NonNull
  public final LinearLayout ivReturnGoodsClass;

  @NonNull
  public final LinearLayout ivSubmitClass;

  @NonNull
  public final LinearLayout ivTagClass;

  @NonNull
  public final LinearLayout ivTradeSearch;

  /**
   * Not found by ID: bind stores the root view itself here.
   */
  @NonNull
  public final LinearLayout rlMainLeft;

  private IncludeMainLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivAddGoodClass, @NonNull LinearLayout ivBusiness,
      @NonNull LinearLayout ivChangePriceClass, @NonNull LinearLayout ivMemberSearch,
      @NonNull LinearLayout ivMore, @NonNull LinearLayout ivProductSearch,
      @NonNull LinearLayout ivReceiveMoney, @NonNull LinearLayout ivReturnGoodsClass,
      @NonNull LinearLayout ivSubmitClass, @NonNull LinearLayout ivTagClass,
      @NonNull LinearLayout ivTradeSearch, @NonNull LinearLayout rlMainLeft) {
    this.rootView = rootView;
    this.ivAddGoodClass = ivAddGoodClass;
    this.ivBusiness = ivBusiness;
    this.ivChangePriceClass = ivChangePriceClass;
    this.ivMemberSearch = ivMemberSearch;
    this.ivMore = ivMore;
    this.ivProductSearch = ivProductSearch;
    this.ivReceiveMoney = ivReceiveMoney;
    this.ivReturnGoodsClass = ivReturnGoodsClass;
    this.ivSubmitClass = ivSubmitClass;
    this.ivTagClass = ivTagClass;
    this.ivTradeSearch = ivTradeSearch;
    this.rlMainLeft = rlMainLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent. A
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_main_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainLeftBinding bind(@NonNull View rootView) {
    // Keeps the ID last looked up, so after a break it identifies the missing view for the
    // exception message.
    int id;
    // A null lookup breaks out of this block past the return to the throw, and the later lookups
    // are skipped.
    missingId: {
      // R.id names are case-sensitive Java identifiers, so mixed-case IDs such as iv_addGood_class
      // and iv_ReturnGoods_class must match the layout's IDs exactly.
      id = R.id.iv_addGood_class;
      LinearLayout ivAddGoodClass = rootView.findViewById(id);
      if (ivAddGoodClass == null) {
        break missingId;
      }

      id = R.id.iv_business;
      LinearLayout ivBusiness = rootView.findViewById(id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_changePrice_class;
      LinearLayout ivChangePriceClass = rootView.findViewById(id);
      if (ivChangePriceClass == null) {
        break missingId;
      }

      id = R.id.iv_member_search;
      LinearLayout ivMemberSearch = rootView.findViewById(id);
      if (ivMemberSearch == null) {
        break missingId;
      }

      id = R.id.iv_more;
      LinearLayout ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_product_search;
      LinearLayout ivProductSearch = rootView.findViewById(id);
      if (ivProductSearch == null) {
        break missingId;
      }

      id = R.id.iv_receive_money;
      LinearLayout ivReceiveMoney = rootView.findViewById(id);
      if (ivReceiveMoney == null) {
        break missingId;
      }

      id = R.id.iv_ReturnGoods_class;
      LinearLayout ivReturnGoodsClass = rootView.findViewById(id);
      if (ivReturnGoodsClass == null) {
        break missingId;
      }

      id = R.id.iv_submit_class;
      LinearLayout ivSubmitClass = rootView.findViewById(id);
      if (ivSubmitClass == null) {
        break missingId;
      }

      id = R.id.iv_tag_class;
      LinearLayout ivTagClass = rootView.findViewById(id);
      if (ivTagClass == null) {
        break missingId;
      }

      id = R.id.iv_trade_search;
      LinearLayout ivTradeSearch = rootView.findViewById(id);
      if (ivTradeSearch == null) {
        break missingId;
      }

      // Cast rather than looked up; throws ClassCastException if the inflated root is not a
      // LinearLayout.
      LinearLayout rlMainLeft = (LinearLayout) rootView;

      // Reached only when all eleven lookups succeeded. The root appears twice, as rootView and as
      // rlMainLeft.
      return new IncludeMainLeftBinding((LinearLayout) rootView, ivAddGoodClass, ivBusiness,
          ivChangePriceClass, ivMemberSearch, ivMore, ivProductSearch, ivReceiveMoney,
          ivReturnGoodsClass, ivSubmitClass, ivTagClass, ivTradeSearch, rlMainLeft);
    }
    // The message carries the full resource name, for example one ending in ":id/iv_more" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
