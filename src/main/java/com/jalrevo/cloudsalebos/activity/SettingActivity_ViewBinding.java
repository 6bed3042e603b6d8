/*
 * Wires SettingActivity's layout to its fields and click handler. Each of the ten tab buttons is
 * found in the given root view, cast to Button, stored into the activity's field and given a click
 * listener that forwards to onViewClicked; the back control gets only a listener. The View
 * references kept here exist so unbind can later detach those listeners. The constructor does all
 * binding at once, and unbind reverses it and may run only once per instance.
 */
package com.jalrevo.cloudsalebos.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrevo.cloudsalebos.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and then used as the marker that bindings are already gone.
     */
    private SettingActivity target;

    /**
     * Each clickable view is kept so its listener can be removed in unbind, including the back
     * control, which has no field in the activity.
     */
    private View viewBtParamSetting;
    private View viewBtTicketPrint;
    private View viewBtCommuScale;
    private View viewBtCashbox;
    private View viewBtDoubleScreenSetting;
    private View viewBtDisplayClass;
    private View viewBtCategoryShow;
    private View viewBtPayShow;
    private View viewBtBakeMilkShow;
    private View viewBtKitchenSettingShow;
    private View viewIvBack;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as root, so the ids must already be in the content set by
        // setContentView before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException carrying the given description when the
        // id is missing, so a layout without this button fails at bind time instead of with a
        // later null pointer in the activity.
        view = Utils.findRequiredView(source, R.id.bt_param_setting, "field 'bt_param_setting' and method 'onViewClicked'");
        // castView throws if the found view is not a Button, again naming the field in the
        // message.
        target.bt_param_setting = Utils.castView(view, R.id.bt_param_setting, "field 'bt_param_setting'", Button.class);
        viewBtParamSetting = view;
        // DebouncingOnClickListener instances share one enabled flag that is re-enabled on the
        // next main-loop pass, so two taps delivered together, even on different tabs, run
        // onViewClicked only once; the clicked view is passed on so the activity's switch can read
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_ticket_print, "field 'bt_ticket_print' and method 'onViewClicked'");
        target.bt_ticket_print = Utils.castView(view, R.id.bt_ticket_print, "field 'bt_ticket_print'", Button.class);
        viewBtTicketPrint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_commu_scale, "field 'bt_commu_scale' and method 'onViewClicked'");
        target.bt_commu_scale = Utils.castView(view, R.id.bt_commu_scale, "field 'bt_commu_scale'", Button.class);
        viewBtCommuScale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cashbox, "field 'bt_cashbox' and method 'onViewClicked'");
        target.bt_cashbox = Utils.castView(view, R.id.bt_cashbox, "field 'bt_cashbox'", Button.class);
        viewBtCashbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_double_screen_setting, "field 'bt_double_screen_setting' and method 'onViewClicked'");
        target.bt_double_screen_setting = Utils.castView(view, R.id.bt_double_screen_setting, "field 'bt_double_screen_setting'", Button.class);
        viewBtDoubleScreenSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_display_class, "field 'bt_display_class' and method 'onViewClicked'");
        target.bt_display_class = Utils.castView(view, R.id.bt_display_class, "field 'bt_display_class'", Button.class);
        viewBtDisplayClass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_category_show, "field 'btCategoryShow' and method 'onViewClicked'");
        target.btCategoryShow = Utils.castView(view, R.id.bt_category_show, "field 'btCategoryShow'", Button.class);
        viewBtCategoryShow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_pay_show, "field 'btPayShow' and method 'onViewClicked'");
        target.btPayShow = Utils.castView(view, R.id.bt_pay_show, "field 'btPayShow'", Button.class);
        viewBtPayShow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_bake_milk_show, "field 'btBakeMilkShow' and method 'onViewClicked'");
        target.btBakeMilkShow = Utils.castView(view, R.id.bt_bake_milk_show, "field 'btBakeMilkShow'", Button.class);
        viewBtBakeMilkShow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_kitchen_setting_show, "field 'bt_kitchen_setting_show' and method 'onViewClicked'");
        target.bt_kitchen_setting_show = Utils.castView(view, R.id.bt_kitchen_setting_show, "field 'bt_kitchen_setting_show'", Button.class);
        viewBtKitchenSettingShow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back control is bound for its click method only, so no cast or field assignment is
        // made for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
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
        // The target is copied to a local and the field nulled before clearing, so a second unbind
        // call hits the null check and throws instead of clearing twice.
        final SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the buttons; any later access to
        // them from the activity would throw a null pointer.
        target.bt_param_setting = null;
        target.bt_ticket_print = null;
        target.bt_commu_scale = null;
        target.bt_cashbox = null;
        target.bt_double_screen_setting = null;
        target.bt_display_class = null;
        target.btCategoryShow = null;
        target.btPayShow = null;
        target.btBakeMilkShow = null;
        target.bt_kitchen_setting_show = null;

        // Each anonymous listener holds the activity, so removing the listeners stops the views
        // from keeping the activity reachable after unbinding.
        viewBtParamSetting.setOnClickListener(null);
        viewBtParamSetting = null;
        viewBtTicketPrint.setOnClickListener(null);
        viewBtTicketPrint = null;
        viewBtCommuScale.setOnClickListener(null);
        viewBtCommuScale = null;
        viewBtCashbox.setOnClickListener(null);
        viewBtCashbox = null;
        viewBtDoubleScreenSetting.setOnClickListener(null);
        viewBtDoubleScreenSetting = null;
        viewBtDisplayClass.setOnClickListener(null);
        viewBtDisplayClass = null;
        viewBtCategoryShow.setOnClickListener(null);
        viewBtCategoryShow = null;
        viewBtPayShow.setOnClickListener(null);
        viewBtPayShow = null;
        viewBtBakeMilkShow.setOnClickListener(null);
        viewBtBakeMilkShow = null;
        viewBtKitchenSettingShow.setOnClickListener(null);
        viewBtKitchenSettingShow = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
