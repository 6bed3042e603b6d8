/*
 * Holds typed references to the twenty-one LinearLayout views identified in the fragment_more
 * layout, whose root is itself a LinearLayout. Both inflate overloads create the layout and pass
 * its root to bind. A caller holding an existing root can call bind directly. bind finds each id
 * in a fixed order, stops at the first absent one and throws with its resource name; otherwise it
 * builds the instance through the private constructor. After that the object only exposes these
 * final fields and the root through getRoot.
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

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlterPrice;

  @NonNull
  public final LinearLayout llBarcodeScales;

  @NonNull
  public final LinearLayout llBatchNo;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llCollectionStatistics;

  @NonNull
  public final LinearLayout llConvertPoint;

  @NonNull
  public final LinearLayout llExchangeGoods;

  @NonNull
  public final LinearLayout llLabelPrint;

  @NonNull
  public final LinearLayout llLineBarcode;

  @NonNull
  public final LinearLayout llMemberStock;

  @NonNull
  public final LinearLayout llMemberTakeStock;

  @NonNull
  public final LinearLayout llMidwayDrawings;

  @NonNull
  public final LinearLayout llOpenBox;

  @NonNull
  public final LinearLayout llParameterSetting;

  @NonNull
  public final LinearLayout llPracticeCollection;

  @NonNull
  public final LinearLayout llPrePrintTicket;

  @NonNull
  public final LinearLayout llSaleQuery;

  @NonNull
  public final LinearLayout llStorageCardDetail;

  @NonNull
  public final LinearLayout llTimecardConsume;

  @NonNull
  public final LinearLayout llXfxz;

  @NonNull
  public final LinearLayout llYoyo;

  /**
   * Private, so bind is the only route to an instance; it passes the root and the twenty-one views
   * in the same order as the fields.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAlterPrice,
      @NonNull LinearLayout llBarcodeScales, @NonNull LinearLayout llBatchNo,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llCollectionStatistics,
      @NonNull LinearLayout llConvertPoint, @NonNull LinearLayout llExchangeGoods,
      @NonNull LinearLayout llLabelPrint, @NonNull LinearLayout llLineBarcode,
      @NonNull LinearLayout llMemberStock, @NonNull LinearLayout llMemberTakeStock,
      @NonNull LinearLayout llMidwayDrawings, @NonNull LinearLayout llOpenBox,
      @NonNull LinearLayout llParameterSetting, @NonNull LinearLayout llPracticeCollection,
      @NonNull LinearLayout llPrePrintTicket, @NonNull LinearLayout llSaleQuery,
      @NonNull LinearLayout llStorageCardDetail, @NonNull LinearLayout llTimecardConsume,
      @NonNull LinearLayout llXfxz, @NonNull LinearLayout llYoyo) {
    this.rootView = rootView;
    this.llAlterPrice = llAlterPrice;
    this.llBarcodeScales = llBarcodeScales;
    this.llBatchNo = llBatchNo;
    this.llChangePassword = llChangePassword;
    this.llCollectionStatistics = llCollectionStatistics;
    this.llConvertPoint = llConvertPoint;
    this.llExchangeGoods = llExchangeGoods;
    this.llLabelPrint = llLabelPrint;
    this.llLineBarcode = llLineBarcode;
    this.llMemberStock = llMemberStock;
    this.llMemberTakeStock = llMemberTakeStock;
    this.llMidwayDrawings = llMidwayDrawings;
    this.llOpenBox = llOpenBox;
    this.llParameterSetting = llParameterSetting;
    this.llPracticeCollection = llPracticeCollection;
    this.llPrePrintTicket = llPrePrintTicket;
    this.llSaleQuery = llSaleQuery;
    this.llStorageCardDetail = llStorageCardDetail;
    this.llTimecardConsume = llTimecardConsume;
    this.llXfxz = llXfxz;
    this.llYoyo = llYoyo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root carries no layout params from a
   * container; the caller places getRoot() into a hierarchy.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // needs; with true it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // Attaching is done by hand; a true flag needs a non-null parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty-one ids, since findViewById checks the view
   * and its descendants. Only the first absent id in lookup order is reported: if ll_batch_no and
   * ll_yoyo are both absent, the error names ll_batch_no.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // id is set before every lookup, so when a break leaves the block it still holds the id that
    // was not found.
    missingId: {
      // Lookup order follows the field order, and it decides which id is named when several are
      // absent.
      id = R.id.ll_alter_price;
      LinearLayout llAlterPrice = rootView.findViewById(id);
      if (llAlterPrice == null) {
        break missingId;
      }

      id = R.id.ll_barcode_scales;
      LinearLayout llBarcodeScales = rootView.findViewById(id);
      if (llBarcodeScales == null) {
        break missingId;
      }

      id = R.id.ll_batch_no;
      LinearLayout llBatchNo = rootView.findViewById(id);
      if (llBatchNo == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayout llChangePassword = rootView.findViewById(id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_collection_statistics;
      LinearLayout llCollectionStatistics = rootView.findViewById(id);
      if (llCollectionStatistics == null) {
        break missingId;
      }

      id = R.id.ll_convert_point;
      LinearLayout llConvertPoint = rootView.findViewById(id);
      if (llConvertPoint == null) {
        break missingId;
      }

      id = R.id.ll_exchange_goods;
      LinearLayout llExchangeGoods = rootView.findViewById(id);
      if (llExchangeGoods == null) {
        break missingId;
      }

      id = R.id.ll_label_print;
      LinearLayout llLabelPrint = rootView.findViewById(id);
      if (llLabelPrint == null) {
        break missingId;
      }

      id = R.id.ll_line_barcode;
      LinearLayout llLineBarcode = rootView.findViewById(id);
      if (llLineBarcode == null) {
        break missingId;
      }

      id = R.id.ll_member_stock;
      LinearLayout llMemberStock = rootView.findViewById(id);
      if (llMemberStock == null) {
        break missingId;
      }

      id = R.id.ll_member_take_stock;
      LinearLayout llMemberTakeStock = rootView.findViewById(id);
      if (llMemberTakeStock == null) {
        break missingId;
      }

      id = R.id.ll_midway_drawings;
      LinearLayout llMidwayDrawings = rootView.findViewById(id);
      if (llMidwayDrawings == null) {
        break missingId;
      }

      id = R.id.ll_open_box;
      LinearLayout llOpenBox = rootView.findViewById(id);
      if (llOpenBox == null) {
        break missingId;
      }

      id = R.id.ll_parameter_setting;
      LinearLayout llParameterSetting = rootView.findViewById(id);
      if (llParameterSetting == null) {
        break missingId;
      }

      id = R.id.ll_practice_collection;
      LinearLayout llPracticeCollection = rootView.findViewById(id);
      if (llPracticeCollection == null) {
        break missingId;
      }

      id = R.id.ll_pre_print_ticket;
      LinearLayout llPrePrintTicket = rootView.findViewById(id);
      if (llPrePrintTicket == null) {
        break missingId;
      }

      id = R.id.ll_sale_query;
      LinearLayout llSaleQuery = rootView.findViewById(id);
      if (llSaleQuery == null) {
        break missingId;
      }

      id = R.id.ll_storage_card_detail;
      LinearLayout llStorageCardDetail = rootView.findViewById(id);
      if (llStorageCardDetail == null) {
        break missingId;
      }

      id = R.id.ll_timecard_consume;
      LinearLayout llTimecardConsume = rootView.findViewById(id);
      if (llTimecardConsume == null) {
        break missingId;
      }

      id = R.id.ll_xfxz;
      LinearLayout llXfxz = rootView.findViewById(id);
      if (llXfxz == null) {
        break missingId;
      }

      id = R.id.ll_yoyo;
      LinearLayout llYoyo = rootView.findViewById(id);
      if (llYoyo == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return views; the cast throws ClassCastException
      // if the view passed to bind is not a LinearLayout.
      return new FragmentMoreBinding((LinearLayout) rootView, llAlterPrice, llBarcodeScales,
          llBatchNo, llChangePassword, llCollectionStatistics, llConvertPoint, llExchangeGoods,
          llLabelPrint, llLineBarcode, llMemberStock, llMemberTakeStock, llMidwayDrawings, llOpenBox,
          llParameterSetting, llPracticeCollection, llPrePrintTicket, llSaleQuery,
          llStorageCardDetail, llTimecardConsume, llXfxz, llYoyo);
    }
    // Converts the failing numeric id into its package:id/entry resource name so that the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure is reported as a NullPointerException carrying that name, so callers see
    // which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
