package com.jalrevo.cloudsalebos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void settingsPagesOpenAndKeepAChangedSetting() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the parameter page opens first: switching the barcode clearing off is kept
        assertTrue(SpHelpUtils.autoClearScanBarcode());
        click(settings, R.id.ll_clear_barcode);
        assertFalse(SpHelpUtils.autoClearScanBarcode());
        // the customer display page: the MH card reader switch is kept
        click(settings, R.id.bt_display_class);
        click(settings, R.id.bt_open_mh_card);
        assertTrue(SpHelpUtils.getOpenMHRushCard());
        // the kitchen page keeps its table number range on save
        click(settings, R.id.bt_kitchen_setting_show);
        View kitchen = visiblePage(settings);
        ((EditText) kitchen.findViewById(R.id.et_start_filter)).setText("5");
        kitchen.findViewById(R.id.bt_save).performClick();
        // ButterKnife's click debouncer is static: it takes clicks again once the main looper runs
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", SharedPreferencesUtils.get("KITCH_TABLE_START_NO", "1"));
    }

    private static View visiblePage(SettingActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) {
                return page.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    private static void click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
