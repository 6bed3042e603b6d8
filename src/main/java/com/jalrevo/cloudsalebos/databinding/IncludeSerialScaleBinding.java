/*
 * Holds references to the views of an inflated scale panel whose root is a LinearLayout: four
 * buttons, two images, a button row, two radio buttons and a weight text. Both inflate overloads
 * and any caller that already has the view end in bind. bind finds each child by id, stops at the
 * first one that is absent, and passes the found views to the private constructor. An instance
 * holds only these final references, so it stays valid as long as the view tree it was bound to.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class IncludeSerialScaleBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that bind also stores as llSerialScale, so both
   * fields name one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btManualPeel;

  @NonNull
  public final Button btObtainAgain;

  @NonNull
  public final Button btTare;

  @NonNull
  public final Button btZero;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llBts;

  @NonNull
  public final LinearLayout llSerialScale;

  @NonNull
  public final RadioButton rbNotStable;

  @NonNull
  public final RadioButton rbStable;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private IncludeSerialScaleBinding(@NonNull LinearLayout rootView, @NonNull Button btManualPeel,
      @NonNull Button btObtainAgain, @NonNull Button btTare, @NonNull Button btZero,
      @NonNull ImageView ivIcon, @NonNull ImageView ivUp, @NonNull LinearLayout llBts,
      @NonNull LinearLayout llSerialScale, @NonNull RadioButton rbNotStable,
      @NonNull RadioButton rbStable, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btManualPeel = btManualPeel;
    this.btObtainAgain = btObtainAgain;
    this.btTare = btTare;
    this.btZero = btZero;
    this.ivIcon = ivIcon;
    this.ivUp = ivUp;
    this.llBts = llBts;
    this.llSerialScale = llSerialScale;
    this.rbNotStable = rbNotStable;
    this.rbStable = rbStable;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSerialScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes from the XML are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSerialScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is left false, so the inflater can still build layout
    // params from the parent while this method decides whether to add the view. attachToParent
    // true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.include_serial_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSerialScaleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.bt_manual_peel;
      Button btManualPeel = rootView.findViewById(id);
      if (btManualPeel == null) {
        break missingId;
      }

      id = R.id.bt_obtain_again;
      Button btObtainAgain = rootView.findViewById(id);
      if (btObtainAgain == null) {
        break missingId;
      }

      id = R.id.bt_tare;
      Button btTare = rootView.findViewById(id);
      if (btTare == null) {
        break missingId;
      }

      id = R.id.bt_zero;
      Button btZero = rootView.findViewById(id);
      if (btZero == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_bts;
      LinearLayout llBts = rootView.findViewById(id);
      if (llBts == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as this view. The cast throws
      // ClassCastException if the root is not a LinearLayout, and this view skips the missing-id
      // check.
      LinearLayout llSerialScale = (LinearLayout) rootView;

      id = R.id.rb_not_stable;
      RadioButton rbNotStable = rootView.findViewById(id);
      if (rbNotStable == null) {
        break missingId;
      }

      id = R.id.rb_stable;
      RadioButton rbStable = rootView.findViewById(id);
      if (rbStable == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      return new IncludeSerialScaleBinding((LinearLayout) rootView, btManualPeel, btObtainAgain,
          btTare, btZero, ivIcon, ivUp, llBts, llSerialScale, rbNotStable, rbStable, tvWeight);
    }
    // id still holds the constant set just before the failed lookup. If bt_manual_peel and
    // bt_obtain_again are found but bt_tare is not, the message ends with the resource name ending
    // in :id/bt_tare. Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
