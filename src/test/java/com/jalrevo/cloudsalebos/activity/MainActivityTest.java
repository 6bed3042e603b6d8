package com.jalrevo.cloudsalebos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import android.support.v4.app.Fragment;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.fragment.BusinessFragment;
import com.jalrevo.cloudsalebos.fragment.MemberSearchFragment;
import com.jalrevo.cloudsalebos.fragment.MoreFragment;
import com.jalrevo.cloudsalebos.fragment.ProductSearchFragment;
import com.jalrevo.cloudsalebos.fragment.ReceiveMoneyFragment;
import com.jalrevo.cloudsalebos.fragment.SettingFragment;
import com.jalrevo.cloudsalebos.fragment.SubmitFragment;
import com.jalrevo.cloudsalebos.fragment.TakeOutOrderFragment;
import com.jalrevo.cloudsalebos.fragment.TradeSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void everyTabOpensItsPage() {
        // a cashier with the rights to shift handover (11), product search (12) and trade search (14), as login stores them
        String[] rights = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.cash_flag);
        for (int right : new int[]{11, 12, 14}) {
            SharedPreferencesUtils.put(rights[right - 1], "1");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Class<?>[] pages = {ReceiveMoneyFragment.class, TradeSearchFragment.class, ProductSearchFragment.class,
                MemberSearchFragment.class, SubmitFragment.class, MoreFragment.class, SettingFragment.class,
                TakeOutOrderFragment.class, BusinessFragment.class};
        for (int i = pages.length - 1; i >= 0; i--) {
            main.setChoiceItem(i);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(pages[i].getSimpleName(), shown(main, pages[i]));
        }
    }

    private static boolean shown(MainActivity main, Class<?> page) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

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
