/*
 * Binds the activity_blue_tooth_v1 layout: a LinearLayout root plus seven children exposed as
 * final fields. The children are two Buttons, a CheckBox, a RecyclerView, a LinearLayout and two
 * TextViews. inflate builds the view tree and hands it to bind, which looks up the children in
 * field order. bind returns a binding only when every child exists, and otherwise throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityBlueToothV1Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConnect;

  @NonNull
  public final Button btGetWeight;

  @NonNull
  public final CheckBox cbBlueTooth;

  @NonNull
  public final RecyclerView rvBlueTooth;

  /**
   * Typed LinearLayout, so the view carrying ID textView8 must be a LinearLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout textView8;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHasSelect;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private ActivityBlueToothV1Binding(@NonNull LinearLayout rootView, @NonNull Button btConnect,
      @NonNull Button btGetWeight, @NonNull CheckBox cbBlueTooth,
      @NonNull RecyclerView rvBlueTooth, @NonNull LinearLayout textView8, @NonNull TextView tvCount,
      @NonNull TextView tvHasSelect) {
    this.rootView = rootView;
    this.btConnect = btConnect;
    this.btGetWeight = btGetWeight;
    this.cbBlueTooth = cbBlueTooth;
    this.rvBlueTooth = rvBlueTooth;
    this.textView8 = textView8;
    this.tvCount = tvCount;
    this.tvHasSelect = tvHasSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlueToothV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlueToothV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root itself. parent, if
    // non-null, only supplies layout params unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.activity_blue_tooth_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlueToothV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Every lookup sits inside this labeled block. A break skips the return and leaves id naming
    // the view that failed.
    missingId: {
      id = R.id.bt_connect;
      Button btConnect = rootView.findViewById(id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.bt_get_weight;
      Button btGetWeight = rootView.findViewById(id);
      if (btGetWeight == null) {
        break missingId;
      }

      id = R.id.cb_blue_tooth;
      CheckBox cbBlueTooth = rootView.findViewById(id);
      if (cbBlueTooth == null) {
        break missingId;
      }

      id = R.id.rv_blue_tooth;
      RecyclerView rvBlueTooth = rootView.findViewById(id);
      if (rvBlueTooth == null) {
        break missingId;
      }

      id = R.id.textView8;
      // Assigning to a LinearLayout variable casts the result. A view with this ID but of another
      // class throws ClassCastException here.
      LinearLayout textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_has_select;
      TextView tvHasSelect = rootView.findViewById(id);
      if (tvHasSelect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it runs only after all seven
      // lookups have succeeded.
      return new ActivityBlueToothV1Binding((LinearLayout) rootView, btConnect, btGetWeight,
          cbBlueTooth, rvBlueTooth, textView8, tvCount, tvHasSelect);
    }
    // For example, if rv_blue_tooth is absent, id still holds R.id.rv_blue_tooth, and its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
