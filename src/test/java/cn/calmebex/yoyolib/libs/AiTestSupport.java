package cn.calmebex.yoyolib.libs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo;
import cn.calmebex.yoyolib.libs.bean.request.InitRequest;
import cn.calmebex.yoyolib.libs.bean.request.ScaleDataRequest;
import cn.calmebex.yoyolib.libs.bean.response.MatchingReply;
import cn.calmebex.yoyolib.libs.callback.IYoYoAiListener;
import cn.calmebex.yoyolib.service.CameraService;
import cn.calmebex.yoyolib.utils.DictionaryUtil;

import com.vallaria.net.http.CommonHttpService;
import com.vallaria.yoyodata.bean.response.Reply;
import com.vallaria.yoyodata.enums.ScaleTypeEnum;
import com.vallaria.yoyodata.sp.CommonPref;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ActivationServer;

/**
 * What every AI test sets up: the library's server address pointing at the activation server's
 * stand-in, and the camera service bound in the app's own process as on the scale.
 */
public final class AiTestSupport {

    static void setUp(String serverUrl) {
        Application app = RuntimeEnvironment.getApplication();
        // 秤的外部存储
        ShadowEnvironment.addExternalDir("sdcard");
        CommonPref.getInstance().setValue(CommonHttpService.SERVER_URL_KEY, serverUrl);
        CameraService service = Robolectric.buildService(CameraService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CameraService.class), service.onBind(new Intent()));
    }

    /**
     * The library started as the cashier does, against the activation server's stand-in, after its
     * activation answer (a refusal) came; closing it shuts the library and the server down.
     */
    public static final class Library implements AutoCloseable {
        public final ActivationServer server = new ActivationServer();
        final List<Reply<?>> activation = Collections.synchronizedList(new ArrayList<>());

        private Library() throws IOException {
        }

        @Override
        public void close() {
            YoYoUtils.unInit();
            server.close();
        }
    }

    /** The activation server's stand-in and the camera service in place, the library not started yet. */
    public static Library prepareLibrary() throws IOException {
        Library library = new Library();
        setUp(library.server.url());
        return library;
    }

    static Library startLibrary() throws IOException, InterruptedException {
        Library library = prepareLibrary();
        YoYoUtils.init(RuntimeEnvironment.getApplication(), new InitRequest("code", "key"), new IYoYoAiListener() {
            @Override
            public void onEventAIMatching(Reply<MatchingReply> matchingReply) {
            }

            @Override
            public void onEventInit(Reply<?> initReply) {
            }

            @Override
            public void onEventActive(Reply<?> activeReply) {
                library.activation.add(activeReply);
            }
        });
        waitFor(() -> !library.activation.isEmpty());
        return library;
    }

    /** Sends the shop's products to the scale, as the cashier does after a product sync. */
    public static void sendProducts(YoYoItemInfo... items) throws InterruptedException {
        YoYoUtils.setScaleData(new ScaleDataRequest(Arrays.asList(items), true, ScaleTypeEnum.Increments));
        waitFor(() -> DictionaryUtil.getInstance().findItemInfoByPlu(items[items.length - 1].plu) != null);
    }

    public static YoYoItemInfo item(String plu, String name) {
        YoYoItemInfo info = new YoYoItemInfo();
        info.plu = plu;
        info.itemName = name;
        info.isOn = 1;
        return info;
    }

    /** Runs the main looper until the condition holds, while the library's threads do their work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AiTestSupport() {
    }
}
