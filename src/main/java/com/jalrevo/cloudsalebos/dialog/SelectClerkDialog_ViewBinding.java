/*
 * Connects SelectClerkDialog's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view, stores it in the dialog field, and for clickable views
 * installs a DebouncingOnClickListener that forwards to onViewClicked. Clickable views are also
 * kept in private fields here so unbind can detach their listeners. unbind nulls the dialog's view
 * fields and listeners, and it may run only once.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

/**
 * The dialog calls ButterKnife.bind(this) after setContentView, which leads to this binding.
 */
public class SelectClerkDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; unbind sets it to null, and a second unbind then throws.
   */
  private SelectClerkDialog target;

  /**
   * Each view* field holds a view that got a click listener, so unbind can remove that listener;
   * views without listeners, such as the input field, the recycler and the radio buttons, have no
   * field here.
   */
  private View viewIvClose;

  private View viewIvClearInputContent;

  private View viewBt7;

  private View viewBt8;

  private View viewBt9;

  private View viewBtBack;

  private View viewBt4;

  private View viewBt5;

  private View viewBt6;

  private View viewBtCancek;

  private View viewBt1;

  private View viewBt2;

  private View viewBt3;

  private View viewBtSure;

  private View viewBt0;

  private View viewBtPoint;

  private View viewBt00;

  @UiThread
  public SelectClerkDialog_ViewBinding(SelectClerkDialog target) {
    // Uses the dialog window's decor view as the root for all lookups, so the content view must
    // already be set or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectClerkDialog_ViewBinding(final SelectClerkDialog target, View source) {
    // The target is stored first so the anonymous listeners below can call onViewClicked on it.
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself,
    // then passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input field only needs a typed lookup and no listener; the dialog's keypad code writes
    // to it directly.
    target.etClerkInput = Utils.findRequiredViewAsType(source, R.id.et_clerk_input, "field 'etClerkInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_input_content, "field 'ivClearInputContent' and method 'onViewClicked'");
    target.ivClearInputContent = Utils.castView(view, R.id.iv_clear_input_content, "field 'ivClearInputContent'", ImageView.class);
    viewIvClearInputContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler is bound without a click listener; clerk taps are handled by the adapter's own
    // listener.
    target.rvClerk = Utils.findRequiredViewAsType(source, R.id.rv_clerk, "field 'rvClerk'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_7, "field 'bt7' and method 'onViewClicked'");
    target.bt7 = Utils.castView(view, R.id.bt_7, "field 'bt7'", Button.class);
    viewBt7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_8, "field 'bt8' and method 'onViewClicked'");
    target.bt8 = Utils.castView(view, R.id.bt_8, "field 'bt8'", Button.class);
    viewBt8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_9, "field 'bt9' and method 'onViewClicked'");
    target.bt9 = Utils.castView(view, R.id.bt_9, "field 'bt9'", Button.class);
    viewBt9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button goes through the same handler, which maps it to the "-1" backspace sentinel.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    viewBtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_4, "field 'bt4' and method 'onViewClicked'");
    target.bt4 = Utils.castView(view, R.id.bt_4, "field 'bt4'", Button.class);
    viewBt4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_5, "field 'bt5' and method 'onViewClicked'");
    target.bt5 = Utils.castView(view, R.id.bt_5, "field 'bt5'", Button.class);
    viewBt5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_6, "field 'bt6' and method 'onViewClicked'");
    target.bt6 = Utils.castView(view, R.id.bt_6, "field 'bt6'", Button.class);
    viewBt6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel is bound like the digit keys, but in the handler it only dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.bt_cancek, "field 'btCancek' and method 'onViewClicked'");
    target.btCancek = Utils.castView(view, R.id.bt_cancek, "field 'btCancek'", Button.class);
    viewBtCancek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt_1, "field 'bt1'", Button.class);
    viewBt1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt_2, "field 'bt2'", Button.class);
    viewBt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "field 'bt3' and method 'onViewClicked'");
    target.bt3 = Utils.castView(view, R.id.bt_3, "field 'bt3'", Button.class);
    viewBt3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button uses the same shared handler, which passes "-2" to setText and runs the
    // substring filter.
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    viewBtSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_0, "field 'bt0' and method 'onViewClicked'");
    target.bt0 = Utils.castView(view, R.id.bt_0, "field 'bt0'", Button.class);
    viewBt0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_point, "field 'btPoint' and method 'onViewClicked'");
    target.btPoint = Utils.castView(view, R.id.bt_point, "field 'btPoint'", Button.class);
    viewBtPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every clickable view, including the last "00" key, goes through the same onViewClicked, so
    // adding a key means adding a case there as well.
    view = Utils.findRequiredView(source, R.id.bt_00, "field 'bt00' and method 'onViewClicked'");
    target.bt00 = Utils.castView(view, R.id.bt_00, "field 'bt00'", Button.class);
    viewBt00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons are bound as fields only; their checked state is changed by F3 and F4 and
    // read when a result is returned.
    target.rbSingle = Utils.findRequiredViewAsType(source, R.id.rb_single, "field 'rbSingle'", RadioButton.class);
    target.rbWhole = Utils.findRequiredViewAsType(source, R.id.rb_whole, "field 'rbWhole'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClerkDialog target = this.target;
    // Guards against a double unbind, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partly finished unbind cannot be
    // repeated.
    this.target = null;

    // The dialog's view references are dropped so the dialog no longer holds views after
    // unbinding.
    target.ivClose = null;
    target.etClerkInput = null;
    target.ivClearInputContent = null;
    target.rvClerk = null;
    target.bt7 = null;
    target.bt8 = null;
    target.bt9 = null;
    target.btBack = null;
    target.bt4 = null;
    target.bt5 = null;
    target.bt6 = null;
    target.btCancek = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.btSure = null;
    target.bt0 = null;
    target.btPoint = null;
    target.bt00 = null;
    target.rbSingle = null;
    target.rbWhole = null;

    // Removing each listener breaks the link from the view back to the dialog through the
    // anonymous listener, then the stored view reference is cleared.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvClearInputContent.setOnClickListener(null);
    viewIvClearInputContent = null;
    viewBt7.setOnClickListener(null);
    viewBt7 = null;
    viewBt8.setOnClickListener(null);
    viewBt8 = null;
    viewBt9.setOnClickListener(null);
    viewBt9 = null;
    viewBtBack.setOnClickListener(null);
    viewBtBack = null;
    viewBt4.setOnClickListener(null);
    viewBt4 = null;
    viewBt5.setOnClickListener(null);
    viewBt5 = null;
    viewBt6.setOnClickListener(null);
    viewBt6 = null;
    viewBtCancek.setOnClickListener(null);
    viewBtCancek = null;
    viewBt1.setOnClickListener(null);
    viewBt1 = null;
    viewBt2.setOnClickListener(null);
    viewBt2 = null;
    viewBt3.setOnClickListener(null);
    viewBt3 = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
    viewBt0.setOnClickListener(null);
    viewBt0 = null;
    viewBtPoint.setOnClickListener(null);
    viewBtPoint = null;
    // The last stored view is detached the same way, which leaves none of the listeners from the
    // constructor attached.
    viewBt00.setOnClickListener(null);
    viewBt00 = null;
  }
}
