/*
 * Binds the widgets and inner containers of the add-printer dialog layout to typed, non-null
 * fields. inflate creates the view tree from the layout and passes it to bind; bind can also be
 * called on a tree the caller already has. bind must find every listed view before it calls the
 * private constructor, so an instance never has a null field. If a view is missing, bind throws a
 * NullPointerException that names the resource.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

/**
 * Immutable after construction: each reference is final and assigned once, and nothing here alters
 * the referenced views.
 */
public final class DialogAddPrinterBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed through getRoot. bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etSchemeName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrintName;

  @NonNull
  public final ImageView ivPrinterLable;

  @NonNull
  public final LinearLayout llMemberTypeContainer;

  @NonNull
  public final LinearLayout llPrintName;

  @NonNull
  public final LinearLayout llPrinterLable;

  @NonNull
  public final TextView tvFormate;

  @NonNull
  public final TextView tvMemberNameTitle;

  @NonNull
  public final TextView tvPrintName;

  @NonNull
  public final TextView tvSchemeName;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogAddPrinterBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull EditText etSchemeName, @NonNull ImageView ivClose,
      @NonNull ImageView ivPrintName, @NonNull ImageView ivPrinterLable,
      @NonNull LinearLayout llMemberTypeContainer, @NonNull LinearLayout llPrintName,
      @NonNull LinearLayout llPrinterLable, @NonNull TextView tvFormate,
      @NonNull TextView tvMemberNameTitle, @NonNull TextView tvPrintName,
      @NonNull TextView tvSchemeName) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etSchemeName = etSchemeName;
    this.ivClose = ivClose;
    this.ivPrintName = ivPrintName;
    this.ivPrinterLable = ivPrinterLable;
    this.llMemberTypeContainer = llMemberTypeContainer;
    this.llPrintName = llPrintName;
    this.llPrinterLable = llPrinterLable;
    this.tvFormate = tvFormate;
    this.tvMemberNameTitle = tvMemberNameTitle;
    this.tvPrintName = tvPrintName;
    this.tvSchemeName = tvSchemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root, for
   * example as dialog content.
   */
  @NonNull
  public static DialogAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout parameters for
    // the root, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_add_printer, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three ll fields are inner LinearLayouts found by ID like any other widget; they are
   * separate from the root. Each result is cast to its field's type, so an ID used on a different
   * class throws ClassCastException.
   */
  @NonNull
  public static DialogAddPrinterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break exits the block with id set to the lookup that failed. For example, if everything up
    // to iv_print_name is found but iv_printer_lable is not, id is R.id.iv_printer_lable, and the
    // remaining six views are never searched for.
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

      id = R.id.et_scheme_name;
      EditText etSchemeName = (EditText) rootView.findViewById(id);
      if (etSchemeName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_print_name;
      ImageView ivPrintName = (ImageView) rootView.findViewById(id);
      if (ivPrintName == null) {
        break missingId;
      }

      id = R.id.iv_printer_lable;
      ImageView ivPrinterLable = (ImageView) rootView.findViewById(id);
      if (ivPrinterLable == null) {
        break missingId;
      }

      id = R.id.ll_member_type_container;
      LinearLayout llMemberTypeContainer = (LinearLayout) rootView.findViewById(id);
      if (llMemberTypeContainer == null) {
        break missingId;
      }

      id = R.id.ll_print_name;
      LinearLayout llPrintName = (LinearLayout) rootView.findViewById(id);
      if (llPrintName == null) {
        break missingId;
      }

      id = R.id.ll_printer_lable;
      LinearLayout llPrinterLable = (LinearLayout) rootView.findViewById(id);
      if (llPrinterLable == null) {
        break missingId;
      }

      id = R.id.tv_formate;
      TextView tvFormate = (TextView) rootView.findViewById(id);
      if (tvFormate == null) {
        break missingId;
      }

      id = R.id.tv_member_name_title;
      TextView tvMemberNameTitle = (TextView) rootView.findViewById(id);
      if (tvMemberNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_print_name;
      TextView tvPrintName = (TextView) rootView.findViewById(id);
      if (tvPrintName == null) {
        break missingId;
      }

      id = R.id.tv_scheme_name;
      TextView tvSchemeName = (TextView) rootView.findViewById(id);
      if (tvSchemeName == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed, so every field passed to the constructor is
      // non-null.
      return new DialogAddPrinterBinding((LinearLayout) rootView, btCancel, btConfirm, etSchemeName,
          ivClose, ivPrintName, ivPrinterLable, llMemberTypeContainer, llPrintName, llPrinterLable,
          tvFormate, tvMemberNameTitle, tvPrintName, tvSchemeName);
    }
    // getResourceName expands the numeric ID to its package:type/entry name, which makes the
    // message point at the layout ID that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
