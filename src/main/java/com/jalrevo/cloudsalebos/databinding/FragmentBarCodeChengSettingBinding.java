/*
 * Gives typed, non-null access to the sixteen views of the fragment_bar_code_cheng_setting layout.
 * A RelativeLayout is at the top of that layout. inflate builds the tree from the layout and
 * passes its root to bind. bind looks up each id in turn, stops with an exception at the first one
 * missing, and otherwise passes all of them to the private constructor. Apart from the root, the
 * fields are only what bind found, so a binding never holds a partial set of views.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class FragmentBarCodeChengSettingBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to RelativeLayout, so the layout's outermost element must be a
   * RelativeLayout or a subclass of it.
   */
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

  /**
   * Uses the same ll_bottom_view id constant as the other barcode binding. Lookups are confined to
   * rootView's own tree, so sharing the id between layouts does not cause a clash.
   */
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

  /**
   * Declared as EditText despite its tv prefix, so it accepts typed input. The view under tv_mark
   * must be an EditText or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final EditText tvMark;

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
   * The constructor is private, so every instance comes from bind with all sixteen views already
   * checked for null.
   */
  private FragmentBarCodeChengSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSaveInfo, @NonNull EditText etBarcode, @NonNull EditText etBarcodeStyle,
      @NonNull EditText etMark, @NonNull LinearLayout llBottomView, @NonNull TextView tvChcekNum,
      @NonNull TextView tvDownPromotion, @NonNull TextView tvElectronicScaleDown,
      @NonNull TextView tvElectronicScaleExport, @NonNull EditText tvMark, @NonNull TextView tvMoney,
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

  /**
   * Returns the view passed to bind, typed as RelativeLayout rather than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentBarCodeChengSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root while attaching stays
   * off. addView attaches the root only when attachToParent is true. If that flag is true and
   * parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentBarCodeChengSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bar_code_cheng_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing id throws with the root already added to the parent.
    return bind(root);
  }

  /**
   * Can wrap any existing tree inflated from this layout, not only one returned by inflate.
   */
  @NonNull
  public static FragmentBarCodeChengSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still naming
    // the failing view. The checks run from bt_save_info to tv_weight_places. For example, if only
    // tv_money is missing, the eleven checks before it pass, the message names tv_money, and the
    // remaining five are skipped.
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
      // The result is cast to EditText here, so a plain TextView under tv_mark throws
      // ClassCastException instead of being treated as missing.
      EditText tvMark = rootView.findViewById(id);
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

      // This is reached only when all sixteen lookups succeed. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentBarCodeChengSettingBinding((RelativeLayout) rootView, btSaveInfo, etBarcode,
          etBarcodeStyle, etMark, llBottomView, tvChcekNum, tvDownPromotion, tvElectronicScaleDown,
          tvElectronicScaleExport, tvMark, tvMoney, tvPluCodePlaces, tvSelectNum, tvSinglePrice,
          tvWeight, tvWeightPlaces);
    }
    // Resolves the failing id to its full resource name, in the form package:type/entry, so the
    // exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
