/*
 * Connects a password-change dialog's layout to that dialog. The constructor looks up nine views
 * into the dialog's fields, then attaches a debounced click listener to twenty views. Each
 * listener forwards the clicked view to the dialog's single onViewClicked. The twenty listener
 * views are also held in this object, because unbind first nulls the dialog's fields and then
 * needs its own copies to detach the listeners. Every lookup is required, so the binding must be
 * built after the dialog's content view exists; unbind may run only once, and afterwards no
 * listener set here remains.
 */
package com.jalrevo.cloudsalebos.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalrevo.cloudsalebos.R;

/**
 * Binds the views of ChangePasswordDialog (its fields carry the ids' names) and sends the clicks of the pad
 * and the buttons to onViewClicked.
 */
public class ChangePasswordDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private ChangePasswordDialog target;

  /**
   * Views that received a listener, kept so unbind can remove it; apart from the three delete
   * icons, none of these views is assigned to a dialog field here.
   */
  private View ivCloseView;
  private View btCancelView;
  private View bt0View;
  private View bt00View;
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View bt4View;
  private View bt5View;
  private View bt6View;
  private View bt7View;
  private View bt8View;
  private View bt9View;
  private View btBackView;
  private View btPointView;
  private View btSureView;
  private View ivDelete1View;
  private View ivDelete2View;
  private View ivDelete3View;
  private View btInitPasswordView;

  /**
   * Uses the dialog window's decor view as the search root, so setContentView must already have
   * run; otherwise the first required lookup finds nothing and throws.
   */
  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All field lookups run before any listener is attached. A required lookup throws
   * IllegalStateException, quoting the field or method text, when the id is missing under source.
   * The typed form also throws when the view is not of the requested class.
   */
  public ChangePasswordDialog_ViewBinding(final ChangePasswordDialog target, View source) {
    this.target = target;

    // tv_vipname, tv_vipno and ll_member_info come first; the three password EditTexts follow,
    // each paired with the delete ImageView of its row.
    target.tv_vipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'tv_vipname'", TextView.class);
    target.tv_vipno = Utils.findRequiredViewAsType(source, R.id.tv_vipno, "field 'tv_vipno'", TextView.class);
    target.ll_member_info = Utils.findRequiredViewAsType(source, R.id.ll_member_info, "field 'll_member_info'", LinearLayout.class);
    target.et_init_password = Utils.findRequiredViewAsType(source, R.id.et_init_password, "field 'et_init_password'", EditText.class);
    // iv_delete_1 is found here as a field and again below as a click source; both lookups search
    // the same root for the same id, so the field and ivDelete1View hold one view, and the same
    // holds for the other two icons.
    target.iv_delete_1 = Utils.findRequiredViewAsType(source, R.id.iv_delete_1, "field 'iv_delete_1'", ImageView.class);
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);
    target.iv_delete_2 = Utils.findRequiredViewAsType(source, R.id.iv_delete_2, "field 'iv_delete_2'", ImageView.class);
    target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
    target.iv_delete_3 = Utils.findRequiredViewAsType(source, R.id.iv_delete_3, "field 'iv_delete_3'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable posted after the
    // previous handled click has run; that flag is shared by all such listeners, so a quick second
    // tap on any of these views can be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the clicked view is passed on, so onViewClicked can tell the twenty sources apart
        // by nothing but the view or its id.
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
    // bt_0 to bt_9, bt_00, bt_point and bt_back are registered exactly like the dialog buttons;
    // what each key types or deletes is decided in onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.bt_0, "method 'onViewClicked'");
    bt0View = view;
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
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    btBackView = view;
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
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete icons are registered through the untyped lookup, which checks only that the view
    // exists; their ImageView type was already checked by the field lookups above.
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
    // If this or any earlier lookup throws, the constructor never returns, so no binding exists to
    // unbind and the listeners already set stay on their views.
    view = Utils.findRequiredView(source, R.id.bt_init_password, "method 'onViewClicked'");
    btInitPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before any clearing makes a second unbind
    // throw at the check instead of touching the already nulled view copies.
    ChangePasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's nine bound fields are null, so dialog code that runs after unbind
    // must not use them.
    target.tv_vipname = null;
    target.tv_vipno = null;
    target.ll_member_info = null;
    target.et_init_password = null;
    target.iv_delete_1 = null;
    target.et_new_password = null;
    target.iv_delete_2 = null;
    target.et_confirm_password = null;
    target.iv_delete_3 = null;

    // Each pair removes the anonymous listener, which captured target, and then drops the stored
    // view; the pairs are independent, so their order has no effect.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    bt0View.setOnClickListener(null);
    bt0View = null;
    bt00View.setOnClickListener(null);
    bt00View = null;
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
    btBackView.setOnClickListener(null);
    btBackView = null;
    btPointView.setOnClickListener(null);
    btPointView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
    ivDelete1View.setOnClickListener(null);
    ivDelete1View = null;
    ivDelete2View.setOnClickListener(null);
    ivDelete2View = null;
    ivDelete3View.setOnClickListener(null);
    ivDelete3View = null;
    btInitPasswordView.setOnClickListener(null);
    btInitPasswordView = null;
  }
}
