/*
 * Binds the views of one inflated layout, including buttons, a check box, edit fields, images, row
 * containers, a RecyclerView and text views, to twenty-six typed final fields. Callers get an
 * instance from inflate, which inflates, optionally attaches and then calls bind, or by calling
 * bind directly on an already inflated view. bind looks up every id in a fixed sequence and builds
 * the object only when all are present. A single missing id throws a NullPointerException that
 * carries its resource name. The root must be a LinearLayout, because bind casts it.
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
 * The private constructor means that bind, after all its lookups succeed, is the only way to get
 * an instance, so no field is ever null.
 */
public final class ActivityPurchaseInfoChangeBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final EditText etSellStartTime;

  @NonNull
  public final ImageView ivBilltype;

  @NonNull
  public final ImageView ivCalendarStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivSupplier;

  @NonNull
  public final LinearLayout llBilltype;

  @NonNull
  public final LinearLayout llMemberBirthday;

  @NonNull
  public final LinearLayout llReturnStore;

  @NonNull
  public final LinearLayout llSupplier;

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
  public final TextView tvCreateBillName;

  @NonNull
  public final TextView tvCreateBillTime;

  @NonNull
  public final TextView tvCreateId;

  @NonNull
  public final TextView tvSellTimeTitle;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvSupplier;

  /**
   * Stores the references bind found, in the same order as bind passes them, and does no checking
   * of its own.
   */
  private ActivityPurchaseInfoChangeBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSave, @NonNull Button btSign, @NonNull CheckBox cbPrint,
      @NonNull EditText etRemak, @NonNull EditText etSellStartTime, @NonNull ImageView ivBilltype,
      @NonNull ImageView ivCalendarStart, @NonNull ImageView ivClose, @NonNull ImageView ivStore,
      @NonNull ImageView ivSupplier, @NonNull LinearLayout llBilltype,
      @NonNull LinearLayout llMemberBirthday, @NonNull LinearLayout llReturnStore,
      @NonNull LinearLayout llSupplier, @NonNull RecyclerView rvChangeInfo,
      @NonNull TextView tvAllAmt, @NonNull TextView tvAllGive, @NonNull TextView tvAllQty,
      @NonNull TextView tvBilltype, @NonNull TextView tvCreateBillName,
      @NonNull TextView tvCreateBillTime, @NonNull TextView tvCreateId,
      @NonNull TextView tvSellTimeTitle, @NonNull TextView tvStore, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.btSign = btSign;
    this.cbPrint = cbPrint;
    this.etRemak = etRemak;
    this.etSellStartTime = etSellStartTime;
    this.ivBilltype = ivBilltype;
    this.ivCalendarStart = ivCalendarStart;
    this.ivClose = ivClose;
    this.ivStore = ivStore;
    this.ivSupplier = ivSupplier;
    this.llBilltype = llBilltype;
    this.llMemberBirthday = llMemberBirthday;
    this.llReturnStore = llReturnStore;
    this.llSupplier = llSupplier;
    this.rvChangeInfo = rvChangeInfo;
    this.tvAllAmt = tvAllAmt;
    this.tvAllGive = tvAllGive;
    this.tvAllQty = tvAllQty;
    this.tvBilltype = tvBilltype;
    this.tvCreateBillName = tvCreateBillName;
    this.tvCreateBillTime = tvCreateBillTime;
    this.tvCreateId = tvCreateId;
    this.tvSellTimeTitle = tvSellTimeTitle;
    this.tvStore = tvStore;
    this.tvSupplier = tvSupplier;
  }

  /**
   * Returns the bound root, which is the view to place in a hierarchy, rather than any of its
   * children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and attachToParent false, so the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static ActivityPurchaseInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, because an attaching inflate would return parent instead
    // of the layout root that bind must search and cast.
    View root = inflater.inflate(R.layout.activity_purchase_info_change, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing, the exception leaves the inflated
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, so it accepts any view whose subtree
   * holds every required id, not only one from inflate.
   */
  @NonNull
  public static ActivityPurchaseInfoChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, and the
    // block ends in a return, so the error path below runs only after a break.
    missingId: {
      // Example: if every lookup up to tv_create_id succeeds but tv_sell_time_title is absent, id
      // is left at R.id.tv_sell_time_title when the break fires, and tv_store and tv_supplier are
      // never looked up.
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

      id = R.id.iv_billtype;
      ImageView ivBilltype = rootView.findViewById(id);
      if (ivBilltype == null) {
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

      id = R.id.ll_billtype;
      LinearLayout llBilltype = rootView.findViewById(id);
      if (llBilltype == null) {
        break missingId;
      }

      id = R.id.ll_member_birthday;
      LinearLayout llMemberBirthday = rootView.findViewById(id);
      if (llMemberBirthday == null) {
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

      id = R.id.tv_billtype;
      TextView tvBilltype = rootView.findViewById(id);
      if (tvBilltype == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child lookup has succeeded.
      return new ActivityPurchaseInfoChangeBinding((LinearLayout) rootView, btCancel, btSave,
          btSign, cbPrint, etRemak, etSellStartTime, ivBilltype, ivCalendarStart, ivClose, ivStore,
          ivSupplier, llBilltype, llMemberBirthday, llReturnStore, llSupplier, rvChangeInfo,
          tvAllAmt, tvAllGive, tvAllQty, tvBilltype, tvCreateBillName, tvCreateBillTime, tvCreateId,
          tvSellTimeTitle, tvStore, tvSupplier);
    }
    // getResourceName maps the failed int id back to its full resource name, so the message says
    // which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
