/*
 * Binds the three TextViews of StoreMsgHolder, tv_msg_type, tv_title and tv_time, from an item
 * view and sets them to null on unbind. Each field name matches its view id.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of StoreMsgHolder that its @BindView fields name.
 */
public class StoreMsgHolder_ViewBinding implements Unbinder {
  private StoreMsgHolder target;

  public StoreMsgHolder_ViewBinding(final StoreMsgHolder target, View source) {
    this.target = target;

    target.tv_msg_type = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'tv_msg_type'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreMsgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no reference to the holder, and the lines below leave the
    // holder with no reference to the three views.
    this.target = null;

    target.tv_msg_type = null;
    target.tv_title = null;
    target.tv_time = null;
  }
}
