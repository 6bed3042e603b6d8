/*
 * Shows a message screen with three tabs (store, warning and astrict messages) that share one
 * container, switching between them by hiding every tab fragment and then showing or adding the
 * chosen one. onCreate binds the views first, because initViews reads the button fields, and then
 * sets up the first tab. Taps arrive in onViewClicked. showFragment resets the tab buttons and
 * opens a transaction in the shared transaction field, and the tapped case then finishes and
 * commits that transaction. The back icon closes the activity, and the resume and pause hooks
 * report to analytics.
 */
package com.jalrevo.cloudsalebos.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.fragment.AstrictMsgFragment;
import com.jalrevo.cloudsalebos.fragment.StoreMsgFragment;
import com.jalrevo.cloudsalebos.fragment.WarningMsgFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * @Description: 首页-消息
 */
public class HomeMsgActivity extends BaseActivity {

    TextView tv_title;
    Button bt_store_msg;
    Button bt_warning_msg;
    Button bt_astrict_msg;
    /**
     * The three tab buttons in store, warning, astrict order; showFragment resets only the buttons
     * listed here.
     */
    Button[] tittles;
    private Unbinder bind;
    private StoreMsgFragment storeMsgFragment;
    private WarningMsgFragment warningMsgFragment;
    private AstrictMsgFragment astrictMsgFragment;
    /**
     * Holds the transaction being built; showFragment replaces it, and the click case that called
     * showFragment then commits it.
     */
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_msg);
        // Binding must follow setContentView so the views exist, and must precede initViews, which
        // uses the buttons; the Unbinder is kept for onDestroy.
        bind = ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        tittles = new Button[]{bt_store_msg, bt_warning_msg, bt_astrict_msg};
        // The store tab starts highlighted because the store fragment is the one shown below.
        bt_store_msg.setSelected(true);
        bt_store_msg.setTextColor(Color.parseColor("#00595C"));
        // Fragments restored by the manager after recreation are picked up so they are tracked.
        java.util.List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null) {
            for (Fragment f : restored) {
                if (f instanceof StoreMsgFragment) {
                    storeMsgFragment = (StoreMsgFragment) f;
                } else if (f instanceof WarningMsgFragment) {
                    warningMsgFragment = (WarningMsgFragment) f;
                } else if (f instanceof AstrictMsgFragment) {
                    astrictMsgFragment = (AstrictMsgFragment) f;
                }
            }
        }
        transaction = getSupportFragmentManager().beginTransaction();
        // The first tab is added directly, without showFragment, when nothing exists to hide
        // yet; otherwise restored tabs are hidden and the first one is shown. commitAllowingStateLoss
        // does not throw if state was already saved, but the change can then be lost on restore.
        if (storeMsgFragment == null) {
            storeMsgFragment = (StoreMsgFragment) StoreMsgFragment.newInstance(StoreMsgFragment.class, null);
            transaction.add(R.id.fl_container, storeMsgFragment);
        } else {
            hideAllFragment(transaction);
            transaction.show(storeMsgFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * @Description: 每次切换把不是当前选择的fragment 设置成未选择状态。
     */
    private void showFragment() {
        // Every tab is reset to the grey, unselected look; the caller then highlights only the
        // tapped tab.
        for (Button tittle : tittles) {
            tittle.setSelected(false);
            tittle.setTextColor(Color.parseColor("#333333"));
        }

        // The transaction is left open on purpose: hide operations are queued here, and the caller
        // adds the show or add step and commits.
        transaction = getSupportFragmentManager().beginTransaction();//获取fragment管理事务
        hideAllFragment(transaction);//隐藏所有的Fragment
    }

    public void onViewClicked(View view) {

        // The back icon is checked first and returns, so no transaction is started for it.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }


        switch (view.getId()) {
            case R.id.bt_store_msg:
                showFragment();
                bt_store_msg.setSelected(true);
                bt_store_msg.setTextColor(Color.parseColor("#00595C"));
                // A fragment that exists but is not added is replaced by a new instance; for
                // example, the first warning tap finds warningMsgFragment null, so it creates one
                // and adds it to fl_container while the store tab stays hidden.
                if (storeMsgFragment != null && storeMsgFragment.isAdded()) {
                    transaction.show(storeMsgFragment);
                } else {
                    storeMsgFragment = (StoreMsgFragment) StoreMsgFragment.newInstance(StoreMsgFragment.class, null);
                    transaction.add(R.id.fl_container, storeMsgFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case R.id.bt_warning_msg:
                showFragment();
                bt_warning_msg.setSelected(true);
                bt_warning_msg.setTextColor(Color.parseColor("#00595C"));
                if (warningMsgFragment != null && warningMsgFragment.isAdded()) {
                    transaction.show(warningMsgFragment);
                } else {
                    warningMsgFragment = (WarningMsgFragment) WarningMsgFragment.newInstance(WarningMsgFragment.class, null);
                    transaction.add(R.id.fl_container, warningMsgFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case R.id.bt_astrict_msg:
                showFragment();
                bt_astrict_msg.setSelected(true);
                bt_astrict_msg.setTextColor(Color.parseColor("#00595C"));
                if (astrictMsgFragment != null && astrictMsgFragment.isAdded()) {
                    transaction.show(astrictMsgFragment);
                } else {
                    astrictMsgFragment = (AstrictMsgFragment) AstrictMsgFragment.newInstance(AstrictMsgFragment.class, null);
                    transaction.add(R.id.fl_container, astrictMsgFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    private void showAlertDialog(int icon, String title, String content) {
        new TipsDialogV3(this, icon, title, content, 1, null).show();
    }

    /**
     * 当fragment已被添加，就隐藏起来
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        // A tab whose fragment is null or not yet added is skipped, so hide operations are queued
        // only for fragments in the manager.
        if (storeMsgFragment != null && storeMsgFragment.isAdded()) {
            transaction.hide(storeMsgFragment);
        }
        if (warningMsgFragment != null && warningMsgFragment.isAdded()) {
            transaction.hide(warningMsgFragment);
        }
        if (astrictMsgFragment != null && astrictMsgFragment.isAdded()) {
            transaction.hide(astrictMsgFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This call is paired with the one in onPause so analytics records each visible period of
        // this screen.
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
        // This call clears the bound view fields and removes their click listeners; the binding
        // throws if unbind is called a second time.
        bind.unbind();
    }
}
