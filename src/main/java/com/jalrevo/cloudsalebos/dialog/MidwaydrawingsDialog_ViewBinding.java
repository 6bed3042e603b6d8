/*
 * Binds MidwaydrawingsDialog's three text fields and three delete icons into its fields, and sends
 * clicks from the close, cancel, confirm, pad and delete views to its single onViewClicked(View).
 * The constructor does every lookup up front against one root view and throws if any id is missing
 * or has the wrong type, so the dialog's layout must already be set. Each view that gets a
 * listener is also kept in a private field here so that unbind() can detach it later. unbind() may
 * run only once per binder.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of MidwaydrawingsDialog that its @BindView fields name and sends the clicks its @OnClick method takes there.
 */
public class MidwaydrawingsDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; the constructor sets it and unbind() clears it, and unbind() uses that
   * null to catch a second call.
   */
  private MidwaydrawingsDialog target;

  /**
   * One plain View per clickable id, holding the view that got a listener; unbind() needs these to
   * remove each listener. The iv_delete views are held both here and in the dialog's own fields.
   */
  private View ivCloseView;
  private View btCancelView;
  private View btSureView;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View bt00View;
  private View bt0View;
  private View btPointView;
  private View btBackView;
  private View ivDelete1View;
  private View ivDelete2View;
  private View ivDelete3View;

  /**
   * Uses the window's decor view as the root, so each lookup searches the whole dialog window;
   * call it after the content view is set, or the required lookups below throw.
   */
  public MidwaydrawingsDialog_ViewBinding(MidwaydrawingsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MidwaydrawingsDialog_ViewBinding(final MidwaydrawingsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the quoted text, when the id is absent
    // under source or the view has the wrong type. The text fields are set before any listener
    // exists, so onViewClicked can read them from the first click.
    target.et_drawings_no = Utils.findRequiredViewAsType(source, R.id.et_drawings_no, "field 'et_drawings_no'", EditText.class);
    target.et_drawings_amt = Utils.findRequiredViewAsType(source, R.id.et_drawings_amt, "field 'et_drawings_amt'", EditText.class);
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    // The delete icons are looked up here as ImageView fields and again below as click targets;
    // both lookups use the same id under the same root.
    target.iv_delete_1 = Utils.findRequiredViewAsType(source, R.id.iv_delete_1, "field 'iv_delete_1'", ImageView.class);
    target.iv_delete_2 = Utils.findRequiredViewAsType(source, R.id.iv_delete_2, "field 'iv_delete_2'", ImageView.class);
    target.iv_delete_3 = Utils.findRequiredViewAsType(source, R.id.iv_delete_3, "field 'iv_delete_3'", ImageView.class);
    // Reused for each clickable view in turn; its value is copied into the matching private field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView only checks that the id exists, with no type cast, since a listener needs
    // only a View. DebouncingOnClickListener keeps its debounce flag in shared state, so a click
    // on any of these views blocks other debounced clicks until the main thread runs again; a
    // double tap does not reach onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, not its id, so onViewClicked must branch on p0.getId() to tell
        // the views apart; every listener in this class calls this same method.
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
    // bt_sure takes the same path as close and cancel; what each does differs only inside
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keys bt_1 to bt_9 each get a separate listener object forwarding to onViewClicked;
    // adding or removing a key means a lookup here, a private field above and two lines in
    // unbind().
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
    // bt_00 has its own id, distinct from bt_0, so onViewClicked sees a separate view for the
    // double-zero key.
    view = Utils.findRequiredView(source, R.id.bt_00, "method 'onViewClicked'");
    bt00View = view;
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
    // Registration order has no effect on behaviour, since each view keeps its own listener.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second lookup of iv_delete_1: the first stored it in a field, this one attaches the
    // listener, so each lookup can be changed without affecting the other.
    view = Utils.findRequiredView(source, R.id.iv_delete_1, "method 'onViewClicked'");
    ivDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_2, "method 'onViewClicked'");
    ivDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_3, "method 'onViewClicked'");
    ivDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases what the constructor took: it nulls the dialog's bound fields, then detaches and
   * drops each listener view. The anonymous listeners capture target, so detaching them stops the
   * views from keeping the dialog reachable.
   */
  @Override
  public void unbind() {
    MidwaydrawingsDialog target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the rest of the method works only through the local copy.
    this.target = null;

    // After this the dialog's fields are null, so code in the dialog that reads them after
    // unbind() gets null.
    target.et_drawings_no = null;
    target.et_drawings_amt = null;
    target.et_memo = null;
    target.iv_delete_1 = null;
    target.iv_delete_2 = null;
    target.iv_delete_3 = null;

    // The listener is removed before the field is dropped; dropping the field alone would leave
    // the view holding a listener that still refers to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
    bt5View.setOnClickListener(null);
    bt5View = null;
    bt6View.setOnClickListener(null);
    bt6View = null;
    bt7View.setOnClickListener(null);
    bt7View = null;
    bt8View.setOnClickListener(null);
    bt8View = null;
    bt9View.setOnClickListener(null);
    bt9View = null;
    bt00View.setOnClickListener(null);
    bt00View = null;
    bt0View.setOnClickListener(null);
    bt0View = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    // The delete icons were already nulled in the dialog above; here only this binder's references
    // and their listeners are cleared.
    ivDelete1View.setOnClickListener(null);
    ivDelete1View = null;
    ivDelete2View.setOnClickListener(null);
    ivDelete2View = null;
    ivDelete3View.setOnClickListener(null);
    ivDelete3View = null;
  }
}
