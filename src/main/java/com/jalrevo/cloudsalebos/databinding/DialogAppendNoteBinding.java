/*
 * Binds the dialog_append_note layout: a root LinearLayout holding two Buttons, an EditText and a
 * TextView, each exposed as a final field. The inflate methods create the layout and hand it to
 * bind. bind looks up the four views by id in the order cancel, sure, note, title, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class DialogAppendNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView titleTextView;

  private DialogAppendNoteBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSure, @NonNull EditText etNote, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.etNote = etNote;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppendNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppendNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent; attaching, when
    // requested, is done on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_append_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppendNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = (Button) rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = (EditText) rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new DialogAppendNoteBinding((LinearLayout) rootView, btCancel, btSure, etNote,
          titleTextView);
    }
    // id still holds the failing lookup; for example, a layout without et_note gives a message
    // ending in id/et_note, and titleTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
