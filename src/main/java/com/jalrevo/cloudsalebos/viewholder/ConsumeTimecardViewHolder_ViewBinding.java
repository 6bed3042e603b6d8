/*
 * Binds and releases the views of one ConsumeTimecardViewHolder row. The constructor looks up
 * eleven child views of the row by resource id and stores each one in the holder's public field of
 * the same name. unbind then clears those fields again. The constructor has to run before any code
 * reads the holder's view fields. unbind may succeed only once per instance, and afterwards every
 * bound field on the holder is null.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ConsumeTimecardViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. The constructor sets it, and unbind sets it to null; unbind
   * also reads it to tell whether the bindings were already cleared.
   */
  private ConsumeTimecardViewHolder target;

  public ConsumeTimecardViewHolder_ViewBinding(ConsumeTimecardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when source has no view
    // with the id or the view is not an instance of the given class. bt_chooce is bound as a
    // TextView, so any TextView subclass in the layout passes.
    target.bt_chooce = Utils.findRequiredViewAsType(source, R.id.bt_chooce, "field 'bt_chooce'", TextView.class);
    target.tv_item_number = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tv_item_number'", TextView.class);
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_total_times = Utils.findRequiredViewAsType(source, R.id.tv_total_times, "field 'tv_total_times'", TextView.class);
    target.tv_have_consumed = Utils.findRequiredViewAsType(source, R.id.tv_have_consumed, "field 'tv_have_consumed'", TextView.class);
    target.tv_remain_times = Utils.findRequiredViewAsType(source, R.id.tv_remain_times, "field 'tv_remain_times'", TextView.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.et_times = Utils.findRequiredViewAsType(source, R.id.et_times, "field 'et_times'", EditText.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    target.tv_clerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tv_clerk'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsumeTimecardViewHolder target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    // Nulling these stops the holder from keeping the row's views reachable after unbinding.
    target.bt_chooce = null;
    target.tv_item_number = null;
    target.tv_item_name = null;
    target.tv_total_times = null;
    target.tv_have_consumed = null;
    target.tv_remain_times = null;
    target.tv_validity = null;
    target.iv_add = null;
    target.et_times = null;
    target.iv_reduce = null;
    target.tv_clerk = null;
  }
}
