package com.vallaria.ui.mvvm.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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
            proxy.performClick();
        }
        try (ActivityController<YoyoSettingActivity> screen = open(intent)) {
            CompoundButton proxy = screen.get().findViewById(R.id.proxySwitch);
            assertTrue(proxy.isChecked());
        }
    }

    /** Opens the settings screen; its system tab is shown shortly after it starts. */
    private static ActivityController<YoyoSettingActivity> open(Intent intent) {
        ActivityController<YoyoSettingActivity> screen =
                Robolectric.buildActivity(YoyoSettingActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen;
    }
}
