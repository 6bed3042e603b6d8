/*
 * Binds the dialog's content text view into tv_content and hooks the consent and disagree buttons
 * to onViewClicked without storing either button in a dialog field. unbind, called at most once,
 * clears tv_content and removes both listeners.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of ProtocolDialog that its fields name and sends the clicks its onViewClicked method takes there.
 */
public class ProtocolDialog_ViewBinding implements Unbinder {
  private ProtocolDialog target;

  /**
   * These holders are the only way unbind can reach the two buttons, since the dialog keeps no
   * fields for them.
   */
  private View btConsentView;
  private View btDisagreeView;

  public ProtocolDialog_ViewBinding(ProtocolDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolDialog_ViewBinding(final ProtocolDialog target, View source) {
    this.target = target;

    View view;
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // Both buttons forward to one handler, so onViewClicked must tell them apart by the clicked
    // view's id; a missing id throws with the method named in the message.
    view = Utils.findRequiredView(source, R.id.bt_consent, "method 'onViewClicked'");
    btConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_disagree, "method 'onViewClicked'");
    btDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolDialog target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    btConsentView.setOnClickListener(null);
    btConsentView = null;

    btDisagreeView.setOnClickListener(null);
    btDisagreeView = null;
  }
}
