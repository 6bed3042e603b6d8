/*
 * Binds WarningMsgFragment's view fields by id from a root view and sends clicks on the query
 * button and both filter bars to onViewClicked through debouncing listeners. The three clickable
 * views are kept so unbind can detach their listeners and null every bound field. unbind may run
 * only once per binding.
 */
package com.jalrevo.cloudsalebos.fragment;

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

public class WarningMsgFragment_ViewBinding implements Unbinder {
  private WarningMsgFragment target;

  private View viewBtQuery;

  private View viewLlType;

  private View viewLlZero;

  public WarningMsgFragment_ViewBinding(final WarningMsgFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must keep these ids and widget types.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'recycleView'", RBCallbkRecyclerView.class);
    target.et_warning_day = Utils.findRequiredViewAsType(source, R.id.et_warning_day, "field 'et_warning_day'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_zero_show = Utils.findRequiredViewAsType(source, R.id.iv_zero_show, "field 'iv_zero_show'", ImageView.class);
    target.tv_zero_show = Utils.findRequiredViewAsType(source, R.id.tv_zero_show, "field 'tv_zero_show'", TextView.class);
    // The one local view variable is reused for each clickable view, so each is saved in its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'bt_query' and method 'onViewClicked'");
    target.bt_query = Utils.castView(view, R.id.bt_query, "field 'bt_query'", Button.class);
    viewBtQuery = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'onViewClicked'");
    target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    viewLlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zero, "field 'll_zero' and method 'onViewClicked'");
    target.ll_zero = Utils.castView(view, R.id.ll_zero, "field 'll_zero'", LinearLayout.class);
    viewLlZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarningMsgFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.et_warning_day = null;
    target.tv_type = null;
    target.et_content = null;
    target.iv_type = null;
    target.iv_zero_show = null;
    target.tv_zero_show = null;
    target.bt_query = null;
    target.ll_type = null;
    target.ll_zero = null;

    // Clearing the listeners stops these views from holding a reference to the fragment after
    // unbind.
    viewBtQuery.setOnClickListener(null);
    viewBtQuery = null;
    viewLlType.setOnClickListener(null);
    viewLlType = null;
    viewLlZero.setOnClickListener(null);
    viewLlZero = null;
  }
}
