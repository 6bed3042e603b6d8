/*
 * Binds the children of the fragment_kitch_set_show layout, whose root is a ConstraintLayout, to
 * eight public final fields. An inflate overload builds the tree and passes its root to bind. Bind
 * looks up each required id in turn and either returns the filled binding or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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

public final class FragmentKitchSetShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etEndFilter;

  @NonNull
  public final EditText etFilter;

  @NonNull
  public final EditText etStartFilter;

  @NonNull
  public final ImageView ivKitch;

  @NonNull
  public final LinearLayout llKitchContainer;

  @NonNull
  public final LinearLayout llKitchMode;

  @NonNull
  public final TextView tvKitch;

  /**
   * Receives views that bind has already found to be non-null and stores them unchanged; it is
   * reachable only through bind.
   */
  private FragmentKitchSetShowBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull EditText etEndFilter, @NonNull EditText etFilter, @NonNull EditText etStartFilter,
      @NonNull ImageView ivKitch, @NonNull LinearLayout llKitchContainer,
      @NonNull LinearLayout llKitchMode, @NonNull TextView tvKitch) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etEndFilter = etEndFilter;
    this.etFilter = etFilter;
    this.etStartFilter = etStartFilter;
    this.ivKitch = ivKitch;
    this.llKitchContainer = llKitchContainer;
    this.llKitchMode = llKitchMode;
    this.tvKitch = tvKitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKitchSetShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout parameters for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKitchSetShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the root rather than the parent;
    // attachment, when requested, happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kitch_set_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKitchSetShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw below; because et_end_filter is
    // checked before et_filter, a layout missing both reports only et_end_filter.
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_end_filter;
      EditText etEndFilter = rootView.findViewById(id);
      if (etEndFilter == null) {
        break missingId;
      }

      id = R.id.et_filter;
      EditText etFilter = rootView.findViewById(id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.et_start_filter;
      EditText etStartFilter = rootView.findViewById(id);
      if (etStartFilter == null) {
        break missingId;
      }

      id = R.id.iv_kitch;
      ImageView ivKitch = rootView.findViewById(id);
      if (ivKitch == null) {
        break missingId;
      }

      id = R.id.ll_kitch_container;
      LinearLayout llKitchContainer = rootView.findViewById(id);
      if (llKitchContainer == null) {
        break missingId;
      }

      id = R.id.ll_kitch_mode;
      LinearLayout llKitchMode = rootView.findViewById(id);
      if (llKitchMode == null) {
        break missingId;
      }

      id = R.id.tv_kitch;
      TextView tvKitch = rootView.findViewById(id);
      if (tvKitch == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with a ClassCastException if bind is given a root of
      // another type, even when all eight children are present.
      return new FragmentKitchSetShowBinding((ConstraintLayout) rootView, btSave, etEndFilter,
          etFilter, etStartFilter, ivKitch, llKitchContainer, llKitchMode, tvKitch);
    }
    // The resource name is resolved only on this failure path, so a successful bind never performs
    // the string lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
