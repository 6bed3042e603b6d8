package com.jalrevo.cloudsalebos.fragment;

import static com.jalrevo.cloudsalebos.StartApp.tap;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import cloudserver.CloudServer;

/** The takeout tab after a cashier's login, against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TakeOutOrderFragmentTest {

    @Test
    public void aNewOrderIsListedAndAccepted() throws Exception {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            MainActivity main = (MainActivity) StartApp.logIn(server, null);
            main.setChoiceItem(7);
            Screens.waitUntil(() -> true, 0);
            TakeOutOrderFragment page = (TakeOutOrderFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(TakeOutOrderFragment.class::isInstance).findFirst().get();
            RecyclerView orders = page.rv_takeway_order;
            Screens.waitUntil(() -> orders.getChildCount() == 1 && text(orders, R.id.tv_orderno).equals("WM0001"), 10000);
            Screens.waitUntil(() -> text(orders, R.id.tv_order_type).equals("新单"), 0);
            // 接单: the order's goods are found by barcode, its sale is kept and the server confirms it;
            // the list reloaded from the server then shows it accepted
            tap(orders.getChildAt(0).findViewById(R.id.bt_accept));
            Screens.waitUntil(() -> text(orders, R.id.tv_order_type).equals("确认"), 10000);
        } finally {
            server.stop();
        }
    }

    private static String text(RecyclerView list, int id) {
        View row = list.getChildAt(0);
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }
}
