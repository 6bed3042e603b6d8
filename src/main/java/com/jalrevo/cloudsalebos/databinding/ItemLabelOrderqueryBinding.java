/*
 * Binds the item_label_orderquery layout, a LinearLayout root containing three plain Views, a
 * nested LinearLayout and ten TextViews, all exposed as final public fields. Callers get an
 * instance from either inflate overload, which builds the tree and defers to bind, or from bind
 * directly on an existing tree. bind resolves fourteen ids in one fixed sequence and builds the
 * binding only after every one is found. A single absent id aborts with a NullPointerException
 * naming it.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemLabelOrderqueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * lineHsName, lineHscode and lineStore are typed as plain View, so the layout may use any View
   * subclass for these three ids without breaking bind.
   */
  @NonNull
  public final View lineHsName;

  @NonNull
  public final View lineHscode;

  @NonNull
  public final View lineStore;

  @NonNull
  public final LinearLayout llInStorage;

  @NonNull
  public final TextView tvAuditMan;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCreateMan;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvHsName;

  @NonNull
  public final TextView tvHscode;

  /**
   * Bound from R.id.tvNull, an id spelled without the underscore style of its neighbours; bind
   * references it under exactly that spelling.
   */
  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvStore;

  private ItemLabelOrderqueryBinding(@NonNull LinearLayout rootView, @NonNull View lineHsName,
      @NonNull View lineHscode, @NonNull View lineStore, @NonNull LinearLayout llInStorage,
      @NonNull TextView tvAuditMan, @NonNull TextView tvCheckTime, @NonNull TextView tvCreateMan,
      @NonNull TextView tvCreatetime, @NonNull TextView tvHsName, @NonNull TextView tvHscode,
      @NonNull TextView tvNull, @NonNull TextView tvOrderNo, @NonNull TextView tvPosition,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.lineHsName = lineHsName;
    this.lineHscode = lineHscode;
    this.lineStore = lineStore;
    this.llInStorage = llInStorage;
    this.tvAuditMan = tvAuditMan;
    this.tvCheckTime = tvCheckTime;
    this.tvCreateMan = tvCreateMan;
    this.tvCreatetime = tvCreatetime;
    this.tvHsName = tvHsName;
    this.tvHscode = tvHscode;
    this.tvNull = tvNull;
    this.tvOrderNo = tvOrderNo;
    this.tvPosition = tvPosition;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelOrderqueryBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload leaves the root's XML layout params unresolved and the view
    // detached. It suits callers that add the view themselves with their own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelOrderqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment and performs addView separately. As a result
    // bind receives the inflated root itself, rather than the parent that LayoutInflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.item_label_orderquery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelOrderqueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fourteen lookups follow a fixed order from line_hsName to tv_store. For example, if
    // tv_orderNo and tv_store are both missing, id is left at R.id.tv_orderNo when the block
    // exits; only that name is reported, and tv_position and tv_store are never searched.
    missingId: {
      id = R.id.line_hsName;
      View lineHsName = rootView.findViewById(id);
      if (lineHsName == null) {
        break missingId;
      }

      id = R.id.line_hscode;
      View lineHscode = rootView.findViewById(id);
      if (lineHscode == null) {
        break missingId;
      }

      id = R.id.line_store;
      View lineStore = rootView.findViewById(id);
      if (lineStore == null) {
        break missingId;
      }

      id = R.id.ll_inStorage;
      LinearLayout llInStorage = rootView.findViewById(id);
      if (llInStorage == null) {
        break missingId;
      }

      id = R.id.tv_auditMan;
      TextView tvAuditMan = rootView.findViewById(id);
      if (tvAuditMan == null) {
        break missingId;
      }

      id = R.id.tv_checkTime;
      TextView tvCheckTime = rootView.findViewById(id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_create_man;
      TextView tvCreateMan = rootView.findViewById(id);
      if (tvCreateMan == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = rootView.findViewById(id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_hsName;
      TextView tvHsName = rootView.findViewById(id);
      if (tvHsName == null) {
        break missingId;
      }

      id = R.id.tv_hscode;
      TextView tvHscode = rootView.findViewById(id);
      if (tvHscode == null) {
        break missingId;
      }

      id = R.id.tvNull;
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      // All fourteen views are known to be non-null here, which satisfies the @NonNull fields. The
      // LinearLayout cast is the last check and fails with a ClassCastException if the root
      // element is of another type.
      return new ItemLabelOrderqueryBinding((LinearLayout) rootView, lineHsName, lineHscode,
          lineStore, llInStorage, tvAuditMan, tvCheckTime, tvCreateMan, tvCreatetime, tvHsName,
          tvHscode, tvNull, tvOrderNo, tvPosition, tvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
