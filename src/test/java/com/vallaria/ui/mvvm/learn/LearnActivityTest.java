/*
 * Checks pinyin search on the study screen: two products go in through AiTestSupport, YoYoUtils is
 * asked to start the STUDY activity, and the intent it fired is used to build LearnActivity here.
 * Clicking btp then btg should leave the view model's search key at "pg" and its result holding
 * only the item named 苹果.
 */
package com.vallaria.ui.mvvm.learn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.calmebex.yoyolib.R;
import cn.calmebex.yoyolib.core.aidl.YoYoItemInfo;
import cn.calmebex.yoyolib.libs.AiTestSupport;
import cn.calmebex.yoyolib.libs.YoYoUtils;

import com.vallaria.yoyodata.enums.YoYoActivityTagEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LearnActivityTest {

    @Test
    public void pinyinKeysFindTheProductByItsInitials() throws Exception {
        AiTestSupport.sendProducts(AiTestSupport.item("1001", "苹果"), AiTestSupport.item("1002", "香蕉"));
        Application app = RuntimeEnvironment.getApplication();
        YoYoUtils.startYoYoActivity(app, YoYoActivityTagEnum.STUDY);
        // Robolectric only records the started intent and launches nothing, so the activity is
        // built from that intent by hand below.
        Intent intent = shadowOf(app).getNextStartedActivity();

        // Closing the controller at the end of the block tears the activity down.
        try (ActivityController<LearnActivity> screen = Robolectric.buildActivity(LearnActivity.class, intent).setup()) {
            idle();
            screen.get().findViewById(R.id.btp).performClick();
            idle();
            screen.get().findViewById(R.id.btg).performClick();
            idle();

            List<YoYoItemInfo> found = screen.get().getViewModel().getSearchResult().getValue();
            assertEquals("pg", screen.get().getViewModel().getSearchKey().getValue());
            assertEquals(1, found.size());
            assertEquals("苹果", found.get(0).itemName);
        }
    }

    /**
     * Advances the main looper's clock by 300 ms and runs the tasks due by then, giving delayed
     * work after each click time to finish.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
