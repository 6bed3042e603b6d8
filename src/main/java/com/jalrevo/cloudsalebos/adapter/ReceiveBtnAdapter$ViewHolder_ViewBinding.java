/*
 * Connects a ReceiveBtnAdapter.ViewHolder to its tv_feature view and later releases that link;
 * ButterKnife.bind in the holder's constructor creates it, and unbind clears it once.
 */
package com.jalrevo.cloudsalebos.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ReceiveBtnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceiveBtnAdapter.ViewHolder target;

  @UiThread
  public ReceiveBtnAdapter$ViewHolder_ViewBinding(ReceiveBtnAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with the field name in the message if the inflated row has no tv_feature view.
    target.tv_feature = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'tv_feature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveBtnAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature = null;
  }
}
