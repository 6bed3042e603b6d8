/*
 * Bundles the item_select_clerk_dialog layout with typed references to its twenty-one views:
 * fifteen Buttons, an EditText, two ImageViews, two RadioButtons and a RecyclerView. The
 * three-argument inflate always calls bind. Bind resolves each view once, in field order, and then
 * either returns a fully populated holder or throws with the first missing id. Each lookup is
 * assigned to a typed local, so the layout must declare the same widget classes as the fields. A
 * mismatch fails with ClassCastException, not the missing-view exception.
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
import android.widget.RadioButton;

import com.jalrevo.cloudsalebos.R;

public final class ItemSelectClerkDialogBinding implements ViewBinding {
  /**
   * Root that getRoot returns; it is the same object bind received, so it must already be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final EditText etClerkInput;

  @NonNull
  public final ImageView ivClearInputContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioButton rbWhole;

  /**
   * Typed as the support-library RecyclerView; the assignment in bind casts to this exact class,
   * so a layout declaring a different RecyclerView class fails at that cast.
   */
  @NonNull
  public final RecyclerView rvClerk;

  /**
   * Private and called only from bind, after every lookup has succeeded, so all twenty-one fields
   * are non-null for the holder's whole life.
   */
  private ItemSelectClerkDialogBinding(@NonNull LinearLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancek,
      @NonNull Button btPoint, @NonNull Button btSure, @NonNull EditText etClerkInput,
      @NonNull ImageView ivClearInputContent, @NonNull ImageView ivClose,
      @NonNull RadioButton rbSingle, @NonNull RadioButton rbWhole, @NonNull RecyclerView rvClerk) {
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
    this.etClerkInput = etClerkInput;
    this.ivClearInputContent = ivClearInputContent;
    this.ivClose = ivClose;
    this.rbSingle = rbSingle;
    this.rbWhole = rbWhole;
    this.rvClerk = rvClerk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectClerkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectClerkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent, when given, only supplies layout params here,
    // and the optional attach happens below.
    View root = inflater.inflate(R.layout.item_select_clerk_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectClerkDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the same order as the fields. For example, if bt_0 and rv_clerk were both
    // absent, the exception names bt_0, because the break at the first null skips the remaining
    // twenty lookups.
    missingId: {
      id = R.id.bt_0;
      // Assigning to a Button local inserts a cast, so a view that exists under bt_0 but is not a
      // Button throws ClassCastException here.
      Button bt0 = rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_00;
      Button bt00 = rootView.findViewById(id);
      if (bt00 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      Button bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      Button bt2 = rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt_3;
      Button bt3 = rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt_4;
      Button bt4 = rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt_5;
      Button bt5 = rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt_6;
      Button bt6 = rootView.findViewById(id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt_7;
      Button bt7 = rootView.findViewById(id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt_8;
      Button bt8 = rootView.findViewById(id);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.bt_9;
      Button bt9 = rootView.findViewById(id);
      if (bt9 == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_cancek;
      Button btCancek = rootView.findViewById(id);
      if (btCancek == null) {
        break missingId;
      }

      id = R.id.bt_point;
      Button btPoint = rootView.findViewById(id);
      if (btPoint == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_clerk_input;
      EditText etClerkInput = rootView.findViewById(id);
      if (etClerkInput == null) {
        break missingId;
      }

      id = R.id.iv_clear_input_content;
      ImageView ivClearInputContent = rootView.findViewById(id);
      if (ivClearInputContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_single;
      RadioButton rbSingle = rootView.findViewById(id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rb_whole;
      RadioButton rbWhole = rootView.findViewById(id);
      if (rbWhole == null) {
        break missingId;
      }

      id = R.id.rv_clerk;
      RecyclerView rvClerk = rootView.findViewById(id);
      if (rvClerk == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the root cast still requires a
      // LinearLayout.
      return new ItemSelectClerkDialogBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4,
          bt5, bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSure, etClerkInput,
          ivClearInputContent, ivClose, rbSingle, rbWhole, rvClerk);
    }
    // Turns the int id held at the break into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
