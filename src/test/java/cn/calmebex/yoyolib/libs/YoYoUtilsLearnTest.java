package cn.calmebex.yoyolib.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.calmebex.yoyolib.data.db.AppDatabase;
import cn.calmebex.yoyolib.data.db.entity.LogMatchInfo;
import cn.calmebex.yoyolib.libs.bean.request.AiMarkRequest;
import cn.calmebex.yoyolib.libs.bean.request.ImageMarkInfoRequest;
import cn.calmebex.yoyolib.libs.bean.request.LearnModeRequest;
import cn.calmebex.yoyolib.libs.utils.YoyoClient;

import com.vallaria.yoyodata.enums.MarkTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YoYoUtilsLearnTest {

    @Test
    public void learningFromAPhotoStopsAtTheUnavailableEngine() throws Exception {
        try (AiTestSupport.Library ignored = AiTestSupport.startLibrary()) {
            AiTestSupport.sendProducts(AiTestSupport.item("1001", "苹果"));
            File photo = File.createTempFile("tray", ".jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            ImageMarkInfoRequest matching = new ImageMarkInfoRequest();
            matching.setImagePath(photo.getPath());
            matching.setMatchingTag("");
            LearnModeRequest request = new LearnModeRequest();
            request.setMatchings(Collections.singletonList(matching));
            request.setPlu("1001");

            YoYoUtils.saveStudyData(request);

            assertTrue(YoYoUtils.findHistoryImgBySkuList("1001").getData().isEmpty());
            assertTrue(YoyoClient.Companion.newInstance().queryLearnLogV2().isEmpty());
        }
    }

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
