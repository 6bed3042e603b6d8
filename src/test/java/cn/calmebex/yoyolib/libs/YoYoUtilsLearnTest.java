/*
 * Robolectric tests of the library's learning. A recognition marked in learn mode must become a
 * learn log entry carrying the product's code and name. A product's history images must come back
 * newest first, capped at 50.
 */
package cn.calmebex.yoyolib.libs;

import static org.junit.Assert.assertEquals;

import cn.calmebex.yoyolib.cache.RecogImageDiskCache;
import cn.calmebex.yoyolib.data.db.AppDatabase;
import cn.calmebex.yoyolib.data.db.entity.LogMatchInfo;
import cn.calmebex.yoyolib.libs.bean.request.AiMarkRequest;
import cn.calmebex.yoyolib.libs.utils.YoyoClient;

import com.vallaria.yoyodata.enums.MarkTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YoYoUtilsLearnTest {

    @Test
    public void aRecognitionMarkedInLearnModeIsStoredAndFoundAgain() throws Exception {
        // startLibrary returns once the activation answer has arrived. Leaving the try closes the
        // library, which uninitialises it and stops the server.
        try (AiTestSupport.Library ignored = AiTestSupport.startLibrary()) {
            AiTestSupport.sendProducts(AiTestSupport.item("1001", "苹果"));
            // the match log row an earlier recognition of the tray left
            LogMatchInfo recognised = new LogMatchInfo();
            // The same 7001 is later used as the mark's matchingTag, linking the mark to this row.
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
            // Marking finishes on other threads. waitFor polls the learn log up to 100 times, 100
            // ms apart, so about 10 seconds in all.
            AiTestSupport.waitFor(() -> !client.queryLearnLogV2().isEmpty());

            List<LogMatchInfo> learnt = client.queryLearnLogV2();
            // The code and name come from the product sent earlier, since the stored row had an
            // empty sku_code and no name.
            assertEquals("1001", learnt.get(0).sku_code);
            assertEquals("苹果", learnt.get(0).sku_name);
        }
    }

    @Test
    public void aProductsHistoryImagesComeNewestFirst() throws Exception {
        try (AiTestSupport.Library ignored = AiTestSupport.startLibrary()) {
            // 60 learnt images of the product in the image cache, each saved a minute before the last
            File dir = new File(RecogImageDiskCache.INSTANCE.getCachePath(), "1001");
            dir.mkdirs();
            long now = System.currentTimeMillis();
            for (int i = 0; i < 60; i++) {
                File image = new File(dir, "tray" + i + ".jpg");
                Files.write(image.toPath(), new byte[]{1});
                // i = 0 is the newest file and i = 59 the oldest, 59 minutes back.
                image.setLastModified(now - i * 60_000L);
            }

            List<String> history = YoYoUtils.findHistoryImgBySkuList("1001").getData();

            // Only 50 of the 60 images come back, in order tray0 through tray49. Those are the
            // newest 50, so the 10 oldest are dropped.
            assertEquals(50, history.size());
            for (int i = 0; i < 50; i++) {
                assertEquals(new File(dir, "tray" + i + ".jpg").getPath(), history.get(i));
            }
        }
    }
}
