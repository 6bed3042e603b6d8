/*
 * Checks that changing a product's sell price from the More tab is saved on the shop's server and
 * used when the product is next sold. One cashier login drives three steps in order: look up the
 * product by barcode in the price dialog, confirm the new price, then read the price back twice.
 * The first read goes to the server's product table through the app's API, and the second scans
 * the barcode on the cashier tab. Each test gets a fresh server, started before it and stopped
 * after it.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cloudserver.CloudServer;

/** The More tab's price change, after a cashier's login against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AlterPriceDialogTest {

    /**
     * Set in startServer and stopped in stopServer, so no test reuses another test's server.
     */
    private CloudServer server;

    @Before
    public void startServer() throws Exception {
        server = CloudServer.start(0, new File("stubs/shop.json"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aNewSellPriceReachesTheServerAndTheCashierTab() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        // Index 5 is the More tab, where the price dialog's entry row sits.
        main.setChoiceItem(5);
        Screens.waitUntil(() -> true, 0);
        tap(main.findViewById(R.id.ll_alter_price));
        // the good found by its barcode gets a new sell price of 2.50 (it was 2.00)
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_input_content)).setText("6901234567892");
        // The query looks up the typed barcode, and the new-price field is only filled once the
        // product name shows the lookup has come back.
        tap(price.findViewById(R.id.bt_query));
        TextView name = price.findViewById(R.id.tv_product_name);
        Screens.waitUntil(() -> name.getText().toString().equals("矿泉水550ml"), 10_000);
        ((EditText) price.findViewById(R.id.et_sell_price_new)).setText("2.5");
        tap(price.findViewById(R.id.bt_sure));
        // The dialog closing is the sign that the confirm went through before the server is read.
        Screens.waitUntil(() -> !price.isShowing(), 10_000);

        // the server keeps it: the goods table that the till downloads has the new price
        ProductBean kept = RetrofitApi.getApi().getProductTable("t_bi_product", "", 1, 100).blockingFirst().getData().stream()
                .filter(p -> "6901234567892".equals(p.getBarcode())).findFirst().get();
        // A delta of 0 is enough because 2.5 is exact in binary.
        assertEquals(2.5, kept.getSellprice(), 0);

        // and the cashier tab sells it at the new price
        main.setChoiceItem(0);
        scan(main, "6901234567892");
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        // The bill shows the price with two decimals, so the typed "2.5" reads back as "2.50".
        assertEquals("2.50", ((TextView) bill.getChildAt(0).findViewById(R.id.tv_sell_price)).getText().toString());
    }
}
