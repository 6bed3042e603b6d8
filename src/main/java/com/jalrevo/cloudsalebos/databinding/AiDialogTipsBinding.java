/*
 * Holds typed references to the five views of the ai_dialog_tips layout, two buttons and three
 * text views under a LinearLayout root. The inflate overloads inflate the layout and pass it to
 * bind. bind looks each child up by id in a fixed order and builds the binding only when every
 * lookup succeeds. The first missing view stops the search and raises a NullPointerException
 * naming that view's resource.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class AiDialogTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView tvErrorDetail;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTitle;

  private AiDialogTipsBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button sureButton, @NonNull TextView tvErrorDetail, @NonNull TextView tvTipsContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.tvErrorDetail = tvErrorDetail;
    this.tvTipsContent = tvTipsContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done afterwards by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ai_dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDialogTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path while id still holds the failed lookup. For
    // example, if tv_error_detail is absent, the two buttons are found, id is left at
    // R.id.tv_error_detail, and the message names that entry.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.sureButton;
      Button sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tv_error_detail;
      TextView tvErrorDetail = rootView.findViewById(id);
      if (tvErrorDetail == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails with
      // ClassCastException.
      return new AiDialogTipsBinding((LinearLayout) rootView, cancelButton, sureButton,
          tvErrorDetail, tvTipsContent, tvTitle);
    }
    // The numeric id is turned into its full resource name, in the form package:type/entry, so the
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
