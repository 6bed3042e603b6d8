/*
 * Binds the table_no_dialog layout, whose root is a RelativeLayout. bind collects twenty-one
 * views: the buttons bt0 to bt9, bt00, btPoint, btBack, btCancek and btSure, the EditText etInput,
 * two images, the containers llInput and rlTop, and the text tvShow1. Each view is found by id and
 * null-checked in turn. The first missing view ends binding with a NullPointerException naming it.
 * Once all are found, the private constructor stores them in final public fields for the dialog
 * code to wire up.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public final class TableNoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bt0;

  @NonNull
  public final Button bt00;

  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

  @NonNull
  public final Button bt4;

  @NonNull
  public final Button bt5;

  @NonNull
  public final Button bt6;

  @NonNull
  public final Button bt7;

  @NonNull
  public final Button bt8;

  @NonNull
  public final Button bt9;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btCancek;

  @NonNull
  public final Button btPoint;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeleteUnitPrice;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvShow1;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Most of them share the
   * Button type, so a swapped argument would still compile; keeping the three orders aligned is
   * what ties each field to its own id.
   */
  private TableNoDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancek,
      @NonNull Button btPoint, @NonNull Button btSure, @NonNull EditText etInput,
      @NonNull ImageView ivClose, @NonNull ImageView ivDeleteUnitPrice,
      @NonNull LinearLayout llInput, @NonNull RelativeLayout rlTop, @NonNull TextView tvShow1) {
    this.rootView = rootView;
    this.bt0 = bt0;
    this.bt00 = bt00;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.bt7 = bt7;
    this.bt8 = bt8;
    this.bt9 = bt9;
    this.btBack = btBack;
    this.btCancek = btCancek;
    this.btPoint = btPoint;
    this.btSure = btSure;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivDeleteUnitPrice = ivDeleteUnitPrice;
    this.llInput = llInput;
    this.rlTop = rlTop;
    this.tvShow1 = tvShow1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, not the inner containers rlTop or llInput.
    return rootView;
  }

  @NonNull
  public static TableNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters; attaching is left to the check below so
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.table_no_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableNoDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Twenty-one lookups follow, each null-checked. The first missing one in this order decides
    // the reported id, so bt_0 is reported before bt_9 if both are gone.
    missingId: {
      id = R.id.bt_0;
      Button bt0 = rootView.findViewById(R.id.bt_0);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_00;
      Button bt00 = rootView.findViewById(R.id.bt_00);
      if (bt00 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      Button bt1 = rootView.findViewById(R.id.bt_1);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      Button bt2 = rootView.findViewById(R.id.bt_2);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt_3;
      Button bt3 = rootView.findViewById(R.id.bt_3);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt_4;
      Button bt4 = rootView.findViewById(R.id.bt_4);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt_5;
      Button bt5 = rootView.findViewById(R.id.bt_5);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt_6;
      Button bt6 = rootView.findViewById(R.id.bt_6);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt_7;
      Button bt7 = rootView.findViewById(R.id.bt_7);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt_8;
      Button bt8 = rootView.findViewById(R.id.bt_8);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.bt_9;
      Button bt9 = rootView.findViewById(R.id.bt_9);
      if (bt9 == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = rootView.findViewById(R.id.bt_back);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_cancek;
      Button btCancek = rootView.findViewById(R.id.bt_cancek);
      if (btCancek == null) {
        break missingId;
      }

      id = R.id.bt_point;
      Button btPoint = rootView.findViewById(R.id.bt_point);
      if (btPoint == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(R.id.bt_sure);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      // iv_close also appears in the other dialog bindings. findViewById searches only rootView
      // and its descendants, so the same id in other layouts does not clash.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete_unit_price;
      ImageView ivDeleteUnitPrice = rootView.findViewById(R.id.iv_delete_unit_price);
      if (ivDeleteUnitPrice == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(R.id.ll_input);
      if (llInput == null) {
        break missingId;
      }

      // rl_top is looked up like any child. It is a different object from the root, even though
      // both are RelativeLayouts.
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_show1;
      TextView tvShow1 = rootView.findViewById(R.id.tv_show1);
      if (tvShow1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout whose root is another type fails here with
      // ClassCastException, after every lookup has passed.
      return new TableNoDialogBinding((RelativeLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4, bt5,
          bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSure, etInput, ivClose, ivDeleteUnitPrice,
          llInput, rlTop, tvShow1);
    }
    // Reached only through a break, when id holds the first missing view. getResourceName turns it
    // into package:id/entry form, for example ending in id/et_input when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
