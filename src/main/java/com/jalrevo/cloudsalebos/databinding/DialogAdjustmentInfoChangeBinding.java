/*
 * Binds the views of the dialog_adjustment_info_change layout to typed fields, so callers can
 * reach them without their own findViewById lookups. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up 26 child views by resource id in a fixed order and passes them, with the root, to
 * the private constructor. A binding therefore exists only when every view was found, and it holds
 * no state beyond these final references.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
 * Implements ViewBinding so generic code can get the layout's root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class DialogAdjustmentInfoChangeBinding implements ViewBinding {
  /**
   * The layout's own root, the view handed to bind. Bind casts it to LinearLayout, so a root of
   * another type fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor from a non-null lookup, so
   * callers may use it without a null check for the binding's life.
   */
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSign;

  @NonNull
  public final CheckBox cbPrint;

  @NonNull
  public final EditText etRemak;

  @NonNull
  public final ImageView ivBilltype;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCrk;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LinearLayout llBilltype;

  @NonNull
  public final LinearLayout llCrk;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final RecyclerView rvChangeInfo;

  @NonNull
  public final TextView tvAllAmt;

  @NonNull
  public final TextView tvAllGive;

  @NonNull
  public final TextView tvAllQty;

  @NonNull
  public final TextView tvBilltype;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvCreateBillName;

  @NonNull
  public final TextView tvCreateBillTime;

  @NonNull
  public final TextView tvCreateId;

  @NonNull
  public final TextView tvCrk;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRkNum;

  /**
   * Only stores the references. No checks are needed here because bind reaches this call only
   * after every lookup has returned non-null.
   */
  private DialogAdjustmentInfoChangeBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSave, @NonNull Button btSign, @NonNull CheckBox cbPrint,
      @NonNull EditText etRemak, @NonNull ImageView ivBilltype, @NonNull ImageView ivClose,
      @NonNull ImageView ivCrk, @NonNull ImageView ivPerson, @NonNull LinearLayout llBilltype,
      @NonNull LinearLayout llCrk, @NonNull LinearLayout llPerson, @NonNull RecyclerView rvChangeInfo,
      @NonNull TextView tvAllAmt, @NonNull TextView tvAllGive, @NonNull TextView tvAllQty,
      @NonNull TextView tvBilltype, @NonNull TextView tvChangeNum,
      @NonNull TextView tvCreateBillName, @NonNull TextView tvCreateBillTime,
      @NonNull TextView tvCreateId, @NonNull TextView tvCrk, @NonNull TextView tvGetNum,
      @NonNull TextView tvPerson, @NonNull TextView tvQty, @NonNull TextView tvRkNum) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.btSign = btSign;
    this.cbPrint = cbPrint;
    this.etRemak = etRemak;
    this.ivBilltype = ivBilltype;
    this.ivClose = ivClose;
    this.ivCrk = ivCrk;
    this.ivPerson = ivPerson;
    this.llBilltype = llBilltype;
    this.llCrk = llCrk;
    this.llPerson = llPerson;
    this.rvChangeInfo = rvChangeInfo;
    this.tvAllAmt = tvAllAmt;
    this.tvAllGive = tvAllGive;
    this.tvAllQty = tvAllQty;
    this.tvBilltype = tvBilltype;
    this.tvChangeNum = tvChangeNum;
    this.tvCreateBillName = tvCreateBillName;
    this.tvCreateBillTime = tvCreateBillTime;
    this.tvCreateId = tvCreateId;
    this.tvCrk = tvCrk;
    this.tvGetNum = tvGetNum;
    this.tvPerson = tvPerson;
    this.tvQty = tvQty;
    this.tvRkNum = tvRkNum;
  }

  /**
   * Returns the same root instance on every call, namely the view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params from the XML are not
   * resolved against any container. This matters if the caller adds the root to a container later.
   */
  @NonNull
  public static DialogAdjustmentInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so it must be non-null in that case. With
   * false it may be null.
   */
  @NonNull
  public static DialogAdjustmentInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root rather than parent,
    // so bind always gets the root. Parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_adjustment_info_change, parent, false);
    // Attaching by hand after inflation keeps the returned view as the layout root while still
    // adding it to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one produced by inflate.
   * findViewById also matches the root itself.
   */
  @NonNull
  public static DialogAdjustmentInfoChangeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // naming the failing view. Lookups run in field order, so only the first missing view is
    // reported. Example: if bt_cancel is found but bt_save is not, id is R.id.bt_save when the
    // block is left.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.bt_sign;
      Button btSign = rootView.findViewById(id);
      if (btSign == null) {
        break missingId;
      }

      id = R.id.cb_print;
      CheckBox cbPrint = rootView.findViewById(id);
      if (cbPrint == null) {
        break missingId;
      }

      id = R.id.et_remak;
      EditText etRemak = rootView.findViewById(id);
      if (etRemak == null) {
        break missingId;
      }

      id = R.id.iv_billtype;
      ImageView ivBilltype = rootView.findViewById(id);
      if (ivBilltype == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_crk;
      ImageView ivCrk = rootView.findViewById(id);
      if (ivCrk == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_billtype;
      LinearLayout llBilltype = rootView.findViewById(id);
      if (llBilltype == null) {
        break missingId;
      }

      id = R.id.ll_crk;
      LinearLayout llCrk = rootView.findViewById(id);
      if (llCrk == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.rv_change_info;
      RecyclerView rvChangeInfo = rootView.findViewById(id);
      if (rvChangeInfo == null) {
        break missingId;
      }

      id = R.id.tv_all_amt;
      TextView tvAllAmt = rootView.findViewById(id);
      if (tvAllAmt == null) {
        break missingId;
      }

      id = R.id.tv_all_give;
      TextView tvAllGive = rootView.findViewById(id);
      if (tvAllGive == null) {
        break missingId;
      }

      id = R.id.tv_all_qty;
      TextView tvAllQty = rootView.findViewById(id);
      if (tvAllQty == null) {
        break missingId;
      }

      id = R.id.tv_billtype;
      TextView tvBilltype = rootView.findViewById(id);
      if (tvBilltype == null) {
        break missingId;
      }

      id = R.id.tv_change_num;
      TextView tvChangeNum = rootView.findViewById(id);
      if (tvChangeNum == null) {
        break missingId;
      }

      id = R.id.tv_create_bill_name;
      TextView tvCreateBillName = rootView.findViewById(id);
      if (tvCreateBillName == null) {
        break missingId;
      }

      id = R.id.tv_create_bill_time;
      TextView tvCreateBillTime = rootView.findViewById(id);
      if (tvCreateBillTime == null) {
        break missingId;
      }

      id = R.id.tv_create_id;
      TextView tvCreateId = rootView.findViewById(id);
      if (tvCreateId == null) {
        break missingId;
      }

      id = R.id.tv_crk;
      TextView tvCrk = rootView.findViewById(id);
      if (tvCrk == null) {
        break missingId;
      }

      id = R.id.tv_get_num;
      TextView tvGetNum = rootView.findViewById(id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_rk_num;
      TextView tvRkNum = rootView.findViewById(id);
      if (tvRkNum == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new DialogAdjustmentInfoChangeBinding((LinearLayout) rootView, btCancel, btSave,
          btSign, cbPrint, etRemak, ivBilltype, ivClose, ivCrk, ivPerson, llBilltype, llCrk,
          llPerson, rvChangeInfo, tvAllAmt, tvAllGive, tvAllQty, tvBilltype, tvChangeNum,
          tvCreateBillName, tvCreateBillTime, tvCreateId, tvCrk, tvGetNum, tvPerson, tvQty,
          tvRkNum);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/bt_save for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
