/*
 * Makes one cash sale on the cashier tab and checks that the handover page lists it. The test logs
 * in against a CloudServer from the shop seed, scans one good and presses Enter to open
 * settlement. It then pays 10 and waits for the settlement activity to finish. After a one-second
 * pause it switches to menu choice 4 and reads the first payment row and the total. The server is
 * stopped in finally.
 */
package com.jalrevo.cloudsalebos.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;

import cloudserver.CloudServer;

/** The shift handover page after a cashier's cash sale, made on the cashier tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SubmitFragmentTest {

    @Test
    public void theHandoverShowsTheCashTaken() throws Exception {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            MainActivity main = (MainActivity) StartApp.logIn(server, null);
            // the cashier scans a 原味薯片70g (6.50); Enter on the empty field settles
            StartApp.scan(main, "6903456789012");
            RecyclerView cart = main.findViewById(R.id.rv_product_list);
            Screens.waitUntil(() -> cart.getAdapter().getItemCount() == 1, 10000);
            enter(main);
            Intent[] settle = new Intent[1];
            // The intent is stored from inside the lambda into the array; only a started intent
            // that names a component is accepted.
            Screens.waitUntil(() -> (settle[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null && settle[0].getComponent() != null, 10000);
            Activity settlement = StartApp.settlement(settle[0]);
            // 10 in cash
            ((EditText) settlement.findViewById(R.id.et_pay_money)).setText("10");
            Thread.sleep(350);
            // The click is performed directly on the settle button rather than through
            // StartApp.tap.
            settlement.findViewById(R.id.bt_settle).performClick();
            Screens.waitUntil(settlement::isFinishing, 10000);

            // the page counts up to the whole second it opens in
            Thread.sleep(1000);
            main.setChoiceItem(4);
            Screens.waitUntil(() -> true, 0);
            View cash = ((RecyclerView) main.findViewById(R.id.rv_collection)).getChildAt(0);
            assertEquals("现金", ((TextView) cash.findViewById(R.id.tv_pay_way)).getText().toString());
            // The cash row holds the sale's 6.50, not the 10 handed over, so the change is not
            // counted as taken.
            assertEquals("6.5", ((TextView) cash.findViewById(R.id.tv_payamt)).getText().toString());
            assertEquals("收款合计: 6.5", ((TextView) main.findViewById(R.id.tv_total_amt)).getText().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * Pauses, then sends a single ACTION_DOWN Enter key event to the activity without a matching
     * ACTION_UP.
     */
    private static void enter(Activity main) throws InterruptedException {
        Thread.sleep(350);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Screens.waitUntil(() -> true, 0);
    }
}
