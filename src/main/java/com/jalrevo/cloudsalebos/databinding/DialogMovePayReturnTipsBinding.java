/*
 * Binds the layout dialog_move_pay_return_tips to a set of typed, final references rooted at a
 * ScrollView. Callers obtain an instance through one of the two inflate overloads, which create
 * the view tree and hand it to bind, or by calling bind on a tree they already inflated. bind
 * resolves 25 children by ID in a fixed sequence and builds the binding only after all are found;
 * otherwise it throws, naming the first ID that was absent. The class keeps no mutable state and
 * performs no event handling or view updates.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class DialogMovePayReturnTipsBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot, typed as ScrollView because bind casts the tree's
   * root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All public fields are final, assigned once by the constructor, and non-null because bind
   * rejects any lookup that returned null.
   */
  @NonNull
  public final Button bt0;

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
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etInputCode;

  /**
   * Typed as the framework android.widget.GridLayout, so the view with this ID must be that class
   * or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final GridLayout glKey;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKeyBord;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlInputCode;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvReturnCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view type with this ID is accepted and bind performs no cast
   * for it.
   */
  @NonNull
  public final View viewBlank;

  /**
   * Only bind calls this, after every argument has been found; it copies the references and does
   * nothing else.
   */
  private DialogMovePayReturnTipsBinding(@NonNull ScrollView rootView, @NonNull Button bt0,
      @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3, @NonNull Button bt4,
      @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7, @NonNull Button bt8,
      @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull Button btSure, @NonNull EditText etInputCode,
      @NonNull GridLayout glKey, @NonNull ImageView ivClose, @NonNull ImageView ivKeyBord,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlInputCode,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvReturnCode, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.bt0 = bt0;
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
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btSure = btSure;
    this.etInputCode = etInputCode;
    this.glKey = glKey;
    this.ivClose = ivClose;
    this.ivKeyBord = ivKeyBord;
    this.llBottom = llBottom;
    this.rlInputCode = rlInputCode;
    this.rlTitle = rlTitle;
    this.tvReturnCode = tvReturnCode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovePayReturnTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and receives no
    // layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovePayReturnTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, and parent,
    // when given, is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_move_pay_return_tips, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the same whether or not the root was attached, because bind searches only the
    // subtree below root.
    return bind(root);
  }

  @NonNull
  public static DialogMovePayReturnTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this labelled block skips the constructor call and leaves id set to the
    // lookup that failed. Example: if all fourteen buttons are found but et_input_code is absent,
    // the break happens with id equal to R.id.et_input_code and no later ID is checked.
    missingId: {
      id = R.id.bt_0;
      // id is assigned before each lookup so that a break always reports the current view. A view
      // found under this ID but of another class fails with ClassCastException rather than the
      // missing-view exception.
      Button bt0 = (Button) rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      Button bt1 = (Button) rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      Button bt2 = (Button) rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt_3;
      Button bt3 = (Button) rootView.findViewById(id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt_4;
      Button bt4 = (Button) rootView.findViewById(id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt_5;
      Button bt5 = (Button) rootView.findViewById(id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt_6;
      Button bt6 = (Button) rootView.findViewById(id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt_7;
      Button bt7 = (Button) rootView.findViewById(id);
      if (bt7 == null) {
        break missingId;
      }

      id = R.id.bt_8;
      Button bt8 = (Button) rootView.findViewById(id);
      if (bt8 == null) {
        break missingId;
      }

      id = R.id.bt_9;
      Button bt9 = (Button) rootView.findViewById(id);
      if (bt9 == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = (Button) rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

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

      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = (EditText) rootView.findViewById(id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.gl_key;
      GridLayout glKey = (GridLayout) rootView.findViewById(id);
      if (glKey == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_key_bord;
      ImageView ivKeyBord = (ImageView) rootView.findViewById(id);
      if (ivKeyBord == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_input_code;
      RelativeLayout rlInputCode = (RelativeLayout) rootView.findViewById(id);
      if (rlInputCode == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_code;
      TextView tvReturnCode = (TextView) rootView.findViewById(id);
      if (tvReturnCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_blank;
      // The null check is the only requirement here, because the field accepts any View subclass.
      View viewBlank = rootView.findViewById(id);
      if (viewBlank == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a tree with another root type throws ClassCastException at
      // this point even though all children were found.
      return new DialogMovePayReturnTipsBinding((ScrollView) rootView, bt0, bt1, bt2, bt3, bt4, bt5,
          bt6, bt7, bt8, bt9, btBack, btCancel, btConfirm, btSure, etInputCode, glKey, ivClose,
          ivKeyBord, llBottom, rlInputCode, rlTitle, tvReturnCode, tvTips, tvTitle, viewBlank);
    }
    // Runs only after a break. The numeric id is converted to its resource name so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
