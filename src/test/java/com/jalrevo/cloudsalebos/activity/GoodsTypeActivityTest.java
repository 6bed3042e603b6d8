/*
 * Logs a cashier in against a cloud server that is started before each test and stopped after it.
 * The test opens the category screen from MainActivity, ticks 饮料 and adds 果汁 under it. It then
 * checks that the category list reloaded from the server places 果汁 under the parent id "01".
 */
package com.jalrevo.cloudsalebos.activity;

import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.adapter.GoodsTypeListAdapter;
import com.multilevel.treelist.Node;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cloudserver.CloudServer;

/** The category screen, opened from the business tab after a cashier's login against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class GoodsTypeActivityTest {

    private CloudServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. logIn types server.url() into the login
        // screen's server dialog.
        server = CloudServer.start(0, new File("stubs/shop.json"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aCategoryAddedUnderAnotherReachesTheServer() throws Exception {
        // With no Screens given, logIn shows no screens and writes no files.
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        // Switches MainActivity to item 8. The looper drain after it lets that tab's views,
        // including ll_goods_type, come up.
        main.setChoiceItem(8);
        Screens.waitUntil(() -> true, 0);
        tap(main.findViewById(R.id.ll_goods_type));
        // Robolectric only records the intent the tap started, so the category screen is built
        // from it here.
        GoodsTypeActivity types = Robolectric.buildActivity(GoodsTypeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = types.findViewById(R.id.right_fruit_recycle_view);
        GoodsTypeListAdapter rows = (GoodsTypeListAdapter) list.getAdapter();
        // More than one row means the category list has loaded.
        Screens.waitUntil(() -> rows.getItemCount() > 1, 10_000);
        // tick 饮料, then add 果汁 under it
        int drinks = 0;
        while (!rows.getData().get(drinks).getName().equals("饮料")) drinks++;
        // A view holder exists only for a bound row, so 饮料 must be in the laid-out part of the
        // list. The loop before this line throws if no row has that name.
        tap(list.findViewHolderForAdapterPosition(drinks).itemView);
        tap(types.findViewById(R.id.tv_add_goods));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_name)).setText("果汁");
        tap(add.findViewById(R.id.bt_confirm));
        // the screen lists it once the category table downloaded again from the server holds it, under 饮料
        Screens.waitUntil(() -> rows.getData().stream().anyMatch(n -> n.getName().equals("果汁")), 10_000);
        Node juice = rows.getData().stream().filter(n -> n.getName().equals("果汁")).findFirst().get();
        // The parent id is that of 饮料 in stubs/shop.json.
        assertEquals("01", juice.getpId());
    }
}
