/*
 * Binds test_pay_dialog, whose LinearLayout root has two required children: the EditText etPayCode
 * and the LinearLayout llCode. bind looks up both by id and throws a NullPointerException naming
 * whichever is missing first. Otherwise it passes them with the root to the private constructor.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class TestPayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPayCode;

  @NonNull
  public final LinearLayout llCode;

  private TestPayDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etPayCode,
      @NonNull LinearLayout llCode) {
    this.rootView = rootView;
    this.etPayCode = etPayCode;
    this.llCode = llCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root. The root is attached
    // only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.test_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestPayDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // et_pay_code is checked before ll_code, so if both are absent the error names et_pay_code.
    missingId: {
      id = R.id.et_pay_code;
      EditText etPayCode = rootView.findViewById(R.id.et_pay_code);
      if (etPayCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(R.id.ll_code);
      if (llCode == null) {
        break missingId;
      }

      // Both lookups have passed, and the root must still be a LinearLayout for this cast to
      // succeed.
      return new TestPayDialogBinding((LinearLayout) rootView, etPayCode, llCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
