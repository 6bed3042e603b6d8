/*
 * Checks the settings screen that YoYoUtils starts for the SETTING tag. The two switch tests open
 * a screen through open(), click a switch and close it. They then open a second screen from the
 * same intent and expect the opposite state there: proxy goes from off to on, study from on to
 * off. The third test switches tab, recreates the activity and checks which fragments remain
 * visible.
 */
package com.vallaria.ui.mvvm.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.CompoundButton;

import cn.calmebex.yoyolib.R;
import cn.calmebex.yoyolib.libs.YoYoUtils;

import com.vallaria.yoyodata.enums.YoYoActivityTagEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YoyoSettingActivityTest {

    @Test
    public void settingsScreenOpensAndKeepsTheProxySwitch() {
        Application app = RuntimeEnvironment.getApplication();
        YoYoUtils.startYoYoActivity(app, YoYoActivityTagEnum.SETTING);
        Intent intent = shadowOf(app).getNextStartedActivity();

        try (ActivityController<YoyoSettingActivity> screen = open(intent)) {
            CompoundButton proxy = screen.get().findViewById(R.id.proxySwitch);
            assertFalse(proxy.isChecked());
            // The click lands while this screen is open; leaving the block closes it before the
            // second screen is built.
            proxy.performClick();
        }
        try (ActivityController<YoyoSettingActivity> screen = open(intent)) {
            CompoundButton proxy = screen.get().findViewById(R.id.proxySwitch);
            assertTrue(proxy.isChecked());
        }
    }

    @Test
    public void settingsScreenKeepsTheRealTimeLearningSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        YoYoUtils.startYoYoActivity(app, YoYoActivityTagEnum.SETTING);
        Intent intent = shadowOf(app).getNextStartedActivity();

        try (ActivityController<YoyoSettingActivity> screen = open(intent)) {
            CompoundButton study = screen.get().findViewById(R.id.studySwitch);
            assertTrue(study.isChecked());
            study.performClick();
        }
        try (ActivityController<YoyoSettingActivity> screen = open(intent)) {
            CompoundButton study = screen.get().findViewById(R.id.studySwitch);
            assertFalse(study.isChecked());
        }
    }

    @Test
    public void recreatedSettingsScreenShowsOneFragmentPerTab() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        YoYoUtils.startYoYoActivity(app, YoYoActivityTagEnum.SETTING);
        Intent intent = shadowOf(app).getNextStartedActivity();

        try (ActivityController<YoyoSettingActivity> screen = open(intent)) {
            // The real-time sleeps keep the ll_identify click, and later the recreated screen's
            // own tab change, more than 200 ms apart from the change before each. That way neither
            // change is dropped.
            Thread.sleep(250);
            screen.get().findViewById(R.id.ll_identify).performClick();
            Thread.sleep(250);
            // recreate() saves state, destroys the activity and creates a new one from that state,
            // so the fragment manager brings back the fragments it held.
            screen.recreate();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            List<Fragment> fragments = screen.get().getSupportFragmentManager().getFragments();
            assertEquals(2, fragments.size());
            for (Fragment fragment : fragments) {
                // Comparing the two booleans requires each fragment to be shown exactly when it is
                // a SystemSettingFragment. A hidden system fragment fails, and so does any other
                // fragment left visible.
                assertEquals(fragment instanceof SystemSettingFragment, !fragment.isHidden());
            }
        }
    }

    /**
     * Opens the settings screen; its system tab is shown shortly after it starts. A tab change
     * within 200 ms (real time) of the last one is dropped, so it waits that out first.
     */
    private static ActivityController<YoyoSettingActivity> open(Intent intent) {
        try {
            Thread.sleep(250);
        } catch (InterruptedException e) {
            // An interrupt becomes an AssertionError, so the helper needs no throws clause and the
            // calling test fails.
            throw new AssertionError(e);
        }
        ActivityController<YoyoSettingActivity> screen =
                Robolectric.buildActivity(YoyoSettingActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen;
    }
}
