/*
 * Connects the dialog_select_product_by_snflag layout to eleven typed final fields: three buttons,
 * a text input, a close icon, an inner container, the title bar, a list and three text views. bind
 * finds each one under the root in a fixed order and fails on the first one that is absent. Both
 * inflate overloads inflate the layout and then call bind. The resulting object only holds
 * references, and getRoot returns the top LinearLayout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogSelectProductBySnflagBinding implements ViewBinding {
  /**
   * Separate from llContainer: this is the whole layout, while llContainer is a LinearLayout found
   * by id inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btQuery;

  /**
   * Typed as EditText, so bind fails with ClassCastException if the view carrying et_input_content
   * is a plain TextView.
   */
  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvBillDetail;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSaleNum;

  /**
   * Private and called only by bind, after all eleven lookups return views; the parameters follow
   * the field order.
   */
  private DialogSelectProductBySnflagBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancel, @NonNull Button btConfirm, @NonNull Button btQuery,
      @NonNull EditText etInputContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvBillDetail, @NonNull TextView tvBarcode,
      @NonNull TextView tvProductName, @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btQuery = btQuery;
    this.etInputContent = etInputContent;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.rlTitle = rlTitle;
    this.rvBillDetail = rvBillDetail;
    this.tvBarcode = tvBarcode;
    this.tvProductName = tvProductName;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProductBySnflagBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProductBySnflagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // The step below attaches by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_product_by_snflag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProductBySnflagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing view ends the lookups at once. For example, with et_input_content absent, the
    // three buttons are found, id holds R.id.et_input_content, and the remaining seven ids are not
    // searched.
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

      id = R.id.bt_query;
      Button btQuery = (Button) rootView.findViewById(id);
      if (btQuery == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = (EditText) rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // findViewById also matches rootView itself, so this lookup would return the root if the top
      // LinearLayout carried the ll_container id.
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_bill_detail;
      RecyclerView rvBillDetail = (RecyclerView) rootView.findViewById(id);
      if (rvBillDetail == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = (TextView) rootView.findViewById(id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = (TextView) rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      return new DialogSelectProductBySnflagBinding((LinearLayout) rootView, btCancel, btConfirm,
          btQuery, etInputContent, ivClose, llContainer, rlTitle, rvBillDetail, tvBarcode,
          tvProductName, tvSaleNum);
    }
    // getResourceName yields the package:type/entry form of id, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
