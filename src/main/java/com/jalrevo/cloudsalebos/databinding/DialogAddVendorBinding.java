/*
 * Maps the add-vendor dialog layout onto typed, non-null fields for its buttons, checkbox, text
 * inputs, image and labels. A caller inflates the layout with one of the inflate methods, which
 * hands the new tree to bind, or calls bind on a tree it already has. bind looks up every required
 * view and builds the binding through the private constructor only when all are present, so every
 * instance has a complete set. When a view is absent, bind throws a NullPointerException that
 * names its resource.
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
 * Immutable once built: every field is final and written once in the constructor, and no method
 * here changes the views.
 */
public final class DialogAddVendorBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts it to LinearLayout, so changing
   * the layout's top element to another type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btRandom;

  @NonNull
  public final CheckBox cbStop;

  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etBalance;

  @NonNull
  public final EditText etBanding;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etBusinessLicense;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etCreateDate;

  @NonNull
  public final EditText etCreator;

  @NonNull
  public final EditText etFaxNo;

  @NonNull
  public final EditText etInitialAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTaxId;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etVendorName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSelectSalesman;

  @NonNull
  public final TextView tvSelectSupplier;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only place that creates an instance, and it calls this only after
   * checking every argument for null.
   */
  private DialogAddVendorBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull Button btRandom, @NonNull CheckBox cbStop,
      @NonNull EditText etAddr, @NonNull EditText etBalance, @NonNull EditText etBanding,
      @NonNull EditText etBankName, @NonNull EditText etBankNum,
      @NonNull EditText etBusinessLicense, @NonNull EditText etCode, @NonNull EditText etContacts,
      @NonNull EditText etCreateDate, @NonNull EditText etCreator, @NonNull EditText etFaxNo,
      @NonNull EditText etInitialAmount, @NonNull EditText etRemark, @NonNull EditText etTaxId,
      @NonNull EditText etTel, @NonNull EditText etVendorName, @NonNull ImageView ivClose,
      @NonNull TextView tvSelectSalesman, @NonNull TextView tvSelectSupplier,
      @NonNull TextView tvSelectType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btRandom = btRandom;
    this.cbStop = cbStop;
    this.etAddr = etAddr;
    this.etBalance = etBalance;
    this.etBanding = etBanding;
    this.etBankName = etBankName;
    this.etBankNum = etBankNum;
    this.etBusinessLicense = etBusinessLicense;
    this.etCode = etCode;
    this.etContacts = etContacts;
    this.etCreateDate = etCreateDate;
    this.etCreator = etCreator;
    this.etFaxNo = etFaxNo;
    this.etInitialAmount = etInitialAmount;
    this.etRemark = etRemark;
    this.etTaxId = etTaxId;
    this.etTel = etTel;
    this.etVendorName = etVendorName;
    this.ivClose = ivClose;
    this.tvSelectSalesman = tvSelectSalesman;
    this.tvSelectSupplier = tvSelectSupplier;
    this.tvSelectType = tvSelectType;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view originally given to bind, which callers use as dialog content or add to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root comes back detached and the caller decides where to
   * place it.
   */
  @NonNull
  public static DialogAddVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Routes through bind, so a layout missing any required view fails here as well.
   */
  @NonNull
  public static DialogAddVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A non-null parent only provides layout parameters, and
    // attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.dialog_add_vendor, parent, false);
    // With attachToParent set to true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the inflated root and its descendants, so whether the root has been
    // attached does not change what bind finds.
    return bind(root);
  }

  /**
   * Works on any view that contains these IDs in its own subtree. Each lookup is cast to the
   * field's type, so if an ID is on a different widget class the result is ClassCastException, not
   * the missing-view message.
   */
  @NonNull
  public static DialogAddVendorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return with id still holding the failed lookup's ID. For example,
    // if every view before et_code is found but et_code is not, id is R.id.et_code, and the later
    // views such as et_contacts are never searched for.
    missingId: {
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

      id = R.id.bt_random;
      Button btRandom = (Button) rootView.findViewById(id);
      if (btRandom == null) {
        break missingId;
      }

      id = R.id.cb_stop;
      CheckBox cbStop = (CheckBox) rootView.findViewById(id);
      if (cbStop == null) {
        break missingId;
      }

      id = R.id.et_addr;
      EditText etAddr = (EditText) rootView.findViewById(id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.et_balance;
      EditText etBalance = (EditText) rootView.findViewById(id);
      if (etBalance == null) {
        break missingId;
      }

      id = R.id.et_banding;
      EditText etBanding = (EditText) rootView.findViewById(id);
      if (etBanding == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = (EditText) rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_num;
      EditText etBankNum = (EditText) rootView.findViewById(id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_business_license;
      EditText etBusinessLicense = (EditText) rootView.findViewById(id);
      if (etBusinessLicense == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_contacts;
      EditText etContacts = (EditText) rootView.findViewById(id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_create_date;
      EditText etCreateDate = (EditText) rootView.findViewById(id);
      if (etCreateDate == null) {
        break missingId;
      }

      id = R.id.et_creator;
      EditText etCreator = (EditText) rootView.findViewById(id);
      if (etCreator == null) {
        break missingId;
      }

      id = R.id.et_fax_no;
      EditText etFaxNo = (EditText) rootView.findViewById(id);
      if (etFaxNo == null) {
        break missingId;
      }

      // The resource ID is spelled et_Initial_amount, with a capital I. A layout ID written in any
      // other case would not match, and bind would report it as missing.
      id = R.id.et_Initial_amount;
      EditText etInitialAmount = (EditText) rootView.findViewById(id);
      if (etInitialAmount == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_tax_id;
      EditText etTaxId = (EditText) rootView.findViewById(id);
      if (etTaxId == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = (EditText) rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_vendor_name;
      EditText etVendorName = (EditText) rootView.findViewById(id);
      if (etVendorName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_select_salesman;
      TextView tvSelectSalesman = (TextView) rootView.findViewById(id);
      if (tvSelectSalesman == null) {
        break missingId;
      }

      id = R.id.tv_select_supplier;
      TextView tvSelectSupplier = (TextView) rootView.findViewById(id);
      if (tvSelectSupplier == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = (TextView) rootView.findViewById(id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups are non-null, which is what allows every public
      // field to be declared NonNull.
      return new DialogAddVendorBinding((LinearLayout) rootView, btCancel, btConfirm, btRandom,
          cbStop, etAddr, etBalance, etBanding, etBankName, etBankNum, etBusinessLicense, etCode,
          etContacts, etCreateDate, etCreator, etFaxNo, etInitialAmount, etRemark, etTaxId, etTel,
          etVendorName, ivClose, tvSelectSalesman, tvSelectSupplier, tvSelectType, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message tells
    // which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never hold a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
