/*
 * Binds the fragment's views and click handlers for ButterKnife. The constructor finds each
 * required view by id in the source layout and stores it in the fragment's field. For the three
 * clickable views it also adds debouncing listeners that forward to onViewClicked. unbind undoes
 * all of this, and the fragment calls it from onDestroyView after binding in onCreateView.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.view.RBCallbkRecyclerView;

public class AstrictMsgFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AstrictMsgFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View btQueryView;

  private View llTypeView;

  private View llWarningTypeView;

  @UiThread
  public AstrictMsgFragment_ViewBinding(final AstrictMsgFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has the wrong type, and the message
    // names the field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'recycleView'", RBCallbkRecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_warning_show = Utils.findRequiredViewAsType(source, R.id.iv_warning_show, "field 'iv_warning_show'", ImageView.class);
    target.tv_warning_show = Utils.findRequiredViewAsType(source, R.id.tv_warning_show, "field 'tv_warning_show'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'bt_query' and method 'onViewClicked'");
    target.bt_query = Utils.castView(view, R.id.bt_query, "field 'bt_query'", Button.class);
    btQueryView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap starts only
    // one query or popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'onViewClicked'");
    target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warning_type, "field 'll_warning_type' and method 'onViewClicked'");
    target.ll_warning_type = Utils.castView(view, R.id.ll_warning_type, "field 'll_warning_type'", LinearLayout.class);
    llWarningTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AstrictMsgFragment target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.et_content = null;
    target.tv_type = null;
    target.iv_type = null;
    target.iv_warning_show = null;
    target.tv_warning_show = null;
    target.bt_query = null;
    target.ll_type = null;
    target.ll_warning_type = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llWarningTypeView.setOnClickListener(null);
    llWarningTypeView = null;
  }
}
