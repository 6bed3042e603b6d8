/*
 * Gives typed access to the include_number_keyword layout: a GridLayout root holding 19 required
 * Buttons. inflate builds the layout and passes it to bind. bind looks up every button by ID in
 * the order the fields are declared. It returns a binding only when all 19 are present, and
 * otherwise throws with the resource name of the first missing one. The root itself is not looked
 * up: it is the view given to bind, cast to GridLayout.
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

public final class IncludeNumberKeywordBinding implements ViewBinding {
  /**
   * Not reached by any ID lookup; it is the view passed to bind, so getRoot returns exactly that
   * object.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * Every button field is typed Button, so each matching view in the layout must be a Button or a
   * subclass; otherwise bind throws ClassCastException.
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
  public final Button btSelf1;

  @NonNull
  public final Button btSelf2;

  @NonNull
  public final Button btSelf3;

  @NonNull
  public final Button btSelf4;

  @NonNull
  public final Button btSettle;

  /**
   * Private and only stores references; bind is its only caller and has already rejected null
   * views.
   */
  private IncludeNumberKeywordBinding(@NonNull GridLayout rootView, @NonNull Button bt0,
      @NonNull Button bt00, @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3,
      @NonNull Button bt4, @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7,
      @NonNull Button bt8, @NonNull Button bt9, @NonNull Button btBack, @NonNull Button btCancek,
      @NonNull Button btPoint, @NonNull Button btSelf1, @NonNull Button btSelf2,
      @NonNull Button btSelf3, @NonNull Button btSelf4, @NonNull Button btSettle) {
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
    this.btSelf1 = btSelf1;
    this.btSelf2 = btSelf2;
    this.btSelf3 = btSelf3;
    this.btSelf4 = btSelf4;
    this.btSettle = btSettle;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNumberKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNumberKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build the root's
    // layout params. Attaching happens below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_number_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNumberKeywordBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the button that was
    // not found.
    int id;
    // A null result breaks out of this labeled block, skipping the rest of the lookups and the
    // return; only the throw after the block remains.
    missingId: {
      // bt_0 and bt_00 are separate IDs, so both must exist; finding one does not satisfy the
      // other.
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

      id = R.id.bt_self_1;
      Button btSelf1 = rootView.findViewById(id);
      if (btSelf1 == null) {
        break missingId;
      }

      id = R.id.bt_self_2;
      Button btSelf2 = rootView.findViewById(id);
      if (btSelf2 == null) {
        break missingId;
      }

      id = R.id.bt_self_3;
      Button btSelf3 = rootView.findViewById(id);
      if (btSelf3 == null) {
        break missingId;
      }

      id = R.id.bt_self_4;
      Button btSelf4 = rootView.findViewById(id);
      if (btSelf4 == null) {
        break missingId;
      }

      id = R.id.bt_settle;
      Button btSettle = rootView.findViewById(id);
      if (btSettle == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed; the cast throws ClassCastException if the root
      // is not a GridLayout.
      return new IncludeNumberKeywordBinding((GridLayout) rootView, bt0, bt00, bt1, bt2, bt3, bt4,
          bt5, bt6, bt7, bt8, bt9, btBack, btCancek, btPoint, btSelf1, btSelf2, btSelf3, btSelf4,
          btSettle);
    }
    // getResourceName expands the numeric ID to package:id/entry, so a missing bt_settle yields a
    // message ending in ":id/bt_settle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
