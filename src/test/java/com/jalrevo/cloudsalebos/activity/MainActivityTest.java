/*
 * Robolectric tests of the main cashier screen. They check that each tab index shows its page
 * fragment and that the business tab's rows start their query activities. They also check that the
 * header's exit button asks before leaving and warns when a bill is hung, and that the wifi icon
 * switches offline cashiering on and off, with the offline settlement refusing the second pay way.
 * Tests that need shop data log in against a CloudServer started on port 0 from stubs/shop.json
 * and stop it in a finally block. After each click the main looper is idled or polled, so posted
 * work has landed before the asserts.
 */
package com.jalrevo.cloudsalebos.activity;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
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
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import cloudserver.CloudServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void everyTabOpensItsPage() {
        // a cashier with the rights to shift handover (11), product search (12) and trade search (14), as login stores them
        String[] rights = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.cash_flag);
        // cash_flag is read as a 1-based list of rights, so right 11 is stored under the key at
        // rights[10], with the value "1".
        for (int right : new int[]{11, 12, 14}) {
            SharedPreferencesUtils.put(rights[right - 1], "1");
        }
        // The rights are written before the activity is built, so they are already in the settings
        // when setup() runs it through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Array index i is the page expected after setChoiceItem(i); for example, index 0 is the
        // cash-receiving page and index 8 the business page.
        Class<?>[] pages = {ReceiveMoneyFragment.class, TradeSearchFragment.class, ProductSearchFragment.class,
                MemberSearchFragment.class, SubmitFragment.class, MoreFragment.class, SettingFragment.class,
                TakeOutOrderFragment.class, BusinessFragment.class};
        // Walks each index from 8 down to 0; the assert message is the page's simple name, so a
        // failure names the page that was not shown.
        for (int i = pages.length - 1; i >= 0; i--) {
            main.setChoiceItem(i);
            // Running the main looper's tasks due within one second lets posted fragment
            // transactions commit before the visibility check.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(pages[i].getSimpleName(), shown(main, pages[i]));
        }
    }

    /**
     * True only if some fragment in the activity's manager is an instance of the page and visible;
     * a page that was added but is hidden counts as not shown.
     */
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
        // rows and queries are paired by index: clicking rows[i] must start queries[i].
        int[] rows = {R.id.ll_rkcx, R.id.ll_thcx, R.id.ll_tzcx, R.id.ll_bscx};
        Class<?>[] queries = {PurchaseQueryActivity.class, PurchaseReturnInquiryActivity.class, AdjustmentQueryActivity.class, BreakageQueryActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // getNextStartedActivity takes the intent off the queue, so each pass sees only what
            // its own click started; if nothing was started it returns null and the next line
            // throws.
            Intent started = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(queries[i].getName(), started.getComponent().getClassName());
        }
    }

    /**
     * Reads the tv_message text of a TipsDialogV3 so the asserts can compare its wording.
     */
    private static String message(Dialog tips) {
        return ((TextView) tips.findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void theHeadersExitAsksFirstAndWarnsOfAHungBill() throws Exception {
        // Port 0 lets the server take any free port; logIn is handed the server itself.
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            MainActivity main = (MainActivity) StartApp.logIn(server, null);
            tap(main.findViewById(R.id.iv_exit));
            Dialog ask = StartApp.shown(TipsDialogV3.class);
            assertEquals("请确认是否退出系统", message(ask));
            tap(ask.findViewById(R.id.bt_cancel));
            // Both must be false: cancelling closes the dialog and leaves the main screen running.
            assertFalse(ask.isShowing() || main.isFinishing());

            // a bill hung (挂单): the exit warns of it
            scan(main, "6901234567892");
            RecyclerView bill = main.findViewById(R.id.rv_product_list);
            // Polls for up to 10 seconds until the scanned good is the bill's one row.
            Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
            tap(main.findViewById(R.id.tv_hang));
            Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 0, 10_000);
            tap(main.findViewById(R.id.iv_exit));
            // The same exit button now shows the longer warning because the hung bill still
            // exists.
            assertEquals("您有挂单或未结单，请确认是否要退出前台收银?", message(StartApp.shown(TipsDialogV3.class)));
        } finally {
            server.stop();
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void theWifiSwitchTurnsOfflineCashieringOnAndOff() throws Exception {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            MainActivity main = (MainActivity) StartApp.logIn(server, null);
            tap(main.findViewById(R.id.iv_wifi_status));
            Dialog toOffline = StartApp.shown(TipsDialogV3.class);
            assertEquals("当前为联网收银\n是否切换为断网收银", message(toOffline));
            // Confirming switches to offline cashiering; the settlement below depends on this
            // state.
            tap(toOffline.findViewById(R.id.bt_sure));

            // offline, the settlement refuses the member card (the second pay way)
            scan(main, "6901234567892");
            RecyclerView bill = main.findViewById(R.id.rv_product_list);
            Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
            tap(main.findViewById(R.id.iv_settle));
            SettlementActivity settle = StartApp.settlement(Shadows.shadowOf(main).getNextStartedActivity());
            // Child 1 of the pay way list is the second pay way row.
            tap(((RecyclerView) settle.findViewById(R.id.rv_pay_way)).getChildAt(1));
            Dialog refused = StartApp.shown(TipsDialogV3.class);
            assertEquals("断网模式下不允许操作", message(refused));
            tap(refused.findViewById(R.id.bt_sure));
            settle.finish();

            tap(main.findViewById(R.id.iv_wifi_status));
            Dialog toOnline = StartApp.shown(TipsDialogV3.class);
            assertEquals("当前为断网收银\n是否切换为联网收银", message(toOnline));
            tap(toOnline.findViewById(R.id.bt_sure));
            // Switching back is confirmed and the stored network status reads online again.
            assertTrue(SpHelpUtils.getNetWorkStatus());
        } finally {
            server.stop();
        }
    }
}
