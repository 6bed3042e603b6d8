/*
 * Gives typed access to the views of the dialog_alter_price layout: a root LinearLayout plus 41
 * child views, each held in a public final field. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or call bind on a view tree they already
 * have. bind looks up every child by id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. A binding object therefore exists only
 * when every field holds a view, and the fields never change after construction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

/**
 * Implements ViewBinding, which requires getRoot; instances come only from bind, because the
 * constructor is private.
 */
public final class DialogAlterPriceBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. Its LinearLayout type is why bind casts the
   * root, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt0;

  @NonNull
  public final Button bt00;

  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

  @NonNull
  public final Button bt4;

  @NonNull
  public final Button bt5;

  @NonNull
  public final Button bt6;

  @NonNull
  public final Button bt7;

  @NonNull
  public final Button bt8;

  @NonNull
  public final Button bt9;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btPoint;

  @NonNull
  public final Button btQuery;

  @NonNull
  public final Button btSure;

  /**
   * Four EditText fields follow; being final, they keep pointing at the same widgets for the
   * binding's lifetime, so only their text changes.
   */
  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final EditText etSellPriceNew;

  @NonNull
  public final EditText etVipPriceNew;

  @NonNull
  public final EditText etWholePriceNew;

  /**
   * Five ImageView fields found under the iv_ ids; each cast in bind fails with ClassCastException
   * if the layout puts a different widget type under that id.
   */
  @NonNull
  public final ImageView ivArrowVipPrice;

  @NonNull
  public final ImageView ivArrowVipPriceNew;

  @NonNull
  public final ImageView ivArrowWholePrice;

  @NonNull
  public final ImageView ivArrowWholePriceNew;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llVipPrice;

  @NonNull
  public final LinearLayout llVipPriceNew;

  @NonNull
  public final LinearLayout llWholePrice;

  @NonNull
  public final LinearLayout llWholePriceNew;

  /**
   * Eleven TextView fields form the last group; bind looks them up in this same declaration order,
   * so tv_whole_price_title is the final id checked.
   */
  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final TextView tvSellPriceOriginal;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipPriceNewTitle;

  @NonNull
  public final TextView tvVipPriceTitle;

  @NonNull
  public final TextView tvWholePrice;

  @NonNull
  public final TextView tvWholePriceNewTitle;

  @NonNull
  public final TextView tvWholePriceTitle;

  /**
   * Private and without checks: bind, the only caller, has already null-checked every argument, so
   * storing them as given keeps the non-null invariant.
   */
  private DialogAlterPriceBinding(@NonNull LinearLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancel,
      @NonNull Button btNext, @NonNull Button btPoint, @NonNull Button btQuery,
      @NonNull Button btSure, @NonNull EditText etInputContent, @NonNull EditText etSellPriceNew,
      @NonNull EditText etVipPriceNew, @NonNull EditText etWholePriceNew,
      @NonNull ImageView ivArrowVipPrice, @NonNull ImageView ivArrowVipPriceNew,
      @NonNull ImageView ivArrowWholePrice, @NonNull ImageView ivArrowWholePriceNew,
      @NonNull ImageView ivClose, @NonNull LinearLayout llVipPrice,
      @NonNull LinearLayout llVipPriceNew, @NonNull LinearLayout llWholePrice,
      @NonNull LinearLayout llWholePriceNew, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductName, @NonNull TextView tvProductSize,
      @NonNull TextView tvProductUnit, @NonNull TextView tvSellPriceOriginal,
      @NonNull TextView tvVipPrice, @NonNull TextView tvVipPriceNewTitle,
      @NonNull TextView tvVipPriceTitle, @NonNull TextView tvWholePrice,
      @NonNull TextView tvWholePriceNewTitle, @NonNull TextView tvWholePriceTitle) {
    this.rootView = rootView;
    this.bt0 = bt0;
    this.bt00 = bt00;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.bt7 = bt7;
    this.bt8 = bt8;
    this.bt9 = bt9;
    this.btBack = btBack;
    this.btCancel = btCancel;
    this.btNext = btNext;
    this.btPoint = btPoint;
    this.btQuery = btQuery;
    this.btSure = btSure;
    this.etInputContent = etInputContent;
    this.etSellPriceNew = etSellPriceNew;
    this.etVipPriceNew = etVipPriceNew;
    this.etWholePriceNew = etWholePriceNew;
    this.ivArrowVipPrice = ivArrowVipPrice;
    this.ivArrowVipPriceNew = ivArrowVipPriceNew;
    this.ivArrowWholePrice = ivArrowWholePrice;
    this.ivArrowWholePriceNew = ivArrowWholePriceNew;
    this.ivClose = ivClose;
    this.llVipPrice = llVipPrice;
    this.llVipPriceNew = llVipPriceNew;
    this.llWholePrice = llWholePrice;
    this.llWholePriceNew = llWholePriceNew;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvProductSize = tvProductSize;
    this.tvProductUnit = tvProductUnit;
    this.tvSellPriceOriginal = tvSellPriceOriginal;
    this.tvVipPrice = tvVipPrice;
    this.tvVipPriceNewTitle = tvVipPriceNewTitle;
    this.tvVipPriceTitle = tvVipPriceTitle;
    this.tvWholePrice = tvWholePrice;
    this.tvWholePriceNewTitle = tvWholePriceNewTitle;
    this.tvWholePriceTitle = tvWholePriceTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, so adding it to a container attaches every
   * view the fields reference.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the LayoutInflater builds no
   * LayoutParams for the root, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static DialogAlterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent has two roles: it lets the inflater build LayoutParams from the root's layout_
   * attributes, and when attachToParent is true it receives the view, so in that case it must not
   * be null because addView is called on it.
   */
  @NonNull
  public static DialogAlterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_alter_price, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same end state as letting the inflater attach,
      // while root stays the new view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when all 41 lookups succeed. Example: if the layout lacks
   * tv_product_size, id is set to R.id.tv_product_size and the lookup returns null. The break then
   * skips tv_product_unit and every later lookup, and the code after the block throws with a
   * message ending in id/tv_product_size. Only the first missing id is ever reported.
   */
  @NonNull
  public static DialogAlterPriceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Labeled block used as a single exit: any null lookup breaks out to the error path after the
    // block, and reaching the return inside means every view exists.
    missingId: {
      id = R.id.bt_0;
      // Each id is assigned before its lookup, so at the moment of a break the value in id always
      // matches the view being checked.
      Button bt0 = (Button) rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_00;
      Button bt00 = (Button) rootView.findViewById(id);
      if (bt00 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      Button bt1 = (Button) rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      Button bt2 = (Button) rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt_3;
      Button bt3 = (Button) rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt_4;
      Button bt4 = (Button) rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt_5;
      Button bt5 = (Button) rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt_6;
      Button bt6 = (Button) rootView.findViewById(id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt_7;
      Button bt7 = (Button) rootView.findViewById(id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt_8;
      Button bt8 = (Button) rootView.findViewById(id);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.bt_9;
      Button bt9 = (Button) rootView.findViewById(id);
      if (bt9 == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = (Button) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = (Button) rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_point;
      Button btPoint = (Button) rootView.findViewById(id);
      if (btPoint == null) {
        break missingId;
      }

      id = R.id.bt_query;
      Button btQuery = (Button) rootView.findViewById(id);
      if (btQuery == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = (EditText) rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.et_sell_price_new;
      EditText etSellPriceNew = (EditText) rootView.findViewById(id);
      if (etSellPriceNew == null) {
        break missingId;
      }

      id = R.id.et_vip_price_new;
      EditText etVipPriceNew = (EditText) rootView.findViewById(id);
      if (etVipPriceNew == null) {
        break missingId;
      }

      id = R.id.et_whole_price_new;
      EditText etWholePriceNew = (EditText) rootView.findViewById(id);
      if (etWholePriceNew == null) {
        break missingId;
      }

      id = R.id.iv_arrow_vip_price;
      ImageView ivArrowVipPrice = (ImageView) rootView.findViewById(id);
      if (ivArrowVipPrice == null) {
        break missingId;
      }

      id = R.id.iv_arrow_vip_price_new;
      ImageView ivArrowVipPriceNew = (ImageView) rootView.findViewById(id);
      if (ivArrowVipPriceNew == null) {
        break missingId;
      }

      id = R.id.iv_arrow_whole_price;
      ImageView ivArrowWholePrice = (ImageView) rootView.findViewById(id);
      if (ivArrowWholePrice == null) {
        break missingId;
      }

      id = R.id.iv_arrow_whole_price_new;
      ImageView ivArrowWholePriceNew = (ImageView) rootView.findViewById(id);
      if (ivArrowWholePriceNew == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_vip_price;
      LinearLayout llVipPrice = (LinearLayout) rootView.findViewById(id);
      if (llVipPrice == null) {
        break missingId;
      }

      id = R.id.ll_vip_price_new;
      LinearLayout llVipPriceNew = (LinearLayout) rootView.findViewById(id);
      if (llVipPriceNew == null) {
        break missingId;
      }

      id = R.id.ll_whole_price;
      LinearLayout llWholePrice = (LinearLayout) rootView.findViewById(id);
      if (llWholePrice == null) {
        break missingId;
      }

      id = R.id.ll_whole_price_new;
      LinearLayout llWholePriceNew = (LinearLayout) rootView.findViewById(id);
      if (llWholePriceNew == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = (TextView) rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = (TextView) rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_product_unit;
      TextView tvProductUnit = (TextView) rootView.findViewById(id);
      if (tvProductUnit == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_original;
      TextView tvSellPriceOriginal = (TextView) rootView.findViewById(id);
      if (tvSellPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = (TextView) rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price_new_title;
      TextView tvVipPriceNewTitle = (TextView) rootView.findViewById(id);
      if (tvVipPriceNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_price_title;
      TextView tvVipPriceTitle = (TextView) rootView.findViewById(id);
      if (tvVipPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_whole_price;
      TextView tvWholePrice = (TextView) rootView.findViewById(id);
      if (tvWholePrice == null) {
        break missingId;
      }

      id = R.id.tv_whole_price_new_title;
      TextView tvWholePriceNewTitle = (TextView) rootView.findViewById(id);
      if (tvWholePriceNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_whole_price_title;
      TextView tvWholePriceTitle = (TextView) rootView.findViewById(id);
      if (tvWholePriceTitle == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new DialogAlterPriceBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4,
          bt5, bt6, bt7, bt8, bt9, btBack, btCancel, btNext, btPoint, btQuery, btSure,
          etInputContent, etSellPriceNew, etVipPriceNew, etWholePriceNew, ivArrowVipPrice,
          ivArrowVipPriceNew, ivArrowWholePrice, ivArrowWholePriceNew, ivClose, llVipPrice,
          llVipPriceNew, llWholePrice, llWholePriceNew, tvProductCode, tvProductName, tvProductSize,
          tvProductUnit, tvSellPriceOriginal, tvVipPrice, tvVipPriceNewTitle, tvVipPriceTitle,
          tvWholePrice, tvWholePriceNewTitle, tvWholePriceTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message. The local String shares the label's name without conflict, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising the error here makes a layout mismatch show up at bind time, not later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
