/*
 * Pays a one-item sale with a customer payment code through a local PayGateway, then returns the
 * whole bill and checks the refund. start brings up the CloudServer and the gateway, registers a
 * terminal and gives CODE a balance of 10000; after logging in, the test points the app at that
 * gateway through shared preferences. The gateway counts in hundredths: the 2.00 sale takes the
 * balance to 9800 and the refund brings it back to 10000. payWays reads the server's pay-way rows
 * so the test can wait for both the sale and the return to reach the server.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.shown;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.List;

import cloudserver.CloudServer;
import standin.PayGateway;

/** A sale paid by the customer's WeChat payment code through the scan-to-pay gateway (Shouqianba's stand-in), then returned. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AliWxPayReceiveDialogTest {

    /**
     * The code the scanner types, and the same value the gateway is given a balance for.
     */
    private static final String CODE = "134567890123456789";
    private CloudServer server;
    private PayGateway gateway;

    @Before
    public void start() throws Exception {
        server = CloudServer.start(0, new File("stubs/shop.json"));
        gateway = new PayGateway(PayGateway.Kind.SHOUQIANBA);
        // The terminal id and key registered here are stored below as TERMINALSN and TERMINALKEY.
        gateway.terminal("T100", "key-100");
        gateway.customer(CODE, 10000, false);
    }

    @After
    public void stop() throws Exception {
        server.stop();
        gateway.close();
    }

    @Test
    public void aScannedCodePaysTheSaleAndAWholeBillReturnRefundsIt() throws Exception {
        // These values are set after logIn, so they replace the ones the login stores.
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        // the shop's gateway (1: Shouqianba) and terminal, which the login stores from the store's account
        SharedPreferencesUtils.put("pay_type", "1");
        SharedPreferencesUtils.put("TERMINALSN", "T100");
        SharedPreferencesUtils.put("TERMINALKEY", "key-100");
        // Points the app at the local gateway's address.
        SharedPreferencesUtils.put("sqb_api_domain", gateway.address());
        main.setChoiceItem(0);
        scan(main, "6901234567892"); // 矿泉水550ml 2.00
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        tap(main.findViewById(R.id.iv_settle));
        SettlementActivity settle = StartApp.settlement(shadowOf(main).getNextStartedActivity());

        // 微信 opens the pay dialog; the scanner types the customer's code and Enter. The dialog takes no code
        // within 3 s of the app's last guarded click (the login's), as a cashier is never that quick.
        tap(SelectMemberDialogTest.withText(settle.findViewById(R.id.rv_pay_way), "微信"));
        Dialog pay = shown(AliWxPayReceiveDialog.class);
        Thread.sleep(3000);
        ((EditText) pay.findViewById(R.id.et_pay_code)).setText(CODE);
        // Enter submits the typed code, as a scanner would.
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Screens.waitUntil(settle::isFinishing, 10_000);
        // The 2.00 sale leaves 10000 − 200 = 9800 hundredths.
        assertEquals(10000 - 200, gateway.balance(CODE));
        assertEquals("微信", SaleFlowDaoHelper.queryAll().get(0).getPayName());
        // Waits until the server holds the sale's single payment line.
        Screens.waitUntil(() -> payWays().equals("[微信 2.0]"), 10_000);

        // the whole bill returned from the till: the return code typed, the amount confirmed, the code refunded
        tap(main.findViewById(R.id.tv_back));
        // tv_back opens a popup, and the whole-bill return is picked from the latest popup window.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_return_whole));
        Dialog returns = shown(ReturnByWholeBillDialog.class);
        // Waits until the sold bill's one line has loaded before it is returned.
        Screens.waitUntil(() -> ((RecyclerView) returns.findViewById(R.id.rv_bill_detail)).getAdapter().getItemCount() == 1, 10_000);
        tap(returns.findViewById(R.id.bt_by_whole));
        Dialog code = shown(MovePayReturnTipsDialog.class);
        ((EditText) code.findViewById(R.id.et_input_code)).setText(((TextView) code.findViewById(R.id.tv_return_code)).getText());
        tap(code.findViewById(R.id.bt_confirm));
        tap(shown(TipsDialogV3.class).findViewById(R.id.bt_sure));
        // Two flows, the sale and the return, and both uploaded.
        Screens.waitUntil(() -> SaleFlowDaoHelper.queryAll().size() == 2 && SaleFlowDaoHelper.queryNotUploadFlow().isEmpty(), 10_000);
        // The refund restores the full 10000.
        assertEquals(10000, gateway.balance(CODE));
        // The return adds a negative line of the same amount.
        Screens.waitUntil(() -> payWays().equals("[微信 2.0, 微信 -2.0]"), 10_000);
    }

    /** The pay way lines the server holds. */
    private static String payWays() {
        // The SQL renames payname to productname so each row fits SaleDetailBean's getters, and
        // rramt is the amount.
        List<SaleDetailBean> rows = RetrofitApi.getApi().saleQuery(new Gson().toJson(Collections.singletonMap("sql",
                "SELECT payname AS productname, rramt FROM t_sale_payway"))).blockingFirst().getData();
        StringBuilder lines = new StringBuilder();
        for (SaleDetailBean row : rows) {
            // Puts "[" before the first row and ", " before each later one, giving for example [微信
            // 2.0, 微信 -2.0].
            lines.append(lines.length() == 0 ? "[" : ", ").append(row.getProductname()).append(' ').append(row.getRramt());
        }
        return lines.append(']').toString();
    }

}
