/*
 * Fills and clears the fourteen view fields of a LabelQueryListViewHolder. The constructor looks
 * up eleven typed views with findRequiredViewAsType and three plain views with findRequiredView.
 * unbind nulls all fourteen and succeeds only once per instance.
 */
package com.jalrevo.cloudsalebos.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class LabelQueryListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null and treats null as "already cleared".
   */
  private LabelQueryListViewHolder target;

  public LabelQueryListViewHolder_ViewBinding(LabelQueryListViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming field ll_inStorage if the id is absent or the view is
    // not a LinearLayout.
    target.ll_inStorage = Utils.findRequiredViewAsType(source, R.id.ll_inStorage, "field 'll_inStorage'", LinearLayout.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_hsName = Utils.findRequiredViewAsType(source, R.id.tv_hsName, "field 'tv_hsName'", TextView.class);
    target.tv_hscode = Utils.findRequiredViewAsType(source, R.id.tv_hscode, "field 'tv_hscode'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.tv_create_man = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tv_create_man'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_auditMan = Utils.findRequiredViewAsType(source, R.id.tv_auditMan, "field 'tv_auditMan'", TextView.class);
    target.tv_checkTime = Utils.findRequiredViewAsType(source, R.id.tv_checkTime, "field 'tv_checkTime'", TextView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tvNull, "field 'tvNull'", TextView.class);
    // The line fields are plain View, so findRequiredView skips the cast. It still throws if the
    // id is missing.
    target.line_hsName = Utils.findRequiredView(source, R.id.line_hsName, "field 'line_hsName'");
    target.line_hscode = Utils.findRequiredView(source, R.id.line_hscode, "field 'line_hscode'");
    target.line_store = Utils.findRequiredView(source, R.id.line_store, "field 'line_store'");
  }

  @Override
  public void unbind() {
    LabelQueryListViewHolder target = this.target;
    // A second unbind call throws here before changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fourteen fields nulled here match those set in the constructor. A field added to one
    // list must be added to the other.
    target.ll_inStorage = null;
    target.tv_position = null;
    target.tv_orderNo = null;
    target.tv_hsName = null;
    target.tv_hscode = null;
    target.tv_store = null;
    target.tv_create_man = null;
    target.tv_createtime = null;
    target.tv_auditMan = null;
    target.tv_checkTime = null;
    target.tvNull = null;
    target.line_hsName = null;
    target.line_hscode = null;
    target.line_store = null;
  }
}
