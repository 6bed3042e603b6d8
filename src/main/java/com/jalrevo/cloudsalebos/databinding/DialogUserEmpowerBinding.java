/*
 * Holds typed, non-null references to the views of the dialog_user_empower layout. Either inflate
 * overload creates the layout and passes its root to bind. bind finds twenty-one children by id in
 * a fixed order and throws a NullPointerException naming the first one absent. Otherwise it calls
 * the private constructor, and the object then only keeps those references and exposes the root
 * through getRoot.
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
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogUserEmpowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, final and set once by the private constructor, which only
   * bind calls after all lookups succeed, so it is never null on a built binding.
   */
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
  public final EditText etInputPw;

  @NonNull
  public final EditText etInputUser;

  @NonNull
  public final ImageView ivClearInputPw;

  @NonNull
  public final ImageView ivClearInputUser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogUserEmpowerBinding(@NonNull LinearLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancek,
      @NonNull Button btPoint, @NonNull Button btSure, @NonNull EditText etInputPw,
      @NonNull EditText etInputUser, @NonNull ImageView ivClearInputPw,
      @NonNull ImageView ivClearInputUser, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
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
    this.etInputPw = etInputPw;
    this.etInputUser = etInputUser;
    this.ivClearInputPw = ivClearInputPw;
    this.ivClearInputUser = ivClearInputUser;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserEmpowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container and
    // the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserEmpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, lets the inflater build layout params for the root; attachToRoot is kept
    // false so the returned view is the layout's root, added to parent below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_empower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains the required ids; each is searched in rootView's subtree,
   * including rootView, and the lookup order decides which id is reported when several are
   * missing.
   */
  @NonNull
  public static DialogUserEmpowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Example: if the view has every id except et_input_user and iv_close, the block breaks at
      // et_input_user with id set to R.id.et_input_user, and iv_close is never searched.
      id = R.id.bt_0;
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

      id = R.id.et_input_pw;
      // Assigning findViewById's generic result to EditText inserts a cast, so a view with this id
      // of another type throws ClassCastException here instead of breaking out.
      EditText etInputPw = rootView.findViewById(id);
      if (etInputPw == null) {
        break missingId;
      }

      id = R.id.et_input_user;
      EditText etInputUser = rootView.findViewById(id);
      if (etInputUser == null) {
        break missingId;
      }

      id = R.id.iv_clear_input_pw;
      ImageView ivClearInputPw = rootView.findViewById(id);
      if (ivClearInputPw == null) {
        break missingId;
      }

      id = R.id.iv_clear_input_user;
      ImageView ivClearInputUser = rootView.findViewById(id);
      if (ivClearInputUser == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type throws ClassCastException here, after all
      // twenty-one lookups pass.
      return new DialogUserEmpowerBinding((LinearLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4,
          bt5, bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSure, etInputPw, etInputUser,
          ivClearInputPw, ivClearInputUser, ivClose, tvTitle);
    }
    // Reached only through a break, so id is the first missing one; its qualified resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
