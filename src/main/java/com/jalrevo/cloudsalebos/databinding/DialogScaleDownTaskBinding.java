/*
 * Gives typed access to the four required children of the dialog_scale_down_task layout under a
 * LinearLayout root. inflate reads the layout and hands the root to bind, which looks up each
 * child by id. bind either returns one immutable instance or throws naming the first absent id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;

public final class DialogScaleDownTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final Button btnSaveTask;

  @NonNull
  public final RecyclerView rvRecycleTask;

  @NonNull
  public final TextView tvTitle;

  private DialogScaleDownTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnDown,
      @NonNull Button btnSaveTask, @NonNull RecyclerView rvRecycleTask, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnSaveTask = btnSaveTask;
    this.rvRecycleTask = rvRecycleTask;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScaleDownTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScaleDownTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_scale_down_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScaleDownTaskBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the failing id; lookups go
    // btn_down, btn_save_task, rv_recycle_task, tv_title, and the earliest absent one is reported.
    missingId: {
      id = R.id.btn_down;
      Button btnDown = rootView.findViewById(id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_save_task;
      Button btnSaveTask = rootView.findViewById(id);
      if (btnSaveTask == null) {
        break missingId;
      }

      id = R.id.rv_recycle_task;
      RecyclerView rvRecycleTask = rootView.findViewById(id);
      if (rvRecycleTask == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new DialogScaleDownTaskBinding((LinearLayout) rootView, btnDown, btnSaveTask,
          rvRecycleTask, tvTitle);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
