package com.jalrevo.cloudsalebos.aiyoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import cn.calmebex.yoyolib.libs.AiTestSupport;
import cn.calmebex.yoyolib.libs.YoYoUtils;

import com.jalrevo.cloudsalebos.aiyoyo.dome.YoYoAiMainActivity;
import com.jalrevo.cloudsalebos.fragment.ReceiveMoneyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YoYoAIUtilTest {

    @Test
    public void theCashierStartsTheLibraryAndIsToldTheScaleIsNotActivated() throws Exception {
        try (AiTestSupport.Library library = AiTestSupport.prepareLibrary()) {
            // granted on the scale when the app was set up
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            YoYoAiMainActivity screen = Robolectric.buildActivity(YoYoAiMainActivity.class).setup().get();

            YoYoAIUtil.getInstance(screen).initSdk(0, new ReceiveMoneyFragment());
            AiTestSupport.waitFor(() -> !library.server.requests().isEmpty() && ShadowToast.shownToastCount() > 0);

            assertEquals("/api/v3/device/info", library.server.requests().get(0)[0]);
            assertEquals("设备未激活", ShadowToast.getTextOfLatestToast());
            assertFalse(YoYoUtils.isActivateStatus().getData());
        }
    }
}
