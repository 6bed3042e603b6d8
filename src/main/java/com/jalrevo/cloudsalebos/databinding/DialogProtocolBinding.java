/*
 * Gives typed access to the required children of the dialog_protocol layout. inflate produces the
 * view tree from the layout and hands it to bind. bind checks each required child in turn and
 * builds the binding only when none is missing; otherwise it throws with the absent child's
 * resource name.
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

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConsent;

  @NonNull
  public final Button btDisagree;

  @NonNull
  public final LinearLayout rlTitle;

  /**
   * Typed as LinearLayout, so if the view with ID rv_bill_detail is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rvBillDetail;

  @NonNull
  public final TextView tvContent;

  private DialogProtocolBinding(@NonNull LinearLayout rootView, @NonNull Button btConsent,
      @NonNull Button btDisagree, @NonNull LinearLayout rlTitle, @NonNull LinearLayout rvBillDetail,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btConsent = btConsent;
    this.btDisagree = btDisagree;
    this.rlTitle = rlTitle;
    this.rvBillDetail = rvBillDetail;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is the new LinearLayout itself.
    // addView below attaches it only on request, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it still names the child that was
    // missing. With only tv_content absent, four lookups succeed and the message names tv_content.
    missingId: {
      id = R.id.bt_consent;
      Button btConsent = rootView.findViewById(id);
      if (btConsent == null) {
        break missingId;
      }

      id = R.id.bt_disagree;
      Button btDisagree = rootView.findViewById(id);
      if (btDisagree == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_bill_detail;
      LinearLayout rvBillDetail = rootView.findViewById(id);
      if (rvBillDetail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind was given a view of
      // another class.
      return new DialogProtocolBinding((LinearLayout) rootView, btConsent, btDisagree, rlTitle,
          rvBillDetail, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
