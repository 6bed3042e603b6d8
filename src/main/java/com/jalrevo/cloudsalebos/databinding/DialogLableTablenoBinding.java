/*
 * Binds the four child views of the dialog_lable_tableno layout, a title, an EditText and two
 * buttons, to public final fields under a LinearLayout root. inflate builds the tree and hands it
 * to bind, which checks that each view exists before constructing the binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogLableTablenoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText etTableno;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView tvTitle;

  private DialogLableTablenoBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull EditText etTableno, @NonNull Button sureButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.etTableno = etTableno;
    this.sureButton = sureButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLableTablenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLableTablenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's root. Attaching, if asked for,
    // happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lable_tableno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLableTablenoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Lookups run in the order cancelButton, et_tableno, sureButton, tv_title. If several views
    // are absent, only the first in this order is named in the exception.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.et_tableno;
      EditText etTableno = rootView.findViewById(id);
      if (etTableno == null) {
        break missingId;
      }

      id = R.id.sureButton;
      Button sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all four child views were found.
      return new DialogLableTablenoBinding((LinearLayout) rootView, cancelButton, etTableno,
          sureButton, tvTitle);
    }
    // getResourceName gives the full name, for example one ending in id/et_tableno when that
    // EditText is missing, so the message points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
