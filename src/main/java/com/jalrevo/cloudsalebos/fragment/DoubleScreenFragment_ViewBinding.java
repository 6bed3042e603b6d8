/*
 * Connects DoubleScreenFragment's widget fields to the views of an inflated layout and sends
 * clicks on the save button to the fragment's onViewClicked. The constructor looks up each view by
 * id and assigns it to the fragment. unbind reverses this by nulling the fields and detaching the
 * click listener, and it may be called only once.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class DoubleScreenFragment_ViewBinding implements Unbinder {
  private DoubleScreenFragment target;

  /**
   * This view is kept so unbind can remove its click listener, because the listener holds a
   * reference to the fragment.
   */
  private View btSaveView;

  public DoubleScreenFragment_ViewBinding(final DoubleScreenFragment target, View source) {
    this.target = target;

    target.cb_show_product_list = Utils.findRequiredViewAsType(source, R.id.cb_show_product_list, "field 'cb_show_product_list'", CheckBox.class);
    target.cb_show_product_pic = Utils.findRequiredViewAsType(source, R.id.cb_show_product_pic, "field 'cb_show_product_pic'", CheckBox.class);
    View view;
    // The save button is looked up once as a plain View, so one reference serves both the typed
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onViewClicked'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_adver_content = Utils.findRequiredViewAsType(source, R.id.et_adver_content, "field 'et_adver_content'", EditText.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
  }

  @Override
  public void unbind() {
    DoubleScreenFragment target = this.target;
    // Because this.target is cleared on the first call, any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_show_product_list = null;
    target.cb_show_product_pic = null;
    target.bt_save = null;
    target.et_adver_content = null;
    target.et_phone_num = null;

    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
