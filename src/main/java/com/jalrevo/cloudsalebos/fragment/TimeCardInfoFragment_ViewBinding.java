/*
 * Connects TimeCardInfoFragment's view fields to the views in a source layout and sends clicks on
 * its three buttons to its onViewClicked. The constructor looks up each view by id and stores each
 * button in a private field so that unbind can later detach its listener. unbind then nulls the
 * fragment's fields and the listeners. Calling unbind a second time throws.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class TimeCardInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private TimeCardInfoFragment target;

  /**
   * Buy button view, kept only so unbind can remove its listener.
   */
  private View view7f0a0062;

  private View view7f0a00db;

  private View view7f0a00f2;

  /**
   * Each lookup throws if the source has no view with that id; the text in quotes names the field
   * used in the error message.
   */
  public TimeCardInfoFragment_ViewBinding(final TimeCardInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tv_member_card_no = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tv_member_card_no'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.rv_timecard_list = Utils.findRequiredViewAsType(source, R.id.rv_timecard_list, "field 'rv_timecard_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_buy_timecard, "field 'bt_buy_timecard' and method 'onViewClicked'");
    target.bt_buy_timecard = Utils.castView(view, R.id.bt_buy_timecard, "field 'bt_buy_timecard'", Button.class);
    view7f0a0062 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked with
    // the clicked view, and onViewClicked switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refund_timecard, "field 'bt_refund_timecard' and method 'onViewClicked'");
    target.bt_refund_timecard = Utils.castView(view, R.id.bt_refund_timecard, "field 'bt_refund_timecard'", Button.class);
    // The refund button goes into view7f0a00f2 and the postpone button into view7f0a00db, which is
    // not the order in which the fields are declared.
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_postpone_timecard, "field 'bt_postpone_timecard' and method 'onViewClicked'");
    target.bt_postpone_timecard = Utils.castView(view, R.id.bt_postpone_timecard, "field 'bt_postpone_timecard'", Button.class);
    view7f0a00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @java.lang.Override
  public void unbind() {
    TimeCardInfoFragment target = this.target;
    // Guards against a second call, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_member_card_no = null;
    target.tv_member_name = null;
    target.tv_phone_num = null;
    target.rv_timecard_list = null;
    target.bt_buy_timecard = null;
    target.bt_refund_timecard = null;
    target.bt_postpone_timecard = null;

    // Removing the listeners keeps the views from calling the fragment after unbinding.
    view7f0a0062.setOnClickListener(null);
    view7f0a0062 = null;
    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
    view7f0a00db.setOnClickListener(null);
    view7f0a00db = null;
  }
}
