/*
 * Binds a DutyAmtDialog's views and click handling: it puts three typed views straight into the
 * dialog's fields and sends clicks from sixteen buttons (close, confirm, back, cancel, the digits,
 * point and double zero) to the dialog's onViewClicked. The constructor looks up each view by id
 * under the source view. It keeps every clickable view in its own field so unbind can detach the
 * listeners later. unbind may run only once after construction; it clears the dialog's fields,
 * removes each listener and drops every stored view.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class DutyAmtDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound, set in the constructor and cleared by unbind; null here means the
   * bindings are already gone.
   */
  private DutyAmtDialog target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; nothing else in this class
   * reads them.
   */
  private View ivCloseView;
  private View btSureView;
  private View btBackView;
  private View btCancelView;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt0View;
  private View btPointView;
  private View bt00View;

  public DutyAmtDialog_ViewBinding(DutyAmtDialog target) {
    // Every id is searched for under the dialog window's decor view, so the window must already
    // have a layout that holds all the ids bound below.
    this(target, target.getWindow().getDecorView());
  }

  public DutyAmtDialog_ViewBinding(final DutyAmtDialog target, View source) {
    this.target = target;

    // If the id is missing or the view is not of the given class, findRequiredViewAsType throws an
    // exception that names the field from the description string, so a layout mismatch shows up at
    // bind time rather than later.
    target.et_duty_amt = Utils.findRequiredViewAsType(source, R.id.et_duty_amt, "field 'et_duty_amt'", EditText.class);
    target.tv_jobno = Utils.findRequiredViewAsType(source, R.id.tv_jobno, "field 'tv_jobno'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // One local serves every clickable view: it is reassigned, stored in its field and given a
    // listener before the next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes in before the previous
    // debounced click's re-enable has run on the main thread, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners share this one handler; the dialog tells buttons apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Keypad buttons are bound one after another in the same way, and each lookup is independent,
    // so their order does not change behaviour.
    view = Utils.findRequiredView(source, R.id.bt_7, "method 'onViewClicked'");
    bt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_8, "method 'onViewClicked'");
    bt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_9, "method 'onViewClicked'");
    bt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_4, "method 'onViewClicked'");
    bt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_5, "method 'onViewClicked'");
    bt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_6, "method 'onViewClicked'");
    bt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_1, "method 'onViewClicked'");
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "method 'onViewClicked'");
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "method 'onViewClicked'");
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_0, "method 'onViewClicked'");
    bt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_point, "method 'onViewClicked'");
    btPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_00, "method 'onViewClicked'");
    bt00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DutyAmtDialog target = this.target;
    // A second call fails loudly instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these dialog fields are null, so any dialog code that touches them afterwards
    // gets a NullPointerException.
    target.et_duty_amt = null;
    target.tv_jobno = null;
    target.tv_name = null;

    // Removing each listener drops the anonymous listener and its captured reference to the
    // dialog, so the views no longer keep the dialog reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    bt7View.setOnClickListener(null);
    bt7View = null;
    bt8View.setOnClickListener(null);
    bt8View = null;
    bt9View.setOnClickListener(null);
    bt9View = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
    bt5View.setOnClickListener(null);
    bt5View = null;
    bt6View.setOnClickListener(null);
    bt6View = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    bt0View.setOnClickListener(null);
    bt0View = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    bt00View.setOnClickListener(null);
    bt00View = null;
  }
}
