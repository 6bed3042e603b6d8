/*
 * Binds TimeCardDetailViewHolder's fields from an item view and clears them on unbind: a name
 * TextView, a validity TextView, the EditText et_times, and the two ImageViews iv_reduce and
 * iv_add.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of TimeCardDetailViewHolder that its @BindView fields name.
 */
public class TimeCardDetailViewHolder_ViewBinding implements Unbinder {
  private TimeCardDetailViewHolder target;

  public TimeCardDetailViewHolder_ViewBinding(final TimeCardDetailViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    // et_times is cast to EditText; a plain TextView under that id would make this lookup throw.
    target.et_times = Utils.findRequiredViewAsType(source, R.id.et_times, "field 'et_times'", EditText.class);
    // The two ImageViews are only looked up here; nothing in this binding attaches listeners to
    // them.
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimeCardDetailViewHolder target = this.target;
    // Calling unbind a second time ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_validity = null;
    target.et_times = null;
    target.iv_reduce = null;
    target.iv_add = null;
  }
}
