package cn.calmebex.yoyolib.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.vallaria.yoyodata.bean.response.Reply;
import com.vallaria.yoyodata.constants.ReplyCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class YoYoUtilsActivationTest {

    @Test
    public void startingTheLibraryAsksForActivationAndIsRefused() throws Exception {
        try (AiTestSupport.Library library = AiTestSupport.startLibrary()) {
            Reply<?> activation = library.activation.get(0);

            assertEquals("/api/v3/device/info", library.server.requests().get(0)[0]);
            assertEquals(ReplyCode.ErrNotActivate, activation.getCode());
            assertEquals("设备未激活", activation.getMessage());
            assertFalse(YoYoUtils.isActivateStatus().getData());
        }
    }
}
