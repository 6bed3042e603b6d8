/*
 * Wraps one inflated item_scale_type_list_dialog layout and holds typed references to its
 * CheckBox, six EditTexts and two TextViews, so callers never look these views up themselves. Both
 * inflate overloads end in bind. Bind looks up every view once, in a fixed order, and then either
 * builds the holder or throws, naming the first id it could not find. The holder cannot change
 * after construction, and the layout's root must be a LinearLayout.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class ItemScaleTypeListDialogBinding implements ViewBinding {
  /**
   * Root view exactly as passed to bind; getRoot returns this same instance, so it is the view a
   * caller adds to a dialog or list.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etHangNum;

  @NonNull
  public final EditText etScalesDescription;

  @NonNull
  public final EditText etScalesIp;

  @NonNull
  public final EditText etScalesName;

  @NonNull
  public final EditText etScalesNum;

  @NonNull
  public final EditText etScalesPort;

  @NonNull
  public final TextView tvScalesPortType;

  @NonNull
  public final TextView tvScalesType;

  /**
   * Private, so instances exist only after bind has found every view; no field can be null.
   */
  private ItemScaleTypeListDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull EditText etHangNum, @NonNull EditText etScalesDescription,
      @NonNull EditText etScalesIp, @NonNull EditText etScalesName, @NonNull EditText etScalesNum,
      @NonNull EditText etScalesPort, @NonNull TextView tvScalesPortType,
      @NonNull TextView tvScalesType) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.etHangNum = etHangNum;
    this.etScalesDescription = etScalesDescription;
    this.etScalesIp = etScalesIp;
    this.etScalesName = etScalesName;
    this.etScalesNum = etScalesNum;
    this.etScalesPort = etScalesPort;
    this.tvScalesPortType = tvScalesPortType;
    this.tvScalesType = tvScalesType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleTypeListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleTypeListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root; a non-null
    // parent still supplies layout params for it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_scale_type_list_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleTypeListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break always carries the id of the view
    // that came back null, and the later views are not looked up.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_hang_num;
      EditText etHangNum = rootView.findViewById(id);
      if (etHangNum == null) {
        break missingId;
      }

      id = R.id.et_scales_description;
      EditText etScalesDescription = rootView.findViewById(id);
      if (etScalesDescription == null) {
        break missingId;
      }

      id = R.id.et_scales_ip;
      EditText etScalesIp = rootView.findViewById(id);
      if (etScalesIp == null) {
        break missingId;
      }

      id = R.id.et_scales_name;
      EditText etScalesName = rootView.findViewById(id);
      if (etScalesName == null) {
        break missingId;
      }

      id = R.id.et_scales_num;
      EditText etScalesNum = rootView.findViewById(id);
      if (etScalesNum == null) {
        break missingId;
      }

      id = R.id.et_scales_port;
      EditText etScalesPort = rootView.findViewById(id);
      if (etScalesPort == null) {
        break missingId;
      }

      id = R.id.tv_scales_port_type;
      TextView tvScalesPortType = rootView.findViewById(id);
      if (tvScalesPortType == null) {
        break missingId;
      }

      id = R.id.tv_scales_type;
      TextView tvScalesType = rootView.findViewById(id);
      if (tvScalesType == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException instead of the missing-view exception.
      return new ItemScaleTypeListDialogBinding((LinearLayout) rootView, cbCheck, etHangNum,
          etScalesDescription, etScalesIp, etScalesName, etScalesNum, etScalesPort,
          tvScalesPortType, tvScalesType);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
