/*
 * Gives typed, non-null references to the views of the dialog_unknow_price layout, so callers need
 * no lookups of their own. Either inflate overload creates the layout and passes its root to bind,
 * and bind can also be called directly on a view inflated elsewhere. bind finds each required
 * child by id in a fixed order and stops at the first absent one with a NullPointerException that
 * names it. Only when every lookup succeeds does it call the private constructor, whose object
 * just keeps those references and exposes the root through getRoot.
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

public final class DialogUnknowPriceBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached through getRoot; it is the same object the
   * caller passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor, which only bind calls
   * after checking every lookup, so no field is ever null on a built binding.
   */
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
  public final Button btCancek;

  @NonNull
  public final Button btPoint;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final EditText etInputCount;

  @NonNull
  public final EditText etInputMoney;

  @NonNull
  public final ImageView ivClearInputContent;

  @NonNull
  public final ImageView ivClearInputCount;

  @NonNull
  public final ImageView ivClearInputMoney;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTitle;

  private DialogUnknowPriceBinding(@NonNull LinearLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancek,
      @NonNull Button btPoint, @NonNull Button btSure, @NonNull EditText etInputContent,
      @NonNull EditText etInputCount, @NonNull EditText etInputMoney,
      @NonNull ImageView ivClearInputContent, @NonNull ImageView ivClearInputCount,
      @NonNull ImageView ivClearInputMoney, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llMoney, @NonNull LinearLayout llPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvTitle) {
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
    this.btCancek = btCancek;
    this.btPoint = btPoint;
    this.btSure = btSure;
    this.etInputContent = etInputContent;
    this.etInputCount = etInputCount;
    this.etInputMoney = etInputMoney;
    this.ivClearInputContent = ivClearInputContent;
    this.ivClearInputCount = ivClearInputCount;
    this.ivClearInputMoney = ivClearInputMoney;
    this.ivClose = ivClose;
    this.llCount = llCount;
    this.llMoney = llMoney;
    this.llPrice = llPrice;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
  }

  /**
   * Implements ViewBinding with a LinearLayout return type, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater cannot build layout params from the
   * layout's root attributes, and the caller must place the returned root itself.
   */
  @NonNull
  public static DialogUnknowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnknowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create layout params for the root, but always with
    // attachToRoot false, so inflate returns the layout's own root rather than parent, and bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_unknow_price, parent, false);
    // Attaching is done here instead of by the inflater; the root is added as the parent's last
    // child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate or attach anything; each required child may sit at any depth, since
   * findViewById searches rootView itself and its whole subtree.
   */
  @NonNull
  public static DialogUnknowPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A full pass returns from inside this labeled block, so the code after it runs only when some
    // lookup broke out, with id still holding that lookup's resource id.
    missingId: {
      // Order decides what is reported: if bt_0 is found and bt_00 is not, the break happens with
      // id set to R.id.bt_00, and later ids are never searched even if they are missing too.
      id = R.id.bt_0;
      Button bt0 = rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_00;
      Button bt00 = rootView.findViewById(id);
      if (bt00 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      Button bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      Button bt2 = rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt_3;
      Button bt3 = rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt_4;
      Button bt4 = rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt_5;
      Button bt5 = rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt_6;
      Button bt6 = rootView.findViewById(id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt_7;
      Button bt7 = rootView.findViewById(id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt_8;
      Button bt8 = rootView.findViewById(id);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.bt_9;
      Button bt9 = rootView.findViewById(id);
      if (bt9 == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_cancek;
      Button btCancek = rootView.findViewById(id);
      if (btCancek == null) {
        break missingId;
      }

      id = R.id.bt_point;
      Button btPoint = rootView.findViewById(id);
      if (btPoint == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.et_input_count;
      EditText etInputCount = rootView.findViewById(id);
      if (etInputCount == null) {
        break missingId;
      }

      id = R.id.et_input_money;
      EditText etInputMoney = rootView.findViewById(id);
      if (etInputMoney == null) {
        break missingId;
      }

      id = R.id.iv_clear_input_content;
      ImageView ivClearInputContent = rootView.findViewById(id);
      if (ivClearInputContent == null) {
        break missingId;
      }

      id = R.id.iv_clear_input_count;
      ImageView ivClearInputCount = rootView.findViewById(id);
      if (ivClearInputCount == null) {
        break missingId;
      }

      id = R.id.iv_clear_input_money;
      ImageView ivClearInputMoney = rootView.findViewById(id);
      if (ivClearInputMoney == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, only after all twenty-seven lookups have succeeded.
      return new DialogUnknowPriceBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4,
          bt5, bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSure, etInputContent, etInputCount,
          etInputMoney, ivClearInputContent, ivClearInputCount, ivClearInputMoney, ivClose,
          llCount, llMoney, llPrice, tvProductName, tvTitle);
    }
    // Turns the stored numeric id into its package-qualified resource name, so in the bt_00 case
    // the message names bt_00 instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown instead of returning null, so a layout that lacks a required view fails at
    // bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
