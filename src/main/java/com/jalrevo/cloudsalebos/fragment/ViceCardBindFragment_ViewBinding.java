/*
 * Connects ViceCardBindFragment's view fields to the views in its layout and routes clicks on its
 * two buttons to onViewClicked. The constructor does every lookup at once when ButterKnife.bind is
 * called, and unbind reverses them. A binding object can be unbound only once.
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

public class ViceCardBindFragment_ViewBinding implements Unbinder {
  private ViceCardBindFragment target;

  /**
   * Button view kept so that unbind can remove its click listener.
   */
  private View view2131296437;

  private View view2131296518;

  public ViceCardBindFragment_ViewBinding(final ViceCardBindFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout mismatch fails at bind time rather than later.
    target.tv_vipno = Utils.findRequiredViewAsType(source, R.id.tv_vipno, "field 'tv_vipno'", TextView.class);
    target.tv_vipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'tv_vipname'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_member_birthday = Utils.findRequiredViewAsType(source, R.id.tv_member_birthday, "field 'tv_member_birthday'", TextView.class);
    target.tv_member_createtime = Utils.findRequiredViewAsType(source, R.id.tv_member_createtime, "field 'tv_member_createtime'", TextView.class);
    target.tv_member_valid_time = Utils.findRequiredViewAsType(source, R.id.tv_member_valid_time, "field 'tv_member_valid_time'", TextView.class);
    target.tv_member_type = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tv_member_type'", TextView.class);
    target.tv_member_addres = Utils.findRequiredViewAsType(source, R.id.tv_member_addres, "field 'tv_member_addres'", TextView.class);
    target.rv_vicecard_list = Utils.findRequiredViewAsType(source, R.id.rv_vicecard_list, "field 'rv_vicecard_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_member_bind, "field 'bt_member_bind' and method 'onViewClicked'");
    target.bt_member_bind = Utils.castView(view, R.id.bt_member_bind, "field 'bt_member_bind'", Button.class);
    view2131296437 = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself after the
    // previous one, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_unbound_card, "field 'bt_unbound_card' and method 'onViewClicked'");
    target.bt_unbound_card = Utils.castView(view, R.id.bt_unbound_card, "field 'bt_unbound_card'", Button.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViceCardBindFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners stops the fragment and the destroyed view hierarchy from
    // holding each other.
    target.tv_vipno = null;
    target.tv_vipname = null;
    target.tv_phone = null;
    target.tv_member_birthday = null;
    target.tv_member_createtime = null;
    target.tv_member_valid_time = null;
    target.tv_member_type = null;
    target.tv_member_addres = null;
    target.rv_vicecard_list = null;
    target.bt_member_bind = null;
    target.bt_unbound_card = null;

    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
  }
}
