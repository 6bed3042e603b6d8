/*
 * Binds the label_setting_dialog layout: a LinearLayout root holding 41 required child views. They
 * are buttons, check boxes, one edit text, image views, nested linear layouts and text views. The
 * inflate overloads build the view tree and pass it to bind, which looks up each child by id in a
 * fixed order and only then calls the private constructor. Every public field is therefore
 * non-null once an instance exists. The binding only holds references; reading or changing widget
 * state is left to the caller.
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

import com.jalrevo.cloudsalebos.R;

/**
 * Instances cannot change: every field is final and set once by the private constructor, and only
 * bind calls that constructor.
 */
public final class LabelSettingDialogBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Four Button fields. Each field name here is its id with the underscores removed and the letter
   * after each underscore upper-cased, e.g. bt_usbdiscont becomes btUsbdiscont.
   */
  public final Button btCancel;

  public final Button btConfirm;

  public final Button btUsbcont;

  public final Button btUsbdiscont;

  /**
   * The two CheckBox fields; their checked state is neither read nor set in this class.
   */
  public final CheckBox cbCodeShow;

  public final CheckBox cbStockShow;

  /**
   * The only EditText; the binding adds no input handling or validation to it.
   */
  public final EditText etNum;

  /**
   * Nine ImageViews with the img prefix. Each of their nine suffixes, CodePrint through Usbadress,
   * also appears on one ll field and one tv field.
   */
  public final ImageView imgCodePrint;

  public final ImageView imgCodeQueryType;

  public final ImageView imgCodeSetting;

  public final ImageView imgLabelType;

  public final ImageView imgMemberType;

  public final ImageView imgOrderNum;

  public final ImageView imgPrintType;

  public final ImageView imgShopQueryType;

  public final ImageView imgUsbadress;

  /**
   * ivAdd, ivClose and ivReduce use the iv prefix and have no ll or tv field with the same suffix.
   */
  public final ImageView ivAdd;

  public final ImageView ivClose;

  public final ImageView ivReduce;

  /**
   * Eleven nested LinearLayouts. They are cast to LinearLayout, so a view under one of these ids
   * that is some other ViewGroup type makes bind throw ClassCastException.
   */
  public final LinearLayout llCodePrint;

  public final LinearLayout llCodeQueryType;

  public final LinearLayout llCodeSetting;

  public final LinearLayout llLabelType;

  public final LinearLayout llMemberType;

  public final LinearLayout llOrderNum;

  /**
   * llPrintNum and llStockShow, like tvPrintNum and tvStockShow, are the two suffixes with no img
   * counterpart.
   */
  public final LinearLayout llPrintNum;

  public final LinearLayout llPrintType;

  public final LinearLayout llShopQueryType;

  public final LinearLayout llStockShow;

  public final LinearLayout llUsbadress;

  /**
   * Eleven TextViews whose suffixes match the eleven ll fields one for one.
   */
  public final TextView tvCodePrint;

  public final TextView tvCodeQueryType;

  public final TextView tvCodeSetting;

  public final TextView tvLabelType;

  public final TextView tvMemberType;

  public final TextView tvOrderNum;

  public final TextView tvPrintNum;

  public final TextView tvPrintType;

  public final TextView tvShopQueryType;

  public final TextView tvStockShow;

  public final TextView tvUsbadress;

  /**
   * Takes the root and all 41 views in the same order bind looks them up. Many parameters share a
   * type, so swapping two arguments of the same type would still compile but bind the wrong view
   * to a field.
   */
  private LabelSettingDialogBinding(LinearLayout rootView, Button btCancel,
      Button btConfirm, Button btUsbcont, Button btUsbdiscont,
      CheckBox cbCodeShow, CheckBox cbStockShow, EditText etNum,
      ImageView imgCodePrint, ImageView imgCodeQueryType,
      ImageView imgCodeSetting, ImageView imgLabelType,
      ImageView imgMemberType, ImageView imgOrderNum,
      ImageView imgPrintType, ImageView imgShopQueryType,
      ImageView imgUsbadress, ImageView ivAdd, ImageView ivClose,
      ImageView ivReduce, LinearLayout llCodePrint,
      LinearLayout llCodeQueryType, LinearLayout llCodeSetting,
      LinearLayout llLabelType, LinearLayout llMemberType,
      LinearLayout llOrderNum, LinearLayout llPrintNum,
      LinearLayout llPrintType, LinearLayout llShopQueryType,
      LinearLayout llStockShow, LinearLayout llUsbadress,
      TextView tvCodePrint, TextView tvCodeQueryType,
      TextView tvCodeSetting, TextView tvLabelType,
      TextView tvMemberType, TextView tvOrderNum, TextView tvPrintNum,
      TextView tvPrintType, TextView tvShopQueryType,
      TextView tvStockShow, TextView tvUsbadress) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btUsbcont = btUsbcont;
    this.btUsbdiscont = btUsbdiscont;
    this.cbCodeShow = cbCodeShow;
    this.cbStockShow = cbStockShow;
    this.etNum = etNum;
    this.imgCodePrint = imgCodePrint;
    this.imgCodeQueryType = imgCodeQueryType;
    this.imgCodeSetting = imgCodeSetting;
    this.imgLabelType = imgLabelType;
    this.imgMemberType = imgMemberType;
    this.imgOrderNum = imgOrderNum;
    this.imgPrintType = imgPrintType;
    this.imgShopQueryType = imgShopQueryType;
    this.imgUsbadress = imgUsbadress;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivReduce = ivReduce;
    this.llCodePrint = llCodePrint;
    this.llCodeQueryType = llCodeQueryType;
    this.llCodeSetting = llCodeSetting;
    this.llLabelType = llLabelType;
    this.llMemberType = llMemberType;
    this.llOrderNum = llOrderNum;
    this.llPrintNum = llPrintNum;
    this.llPrintType = llPrintType;
    this.llShopQueryType = llShopQueryType;
    this.llStockShow = llStockShow;
    this.llUsbadress = llUsbadress;
    this.tvCodePrint = tvCodePrint;
    this.tvCodeQueryType = tvCodeQueryType;
    this.tvCodeSetting = tvCodeSetting;
    this.tvLabelType = tvLabelType;
    this.tvMemberType = tvMemberType;
    this.tvOrderNum = tvOrderNum;
    this.tvPrintNum = tvPrintNum;
    this.tvPrintType = tvPrintType;
    this.tvShopQueryType = tvShopQueryType;
    this.tvStockShow = tvStockShow;
    this.tvUsbadress = tvUsbadress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without parent layout params and is
   * not attached anywhere.
   */
  public static LabelSettingDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LabelSettingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching happens
    // explicitly on the next lines. With attachToParent true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.label_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 41 ids. findViewById checks the root itself and searches
   * all descendants, so the views need not be direct children.
   */
  public static LabelSettingDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order. When several views are absent, only the
      // first in this order is reported: if both et_num and iv_close are missing, the message
      // names et_num.
      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = (Button) rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_usbcont;
      Button btUsbcont = (Button) rootView.findViewById(id);
      if (btUsbcont == null) {
        break missingId;
      }

      id = R.id.bt_usbdiscont;
      Button btUsbdiscont = (Button) rootView.findViewById(id);
      if (btUsbdiscont == null) {
        break missingId;
      }

      id = R.id.cb_code_show;
      CheckBox cbCodeShow = (CheckBox) rootView.findViewById(id);
      if (cbCodeShow == null) {
        break missingId;
      }

      id = R.id.cb_stock_show;
      CheckBox cbStockShow = (CheckBox) rootView.findViewById(id);
      if (cbStockShow == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = (EditText) rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.img_code_print;
      ImageView imgCodePrint = (ImageView) rootView.findViewById(id);
      if (imgCodePrint == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so this mixed-case id must match the layout exactly. The
      // same holds for ll_CodeQuery_type and tv_CodeQuery_type further down.
      id = R.id.img_CodeQuery_type;
      ImageView imgCodeQueryType = (ImageView) rootView.findViewById(id);
      if (imgCodeQueryType == null) {
        break missingId;
      }

      id = R.id.img_code_setting;
      ImageView imgCodeSetting = (ImageView) rootView.findViewById(id);
      if (imgCodeSetting == null) {
        break missingId;
      }

      id = R.id.img_label_type;
      ImageView imgLabelType = (ImageView) rootView.findViewById(id);
      if (imgLabelType == null) {
        break missingId;
      }

      id = R.id.img_memberType;
      ImageView imgMemberType = (ImageView) rootView.findViewById(id);
      if (imgMemberType == null) {
        break missingId;
      }

      id = R.id.img_order_num;
      ImageView imgOrderNum = (ImageView) rootView.findViewById(id);
      if (imgOrderNum == null) {
        break missingId;
      }

      id = R.id.img_print_type;
      ImageView imgPrintType = (ImageView) rootView.findViewById(id);
      if (imgPrintType == null) {
        break missingId;
      }

      id = R.id.img_shopQuery_type;
      ImageView imgShopQueryType = (ImageView) rootView.findViewById(id);
      if (imgShopQueryType == null) {
        break missingId;
      }

      id = R.id.img_usbadress;
      ImageView imgUsbadress = (ImageView) rootView.findViewById(id);
      if (imgUsbadress == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = (ImageView) rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_code_print;
      LinearLayout llCodePrint = (LinearLayout) rootView.findViewById(id);
      if (llCodePrint == null) {
        break missingId;
      }

      id = R.id.ll_CodeQuery_type;
      LinearLayout llCodeQueryType = (LinearLayout) rootView.findViewById(id);
      if (llCodeQueryType == null) {
        break missingId;
      }

      id = R.id.ll_code_setting;
      LinearLayout llCodeSetting = (LinearLayout) rootView.findViewById(id);
      if (llCodeSetting == null) {
        break missingId;
      }

      id = R.id.ll_label_type;
      LinearLayout llLabelType = (LinearLayout) rootView.findViewById(id);
      if (llLabelType == null) {
        break missingId;
      }

      id = R.id.ll_memberType;
      LinearLayout llMemberType = (LinearLayout) rootView.findViewById(id);
      if (llMemberType == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = (LinearLayout) rootView.findViewById(id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_print_num;
      LinearLayout llPrintNum = (LinearLayout) rootView.findViewById(id);
      if (llPrintNum == null) {
        break missingId;
      }

      id = R.id.ll_print_type;
      LinearLayout llPrintType = (LinearLayout) rootView.findViewById(id);
      if (llPrintType == null) {
        break missingId;
      }

      id = R.id.ll_shopQuery_type;
      LinearLayout llShopQueryType = (LinearLayout) rootView.findViewById(id);
      if (llShopQueryType == null) {
        break missingId;
      }

      id = R.id.ll_stock_show;
      LinearLayout llStockShow = (LinearLayout) rootView.findViewById(id);
      if (llStockShow == null) {
        break missingId;
      }

      id = R.id.ll_usbadress;
      LinearLayout llUsbadress = (LinearLayout) rootView.findViewById(id);
      if (llUsbadress == null) {
        break missingId;
      }

      // The text views are checked last, so a layout that lacks any earlier widget never reaches
      // these lookups.
      id = R.id.tv_code_print;
      TextView tvCodePrint = (TextView) rootView.findViewById(id);
      if (tvCodePrint == null) {
        break missingId;
      }

      id = R.id.tv_CodeQuery_type;
      TextView tvCodeQueryType = (TextView) rootView.findViewById(id);
      if (tvCodeQueryType == null) {
        break missingId;
      }

      id = R.id.tv_code_setting;
      TextView tvCodeSetting = (TextView) rootView.findViewById(id);
      if (tvCodeSetting == null) {
        break missingId;
      }

      id = R.id.tv_label_type;
      TextView tvLabelType = (TextView) rootView.findViewById(id);
      if (tvLabelType == null) {
        break missingId;
      }

      id = R.id.tv_memberType;
      TextView tvMemberType = (TextView) rootView.findViewById(id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_print_num;
      TextView tvPrintNum = (TextView) rootView.findViewById(id);
      if (tvPrintNum == null) {
        break missingId;
      }

      id = R.id.tv_print_type;
      TextView tvPrintType = (TextView) rootView.findViewById(id);
      if (tvPrintType == null) {
        break missingId;
      }

      id = R.id.tv_shopQuery_type;
      TextView tvShopQueryType = (TextView) rootView.findViewById(id);
      if (tvShopQueryType == null) {
        break missingId;
      }

      id = R.id.tv_stock_show;
      TextView tvStockShow = (TextView) rootView.findViewById(id);
      if (tvStockShow == null) {
        break missingId;
      }

      id = R.id.tv_usbadress;
      TextView tvUsbadress = (TextView) rootView.findViewById(id);
      if (tvUsbadress == null) {
        break missingId;
      }

      // Reached only after all 41 lookups return non-null. The cast of rootView still throws
      // ClassCastException when the root is not a LinearLayout, even though every child was found.
      return new LabelSettingDialogBinding((LinearLayout) rootView, btCancel, btConfirm, btUsbcont,
          btUsbdiscont, cbCodeShow, cbStockShow, etNum, imgCodePrint, imgCodeQueryType,
          imgCodeSetting, imgLabelType, imgMemberType, imgOrderNum, imgPrintType, imgShopQueryType,
          imgUsbadress, ivAdd, ivClose, ivReduce, llCodePrint, llCodeQueryType, llCodeSetting,
          llLabelType, llMemberType, llOrderNum, llPrintNum, llPrintType, llShopQueryType,
          llStockShow, llUsbadress, tvCodePrint, tvCodeQueryType, tvCodeSetting, tvLabelType,
          tvMemberType, tvOrderNum, tvPrintNum, tvPrintType, tvShopQueryType, tvStockShow,
          tvUsbadress);
    }
    // id still holds the value set just before the failed lookup, because each step assigns id
    // before calling findViewById. getResourceName turns it into the package:type/entry form for
    // the message. The local String can reuse the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
