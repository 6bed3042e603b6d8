/*
 * Connects PromotionPlanActivity's view fields to the views in its layout and sends clicks on the
 * close, cancel and confirm views to its onViewClicked. The constructor looks up each view under
 * source, checks its type and assigns it to the activity's field. The three clickable views are
 * also kept here so that unbind can detach their listeners. unbind may run only once; a second
 * call throws.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.adapter.PromotionPlanLeftAdapter;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.fragment.PromotionPlanFragment;
import com.jalrevo.cloudsalebos.listener.SureCancelCallBack;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import java.util.ArrayList;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of PromotionPlanActivity that its fields name and sends their clicks to its methods, as ButterKnife.bind expects.
 */
public class PromotionPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private PromotionPlanActivity target;

  /**
   * Kept only so unbind can remove these click listeners; the activity's own fields are nulled
   * separately.
   */
  private View view_iv_close;
  private View view_bt_cancel;
  private View view_bt_sure;

  public PromotionPlanActivity_ViewBinding(final PromotionPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description if no iv_close
    // exists under source, so a missing id fails when binding rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view_iv_close = view;
    // All three listeners call the same onViewClicked, so that method must tell the views apart by
    // id. DebouncingOnClickListener ignores a tap that comes in before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the class, so a layout view of a different type throws
    // instead of being assigned.
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.flPromotion = Utils.findRequiredViewAsType(source, R.id.fl_promotion, "field 'flPromotion'", FrameLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    view_bt_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    view_bt_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromotionPlanActivity target = this.target;
    // Rejects a second unbind instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any activity code that runs after
    // unbind sees null here.
    target.ivClose = null;
    target.rvLeft = null;
    target.flPromotion = null;
    target.llRight = null;
    target.rlTitle = null;
    target.llContent = null;
    target.btCancel = null;
    target.btSure = null;

    // The listeners captured the constructor's final target parameter, not this.target, so they
    // would keep calling the activity unless removed here.
    view_iv_close.setOnClickListener(null);
    view_iv_close = null;

    view_bt_cancel.setOnClickListener(null);
    view_bt_cancel = null;

    view_bt_sure.setOnClickListener(null);
    view_bt_sure = null;
  }
}
