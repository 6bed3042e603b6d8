/*
 * Links the fragment's view fields and click handling to an inflated layout, and later undoes that
 * link. The constructor looks up each required id in source and casts it to the field's type. For
 * the seven clickable ids it sets a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind clears those fields and listeners and may run only once.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

/**
 * Implementing Unbinder lets the fragment's unbinder field hold this object and later release the
 * views through it.
 */
public class BakeMilkFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private BakeMilkFragment target;

  /**
   * The clicked views are kept only so unbind can remove their listeners. The last three have
   * listeners but no matching fragment field.
   */
  private View printerSetClickView;
  private View parameterSetClickView;
  private View printerContainerClickView;
  private View contactClickView;
  private View tasteAddClickView;
  private View tasteDelClickView;
  private View tasteUpdateClickView;

  public BakeMilkFragment_ViewBinding(final BakeMilkFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in its message, if the id is missing from source
    // or has another type. A layout mismatch therefore fails here instead of showing up later as a
    // null.
    target.rt_taste_print = Utils.findRequiredViewAsType(source, R.id.rt_taste_print, "field 'rt_taste_print'", RelativeLayout.class);
    target.ll_member_type_container = Utils.findRequiredViewAsType(source, R.id.ll_member_type_container, "field 'll_member_type_container'", LinearLayout.class);
    target.rv_taste_print = Utils.findRequiredViewAsType(source, R.id.rv_taste_print, "field 'rv_taste_print'", RecyclerView.class);
    // A view that has both a field and a click handler is found once, cast into the field,
    // remembered for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.bt_printer_set, "field 'bt_printer_set' and method 'onViewClicked'");
    target.bt_printer_set = Utils.castView(view, R.id.bt_printer_set, "field 'bt_printer_set'", Button.class);
    printerSetClickView = view;
    // The debouncing listener ignores further clicks that arrive too soon after one has been
    // handled. This keeps a double tap from opening two dialogs or starting two connects.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_parameter_set, "field 'bt_parameter_set' and method 'onViewClicked'");
    target.bt_parameter_set = Utils.castView(view, R.id.bt_parameter_set, "field 'bt_parameter_set'", Button.class);
    parameterSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_printer = Utils.findRequiredViewAsType(source, R.id.iv_printer, "field 'iv_printer'", ImageView.class);
    target.tv_printer = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tv_printer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_printer_container, "field 'll_printer_container' and method 'onViewClicked'");
    target.ll_printer_container = Utils.castView(view, R.id.ll_printer_container, "field 'll_printer_container'", LinearLayout.class);
    printerContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_contetn_status = Utils.findRequiredViewAsType(source, R.id.tv_contetn_status, "field 'tv_contetn_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_contact, "field 'bt_contact' and method 'onViewClicked'");
    target.bt_contact = Utils.castView(view, R.id.bt_contact, "field 'bt_contact'", Button.class);
    contactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three ids have no field in the fragment, so only the listener is attached, and the
    // error text names just the method.
    view = Utils.findRequiredView(source, R.id.bt_taste_add, "method 'onViewClicked'");
    tasteAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_taste_del, "method 'onViewClicked'");
    tasteDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_taste_update, "method 'onViewClicked'");
    tasteUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BakeMilkFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later callback in the fragment that
    // touches them would hit null.
    target.rt_taste_print = null;
    target.ll_member_type_container = null;
    target.rv_taste_print = null;
    target.bt_printer_set = null;
    target.bt_parameter_set = null;
    target.iv_printer = null;
    target.tv_printer = null;
    target.ll_printer_container = null;
    target.tv_contetn_status = null;
    target.bt_contact = null;

    // Each listener is removed before its view reference is dropped, so the views can no longer
    // call back into the fragment.
    printerSetClickView.setOnClickListener(null);
    printerSetClickView = null;
    parameterSetClickView.setOnClickListener(null);
    parameterSetClickView = null;
    printerContainerClickView.setOnClickListener(null);
    printerContainerClickView = null;
    contactClickView.setOnClickListener(null);
    contactClickView = null;
    tasteAddClickView.setOnClickListener(null);
    tasteAddClickView = null;
    tasteDelClickView.setOnClickListener(null);
    tasteDelClickView = null;
    tasteUpdateClickView.setOnClickListener(null);
    tasteUpdateClickView = null;
  }
}
