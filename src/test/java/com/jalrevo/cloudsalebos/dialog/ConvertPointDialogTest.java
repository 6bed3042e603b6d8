/*
 * Checks exchanging a member's points for the shop's gifts from the More tab. Each test starts its
 * own server and stops it in finally. moreTab logs in and selects the tab, and open shows the
 * exchange dialog, waits for its two gifts, looks up member 88880002 and waits until the available
 * points read as expected. The point balance is checked only by open's wait, which fails by
 * timeout if the text never matches.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cloudserver.CloudServer;

/** A member's points exchanged for the shop's gifts (More tab, 积分换物), against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ConvertPointDialogTest {

    @Test
    public void oneColaAndTwoTissuesTake500Points() throws Exception {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            MainActivity main = moreTab(server);
            // The member starts with 800 points.
            Dialog exchange = open(main, "800.0");
            // 可乐330ml (100 points) ×1 and 抽纸三包装 (200 points) ×2
            RecyclerView gifts = exchange.findViewById(R.id.rv_convert_product);
            tap(gifts.getChildAt(0).findViewById(R.id.bt_chooce));
            tap(gifts.getChildAt(1).findViewById(R.id.bt_chooce));
            // Choosing the second gift sets it to 1, and the plus key raises it to 2, so the total
            // is 100 × 1 + 200 × 2 = 500 points.
            tap(gifts.getChildAt(1).findViewById(R.id.iv_add));
            tap(exchange.findViewById(R.id.bt_confirm));
            // Confirming raises a further dialog, and its sure button carries out the exchange.
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.sureButton));
            Screens.waitUntil(() -> !exchange.isShowing(), 10_000);

            // opened again, the member has 300 points left
            open(main, "300.0");
        } finally {
            server.stop();
        }
    }

    @Test
    public void anEmptiedAmountTakesNoPlusOrMinus() throws Exception {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            MainActivity main = moreTab(server);
            Dialog exchange = open(main, "800.0");
            View gift = ((RecyclerView) exchange.findViewById(R.id.rv_convert_product)).getChildAt(0);
            TextView amount = gift.findViewById(R.id.et_convert_amount);
            // With the amount emptied, plus and minus have no number to work from; the test
            // requires the field to stay empty and the dialog to stay open.
            amount.setText("");
            tap(gift.findViewById(R.id.iv_add));
            tap(gift.findViewById(R.id.iv_reduce));
            assertEquals("", amount.getText().toString());
            assertTrue(exchange.isShowing());
        } finally {
            server.stop();
        }
    }

    /** Logs in and shows the More tab. */
    private static MainActivity moreTab(CloudServer server) throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(5);
        // The condition already holds, so this wait ends at once and only separates the tab switch
        // from the view lookups.
        Screens.waitUntil(() -> true, 0);
        return main;
    }

    /** Opens the exchange with its two gifts and looks up 88880002, who has the points given. */
    private static Dialog open(MainActivity main, String points) throws InterruptedException {
        tap(main.findViewById(R.id.ll_convert_point));
        Dialog exchange = ShadowDialog.getLatestDialog();
        RecyclerView gifts = exchange.findViewById(R.id.rv_convert_product);
        // The gift list must hold its two rows before the member is queried, as the callers index
        // rows 0 and 1.
        Screens.waitUntil(() -> gifts.getChildCount() == 2, 10_000);
        ((EditText) exchange.findViewById(R.id.et_input_content)).setText("88880002");
        tap(exchange.findViewById(R.id.bt_query));
        TextView current = exchange.findViewById(R.id.tv_current_point);
        // The label shows the points as a double, which is why callers pass "800.0" rather than
        // "800".
        Screens.waitUntil(() -> current.getText().toString().equals("可用积分: " + points), 10_000);
        return exchange;
    }
}
