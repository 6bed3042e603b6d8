/*
 * Binds the views of a WholeBillDiscountDialog to its fields and routes their clicks. The
 * constructor looks up twenty-two views by id in the given root, casts each one to its widget type
 * and stores it on the dialog. Twenty-one of them also get a debouncing listener that forwards the
 * click to target.onViewClicked. Each of those twenty-one views is kept in a private field so that
 * unbind can later detach its listener. unbind may run only once per binding, and after it the
 * dialog's view fields are null.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

/**
 * Implements Unbinder so the owner can release these bindings through that interface without
 * knowing the concrete class.
 */
public class WholeBillDiscountDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. It is set in the constructor and cleared by unbind, where
   * null marks a binding that has already been released.
   */
  private WholeBillDiscountDialog target;

  /**
   * These hold the views that received a click listener, so unbind can remove each listener. The
   * dialog's own fields are nulled first, so these fields are the remaining path to those views.
   */
  private View boundIvCloseView;
  private View boundIvClearInputContentView;
  private View boundTv90RateView;
  private View boundTv80RateView;
  private View boundTv70RateView;
  private View boundTv60RateView;
  private View boundBt7View;
  private View boundBt8View;
  private View boundBt9View;
  private View boundBtBackView;
  private View boundBt4View;
  private View boundBt5View;
  private View boundBt6View;
  private View boundBtCancekView;
  private View boundBt1View;
  private View boundBt2View;
  private View boundBt3View;
  private View boundBtSureView;
  private View boundBt0View;
  private View boundBtPointView;
  private View boundBt00View;

  /**
   * Binds against the dialog window's decor view, so ids anywhere in the window are found. The
   * content view must already be set, or the first required lookup fails.
   */
  public WholeBillDiscountDialog_ViewBinding(WholeBillDiscountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. findRequiredView throws an
   * IllegalStateException naming the quoted field and method when an id is absent, and castView
   * throws when the view is not of the requested class.
   */
  public WholeBillDiscountDialog_ViewBinding(final WholeBillDiscountDialog target, View source) {
    this.target = target;

    // The same local is reused for each id, so one object can be cast into the field, saved for
    // unbind and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    boundIvCloseView = view;
    // The anonymous listener captures target. DebouncingOnClickListener ignores clicks that arrive
    // before it re-enables itself on the next main-thread pass, and that state is shared across
    // its instances, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input field only gets a typed lookup. It has no listener and no saved bound view, so
    // unbind has only its dialog field to clear.
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    // All listened views share one handler, target.onViewClicked, which must tell them apart by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_clear_input_content, "field 'ivClearInputContent' and method 'onViewClicked'");
    target.ivClearInputContent = Utils.castView(view, R.id.iv_clear_input_content, "field 'ivClearInputContent'", ImageView.class);
    boundIvClearInputContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four rate labels are cast to TextView rather than Button. A Button in the layout would
    // still pass the cast, since Button extends TextView.
    view = Utils.findRequiredView(source, R.id.tv_90_rate, "field 'tv90Rate' and method 'onViewClicked'");
    target.tv90Rate = Utils.castView(view, R.id.tv_90_rate, "field 'tv90Rate'", TextView.class);
    boundTv90RateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_80_rate, "field 'tv80Rate' and method 'onViewClicked'");
    target.tv80Rate = Utils.castView(view, R.id.tv_80_rate, "field 'tv80Rate'", TextView.class);
    boundTv80RateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_70_rate, "field 'tv70Rate' and method 'onViewClicked'");
    target.tv70Rate = Utils.castView(view, R.id.tv_70_rate, "field 'tv70Rate'", TextView.class);
    boundTv70RateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_60_rate, "field 'tv60Rate' and method 'onViewClicked'");
    target.tv60Rate = Utils.castView(view, R.id.tv_60_rate, "field 'tv60Rate'", TextView.class);
    boundTv60RateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keypad keys follow, each cast to Button. castView fails if the layout declares one of
    // these ids on a view that is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_7, "field 'bt7' and method 'onViewClicked'");
    target.bt7 = Utils.castView(view, R.id.bt_7, "field 'bt7'", Button.class);
    boundBt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_8, "field 'bt8' and method 'onViewClicked'");
    target.bt8 = Utils.castView(view, R.id.bt_8, "field 'bt8'", Button.class);
    boundBt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_9, "field 'bt9' and method 'onViewClicked'");
    target.bt9 = Utils.castView(view, R.id.bt_9, "field 'bt9'", Button.class);
    boundBt9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back key is wired exactly like the digit keys. Its effect is decided only by the id
    // check inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    boundBtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_4, "field 'bt4' and method 'onViewClicked'");
    target.bt4 = Utils.castView(view, R.id.bt_4, "field 'bt4'", Button.class);
    boundBt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_5, "field 'bt5' and method 'onViewClicked'");
    target.bt5 = Utils.castView(view, R.id.bt_5, "field 'bt5'", Button.class);
    boundBt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_6, "field 'bt6' and method 'onViewClicked'");
    target.bt6 = Utils.castView(view, R.id.bt_6, "field 'bt6'", Button.class);
    boundBt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btCancek is bound like any other key. The dialog gives it meaning through its id.
    view = Utils.findRequiredView(source, R.id.bt_cancek, "field 'btCancek' and method 'onViewClicked'");
    target.btCancek = Utils.castView(view, R.id.bt_cancek, "field 'btCancek'", Button.class);
    boundBtCancekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_1, "field 'bt1' and method 'onViewClicked'");
    target.bt1 = Utils.castView(view, R.id.bt_1, "field 'bt1'", Button.class);
    boundBt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt_2, "field 'bt2'", Button.class);
    boundBt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "field 'bt3' and method 'onViewClicked'");
    target.bt3 = Utils.castView(view, R.id.bt_3, "field 'bt3'", Button.class);
    boundBt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    boundBtSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_0, "field 'bt0' and method 'onViewClicked'");
    target.bt0 = Utils.castView(view, R.id.bt_0, "field 'bt0'", Button.class);
    boundBt0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_point, "field 'btPoint' and method 'onViewClicked'");
    target.btPoint = Utils.castView(view, R.id.bt_point, "field 'btPoint'", Button.class);
    boundBtPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding. If any earlier lookup throws, the fields before it are already
    // set, the later ones stay untouched, and nothing undoes the listeners already installed.
    view = Utils.findRequiredView(source, R.id.bt_00, "field 'bt00' and method 'onViewClicked'");
    target.bt00 = Utils.castView(view, R.id.bt_00, "field 'bt00'", Button.class);
    boundBt00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding exactly once. A second call throws IllegalStateException because target
   * is null after the first.
   */
  @Override
  public void unbind() {
    WholeBillDiscountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a repeated call fails at once while the rest of
    // this call runs on the local copy.
    this.target = null;

    // Nulling the dialog's view fields stops the dialog from holding on to views from this layout.
    target.ivClose = null;
    target.etInputContent = null;
    target.ivClearInputContent = null;
    target.tv90Rate = null;
    target.tv80Rate = null;
    target.tv70Rate = null;
    target.tv60Rate = null;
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

    // Removing each listener drops the anonymous class, and the target it captured, from the view;
    // then the view reference is released. Both steps must happen for every saved view, or the
    // view keeps the dialog reachable.
    boundIvCloseView.setOnClickListener(null);
    boundIvCloseView = null;
    boundIvClearInputContentView.setOnClickListener(null);
    boundIvClearInputContentView = null;
    boundTv90RateView.setOnClickListener(null);
    boundTv90RateView = null;
    boundTv80RateView.setOnClickListener(null);
    boundTv80RateView = null;
    boundTv70RateView.setOnClickListener(null);
    boundTv70RateView = null;
    boundTv60RateView.setOnClickListener(null);
    boundTv60RateView = null;
    boundBt7View.setOnClickListener(null);
    boundBt7View = null;
    boundBt8View.setOnClickListener(null);
    boundBt8View = null;
    boundBt9View.setOnClickListener(null);
    boundBt9View = null;
    boundBtBackView.setOnClickListener(null);
    boundBtBackView = null;
    boundBt4View.setOnClickListener(null);
    boundBt4View = null;
    boundBt5View.setOnClickListener(null);
    boundBt5View = null;
    boundBt6View.setOnClickListener(null);
    boundBt6View = null;
    boundBtCancekView.setOnClickListener(null);
    boundBtCancekView = null;
    boundBt1View.setOnClickListener(null);
    boundBt1View = null;
    boundBt2View.setOnClickListener(null);
    boundBt2View = null;
    boundBt3View.setOnClickListener(null);
    boundBt3View = null;
    boundBtSureView.setOnClickListener(null);
    boundBtSureView = null;
    boundBt0View.setOnClickListener(null);
    boundBt0View = null;
    boundBtPointView.setOnClickListener(null);
    boundBtPointView = null;
    boundBt00View.setOnClickListener(null);
    boundBt00View = null;
  }
}
