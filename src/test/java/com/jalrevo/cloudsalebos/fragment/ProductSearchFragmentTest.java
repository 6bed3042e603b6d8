/*
 * Logs a cashier in against a CloudServer started with port 0 and the shop seed, then switches the
 * main activity to menu choice 2. It finds the attached ProductSearchFragment and queries one
 * barcode by its fields and button. It waits for the stock text, then asks for other stores' stock
 * and checks the single row listed. The server is stopped in finally, so a failed wait or
 * assertion still shuts it down.
 */
package com.jalrevo.cloudsalebos.fragment;

import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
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

/** The product tab after a cashier's login, against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ProductSearchFragmentTest {

    @Test
    public void aGoodShowsItsStockHereAndInTheOtherStore() throws Exception {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            MainActivity main = (MainActivity) StartApp.logIn(server, null);
            main.setChoiceItem(2);
            Screens.waitUntil(() -> true, 0);
            // Optional.get throws NoSuchElementException if no ProductSearchFragment is attached,
            // so a wrong menu choice fails here.
            ProductSearchFragment page = (ProductSearchFragment) main.getSupportFragmentManager().getFragments().stream()
                    .filter(ProductSearchFragment.class::isInstance).findFirst().get();
            // 矿泉水550ml: 120 in this store, 45 in 示例便利店二店
            page.et_input_content.setText("6901234567892");
            tap(page.bt_query);
            // The text is trimmed before an exact compare, so the label's one-decimal form 120.0
            // must match.
            Screens.waitUntil(() -> page.tv_repertory.getText().toString().trim().equals("库存：120.0"), 10000);
            tap(page.bt_other_store_repertory);
            RecyclerView stores = page.rv_store_storage;
            // Exactly one row is expected, so this store is not among the rows listed.
            Screens.waitUntil(() -> stores.getChildCount() == 1, 10000);
            assertEquals("示例便利店二店", ((TextView) stores.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
            assertEquals("库存 : 45.0", ((TextView) stores.getChildAt(0).findViewById(R.id.tv_qty)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
