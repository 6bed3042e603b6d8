/*
 * Binds the calendar layout, a LinearLayout root holding one CalendarView exposed as cv. The
 * inflate overloads inflate the layout and pass it to bind. bind returns a binding only if that
 * view is present, and otherwise throws a NullPointerException naming its id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView cv;

  private CalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarView cv) {
    this.rootView = rootView;
    this.cv = cv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout parameters here. It must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the error path can only ever name R.id.cv.
    missingId: {
      id = R.id.cv;
      CalendarView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      return new CalendarBinding((LinearLayout) rootView, cv);
    }
    // getResourceName turns the id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
