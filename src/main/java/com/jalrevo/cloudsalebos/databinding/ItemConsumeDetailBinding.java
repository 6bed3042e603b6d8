/*
 * Collects typed references to the 27 views of the item_consume_detail layout under a LinearLayout
 * root. Both inflate methods inflate the layout and pass its root to bind, which may also be given
 * a root inflated elsewhere. bind looks each ID up in declaration order and throws a
 * NullPointerException naming the first ID it cannot find. A returned binding therefore holds no
 * null field, and its public fields are final, so the references cannot be swapped after binding.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemConsumeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both LinearLayout fields are containers inside the layout, distinct from rootView, which stays
   * private and is reached through getRoot.
   */
  @NonNull
  public final LinearLayout llConsumeTitle;

  @NonNull
  public final LinearLayout llConsumeTitleGather;

  /**
   * Most TextView fields come in pairs, such as tvAmount and tvAmount1, each bound to its own ID
   * with the suffix _1; only tvBillno, tvSaleTime and tvStore have no partner.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvAmt1;

  @NonNull
  public final TextView tvBillno;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColor1;

  @NonNull
  public final TextView tvNumOrder;

  @NonNull
  public final TextView tvNumOrder1;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductCode1;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductName1;

  @NonNull
  public final TextView tvSaleTime;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvSinglePrice1;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSize1;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit1;

  /**
   * The four line fields are typed as plain View, so bind casts nothing for them and a view of any
   * class with the matching ID satisfies the lookup.
   */
  @NonNull
  public final View viewLineColor;

  @NonNull
  public final View viewLineColor1;

  @NonNull
  public final View viewLineSize;

  @NonNull
  public final View viewLineSize1;

  /**
   * Private, so every instance comes from bind with all 28 references already checked; it only
   * stores them.
   */
  private ItemConsumeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConsumeTitle, @NonNull LinearLayout llConsumeTitleGather,
      @NonNull TextView tvAmount, @NonNull TextView tvAmount1, @NonNull TextView tvAmt,
      @NonNull TextView tvAmt1, @NonNull TextView tvBillno, @NonNull TextView tvColor,
      @NonNull TextView tvColor1, @NonNull TextView tvNumOrder, @NonNull TextView tvNumOrder1,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductCode1,
      @NonNull TextView tvProductName, @NonNull TextView tvProductName1,
      @NonNull TextView tvSaleTime, @NonNull TextView tvSinglePrice,
      @NonNull TextView tvSinglePrice1, @NonNull TextView tvSize, @NonNull TextView tvSize1,
      @NonNull TextView tvStore, @NonNull TextView tvUnit, @NonNull TextView tvUnit1,
      @NonNull View viewLineColor, @NonNull View viewLineColor1, @NonNull View viewLineSize,
      @NonNull View viewLineSize1) {
    this.rootView = rootView;
    this.llConsumeTitle = llConsumeTitle;
    this.llConsumeTitleGather = llConsumeTitleGather;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAmt = tvAmt;
    this.tvAmt1 = tvAmt1;
    this.tvBillno = tvBillno;
    this.tvColor = tvColor;
    this.tvColor1 = tvColor1;
    this.tvNumOrder = tvNumOrder;
    this.tvNumOrder1 = tvNumOrder1;
    this.tvProductCode = tvProductCode;
    this.tvProductCode1 = tvProductCode1;
    this.tvProductName = tvProductName;
    this.tvProductName1 = tvProductName1;
    this.tvSaleTime = tvSaleTime;
    this.tvSinglePrice = tvSinglePrice;
    this.tvSinglePrice1 = tvSinglePrice1;
    this.tvSize = tvSize;
    this.tvSize1 = tvSize1;
    this.tvStore = tvStore;
    this.tvUnit = tvUnit;
    this.tvUnit1 = tvUnit1;
    this.viewLineColor = viewLineColor;
    this.viewLineColor1 = viewLineColor1;
    this.viewLineSize = viewLineSize;
    this.viewLineSize1 = viewLineSize1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the addView branch below is never taken from
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root itself, which bind must receive,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_consume_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumeDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its ID and breaks to the throw after the block; id is assigned before
    // every break, which keeps its later use definitely assigned.
    missingId: {
      LinearLayout llConsumeTitle = (LinearLayout) rootView.findViewById(R.id.ll_consume_title);
      if (llConsumeTitle == null) {
        id = R.id.ll_consume_title;
        break missingId;
      }
      LinearLayout llConsumeTitleGather = (LinearLayout) rootView.findViewById(R.id.ll_consume_title_gather);
      if (llConsumeTitleGather == null) {
        id = R.id.ll_consume_title_gather;
        break missingId;
      }
      // A view with the right ID but a different class fails at the cast with ClassCastException,
      // not at the null check.
      TextView tvAmount = (TextView) rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        id = R.id.tv_amount;
        break missingId;
      }
      TextView tvAmount1 = (TextView) rootView.findViewById(R.id.tv_amount_1);
      if (tvAmount1 == null) {
        id = R.id.tv_amount_1;
        break missingId;
      }
      TextView tvAmt = (TextView) rootView.findViewById(R.id.tv_amt);
      if (tvAmt == null) {
        id = R.id.tv_amt;
        break missingId;
      }
      TextView tvAmt1 = (TextView) rootView.findViewById(R.id.tv_amt_1);
      if (tvAmt1 == null) {
        id = R.id.tv_amt_1;
        break missingId;
      }
      TextView tvBillno = (TextView) rootView.findViewById(R.id.tv_billno);
      if (tvBillno == null) {
        id = R.id.tv_billno;
        break missingId;
      }
      TextView tvColor = (TextView) rootView.findViewById(R.id.tv_color);
      if (tvColor == null) {
        id = R.id.tv_color;
        break missingId;
      }
      TextView tvColor1 = (TextView) rootView.findViewById(R.id.tv_color_1);
      if (tvColor1 == null) {
        id = R.id.tv_color_1;
        break missingId;
      }
      TextView tvNumOrder = (TextView) rootView.findViewById(R.id.tv_num_order);
      if (tvNumOrder == null) {
        id = R.id.tv_num_order;
        break missingId;
      }
      TextView tvNumOrder1 = (TextView) rootView.findViewById(R.id.tv_num_order_1);
      if (tvNumOrder1 == null) {
        id = R.id.tv_num_order_1;
        break missingId;
      }
      TextView tvProductCode = (TextView) rootView.findViewById(R.id.tv_product_code);
      if (tvProductCode == null) {
        id = R.id.tv_product_code;
        break missingId;
      }
      TextView tvProductCode1 = (TextView) rootView.findViewById(R.id.tv_product_code_1);
      if (tvProductCode1 == null) {
        id = R.id.tv_product_code_1;
        break missingId;
      }
      TextView tvProductName = (TextView) rootView.findViewById(R.id.tv_product_name);
      if (tvProductName == null) {
        id = R.id.tv_product_name;
        break missingId;
      }
      TextView tvProductName1 = (TextView) rootView.findViewById(R.id.tv_product_name_1);
      if (tvProductName1 == null) {
        id = R.id.tv_product_name_1;
        break missingId;
      }
      TextView tvSaleTime = (TextView) rootView.findViewById(R.id.tv_sale_time);
      if (tvSaleTime == null) {
        id = R.id.tv_sale_time;
        break missingId;
      }
      TextView tvSinglePrice = (TextView) rootView.findViewById(R.id.tv_single_price);
      if (tvSinglePrice == null) {
        id = R.id.tv_single_price;
        break missingId;
      }
      TextView tvSinglePrice1 = (TextView) rootView.findViewById(R.id.tv_single_price_1);
      if (tvSinglePrice1 == null) {
        id = R.id.tv_single_price_1;
        break missingId;
      }
      // Each step follows one pattern of search, null check, record and break; adding a view means
      // adding a step here, a constructor parameter and a field.
      TextView tvSize = (TextView) rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        id = R.id.tv_size;
        break missingId;
      }
      TextView tvSize1 = (TextView) rootView.findViewById(R.id.tv_size_1);
      if (tvSize1 == null) {
        id = R.id.tv_size_1;
        break missingId;
      }
      TextView tvStore = (TextView) rootView.findViewById(R.id.tv_store);
      if (tvStore == null) {
        id = R.id.tv_store;
        break missingId;
      }
      TextView tvUnit = (TextView) rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        id = R.id.tv_unit;
        break missingId;
      }
      TextView tvUnit1 = (TextView) rootView.findViewById(R.id.tv_unit_1);
      if (tvUnit1 == null) {
        id = R.id.tv_unit_1;
        break missingId;
      }
      // From here the lookups return plain Views, so no cast can fail and only absence stops the
      // binding.
      View viewLineColor = rootView.findViewById(R.id.view_line_color);
      if (viewLineColor == null) {
        id = R.id.view_line_color;
        break missingId;
      }
      View viewLineColor1 = rootView.findViewById(R.id.view_line_color_1);
      if (viewLineColor1 == null) {
        id = R.id.view_line_color_1;
        break missingId;
      }
      View viewLineSize = rootView.findViewById(R.id.view_line_size);
      if (viewLineSize == null) {
        id = R.id.view_line_size;
        break missingId;
      }
      View viewLineSize1 = rootView.findViewById(R.id.view_line_size_1);
      if (viewLineSize1 == null) {
        id = R.id.view_line_size_1;
        break missingId;
      }
      // Reached only when all 27 lookups succeed; the cast of the root to LinearLayout is the last
      // check and throws for any other root type.
      return new ItemConsumeDetailBinding((LinearLayout) rootView, llConsumeTitle,
          llConsumeTitleGather, tvAmount, tvAmount1, tvAmt, tvAmt1, tvBillno, tvColor, tvColor1,
          tvNumOrder, tvNumOrder1, tvProductCode, tvProductCode1, tvProductName, tvProductName1,
          tvSaleTime, tvSinglePrice, tvSinglePrice1, tvSize, tvSize1, tvStore, tvUnit, tvUnit1,
          viewLineColor, viewLineColor1, viewLineSize, viewLineSize1);
    }
    // Control arrives only via a break, with id holding the first missing ID in lookup order; with
    // tv_store and view_line_size both absent, tv_store is reported since it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
