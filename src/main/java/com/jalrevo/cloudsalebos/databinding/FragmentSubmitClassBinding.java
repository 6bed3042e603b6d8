/*
 * Wraps the fragment_submit_class layout, exposing two Buttons and a FrameLayout along with the
 * root LinearLayout. Both inflate overloads load the layout and pass its root to bind. bind finds
 * the three children by id in order and throws, naming the first missing id, if any is absent.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class FragmentSubmitClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmitHistory;

  @NonNull
  public final Button btSubmitThisTime;

  /**
   * Typed as FrameLayout, so the view under R.id.fl_container must be a FrameLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final FrameLayout flContainer;

  private FragmentSubmitClassBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmitHistory,
      @NonNull Button btSubmitThisTime, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.btSubmitHistory = btSubmitHistory;
    this.btSubmitThisTime = btSubmitThisTime;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so this method returns the layout root, not parent.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_submit_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if only fl_container is absent, both button lookups succeed and id still holds
    // R.id.fl_container when the block exits to the throw.
    missingId: {
      id = R.id.bt_submit_history;
      Button btSubmitHistory = rootView.findViewById(id);
      if (btSubmitHistory == null) {
        break missingId;
      }

      id = R.id.bt_submit_this_time;
      Button btSubmitThisTime = rootView.findViewById(id);
      if (btSubmitThisTime == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      return new FragmentSubmitClassBinding((LinearLayout) rootView, btSubmitHistory,
          btSubmitThisTime, flContainer);
    }
    // Resolves the id to its full resource name so the exception message states which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
