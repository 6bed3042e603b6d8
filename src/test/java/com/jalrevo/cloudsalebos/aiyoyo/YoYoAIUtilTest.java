/*
 * Brings up the recognition library with AiTestSupport and drives it from two screens. The first
 * test switches AI on with START_AI, opens MainActivity and expects the device-not-activated toast
 * after a device info request. The second sends product 1001 to the library, saves a study photo
 * for it from YoYoAiMainActivity and expects no history image for that sku. Each test closes its
 * library when its try block ends.
 */
package com.jalrevo.cloudsalebos.aiyoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cn.calmebex.yoyolib.libs.AiTestSupport;
import cn.calmebex.yoyolib.libs.YoYoUtils;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.aiyoyo.dome.YoYoAiMainActivity;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class YoYoAIUtilTest {

    @Test
    public void theCashierStartsTheLibraryAndIsToldTheScaleIsNotActivated() throws Exception {
        // prepareLibrary here, startLibrary in the second test; either way try-with-resources
        // closes it.
        try (AiTestSupport.Library library = AiTestSupport.prepareLibrary()) {
            // granted on the scale when the app was set up
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // AI recognition switched on in the app's settings: the cashier screen starts the library
            SharedPreferencesUtils.put("START_AI", true);
            MainActivity cashier = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits for the toast, since it is shown after the screen has been set up.
            AiTestSupport.waitFor(() -> ShadowToast.showedToast("设备未激活"));

            // Element 0 of the first recorded request is its path, so the device info call is the
            // first one made.
            assertEquals("/api/v3/device/info", library.server.requests().get(0)[0]);
            assertTrue(ShadowToast.showedToast("设备未激活"));
            assertFalse(YoYoUtils.isActivateStatus().getData());
            // The AI layout is visible even though the device is not activated.
            assertEquals(View.VISIBLE, cashier.findViewById(R.id.ll_AILayout).getVisibility());
        }
    }

    @Test
    public void aPhotoLearntAtTheCashierStopsAtTheUnavailableEngineAndNothingIsStored() throws Exception {
        try (AiTestSupport.Library library = AiTestSupport.startLibrary()) {
            AiTestSupport.sendProducts(AiTestSupport.item("1001", "苹果"));
            File photo = File.createTempFile("tray", ".jpg");
            // Writes four bytes into the temporary file used as the study photo.
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            YoYoAiMainActivity screen = Robolectric.buildActivity(YoYoAiMainActivity.class).setup().get();

            // One photo path, sku 1001 and a Handler on the main looper.
            YoYoAIUtil.getInstance(screen).saveStudyModeData(List.of(photo.getPath()), "1001", new Handler(Looper.getMainLooper()));

            // No history image for 1001 means the save stored nothing.
            assertTrue(YoYoUtils.findHistoryImgBySkuList("1001").getData().isEmpty());
        }
    }
}
