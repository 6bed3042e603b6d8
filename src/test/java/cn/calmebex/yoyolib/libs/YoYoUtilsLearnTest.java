package cn.calmebex.yoyolib.libs;

import static org.junit.Assert.assertEquals;

import cn.calmebex.yoyolib.data.db.AppDatabase;
import cn.calmebex.yoyolib.data.db.entity.LogMatchInfo;
import cn.calmebex.yoyolib.libs.bean.request.AiMarkRequest;
import cn.calmebex.yoyolib.libs.utils.YoyoClient;

import com.vallaria.yoyodata.enums.MarkTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YoYoUtilsLearnTest {

    @Test
    public void aRecognitionMarkedInLearnModeIsStoredAndFoundAgain() throws Exception {
        try (AiTestSupport.Library ignored = AiTestSupport.startLibrary()) {
            AiTestSupport.sendProducts(AiTestSupport.item("1001", "苹果"));
            // the match log row an earlier recognition of the tray left
            LogMatchInfo recognised = new LogMatchInfo();
            recognised.image_md5 = "7001";
            recognised.sku_code = "";
            recognised.filename = "";
            recognised.created_at = String.valueOf(System.currentTimeMillis());
            AppDatabase.Companion.getInstance().getLogMatchInfoDao().insert(recognised);
            AiMarkRequest mark = new AiMarkRequest();
            mark.plu = "1001";
            mark.matchingTag = "7001";
            mark.type = MarkTypeEnum.MarkStudyModel;

            YoYoUtils.aiMark(mark);
            YoyoClient client = YoyoClient.Companion.newInstance();
            AiTestSupport.waitFor(() -> !client.queryLearnLogV2().isEmpty());

            List<LogMatchInfo> learnt = client.queryLearnLogV2();
            assertEquals("1001", learnt.get(0).sku_code);
            assertEquals("苹果", learnt.get(0).sku_name);
        }
    }
}
