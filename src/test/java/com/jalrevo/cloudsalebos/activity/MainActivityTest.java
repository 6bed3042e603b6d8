package com.jalrevo.cloudsalebos.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import cloudserver.CloudServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MainActivityTest {

    /** After a cashier logs in, MainActivity shows each of its nine tabs in its content frame. */
    @Test
    public void aLoggedInCashierOpensEachTab() throws Exception {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            MainActivity main = (MainActivity) StartApp.logIn(server, null);
            String[] tabs = {"ReceiveMoneyFragment", "TradeSearchFragment", "ProductSearchFragment",
                    "MemberSearchFragment", "SubmitFragment", "MoreFragment", "SettingFragment",
                    "TakeOutOrderFragment", "BusinessFragment"};
            for (int i = 0; i < tabs.length; i++) {
                main.setChoiceItem(i);
                Screens.waitUntil(() -> true, 0);
                Fragment shown = null;
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f.getId() == R.id.fl_content && f.isVisible()) {
                        shown = f;
                    }
                }
                assertEquals("tab " + i, tabs[i], shown == null ? null : shown.getClass().getSimpleName());
            }
        } finally {
            server.stop();
        }
    }
}
