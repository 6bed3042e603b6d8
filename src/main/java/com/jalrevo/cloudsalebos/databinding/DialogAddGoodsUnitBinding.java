/*
 * Gives typed, non-null access to every widget in the add-goods-unit dialog layout, so callers can
 * skip their own lookups and casts. A caller either inflates the layout through an inflate method,
 * which passes the new view tree to bind, or hands an already inflated tree to bind directly. bind
 * looks up each required view and calls the private constructor only after all of them are found,
 * so every instance holds a complete set of views. If a view is absent, bind throws a
 * NullPointerException that names the resource instead of returning a partial binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

/**
 * Instances cannot change after they are built: every field is final and set once in the
 * constructor, and no method here alters the views it holds.
 */
public final class DialogAddGoodsUnitBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so the layout's outermost element must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btCodeRandom;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CheckBox cbMUnit;

  @NonNull
  public final EditText etGoodsBarcode;

  @NonNull
  public final EditText etInprice;

  @NonNull
  public final EditText etMemberPrice;

  @NonNull
  public final EditText etMemberPriceThree;

  @NonNull
  public final EditText etMemberPriceTwo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPkgNum;

  @NonNull
  public final EditText etSellprice;

  @NonNull
  public final EditText etSendPrice;

  @NonNull
  public final EditText etSpecification;

  @NonNull
  public final EditText etTradePrice;

  @NonNull
  public final EditText etTradePriceThree;

  @NonNull
  public final EditText etTradePriceTwo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSelectUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance. It just stores views that bind has
   * already checked for null.
   */
  private DialogAddGoodsUnitBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btCodeRandom, @NonNull Button btConfirm, @NonNull CheckBox cbMUnit,
      @NonNull EditText etGoodsBarcode, @NonNull EditText etInprice, @NonNull EditText etMemberPrice,
      @NonNull EditText etMemberPriceThree, @NonNull EditText etMemberPriceTwo,
      @NonNull EditText etName, @NonNull EditText etPkgNum, @NonNull EditText etSellprice,
      @NonNull EditText etSendPrice, @NonNull EditText etSpecification,
      @NonNull EditText etTradePrice, @NonNull EditText etTradePriceThree,
      @NonNull EditText etTradePriceTwo, @NonNull ImageView ivClose,
      @NonNull TextView tvSelectUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btCodeRandom = btCodeRandom;
    this.btConfirm = btConfirm;
    this.cbMUnit = cbMUnit;
    this.etGoodsBarcode = etGoodsBarcode;
    this.etInprice = etInprice;
    this.etMemberPrice = etMemberPrice;
    this.etMemberPriceThree = etMemberPriceThree;
    this.etMemberPriceTwo = etMemberPriceTwo;
    this.etName = etName;
    this.etPkgNum = etPkgNum;
    this.etSellprice = etSellprice;
    this.etSendPrice = etSendPrice;
    this.etSpecification = etSpecification;
    this.etTradePrice = etTradePrice;
    this.etTradePriceThree = etTradePriceThree;
    this.etTradePriceTwo = etTradePriceTwo;
    this.ivClose = ivClose;
    this.tvSelectUnit = tvSelectUnit;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was given to bind, for the caller to set as dialog content or add
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the returned root stays detached until the
   * caller places it.
   */
  @NonNull
  public static DialogAddGoodsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGoodsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so it can supply layout
    // parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_add_goods_unit, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, but bind only searches the inflated root and its descendants,
    // so the outcome is the same either way.
    return bind(root);
  }

  /**
   * Accepts any view whose own subtree contains the listed IDs, not only one produced by inflate.
   * Each result is cast to its field's type, so an ID placed on a different widget class fails
   * with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static DialogAddGoodsUnitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id still holding the ID that failed. For example, if
    // bt_cancel and bt_code_random are found but bt_confirm is not, id is R.id.bt_confirm on exit,
    // and none of the later views are looked up.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_code_random;
      Button btCodeRandom = (Button) rootView.findViewById(id);
      if (btCodeRandom == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = (Button) rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cb_m_unit;
      CheckBox cbMUnit = (CheckBox) rootView.findViewById(id);
      if (cbMUnit == null) {
        break missingId;
      }

      id = R.id.et_goods_barcode;
      EditText etGoodsBarcode = (EditText) rootView.findViewById(id);
      if (etGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.et_inprice;
      EditText etInprice = (EditText) rootView.findViewById(id);
      if (etInprice == null) {
        break missingId;
      }

      id = R.id.et_member_price;
      EditText etMemberPrice = (EditText) rootView.findViewById(id);
      if (etMemberPrice == null) {
        break missingId;
      }

      id = R.id.et_member_price_three;
      EditText etMemberPriceThree = (EditText) rootView.findViewById(id);
      if (etMemberPriceThree == null) {
        break missingId;
      }

      id = R.id.et_member_price_two;
      EditText etMemberPriceTwo = (EditText) rootView.findViewById(id);
      if (etMemberPriceTwo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pkg_num;
      EditText etPkgNum = (EditText) rootView.findViewById(id);
      if (etPkgNum == null) {
        break missingId;
      }

      id = R.id.et_sellprice;
      EditText etSellprice = (EditText) rootView.findViewById(id);
      if (etSellprice == null) {
        break missingId;
      }

      id = R.id.et_send_price;
      EditText etSendPrice = (EditText) rootView.findViewById(id);
      if (etSendPrice == null) {
        break missingId;
      }

      id = R.id.et_specification;
      EditText etSpecification = (EditText) rootView.findViewById(id);
      if (etSpecification == null) {
        break missingId;
      }

      id = R.id.et_trade_price;
      EditText etTradePrice = (EditText) rootView.findViewById(id);
      if (etTradePrice == null) {
        break missingId;
      }

      id = R.id.et_trade_price_three;
      EditText etTradePriceThree = (EditText) rootView.findViewById(id);
      if (etTradePriceThree == null) {
        break missingId;
      }

      id = R.id.et_trade_price_two;
      EditText etTradePriceTwo = (EditText) rootView.findViewById(id);
      if (etTradePriceTwo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_select_unit;
      TextView tvSelectUnit = (TextView) rootView.findViewById(id);
      if (tvSelectUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have returned a non-null view, which is what lets
      // every field be marked NonNull.
      return new DialogAddGoodsUnitBinding((LinearLayout) rootView, btCancel, btCodeRandom,
          btConfirm, cbMUnit, etGoodsBarcode, etInprice, etMemberPrice, etMemberPriceThree,
          etMemberPriceTwo, etName, etPkgNum, etSellprice, etSendPrice, etSpecification,
          etTradePrice, etTradePriceThree, etTradePriceTwo, ivClose, tvSelectUnit, tvTitle);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message shows the
    // layout's ID name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
