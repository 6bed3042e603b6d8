/*
 * Binds R.layout.layout_protocol_activity, a LinearLayout root holding one WebView under
 * R.id.webview. inflate builds the tree, can attach it to a parent, and then calls bind. bind
 * finds the WebView and wraps it with the root, and it throws if the WebView is absent.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.cloudsalebos.R;

public final class LayoutProtocolActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once the binding exists; any WebView setup is left to the code that holds this
   * binding.
   */
  @NonNull
  public final WebView webview;

  private LayoutProtocolActivityBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProtocolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProtocolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_protocol_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProtocolActivityBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.webview;
      // Assigned to WebView, so another view class under this ID throws ClassCastException before
      // the null check.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new LayoutProtocolActivityBinding((LinearLayout) rootView, webview);
    }
    // Only one lookup exists, so this message always names webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
