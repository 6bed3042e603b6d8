/*
 * Settings screen where ten tab buttons switch one shared container, fl_container, between ten
 * settings fragments, and a back control closes the screen. onCreate binds the views, then
 * initViews builds the tab array, highlights the parameter tab and places its fragment. Each later
 * tap goes through onViewClicked, which clears every tab's highlight, hides the added fragments
 * through hideAllFragment and then shows or creates the chosen fragment, all in one transaction.
 * The fragment fields act as a cache: a tab's fragment is built on its first tap and then only
 * hidden and shown, so its state survives switching tabs.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.dualscreen.DualDisplayActivity;
import com.jalrevo.cloudsalebos.fragment.BakeMilkFragment;
import com.jalrevo.cloudsalebos.fragment.CashboxFragment;
import com.jalrevo.cloudsalebos.fragment.CategoryShowFragment;
import com.jalrevo.cloudsalebos.fragment.CommunicateScaleFragment;
import com.jalrevo.cloudsalebos.fragment.DisplalyClassFragment;
import com.jalrevo.cloudsalebos.fragment.DoubleScreenFragment;
import com.jalrevo.cloudsalebos.fragment.KitchSetShowFragment;
import com.jalrevo.cloudsalebos.fragment.ParmSettingFragment;
import com.jalrevo.cloudsalebos.fragment.PayShowFragment;
import com.jalrevo.cloudsalebos.fragment.PrintTicketFragment;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends BaseActivity {


    DualDisplayActivity ds;
    @BindView(R.id.bt_param_setting)
    Button bt_param_setting;
    @BindView(R.id.bt_ticket_print)
    Button bt_ticket_print;
    @BindView(R.id.bt_commu_scale)
    Button bt_commu_scale;
    @BindView(R.id.bt_cashbox)
    Button bt_cashbox;
    @BindView(R.id.bt_double_screen_setting)
    Button bt_double_screen_setting;
    @BindView(R.id.bt_display_class)
    Button bt_display_class;
    @BindView(R.id.bt_category_show)
    Button btCategoryShow;
    @BindView(R.id.bt_pay_show)
    Button btPayShow;
    @BindView(R.id.bt_bake_milk_show)
    Button btBakeMilkShow;
    @BindView(R.id.bt_kitchen_setting_show)
    Button bt_kitchen_setting_show;

    /**
     * Holds the ten tab buttons so onViewClicked can reset all of them in one loop; the back
     * control is not in it and never takes a selected state.
     */
    Button[] tittles;
    /**
     * Each fragment field stays null until its tab is first opened, and hideAllFragment and
     * onViewClicked test it for null to tell whether the fragment still has to be created.
     */
    private PrintTicketFragment printTicketFragment;
    private CommunicateScaleFragment communicateScaleFragment;
    private CashboxFragment cashboxFragment;
    private DoubleScreenFragment doubleScreenFragment;
    private DisplalyClassFragment displalyClassFragment;
    private ParmSettingFragment parmSettingFragment;
    private CategoryShowFragment categoryShowFragment;
    private PayShowFragment payShowFragment;
    private KitchSetShowFragment kitchsetshowfragment;
    private BakeMilkFragment bakeMilkFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks up the button ids
        // in the inflated layout, and initViews must come after binding or the button fields are
        // still null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is set on the intent, so callers should pass an Activity context
     * rather than an application context.
     */
    public static void startSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public void initData() {

    }

    public void initViews() {
        // Order here does not matter for logic, since the array is only looped over, but every tab
        // button bound above must appear in it or its highlight would never be cleared.
        tittles = new Button[]{bt_param_setting, bt_ticket_print, bt_commu_scale, bt_cashbox, bt_double_screen_setting, bt_display_class, btCategoryShow,btPayShow,bt_kitchen_setting_show,btBakeMilkShow};
        // Start state: the parameter tab is selected and uses the highlight colour, the same pair
        // of calls onViewClicked applies to whichever tab is tapped.
        bt_param_setting.setSelected(true);
        bt_param_setting.setTextColor(Color.parseColor("#00595C"));
        parmSettingFragment = new ParmSettingFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // When the activity is recreated, the fragment manager restores the fragments it held
        // while the fields above start null again; removing every restored fragment in
        // fl_container keeps those untracked copies from sitting under the new parameter fragment,
        // where hideAllFragment could never reach them.
        java.util.List<Fragment> restored = getSupportFragmentManager().getFragments();
        // Both the list and each entry are null-checked, so an empty manager simply falls through
        // to the add below.
        if (restored != null) {
            for (Fragment fragment : restored) {
                if (fragment != null && fragment.getId() == R.id.fl_container) {
                    transaction.remove(fragment);
                }
            }
        }
        // The removals and the add go out in one transaction, so the container never shows both
        // the restored and the new fragment; commit is asynchronous and the fragment is attached
        // on a later pass of the main thread.
        transaction.add(R.id.fl_container, parmSettingFragment).commit();
    }

    @OnClick({R.id.iv_back, R.id.bt_param_setting, R.id.bt_bake_milk_show, R.id.bt_ticket_print, R.id.bt_commu_scale, R.id.bt_cashbox, R.id.bt_double_screen_setting, R.id.bt_display_class,R.id.bt_category_show,R.id.bt_pay_show,R.id.bt_kitchen_setting_show})
    public void onViewClicked(View view) {
        // The back control returns before any tab or fragment state changes, so the screen closes
        // with its current tab untouched.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Every tab is reset to the unselected colour first, so after the switch below exactly one
        // tab carries the highlight.
        for (Button tittle : tittles) {
            tittle.setSelected(false);
            tittle.setTextColor(Color.parseColor("#333333"));
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding in the same transaction as the show or add means only the chosen fragment is
        // visible once committed; a newly added fragment is visible by default and needs no show
        // call.
        hideAllFragment(transaction);
        switch (view.getId()) {
            case R.id.bt_param_setting:
                bt_param_setting.setSelected(true);
                bt_param_setting.setTextColor(Color.parseColor("#00595C"));
                // A null field means the tab was never opened, so the fragment is created and
                // added; otherwise the cached instance is shown again.
                if (parmSettingFragment == null) {
                    parmSettingFragment = new ParmSettingFragment();
                    transaction.add(R.id.fl_container, parmSettingFragment);
                } else {
                    transaction.show(parmSettingFragment);
                }
                break;
            case R.id.bt_category_show:
                btCategoryShow.setSelected(true);
                btCategoryShow.setTextColor(Color.parseColor("#00595C"));
                if (categoryShowFragment == null) {
                    categoryShowFragment = new CategoryShowFragment();
                    transaction.add(R.id.fl_container, categoryShowFragment);
                } else {
                    transaction.show(categoryShowFragment);
                }
                break;
            case R.id.bt_pay_show:
                btPayShow.setSelected(true);
                btPayShow.setTextColor(Color.parseColor("#00595C"));
                if (payShowFragment == null) {
                    payShowFragment = new PayShowFragment();
                    transaction.add(R.id.fl_container, payShowFragment);
                } else {
                    transaction.show(payShowFragment);
                }
                break;
            case R.id.bt_bake_milk_show:
                btBakeMilkShow.setSelected(true);
                btBakeMilkShow.setTextColor(Color.parseColor("#00595C"));
                if (bakeMilkFragment == null) {
                    bakeMilkFragment = new BakeMilkFragment();
                    transaction.add(R.id.fl_container, bakeMilkFragment);
                } else {
                    transaction.show(bakeMilkFragment);
                }
                break;
            case R.id.bt_ticket_print:
                bt_ticket_print.setSelected(true);
                bt_ticket_print.setTextColor(Color.parseColor("#00595C"));
                // For this tab the fragment is also rebuilt and the field replaced when an
                // instance exists but is not attached to the activity, not just when the field is
                // null.
                if (printTicketFragment == null || !printTicketFragment.isAdded()) {
                    printTicketFragment = new PrintTicketFragment();
                    transaction.add(R.id.fl_container, printTicketFragment);
                } else {
                    transaction.show(printTicketFragment);
                }
                break;
            case R.id.bt_commu_scale:
                bt_commu_scale.setSelected(true);
                bt_commu_scale.setTextColor(Color.parseColor("#00595C"));
                if (communicateScaleFragment == null) {
                    communicateScaleFragment = new CommunicateScaleFragment();
                    transaction.add(R.id.fl_container, communicateScaleFragment);
                } else {
                    transaction.show(communicateScaleFragment);
                }
                break;
            case R.id.bt_cashbox:
                bt_cashbox.setSelected(true);
                bt_cashbox.setTextColor(Color.parseColor("#00595C"));
                if (cashboxFragment == null) {
                    cashboxFragment = new CashboxFragment();
                    transaction.add(R.id.fl_container, cashboxFragment);
                } else {
                    transaction.show(cashboxFragment);
                }
                break;
            case R.id.bt_double_screen_setting:
                bt_double_screen_setting.setSelected(true);
                bt_double_screen_setting.setTextColor(Color.parseColor("#00595C"));
                if (doubleScreenFragment == null) {
                    doubleScreenFragment = new DoubleScreenFragment();
                    transaction.add(R.id.fl_container, doubleScreenFragment);
                } else {
                    transaction.show(doubleScreenFragment);
                }
                break;
            case R.id.bt_display_class:
                bt_display_class.setSelected(true);
                bt_display_class.setTextColor(Color.parseColor("#00595C"));
                if (displalyClassFragment == null) {
                    displalyClassFragment = new DisplalyClassFragment();
                    transaction.add(R.id.fl_container, displalyClassFragment);
                } else {
                    transaction.show(displalyClassFragment);
                }
                break;
            case R.id.bt_kitchen_setting_show:
                bt_kitchen_setting_show.setSelected(true);
                bt_kitchen_setting_show.setTextColor(Color.parseColor("#00595C"));
                if (kitchsetshowfragment == null) {
                    kitchsetshowfragment = new KitchSetShowFragment();
                    transaction.add(R.id.fl_container, kitchsetshowfragment);
                } else {
                    transaction.show(kitchsetshowfragment);
                }
                break;
        }
        // A single commit applies the hides and the show or add together; every id in the click
        // list other than the back control has a case, so the switch always picks one fragment.
        transaction.commit();
    }

    /**
     * Adds a hide for each fragment that exists and is attached; the isAdded check skips fragments
     * never created or not yet attached. The caller owns the transaction and must commit it.
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        if (printTicketFragment != null && printTicketFragment.isAdded()) {
            transaction.hide(printTicketFragment);
        }
        if (communicateScaleFragment != null && communicateScaleFragment.isAdded()) {
            transaction.hide(communicateScaleFragment);
        }
        if (cashboxFragment != null && cashboxFragment.isAdded()) {
            transaction.hide(cashboxFragment);
        }
        if (doubleScreenFragment != null && doubleScreenFragment.isAdded()) {
            transaction.hide(doubleScreenFragment);
        }
        if (displalyClassFragment != null && displalyClassFragment.isAdded()) {
            transaction.hide(displalyClassFragment);
        }
        if (parmSettingFragment != null && parmSettingFragment.isAdded()) {
            transaction.hide(parmSettingFragment);
        }
        if (categoryShowFragment != null && categoryShowFragment.isAdded()) {
            transaction.hide(categoryShowFragment);
        }
        if (payShowFragment != null && payShowFragment.isAdded()) {
            transaction.hide(payShowFragment);
        }
        if (kitchsetshowfragment != null && kitchsetshowfragment.isAdded()) {
            transaction.hide(kitchsetshowfragment);
        }
        if (bakeMilkFragment != null && bakeMilkFragment.isAdded()) {
            transaction.hide(bakeMilkFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking is paired across onResume and onPause so the time spent on this
        // screen is counted between them.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
