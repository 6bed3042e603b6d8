/*
 * Connects HomeMsgActivity's layout to its fields and click handling. It looks up each view by id
 * under a root view, stores three buttons and the title in the activity's fields, and gives the
 * three tab buttons and the back icon click listeners that all call onViewClicked. The views that
 * have listeners are kept in fields so unbind can detach the listeners and clear the activity's
 * view fields.
 */
package com.jalrevo.cloudsalebos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class HomeMsgActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a second unbind sees null and throws.
   */
  private HomeMsgActivity target;

  /**
   * These fields are kept only so unbind can remove the listeners; the back icon view is held only
   * here and has no field in the activity.
   */
  private View view2131296496;

  private View view2131296531;

  private View view2131296368;

  private View view2131297040;

  public HomeMsgActivity_ViewBinding(HomeMsgActivity target) {
    // The window's decor view is used as the search root, so this constructor needs the content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public HomeMsgActivity_ViewBinding(final HomeMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view is found first and cast afterwards because the same view gets both a field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_store_msg, "field 'bt_store_msg' and method 'onViewClicked'");
    target.bt_store_msg = Utils.castView(view, R.id.bt_store_msg, "field 'bt_store_msg'", Button.class);
    view2131296496 = view;
    // A debouncing listener ignores a further click until the current one has been handled, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_warning_msg, "field 'bt_warning_msg' and method 'onViewClicked'");
    target.bt_warning_msg = Utils.castView(view, R.id.bt_warning_msg, "field 'bt_warning_msg'", Button.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_astrict_msg, "field 'bt_astrict_msg' and method 'onViewClicked'");
    target.bt_astrict_msg = Utils.castView(view, R.id.bt_astrict_msg, "field 'bt_astrict_msg'", Button.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMsgActivity target = this.target;
    // This guard makes a repeated unbind fail loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.bt_store_msg = null;
    target.bt_warning_msg = null;
    target.bt_astrict_msg = null;

    // Removing each listener drops the listener's reference to the activity target.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
  }
}
