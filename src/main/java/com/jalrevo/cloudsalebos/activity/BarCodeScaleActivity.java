/*
 * Hosts two tab buttons that switch a shared container between a barcode download fragment and a
 * barcode settings fragment. Butter Knife fills the button fields in onCreate, and then initViews
 * selects the download tab and adds or re-shows its fragment. A tab click clears both buttons,
 * hides every added fragment, then selects the clicked tab and adds its fragment on first use or
 * shows it again, so one fragment is visible at a time. The back control finishes the activity.
 */
package com.jalrevo.cloudsalebos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.fragment.BarCodeScaleDowFragment;
import com.jalrevo.cloudsalebos.fragment.BarCodeScaleSettingFragment;
import com.umeng.analytics.MobclickAgent;

public class BarCodeScaleActivity extends BaseActivity {
    /**
     * Both buttons are assigned by the generated binding during ButterKnife.bind and are null
     * before it runs.
     */
    Button bt_barcode_dow;
    Button bt_barcode_setting;
    private BarCodeScaleDowFragment barCodeScaleDowFragment;
    private BarCodeScaleSettingFragment barCodeScaleSettingFragment;
     /**
      * Holds the tab buttons in a fixed order so that every tab click can reset them together.
      */
     Button[] tittles;
    private static final String TAG_DOW = "barcode_dow";
    private static final String TAG_SETTING = "barcode_setting";

    public static void starBarCodeChengActivity(Context context) {
        context.startActivity(new Intent(context, BarCodeScaleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code_cheng);
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
         // The array is built here, not at field initialization, because the buttons are only
         // assigned during bind.
         tittles = new Button[]{bt_barcode_dow, bt_barcode_setting};
        bt_barcode_dow.setSelected(true);
        bt_barcode_dow.setTextColor(Color.parseColor("#00595C"));
        FragmentManager manager = getSupportFragmentManager();
        // Looking up by tag reuses fragments the manager restored after recreation instead of
        // adding duplicates; a restored settings fragment stays hidden because only the download
        // fragment is shown.
        barCodeScaleDowFragment = (BarCodeScaleDowFragment) manager.findFragmentByTag(TAG_DOW);
        barCodeScaleSettingFragment = (BarCodeScaleSettingFragment) manager.findFragmentByTag(TAG_SETTING);
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        if (barCodeScaleDowFragment == null) {
            barCodeScaleDowFragment = new BarCodeScaleDowFragment();
            fragmentTransaction.add(R.id.fl_container, barCodeScaleDowFragment, TAG_DOW);
        } else {
            fragmentTransaction.show(barCodeScaleDowFragment);
        }
        fragmentTransaction.commit();
    }

    public void onViewClicked(View view) {
        if(view.getId() == R.id.iv_back){
            finish();
            return;
        }
        // Resetting every tab first leaves only the clicked tab marked as selected.
        for (int i = 0; i < tittles.length; i++) {
            tittles[i].setSelected(false);
            tittles[i].setTextColor(Color.parseColor("#333333"));
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        switch (view.getId()) {
            case R.id.bt_barcode_dow:
                bt_barcode_dow.setSelected(true);
                bt_barcode_dow.setTextColor(Color.parseColor("#00595C"));
                if (barCodeScaleDowFragment == null) {
                    barCodeScaleDowFragment = new BarCodeScaleDowFragment();
                    fragmentTransaction.add(R.id.fl_container, barCodeScaleDowFragment, TAG_DOW);
                } else {
                    fragmentTransaction.show(barCodeScaleDowFragment);
                }
                break;
            case R.id.bt_barcode_setting:
                bt_barcode_setting.setSelected(true);
                bt_barcode_setting.setTextColor(Color.parseColor("#00595C"));
                // Unlike the download branch, this branch also checks isAdded, so a held settings
                // fragment that is not attached is replaced by a new one instead of being shown.
                if (barCodeScaleSettingFragment == null || !barCodeScaleSettingFragment.isAdded()) {
                    barCodeScaleSettingFragment = new BarCodeScaleSettingFragment();
                    fragmentTransaction.add(R.id.fl_container, barCodeScaleSettingFragment, TAG_SETTING);
                } else {
                    fragmentTransaction.show(barCodeScaleSettingFragment);
                }
                break;
        }
        // commitAllowingStateLoss does not throw if the click comes after the activity's state was
        // saved, but the change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Runs at the start of each transaction so that the fragment added or shown afterwards is the
     * only visible one.
     */
    public void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (barCodeScaleDowFragment != null && barCodeScaleDowFragment.isAdded()) {
            fragmentTransaction.hide(barCodeScaleDowFragment);
        }
        if (barCodeScaleSettingFragment != null && barCodeScaleSettingFragment.isAdded()) {
            fragmentTransaction.hide(barCodeScaleSettingFragment);
        }
    }

    /**
     * initViews always assigns this field, so it is non-null once onCreate has run.
     */
    public BarCodeScaleDowFragment getBarCodeChengDowFragment() {
        return barCodeScaleDowFragment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics agent records this activity's session.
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
