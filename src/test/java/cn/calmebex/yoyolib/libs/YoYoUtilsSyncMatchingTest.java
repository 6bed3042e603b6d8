package cn.calmebex.yoyolib.libs;

import static org.junit.Assert.assertEquals;

import cn.calmebex.yoyolib.libs.bean.request.AIMatchingRequest;
import cn.calmebex.yoyolib.libs.bean.request.InitRequest;
import cn.calmebex.yoyolib.libs.bean.response.MatchingReply;

import com.blankj.utilcode.util.Utils;
import com.vallaria.yoyodata.bean.response.Reply;
import com.vallaria.yoyodata.constants.ReplyCode;
import com.vallaria.yoyodata.enums.RecognitionModelEnum;
import com.vallaria.yoyodata.enums.WeightStableEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class YoYoUtilsSyncMatchingTest {

    @Test
    public void aSyncMatchOnAnUnsteadyWeightAnswersAtOnce() throws Exception {
        try (AiTestSupport.Library ignored = AiTestSupport.prepareLibrary()) {
            // on the scale utilcode's own provider sets this up on the main thread at app start
            Utils.init(RuntimeEnvironment.getApplication());
            // the scale's own thread starts the library in sync mode; its activation answer comes on the main looper
            CompletableFuture<Reply<?>> init = CompletableFuture.supplyAsync(() ->
                    YoYoUtils.initSync(RuntimeEnvironment.getApplication(), new InitRequest("code", "key")));
            AiTestSupport.waitFor(init::isDone);

            Reply<MatchingReply> reply = CompletableFuture.supplyAsync(() -> YoYoUtils.aiSyncMatching(
                    new AIMatchingRequest(500, WeightStableEnum.WeightNotStable, RecognitionModelEnum.Auto)))
                    .get(5, TimeUnit.SECONDS);

            assertEquals(ReplyCode.Unknown, reply.getCode());
        }
    }
}
