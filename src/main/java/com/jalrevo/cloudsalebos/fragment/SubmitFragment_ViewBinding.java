/*
 * Wires the two submit buttons into SubmitFragment's fields and sends both buttons' clicks to the
 * same onViewClicked, which must tell them apart by the view it receives. The binder keeps its own
 * references to the two views. This lets unbind remove the listeners after it has cleared the
 * fragment's fields.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseFragment;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of SubmitFragment that its fields name and sends their clicks to onViewClicked, as ButterKnife.bind expects.
 */
public class SubmitFragment_ViewBinding implements Unbinder {
  private SubmitFragment target;

  private View view_bt_submit_history;
  private View view_bt_submit_this_time;

  public SubmitFragment_ViewBinding(final SubmitFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view, and the message names both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.bt_submit_this_time, "field 'bt_submit_this_time' and method 'onViewClicked'");
    target.bt_submit_this_time = Utils.castView(view, R.id.bt_submit_this_time, "field 'bt_submit_this_time'", Button.class);
    // Kept here, apart from the fragment's field, so unbind can still reach the view after nulling
    // that field.
    view_bt_submit_this_time = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a quick double tap fires onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit_history, "field 'bt_submit_history' and method 'onViewClicked'");
    target.bt_submit_history = Utils.castView(view, R.id.bt_submit_history, "field 'bt_submit_history'", Button.class);
    view_bt_submit_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitFragment target = this.target;
    // unbind may succeed only once, since the next line clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_submit_this_time = null;
    target.bt_submit_history = null;

    // Removing the listeners stops the buttons from calling into a fragment whose bindings are
    // already cleared.
    view_bt_submit_history.setOnClickListener(null);
    view_bt_submit_history = null;

    view_bt_submit_this_time.setOnClickListener(null);
    view_bt_submit_this_time = null;
  }
}
