/*
 * Holds typed references to the sixteen identified views of the fragment_more_barcode layout, so
 * callers do not have to look each one up again. Both inflate overloads build the layout and then
 * hand its root to bind. A caller that already has an inflated root can call bind directly. bind
 * looks up each id in a fixed order and throws at the first one that is absent, naming its
 * resource; otherwise it builds the instance through the private constructor. The object keeps no
 * state beyond these final references, and getRoot returns the layout root, which must be a
 * RelativeLayout.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class FragmentMoreBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSaveInfo;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etBarcodeStyle;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final TextView tvChcekNum;

  @NonNull
  public final TextView tvDownPromotion;

  @NonNull
  public final TextView tvElectronicScaleDown;

  @NonNull
  public final TextView tvElectronicScaleExport;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPluCodePlaces;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightPlaces;

  /**
   * Private so that instances come only from bind, which passes only views it has found.
   */
  private FragmentMoreBarcodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btSaveInfo,
      @NonNull EditText etBarcode, @NonNull EditText etBarcodeStyle, @NonNull EditText etMark,
      @NonNull LinearLayout llBottomView, @NonNull TextView tvChcekNum,
      @NonNull TextView tvDownPromotion, @NonNull TextView tvElectronicScaleDown,
      @NonNull TextView tvElectronicScaleExport, @NonNull TextView tvMark, @NonNull TextView tvMoney,
      @NonNull TextView tvPluCodePlaces, @NonNull TextView tvSelectNum,
      @NonNull TextView tvSinglePrice, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightPlaces) {
    this.rootView = rootView;
    this.btSaveInfo = btSaveInfo;
    this.etBarcode = etBarcode;
    this.etBarcodeStyle = etBarcodeStyle;
    this.etMark = etMark;
    this.llBottomView = llBottomView;
    this.tvChcekNum = tvChcekNum;
    this.tvDownPromotion = tvDownPromotion;
    this.tvElectronicScaleDown = tvElectronicScaleDown;
    this.tvElectronicScaleExport = tvElectronicScaleExport;
    this.tvMark = tvMark;
    this.tvMoney = tvMoney;
    this.tvPluCodePlaces = tvPluCodePlaces;
    this.tvSelectNum = tvSelectNum;
    this.tvSinglePrice = tvSinglePrice;
    this.tvWeight = tvWeight;
    this.tvWeightPlaces = tvWeightPlaces;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMoreBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, so bind
    // receives the layout's own root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_more_barcode, parent, false);
    // Attaching happens here, after inflation; with attachToParent true the parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose subtree holds all sixteen ids, since findViewById searches the view and
   * its descendants. Because lookups run in a fixed order, if both et_mark and tv_money are absent
   * the error names only et_mark.
   */
  @NonNull
  public static FragmentMoreBarcodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each step assigns id before its lookup, so after a break id holds exactly the id that
    // failed.
    missingId: {
      id = R.id.bt_save_info;
      Button btSaveInfo = rootView.findViewById(id);
      if (btSaveInfo == null) {
        break missingId;
      }

      id = R.id.et_barcode;
      EditText etBarcode = rootView.findViewById(id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.et_barcode_style;
      EditText etBarcodeStyle = rootView.findViewById(id);
      if (etBarcodeStyle == null) {
        break missingId;
      }

      id = R.id.et_mark;
      EditText etMark = rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.tv_chcek_num;
      TextView tvChcekNum = rootView.findViewById(id);
      if (tvChcekNum == null) {
        break missingId;
      }

      id = R.id.tv_down_promotion;
      TextView tvDownPromotion = rootView.findViewById(id);
      if (tvDownPromotion == null) {
        break missingId;
      }

      id = R.id.tv_electronic_scale_down;
      TextView tvElectronicScaleDown = rootView.findViewById(id);
      if (tvElectronicScaleDown == null) {
        break missingId;
      }

      id = R.id.tv_electronic_scale_export;
      TextView tvElectronicScaleExport = rootView.findViewById(id);
      if (tvElectronicScaleExport == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_plu_code_places;
      TextView tvPluCodePlaces = rootView.findViewById(id);
      if (tvPluCodePlaces == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_single_price;
      TextView tvSinglePrice = rootView.findViewById(id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_places;
      TextView tvWeightPlaces = rootView.findViewById(id);
      if (tvWeightPlaces == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new FragmentMoreBarcodeBinding((RelativeLayout) rootView, btSaveInfo, etBarcode,
          etBarcodeStyle, etMark, llBottomView, tvChcekNum, tvDownPromotion, tvElectronicScaleDown,
          tvElectronicScaleExport, tvMark, tvMoney, tvPluCodePlaces, tvSelectNum, tvSinglePrice,
          tvWeight, tvWeightPlaces);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as the
    // name ending in id/et_barcode, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
