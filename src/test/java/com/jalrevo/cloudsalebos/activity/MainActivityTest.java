package com.jalrevo.cloudsalebos.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.jalrevo.cloudsalebos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theBusinessTabOpensTheQueries() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_business).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] rows = {R.id.ll_rkcx, R.id.ll_thcx, R.id.ll_tzcx, R.id.ll_bscx};
        Class<?>[] queries = {PurchaseQueryActivity.class, PurchaseReturnInquiryActivity.class, AdjustmentQueryActivity.class, BreakageQueryActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent started = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(queries[i].getName(), started.getComponent().getClassName());
        }
    }
}
