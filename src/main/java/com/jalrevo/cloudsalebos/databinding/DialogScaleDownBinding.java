/*
 * Gives typed access to the views of the dialog_scale_down layout, whose root is a LinearLayout
 * with nine required children. Both inflate overloads read the layout and pass the root to bind.
 * bind finds each child by id and stops at the first absent one; otherwise it builds the one
 * immutable instance through the private constructor. bind can also be called on a root inflated
 * elsewhere.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogScaleDownBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnIsCheck;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances, and it passes only views it found.
   */
  private DialogScaleDownBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnDel, @NonNull Button btnIsCheck, @NonNull Button btnSave,
      @NonNull Button cancelButton, @NonNull CheckBox cbCheck, @NonNull RecyclerView rvRecycle,
      @NonNull Button sureButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.btnIsCheck = btnIsCheck;
    this.btnSave = btnSave;
    this.cancelButton = cancelButton;
    this.cbCheck = cbCheck;
    this.rvRecycle = rvRecycle;
    this.sureButton = sureButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScaleDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScaleDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scale_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScaleDownBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; with btn_del and
    // tv_title both absent, btn_del is reported because it is checked first.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_is_check;
      Button btnIsCheck = rootView.findViewById(id);
      if (btnIsCheck == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.sureButton;
      Button sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all nine children
      // were found.
      return new DialogScaleDownBinding((LinearLayout) rootView, btnAdd, btnDel, btnIsCheck,
          btnSave, cancelButton, cbCheck, rvRecycle, sureButton, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
