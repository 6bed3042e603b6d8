/*
 * Fills the eight public view fields of a RefundTimeCardViewHolder from its row view and clears
 * them again. The constructor is reached through ButterKnife.bind in the holder's constructor and
 * performs every lookup at once. unbind nulls the same eight fields and may run only once; the
 * target field records whether the bindings are still live.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class RefundTimeCardViewHolder_ViewBinding implements Unbinder {
  private RefundTimeCardViewHolder target;

  @UiThread
  public RefundTimeCardViewHolder_ViewBinding(RefundTimeCardViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not a
    // TextView. Because bt_chooce is typed TextView, any TextView subclass in the layout satisfies
    // it.
    target.bt_chooce = Utils.findRequiredViewAsType(source, R.id.bt_chooce, "field 'bt_chooce'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_single_price = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tv_single_price'", TextView.class);
    target.tv_remain_times = Utils.findRequiredViewAsType(source, R.id.tv_remain_times, "field 'tv_remain_times'", TextView.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.et_times = Utils.findRequiredViewAsType(source, R.id.et_times, "field 'et_times'", EditText.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
  }

  @Override
  public void unbind() {
    RefundTimeCardViewHolder target = this.target;
    // Throws on a repeat call, since target is cleared right after this check on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_chooce = null;
    target.tv_name = null;
    target.tv_single_price = null;
    target.tv_remain_times = null;
    target.tv_validity = null;
    target.iv_add = null;
    target.et_times = null;
    target.iv_reduce = null;
  }
}
