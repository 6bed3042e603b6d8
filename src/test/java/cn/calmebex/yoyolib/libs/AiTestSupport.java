package cn.calmebex.yoyolib.libs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import cn.calmebex.yoyolib.service.CameraService;

import com.vallaria.net.http.CommonHttpService;
import com.vallaria.yoyodata.sp.CommonPref;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.BooleanSupplier;

/**
 * What every AI test sets up: the library's server address pointing at the activation server's
 * stand-in, and the camera service bound in the app's own process as on the scale.
 */
final class AiTestSupport {

    static void setUp(String serverUrl) {
        Application app = RuntimeEnvironment.getApplication();
        // 秤的外部存储
        ShadowEnvironment.addExternalDir("sdcard");
        CommonPref.getInstance().setValue(CommonHttpService.SERVER_URL_KEY, serverUrl);
        CameraService service = Robolectric.buildService(CameraService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CameraService.class), service.onBind(new Intent()));
    }

    /** Runs the main looper until the condition holds, while the library's threads do their work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AiTestSupport() {
    }
}
