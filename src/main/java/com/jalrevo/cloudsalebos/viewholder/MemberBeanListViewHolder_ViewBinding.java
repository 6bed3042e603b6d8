/*
 * Assigns and clears the four TextView fields of a MemberBeanListViewHolder. The constructor finds
 * each id in the row view and stores it in the holder's field. unbind drops the stored target and
 * then nulls those same fields, and it throws if it is called after the binding is already
 * cleared.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class MemberBeanListViewHolder_ViewBinding implements Unbinder {
  private MemberBeanListViewHolder target;

  /**
   * Each lookup requires the id to exist and to be a TextView; otherwise it throws, and the quoted
   * field name appears in the error.
   */
  @UiThread
  public MemberBeanListViewHolder_ViewBinding(MemberBeanListViewHolder target, View source) {
    this.target = target;

    target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_vipno = Utils.findRequiredViewAsType(source, R.id.tv_vipno, "field 'tv_vipno'", TextView.class);
    target.tv_delelte = Utils.findRequiredViewAsType(source, R.id.tv_delelte, "field 'tv_delelte'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBeanListViewHolder target = this.target;
    // A second unbind sees the null target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderno = null;
    target.tv_member_name = null;
    target.tv_vipno = null;
    target.tv_delelte = null;
  }
}
