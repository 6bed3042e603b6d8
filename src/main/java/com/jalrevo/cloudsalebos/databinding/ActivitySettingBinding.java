/*
 * Binds the activity_setting layout to typed fields: ten buttons, a FrameLayout container and a
 * back image under a LinearLayout root. inflate creates the tree from the layout and hands it to
 * bind. bind looks up each id in turn, casts each view to its declared type and passes all of them
 * to the private constructor. Only bind can build an instance, so every public field is non-null
 * once an object exists. A required view that is absent stops bind with a NullPointerException
 * naming that id.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrevo.cloudsalebos.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBakeMilkShow;

  @NonNull
  public final Button btCashbox;

  @NonNull
  public final Button btCategoryShow;

  @NonNull
  public final Button btCommuScale;

  @NonNull
  public final Button btDisplayClass;

  @NonNull
  public final Button btDoubleScreenSetting;

  @NonNull
  public final Button btKitchenSettingShow;

  @NonNull
  public final Button btParamSetting;

  @NonNull
  public final Button btPayShow;

  @NonNull
  public final Button btTicketPrint;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btBakeMilkShow,
      @NonNull Button btCashbox, @NonNull Button btCategoryShow, @NonNull Button btCommuScale,
      @NonNull Button btDisplayClass, @NonNull Button btDoubleScreenSetting,
      @NonNull Button btKitchenSettingShow, @NonNull Button btParamSetting,
      @NonNull Button btPayShow, @NonNull Button btTicketPrint, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btBakeMilkShow = btBakeMilkShow;
    this.btCashbox = btCashbox;
    this.btCategoryShow = btCategoryShow;
    this.btCommuScale = btCommuScale;
    this.btDisplayClass = btDisplayClass;
    this.btDoubleScreenSetting = btDoubleScreenSetting;
    this.btKitchenSettingShow = btKitchenSettingShow;
    this.btParamSetting = btParamSetting;
    this.btPayShow = btPayShow;
    this.btTicketPrint = btTicketPrint;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the layout
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent, which
    // is what bind needs. addView attaches it only when asked, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view.
    // For example, with bt_cashbox and iv_back both absent, bind stops at bt_cashbox and never
    // checks iv_back.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the throw below.
    // The block itself can only end in that return.
    missingId: {
      id = R.id.bt_bake_milk_show;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id is not a Button, which is a different failure from the null check
      // that follows.
      Button btBakeMilkShow = (Button) rootView.findViewById(id);
      if (btBakeMilkShow == null) {
        break missingId;
      }

      id = R.id.bt_cashbox;
      Button btCashbox = (Button) rootView.findViewById(id);
      if (btCashbox == null) {
        break missingId;
      }

      id = R.id.bt_category_show;
      Button btCategoryShow = (Button) rootView.findViewById(id);
      if (btCategoryShow == null) {
        break missingId;
      }

      id = R.id.bt_commu_scale;
      Button btCommuScale = (Button) rootView.findViewById(id);
      if (btCommuScale == null) {
        break missingId;
      }

      id = R.id.bt_display_class;
      Button btDisplayClass = (Button) rootView.findViewById(id);
      if (btDisplayClass == null) {
        break missingId;
      }

      id = R.id.bt_double_screen_setting;
      Button btDoubleScreenSetting = (Button) rootView.findViewById(id);
      if (btDoubleScreenSetting == null) {
        break missingId;
      }

      id = R.id.bt_kitchen_setting_show;
      Button btKitchenSettingShow = (Button) rootView.findViewById(id);
      if (btKitchenSettingShow == null) {
        break missingId;
      }

      id = R.id.bt_param_setting;
      Button btParamSetting = (Button) rootView.findViewById(id);
      if (btParamSetting == null) {
        break missingId;
      }

      id = R.id.bt_pay_show;
      Button btPayShow = (Button) rootView.findViewById(id);
      if (btPayShow == null) {
        break missingId;
      }

      id = R.id.bt_ticket_print;
      Button btTicketPrint = (Button) rootView.findViewById(id);
      if (btTicketPrint == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, btBakeMilkShow, btCashbox,
          btCategoryShow, btCommuScale, btDisplayClass, btDoubleScreenSetting, btKitchenSettingShow,
          btParamSetting, btPayShow, btTicketPrint, flContainer, ivBack);
    }
    // getResourceName yields the full name, for example
    // "com.jalrevo.cloudsalebos:id/iv_back", so the message names the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
