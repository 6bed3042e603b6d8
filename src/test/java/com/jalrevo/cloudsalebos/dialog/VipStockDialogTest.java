/*
 * Runs the More tab's member deposit and take dialogs for member 88880002 against a CloudServer
 * fed from stubs/shop.json. The server is started and stopped around each test. A cash sale of two
 * 原味薯片70g comes first, so the deposit dialog has a bill to list. The test then deposits 1 by bill
 * and 3 可乐330ml by barcode, and checks both records. A take of 1 must lower the held count and a
 * take of 99 must be refused. depositFor, confirm and takeOf each drive one dialog to a set point,
 * and colaHeld reads the count from the server.
 */
package com.jalrevo.cloudsalebos.dialog;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.bean.VipDepositBean;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cloudserver.CloudServer;

/** The More tab's member deposit and take, after a cashier's login against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class VipStockDialogTest {

    /**
     * One server per test, created in startServer and stopped in stopServer.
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
    public void depositsByBillAndBarcodeAreListedAndATakeLowersThem() throws Exception {
        // a cash sale of two 原味薯片70g
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        // Index 0 is the sale screen with rv_product_list.
        main.setChoiceItem(0);
        RecyclerView sold = main.findViewById(R.id.rv_product_list);
        scan(main, "6903456789012");
        Screens.waitUntil(() -> sold.getChildCount() == 1, 10_000);
        // The + raises the scanned row's quantity from 1 to 2. The next wait reads et_num until it
        // shows "2".
        tap(sold.getChildAt(0).findViewById(R.id.iv_add));
        Screens.waitUntil(() -> "2".contentEquals(((TextView) sold.getChildAt(0).findViewById(R.id.et_num)).getText()), 10_000);
        tap(main.findViewById(R.id.iv_settle));
        // The settlement screen is built from the intent that main started, not opened by
        // Robolectric on its own.
        SettlementActivity settle = StartApp.settlement(shadowOf(main).getNextStartedActivity());
        ((EditText) settle.findViewById(R.id.et_pay_money)).setText("20");
        tap(settle.findViewById(R.id.bt_settle));
        // Cash of 20 is paid. The sale counts as done once the settlement activity is finishing.
        Screens.waitUntil(settle::isFinishing, 10_000);

        // by bill number: the sale's row, 1 of the 2 chosen (−)
        main.setChoiceItem(5);
        Screens.waitUntil(() -> true, 0);
        Dialog stock = depositFor(main);
        tap(stock.findViewById(R.id.bt_take_bill));
        RecyclerView goods = stock.findViewById(R.id.rv_timecard_list);
        Screens.waitUntil(() -> goods.getChildCount() == 1, 10_000);
        // The row is chosen, then reduced by one: 2 − 1 leaves 1 to deposit, which later shows as
        // 1.0.
        tap(goods.getChildAt(0).findViewById(R.id.bt_chooce));
        tap(goods.getChildAt(0).findViewById(R.id.iv_reduce));
        confirm(stock);

        // by barcode: 可乐330ml scanned, 3 typed
        stock = depositFor(main);
        tap(stock.findViewById(R.id.ll_search_type));
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_pay_way);
        // The raw 400 values are used as measure specs with no mode bits. That means UNSPECIFIED
        // with size 400, and it is enough to create the popup's rows.
        types.measure(400, 400);
        types.layout(0, 0, 400, 400);
        // Row 1 of the popup is the search type used for the barcode entry that follows.
        tap(types.getChildAt(1));
        ((EditText) stock.findViewById(R.id.et_input_content)).setText("6902345678901");
        // Enter starts the search on the typed barcode.
        stock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView scanned = stock.findViewById(R.id.rv_timecard_list);
        Screens.waitUntil(() -> scanned.getChildCount() == 1, 10_000);
        tap(scanned.getChildAt(0).findViewById(R.id.bt_chooce));
        ((EditText) scanned.getChildAt(0).findViewById(R.id.et_amout)).setText("3");
        confirm(stock);

        // reopened: both deposits with barcode, name, amount and store
        RecyclerView records = depositFor(main).findViewById(R.id.rv_exist_record);
        Screens.waitUntil(() -> records.getAdapter().getItemCount() == 2, 10_000);
        // Rows come in this order: the bill deposit (1.0) first, then the barcode deposit (3.0).
        assertEquals("6903456789012 原味薯片70g 1.0 示例便利店", texts(row(records, 0), R.id.tv_barcode, R.id.tv_pro_name, R.id.tv_save_qty, R.id.tv_save_store));
        assertEquals("6902345678901 可乐330ml 3.0 示例便利店", texts(row(records, 1), R.id.tv_barcode, R.id.tv_pro_name, R.id.tv_save_qty, R.id.tv_save_store));

        // a take of 1 可乐 lowers the deposit by 1
        Dialog take = takeOf(main, "1");
        // After takeOf confirms, a confirmation dialog comes first and the password prompt second.
        // Both are read as the latest dialog, in that order.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_input_content)).setText("123456");
        tap(password.findViewById(R.id.bt_sure));
        Screens.waitUntil(() -> !take.isShowing(), 10_000);
        // 3 deposited minus 1 taken leaves 2.
        assertEquals(2, colaHeld(), 0);

        // a take of 99 is refused by the app
        takeOf(main, "99");
        // 99 is more than the 2 held. The app shows this message in a dialog and sends nothing, as
        // the unchanged count checks.
        assertEquals("商品[可乐330ml]\n取货数量不能超过存货数量",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        assertEquals(2, colaHeld(), 0);
    }

    /** The deposit dialog with member 88880002 chosen. */
    private static Dialog depositFor(MainActivity main) throws Exception {
        // Each call opens a new deposit dialog and switches its member from the default one to
        // 88880002.
        tap(main.findViewById(R.id.ll_member_stock));
        Dialog stock = ShadowDialog.getLatestDialog();
        tap(stock.findViewById(R.id.bt_change_member));
        Dialog members = ShadowDialog.getLatestDialog();
        ((EditText) members.findViewById(R.id.et_input)).setText("88880002");
        // The first 确定 looks the member up. The second, after the balance shows 1000, chooses him.
        tap(members.findViewById(R.id.bt_sure));
        TextView balance = members.findViewById(R.id.tv_total_money);
        Screens.waitUntil(() -> balance.getText().toString().contains("1000"), 10_000);
        tap(members.findViewById(R.id.bt_sure));
        // Returned still open, with the member set, so the caller can pick goods.
        return stock;
    }

    private static void confirm(Dialog stock) throws Exception {
        // 确认, then 确定 on the confirmation. The test waits for the deposit dialog to close as the
        // sign the deposit went through.
        tap(stock.findViewById(R.id.bt_confirm));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        Screens.waitUntil(() -> !stock.isShowing(), 10_000);
    }

    /** The take dialog for 88880002 with 可乐330ml (the second row) chosen and the amount typed, confirmed. */
    private static Dialog takeOf(MainActivity main, String amount) throws Exception {
        // The take dialog is queried for 88880002 and must list exactly two held goods.
        tap(main.findViewById(R.id.ll_member_take_stock));
        Dialog take = ShadowDialog.getLatestDialog();
        ((EditText) take.findViewById(R.id.et_input_content)).setText("88880002");
        tap(take.findViewById(R.id.bt_query));
        RecyclerView held = take.findViewById(R.id.rv_timecard_list);
        Screens.waitUntil(() -> held.getAdapter().getItemCount() == 2, 10_000);
        View cola = row(held, 1);
        // Row 1 must be 可乐330ml. This guards the amount against being typed into the chips row.
        assertEquals("6902345678901 可乐330ml 示例便利店", texts(cola, R.id.tv_code, R.id.tv_name, R.id.tv_store));
        tap(cola);
        ((EditText) cola.findViewById(R.id.et_amout)).setText(amount);
        // Stops after 确认 without answering what follows. The caller either confirms with a
        // password or reads a refusal.
        tap(take.findViewById(R.id.bt_confirm));
        return take;
    }

    /** How many 可乐330ml (productid 2) the server holds on deposit for 88880002 (vipid 2). */
    private static double colaHeld() {
        // A blocking read of vipid "2"'s deposits. The first entry with productid "2" gives added
        // minus taken, for example 3 − 1 = 2.
        for (VipDepositBean d : RetrofitApi.getApi().queryDeposit("2").blockingFirst().getData()) {
            if ("2".equals(d.getProductid())) {
                return d.getAddnum() - d.getDecnum();
            }
        }
        // Fails the test if the server holds no such deposit.
        throw new AssertionError("no deposit of 可乐330ml");
    }

    /** The list's row at the position, scrolled to. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Rows off screen have no view holder. The list is scrolled first, and the test waits
        // until the position is bound before returning its view.
        list.scrollToPosition(position);
        Screens.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 10_000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String texts(View row, int... ids) {
        // Joins the TextViews' texts with single spaces, in the order the ids are given.
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(s.length() > 0 ? " " : "").append(((TextView) row.findViewById(id)).getText());
        }
        return s.toString();
    }
}
