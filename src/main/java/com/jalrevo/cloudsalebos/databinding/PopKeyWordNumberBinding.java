/*
 * Binds R.layout.pop_key_word_number, a GridLayout root holding fifteen buttons, to typed fields.
 * inflate builds the tree, can attach it to a parent, and then calls bind. bind looks up each
 * button by ID in a fixed order and throws on the first one missing. It uses the same R.id
 * constants as the keyboard binding except for bt_cancek, so a change to a shared ID affects both.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class PopKeyWordNumberBinding implements ViewBinding {
  /**
   * Typed GridLayout; bind casts the root, so a layout whose root has another class fails with
   * ClassCastException.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * Each button field holds the view found under the matching R.id entry and is never reassigned
   * after construction.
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

  /**
   * Bound from R.id.bt_cancek, not bt_cancel, so the layout must declare exactly that ID or bind
   * throws.
   */
  @NonNull
  public final Button btCancek;

  @NonNull
  public final Button btPoint;

  @NonNull
  public final Button btSure;

  /**
   * Private, so instances exist only after bind has checked all fifteen buttons; arguments are
   * stored as given.
   */
  private PopKeyWordNumberBinding(@NonNull GridLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancek,
      @NonNull Button btPoint, @NonNull Button btSure) {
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
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root stays detached and the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static PopKeyWordNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKeyWordNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout params; the addView below
    // attaches, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_key_word_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing button throws only after the grid is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopKeyWordNumberBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    // A failed lookup breaks from this labeled block to the shared throw; success returns from
    // inside. If bt_0 and bt_sure are both absent, the message names bt_0, because bt_0 is checked
    // first.
    missingId: {
      id = R.id.bt_0;
      // findViewById searches all descendants of the grid, not only its direct children.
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

      // Reached only when every lookup returned non-null.
      return new PopKeyWordNumberBinding((GridLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4, bt5,
          bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSure);
    }
    // Gives the full package:id/entry name, so a missing bt_cancek yields a message ending in
    // id/bt_cancek.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
