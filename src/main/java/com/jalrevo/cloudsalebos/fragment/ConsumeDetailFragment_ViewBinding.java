/*
 * Generated ButterKnife binding for ConsumeDetailFragment: the constructor looks up each view by
 * id in the inflated layout and assigns it to the fragment's matching field. Three of these views
 * also get click listeners that forward to onViewClicked, and those views are kept in fields so
 * unbind can detach the listeners again. unbind clears every field it set and can run only once
 * per binding.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class ConsumeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call fail.
   */
  private ConsumeDetailFragment target;

  /**
   * Holds one clickable view so unbind can remove its listener; the three such fields are
   * iv_calendar_start, iv_calendar_end and bt_query, in that order.
   */
  private View view2131297046;

  private View view2131297045;

  private View view2131296468;

  public ConsumeDetailFragment_ViewBinding(final ConsumeDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.et_start_time = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'et_start_time'", EditText.class);
    target.et_end_time = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'et_end_time'", EditText.class);
    // This lookup is split into find and cast because the raw view is also needed to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_calendar_start, "field 'iv_calendar_start' and method 'onViewClicked'");
    target.iv_calendar_start = Utils.castView(view, R.id.iv_calendar_start, "field 'iv_calendar_start'", ImageView.class);
    view2131297046 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding, so a double tap
    // cannot open two pickers or send two queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar_end, "field 'iv_calendar_end' and method 'onViewClicked'");
    target.iv_calendar_end = Utils.castView(view, R.id.iv_calendar_end, "field 'iv_calendar_end'", ImageView.class);
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_gather = Utils.findRequiredViewAsType(source, R.id.cb_gather, "field 'cb_gather'", CheckBox.class);
    target.et_product_info = Utils.findRequiredViewAsType(source, R.id.et_product_info, "field 'et_product_info'", EditText.class);
    target.iv_keybord = Utils.findRequiredViewAsType(source, R.id.iv_keybord, "field 'iv_keybord'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'bt_query' and method 'onViewClicked'");
    target.bt_query = Utils.castView(view, R.id.bt_query, "field 'bt_query'", Button.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_consume_detail = Utils.findRequiredViewAsType(source, R.id.rv_consume_detail, "field 'rv_consume_detail'", RecyclerView.class);
    target.ll_consume_title = Utils.findRequiredViewAsType(source, R.id.ll_consume_title, "field 'll_consume_title'", LinearLayout.class);
    target.ll_consume_title_gather = Utils.findRequiredViewAsType(source, R.id.ll_consume_title_gather, "field 'll_consume_title_gather'", LinearLayout.class);
    // Plain divider views are bound without a cast, matching the View-typed fields.
    target.view_line_color = Utils.findRequiredView(source, R.id.view_line_color, "field 'view_line_color'");
    target.view_line_color_1 = Utils.findRequiredView(source, R.id.view_line_color_1, "field 'view_line_color_1'");
    target.view_line_size = Utils.findRequiredView(source, R.id.view_line_size, "field 'view_line_size'");
    target.view_line_size_1 = Utils.findRequiredView(source, R.id.view_line_size_1, "field 'view_line_size_1'");
    target.tv_head_color = Utils.findRequiredViewAsType(source, R.id.tv_head_color, "field 'tv_head_color'", TextView.class);
    target.tv_head_color_1 = Utils.findRequiredViewAsType(source, R.id.tv_head_color_1, "field 'tv_head_color_1'", TextView.class);
    target.tv_head_size = Utils.findRequiredViewAsType(source, R.id.tv_head_size, "field 'tv_head_size'", TextView.class);
    target.tv_head_size_1 = Utils.findRequiredViewAsType(source, R.id.tv_head_size_1, "field 'tv_head_size_1'", TextView.class);
    target.tv_total_amout = Utils.findRequiredViewAsType(source, R.id.tv_total_amout, "field 'tv_total_amout'", TextView.class);
    target.tv_total_amt = Utils.findRequiredViewAsType(source, R.id.tv_total_amt, "field 'tv_total_amt'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsumeDetailFragment target = this.target;
    // A binding cannot be cleared twice; the check uses the target reference nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_start_time = null;
    target.et_end_time = null;
    target.iv_calendar_start = null;
    target.iv_calendar_end = null;
    target.cb_gather = null;
    target.et_product_info = null;
    target.iv_keybord = null;
    target.bt_query = null;
    target.rv_consume_detail = null;
    target.ll_consume_title = null;
    target.ll_consume_title_gather = null;
    target.view_line_color = null;
    target.view_line_color_1 = null;
    target.view_line_size = null;
    target.view_line_size_1 = null;
    target.tv_head_color = null;
    target.tv_head_color_1 = null;
    target.tv_head_size = null;
    target.tv_head_size_1 = null;
    target.tv_total_amout = null;
    target.tv_total_amt = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back into the fragment.
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
