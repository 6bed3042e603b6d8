/*
 * Binds the dialog_purchase_info_change layout, a LinearLayout root holding twenty-six required
 * children, to public final fields. The two inflate overloads only create the tree and delegate to
 * bind. bind looks up each child under the root in field order and stops at the first absent one,
 * throwing with its resource name. Otherwise it passes all of them to the private constructor, so
 * every field of a returned instance is non-null.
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

public final class DialogPurchaseInfoChangeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout to match the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSign;

  /**
   * As a CheckBox, its state is read through isChecked rather than through its text.
   */
  @NonNull
  public final CheckBox cbPrint;

  /**
   * bind sets no text on this EditText; any initial value comes from the layout or the caller, and
   * input is read through getText.
   */
  @NonNull
  public final EditText etRemak;

  @NonNull
  public final EditText etSellStartTime;

  @NonNull
  public final ImageView ivCalendarStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivSupplier;

  @NonNull
  public final LinearLayout llMemberBirthday;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llReturnStore;

  @NonNull
  public final LinearLayout llSupplier;

  /**
   * Only located by bind; it shows nothing until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvChangeInfo;

  @NonNull
  public final TextView tvAllAmt;

  @NonNull
  public final TextView tvAllGive;

  @NonNull
  public final TextView tvAllQty;

  @NonNull
  public final TextView tvCreateBillName;

  @NonNull
  public final TextView tvCreateBillTime;

  @NonNull
  public final TextView tvCreateId;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSellTimeTitle;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvSupplier;

  /**
   * There are twenty-seven positional parameters: ten TextViews, five ImageViews and five
   * LinearLayouts counting the root. The argument order in the call from bind must match this list
   * exactly, because a swap compiles and silently binds fields to the wrong views.
   */
  private DialogPurchaseInfoChangeBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSave, @NonNull Button btSign, @NonNull CheckBox cbPrint,
      @NonNull EditText etRemak, @NonNull EditText etSellStartTime,
      @NonNull ImageView ivCalendarStart, @NonNull ImageView ivClose, @NonNull ImageView ivPerson,
      @NonNull ImageView ivStore, @NonNull ImageView ivSupplier,
      @NonNull LinearLayout llMemberBirthday, @NonNull LinearLayout llPerson,
      @NonNull LinearLayout llReturnStore, @NonNull LinearLayout llSupplier,
      @NonNull RecyclerView rvChangeInfo, @NonNull TextView tvAllAmt, @NonNull TextView tvAllGive,
      @NonNull TextView tvAllQty, @NonNull TextView tvCreateBillName,
      @NonNull TextView tvCreateBillTime, @NonNull TextView tvCreateId,
      @NonNull TextView tvPerson, @NonNull TextView tvSellTimeTitle, @NonNull TextView tvStore,
      @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.btSign = btSign;
    this.cbPrint = cbPrint;
    this.etRemak = etRemak;
    this.etSellStartTime = etSellStartTime;
    this.ivCalendarStart = ivCalendarStart;
    this.ivClose = ivClose;
    this.ivPerson = ivPerson;
    this.ivStore = ivStore;
    this.ivSupplier = ivSupplier;
    this.llMemberBirthday = llMemberBirthday;
    this.llPerson = llPerson;
    this.llReturnStore = llReturnStore;
    this.llSupplier = llSupplier;
    this.rvChangeInfo = rvChangeInfo;
    this.tvAllAmt = tvAllAmt;
    this.tvAllGive = tvAllGive;
    this.tvAllQty = tvAllQty;
    this.tvCreateBillName = tvCreateBillName;
    this.tvCreateBillTime = tvCreateBillTime;
    this.tvCreateId = tvCreateId;
    this.tvPerson = tvPerson;
    this.tvSellTimeTitle = tvSellTimeTitle;
    this.tvStore = tvStore;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root itself, not parent. parent is
    // still passed so its layout parameters apply.
    View root = inflater.inflate(R.layout.dialog_purchase_info_change, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseInfoChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All twenty-six lookups run before any field is stored. Each search walks only rootView's
    // subtree, so IDs such as R.id.bt_cancel or R.id.iv_close that other dialogs also use cannot
    // pick up views outside this dialog. A layout that lacks any one child fails binding as a
    // whole, even if the caller never touches that field.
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

      id = R.id.et_sell_start_time;
      EditText etSellStartTime = rootView.findViewById(id);
      if (etSellStartTime == null) {
        break missingId;
      }

      id = R.id.iv_calendar_start;
      ImageView ivCalendarStart = rootView.findViewById(id);
      if (ivCalendarStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.iv_supplier;
      ImageView ivSupplier = rootView.findViewById(id);
      if (ivSupplier == null) {
        break missingId;
      }

      // If ll_member_birthday is absent, id is left as R.id.ll_member_birthday and the fourteen
      // lookups from ll_person through tv_supplier are skipped. The message then names
      // ll_member_birthday.
      id = R.id.ll_member_birthday;
      LinearLayout llMemberBirthday = rootView.findViewById(id);
      if (llMemberBirthday == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_return_store;
      LinearLayout llReturnStore = rootView.findViewById(id);
      if (llReturnStore == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = rootView.findViewById(id);
      if (llSupplier == null) {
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

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_sell_time_title;
      TextView tvSellTimeTitle = rootView.findViewById(id);
      if (tvSellTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a LinearLayout,
      // even though every child lookup succeeded.
      return new DialogPurchaseInfoChangeBinding((LinearLayout) rootView, btCancel, btSave, btSign,
          cbPrint, etRemak, etSellStartTime, ivCalendarStart, ivClose, ivPerson, ivStore,
          ivSupplier, llMemberBirthday, llPerson, llReturnStore, llSupplier, rvChangeInfo, tvAllAmt,
          tvAllGive, tvAllQty, tvCreateBillName, tvCreateBillTime, tvCreateId, tvPerson,
          tvSellTimeTitle, tvStore, tvSupplier);
    }
    // Only a break reaches this; getResourceName converts the integer id into its resource name so
    // the NullPointerException message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
