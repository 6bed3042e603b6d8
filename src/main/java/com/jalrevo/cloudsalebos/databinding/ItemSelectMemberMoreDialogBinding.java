/*
 * Binds the item_select_member_more_dialog layout, rooted at a LinearLayout, to typed fields. The
 * inflate overloads load the layout and pass its root to bind. bind finds ten child views by ID in
 * a fixed order and throws on the first one absent, so the private constructor only ever receives
 * complete sets. Callers then use the fields, including a support-library RecyclerView, together
 * with getRoot to show the tree.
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

/**
 * Instances exist only through bind, so each public field always holds a view that was found in
 * the tree.
 */
public final class ItemSelectMemberMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSearchMember;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llSearchMember;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Uses RecyclerView from the android.support.v7 package. The view in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow the lookup order in bind, and each is already checked for null there.
   */
  private ItemSelectMemberMoreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancel, @NonNull Button btSearchMember, @NonNull Button btSure,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llSearchMember, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvMember, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSearchMember = btSearchMember;
    this.btSure = btSure;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.llSearchMember = llSearchMember;
    this.rlTop = rlTop;
    this.rvMember = rvMember;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMemberMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMemberMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is this layout's top LinearLayout
    // rather than parent. Setting attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_select_member_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMemberMoreDialogBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // A break from any failed lookup exits this block past the return, leaving id at the missing
    // view's ID. For example, a layout lacking et_search stops after three successful lookups with
    // id equal to R.id.et_search.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_search_member;
      Button btSearchMember = rootView.findViewById(id);
      if (btSearchMember == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_search_member;
      LinearLayout llSearchMember = rootView.findViewById(id);
      if (llSearchMember == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all ten views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemSelectMemberMoreDialogBinding((LinearLayout) rootView, btCancel, btSearchMember,
          btSure, etSearch, ivClose, ivStatus, llSearchMember, rlTop, rvMember, tvStatus);
    }
    // The full resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
