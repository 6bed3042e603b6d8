/*
 * Connects LableTablenolog to its layout by storing the table-number field and sending debounced
 * clicks on the cancel and sure buttons to the dialog's onViewClicked. Those two buttons are kept
 * only so unbind can strip their listeners. unbind clears the field and may be called only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class LableTablenolog_ViewBinding implements Unbinder {
  private LableTablenolog target;

  private View cancelButtonView;
  private View sureButtonView;

  public LableTablenolog_ViewBinding(LableTablenolog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LableTablenolog_ViewBinding(final LableTablenolog target, View source) {
    this.target = target;

    target.et_tableno = Utils.findRequiredViewAsType(source, R.id.et_tableno, "field 'et_tableno'", EditText.class);
    View view;
    // The buttons have no dialog field, so only the listener is attached and the view is
    // remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onViewClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureButton, "method 'onViewClicked'");
    sureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LableTablenolog target = this.target;
    // A repeated unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_tableno = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
  }
}
