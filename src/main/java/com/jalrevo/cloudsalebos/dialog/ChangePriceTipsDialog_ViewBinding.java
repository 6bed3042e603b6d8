/*
 * Binds a dialog with a title, a content text and two buttons: tv_title and tv_tips_content go
 * into the dialog's fields, and cancelButton and sureButton get debounced listeners that both call
 * onViewClicked with the clicked view.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of ChangePriceTipsDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class ChangePriceTipsDialog_ViewBinding implements Unbinder {
  private ChangePriceTipsDialog target;

  private View cancelButtonView;
  private View sureButtonView;

  /**
   * Searches the window's decor view, so the dialog's content must be set first or the required
   * lookups throw.
   */
  public ChangePriceTipsDialog_ViewBinding(ChangePriceTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePriceTipsDialog_ViewBinding(final ChangePriceTipsDialog target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips_content = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'tv_tips_content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onViewClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons reach the same handler; only the passed view's id tells cancel from sure.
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
    ChangePriceTipsDialog target = this.target;
    // Nulling target here turns a second unbind into an IllegalStateException rather than a repeat
    // of the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tips_content = null;

    // The button views are not assigned to dialog fields here, so these copies are what unbind
    // uses to detach their listeners.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
  }
}
