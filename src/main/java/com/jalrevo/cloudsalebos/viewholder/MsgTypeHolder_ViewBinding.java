/*
 * Binds the single title text view of a MsgTypeHolder and releases it on unbind.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of MsgTypeHolder that its @BindView fields name.
 */
public class MsgTypeHolder_ViewBinding implements Unbinder {
  private MsgTypeHolder target;

  public MsgTypeHolder_ViewBinding(final MsgTypeHolder target, View source) {
    this.target = target;

    // Throws when source has no tv_title view or that view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgTypeHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
