package cn.calmebex.yoyolib.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cn.calmebex.yoyolib.libs.bean.request.InitRequest;
import cn.calmebex.yoyolib.libs.bean.response.MatchingReply;
import cn.calmebex.yoyolib.libs.callback.IYoYoAiListener;

import com.vallaria.yoyodata.bean.response.Reply;
import com.vallaria.yoyodata.constants.ReplyCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.ActivationServer;

@RunWith(RobolectricTestRunner.class)
public class YoYoUtilsActivationTest {

    @Test
    public void startingTheLibraryAsksForActivationAndIsRefused() throws Exception {
        try (ActivationServer server = new ActivationServer()) {
            AiTestSupport.setUp(server.url());
            List<Reply<?>> activation = new ArrayList<>();
            YoYoUtils.init(RuntimeEnvironment.getApplication(), new InitRequest("code", "key"), new IYoYoAiListener() {
                @Override
                public void onEventAIMatching(Reply<MatchingReply> matchingReply) {
                }

                @Override
                public void onEventInit(Reply<?> initReply) {
                }

                @Override
                public void onEventActive(Reply<?> activeReply) {
                    activation.add(activeReply);
                }
            });
            AiTestSupport.waitFor(() -> !activation.isEmpty());

            assertEquals("/api/v3/device/info", server.requests().get(0)[0]);
            assertEquals(ReplyCode.ErrNotActivate, activation.get(0).getCode());
            assertEquals("设备未激活", activation.get(0).getMessage());
            assertFalse(YoYoUtils.isActivateStatus().getData());
        }
    }
}
