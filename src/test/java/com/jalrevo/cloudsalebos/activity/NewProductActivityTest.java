package com.jalrevo.cloudsalebos.activity;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import cloudserver.CloudServer;

/** Goods that the shop doesn't have yet, added at the till (from the goods library or typed in) and sold. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class NewProductActivityTest {

    @Test
    public void goodsAddedAtTheTillAreSold() throws Exception {
        CloudServer server = CloudServer.start(0, new File("stubs/shop.json"));
        try {
            MainActivity main = (MainActivity) StartApp.logIn(server, null);
            main.setChoiceItem(0);
            // an unknown barcode opens the new-product form, filled from the goods library
            NewProductActivity form = newGoodForm(main, "6906789012345");
            Screens.waitUntil(() -> form.etProductName.getText().toString().equals("绿茶500ml"), 10000);
            assertEquals("瓶", form.etUnit.getText().toString());
            save(main, form);
            // one the library lacks too: the cashier types it in; it keeps its own row beside the first
            NewProductActivity typed = newGoodForm(main, "6912345000017");
            typed.etProductName.setText("苏打水");
            typed.etUnit.setText("瓶");
            typed.etSellPrice.setText("1");
            typed.etInPrice.setText("0.5");
            typed.etMemberPrice.setText("1");
            typed.etStorage.setText("0");
            save(main, typed);

            // the new goods are on the bill; scanned again, each is found at the till and paid in cash
            scan(main, "6906789012345");
            scan(main, "6912345000017");
            RecyclerView bill = main.findViewById(R.id.rv_product_list);
            Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 4, 10000);
            tap(main.findViewById(R.id.iv_settle));
            SettlementActivity settle = StartApp.settlement(shadowOf(main).getNextStartedActivity());
            ((EditText) settle.findViewById(R.id.et_pay_money)).setText("10");
            tap(settle.findViewById(R.id.bt_settle));
            Screens.waitUntil(settle::isFinishing, 10000);
            Screens.waitUntil(() -> text(main, R.id.tv_three).contains("2.0"), 10000);
            assertTrue(text(main, R.id.tv_one), text(main, R.id.tv_one).contains("8.0"));
        } finally {
            server.stop();
        }
    }

    /** Scans a barcode the till lacks: the new-product form opens. */
    private static NewProductActivity newGoodForm(MainActivity main, String barcode) throws InterruptedException {
        scan(main, barcode);
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        Screens.waitUntil(() -> (asked[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && asked[0].intent.getComponent() != null
                && NewProductActivity.class.getName().equals(asked[0].intent.getComponent().getClassName()), 10000);
        return Robolectric.buildActivity(NewProductActivity.class, asked[0].intent).setup().get();
    }

    /** The form names no category: the cashier picks 饮料, saves, and the till takes the result. */
    private static void save(MainActivity main, NewProductActivity form) throws InterruptedException {
        tap(form.llCategory);
        Screens.waitUntil(() -> form.findViewById(R.id.rv_category) != null
                && ((RecyclerView) form.findViewById(R.id.rv_category)).getChildCount() > 0, 10000);
        tap(((RecyclerView) form.findViewById(R.id.rv_category)).getChildAt(0));
        assertEquals("饮料", form.tvCategory.getText().toString());
        tap(form.btSure);
        Screens.waitUntil(form::isFinishing, 10000);
        shadowOf(main).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
