/*
 * Runs the cashier flow against a CloudServer started from stubs/shop.json and logged into through
 * StartApp, then checks a member's purse on both sides of a sale. Each test first sets one shop
 * parameter, then calls settleWaterForWangWu to put one 1.90 item and card 88880003 on the bill
 * and reach the settlement screen. The first test pays 10 in cash, so 10 − 1.90 = 8.1 is offered
 * for keeping. The second seeds 8.1, lets the purse pay the bill's 0.9 and expects 8.1 − 0.9 = 7.2
 * left. Pocket money is read from the server only after the local not-uploaded sale list is empty.
 */
package com.jalrevo.cloudsalebos.activity;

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

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.dialog.ChangePayDialog;
import com.jalrevo.cloudsalebos.dialog.ChangeStorageDialog;
import com.jalrevo.cloudsalebos.dialog.MemberPayTipsDialog;
import com.jalrevo.cloudsalebos.dialog.SelectMemberDialog;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import cloudserver.CloudServer;

/**
 * A member's change purse (零钱) at the settlement, after a cashier's login: the shop's parameters that the login
 * stores (MemberChangeSaveValue, MemberChangePayValue) say what change is kept and when the purse pays first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SettlementChangePurseTest {

    /**
     * Each test starts its own server in logIn and stops it in stopServer.
     */
    private CloudServer server;
    /**
     * Kept for the member tab and as the screen whose started activities lead to the settlement.
     */
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = CloudServer.start(0, new File("stubs/shop.json"));
        main = (MainActivity) StartApp.logIn(server, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void changeBelowTenIsKeptInTheMembersPurse() throws Exception {
        SharedPreferencesUtils.put("MemberChangeSaveValue", "4"); // change below 10 may be kept
        SettlementActivity settle = settleWaterForWangWu();
        ((EditText) settle.findViewById(R.id.et_pay_money)).setText("10");
        // Paying 10 for a 1.90 bill leaves 8.1 of change, which the storage dialog then offers to
        // keep.
        tap(settle.findViewById(R.id.bt_settle));
        Dialog store = shown(ChangeStorageDialog.class);
        assertEquals("8.1", ((EditText) store.findViewById(R.id.et_coupon_num)).getText().toString());
        tap(store.findViewById(R.id.bt_sure));
        // Two waits in order: first for the settlement to close, then for its sale to leave the
        // not-uploaded list, so the server has the sale before pocket money is read below.
        Screens.waitUntil(settle::isFinishing, 10_000);
        Screens.waitUntil(() -> SaleFlowDaoHelper.queryNotUploadFlow().isEmpty(), 10_000);
        // A tolerance of 1e-9 allows for the double arithmetic behind 8.1.
        assertEquals(8.1, RetrofitApi.getApi().getThisMember("3", "").blockingFirst().getData().getPocketmoney(), 1e-9);

        // the member tab shows it
        main.setChoiceItem(3);
        Screens.waitUntil(() -> true, 0);
        ((EditText) main.findViewById(R.id.et_input_content)).setText("88880003");
        Thread.sleep(250);
        // Enter submits the typed card number in the member tab; the purse line fills later, hence
        // the wait below.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TextView purse = main.findViewById(R.id.tv_change_remaining_sum);
        Screens.waitUntil(() -> purse.getText().toString().equals("零钱余额: 8.1"), 10_000);
    }

    @Test
    public void theNextBillsDecimalPartIsPaidFromThePurseFirst() throws Exception {
        SharedPreferencesUtils.put("MemberChangePayValue", "3"); // the purse pays a bill's decimal part
        RetrofitApi.getApi().addSmallChange("3", "88880003", 8.1, "", "").blockingFirst(); // kept at an earlier sale
        SettlementActivity settle = settleWaterForWangWu();
        // Nothing is tapped here: with 8.1 in the purse and the decimal-part rule set, the pay
        // dialog appears as the settlement screen opens.
        Dialog pay = shown(ChangePayDialog.class);
        // For a 1.90 bill the decimal part is 0.9.
        assertEquals("0.9", ((EditText) pay.findViewById(R.id.et_coupon_num)).getText().toString());
        tap(pay.findViewById(R.id.bt_sure));
        EditText cash = settle.findViewById(R.id.et_pay_money);
        // Once the purse pays 0.9, 1.90 − 0.9 = 1.0 is left for cash.
        assertEquals("1.0", cash.getText().toString());
        tap(settle.findViewById(R.id.bt_settle));
        Screens.waitUntil(settle::isFinishing, 10_000);
        Screens.waitUntil(() -> SaleFlowDaoHelper.queryNotUploadFlow().isEmpty(), 10_000);
        // The 8.1 kept earlier less the 0.9 taken from the purse.
        assertEquals(7.2, RetrofitApi.getApi().getThisMember("3", "").blockingFirst().getData().getPocketmoney(), 1e-9);
    }

    /** 矿泉水550ml (1.90 for a 银卡会员) on the bill, 王五 chosen for it, the settlement screen opened without the card. */
    private SettlementActivity settleWaterForWangWu() throws Exception {
        main.setChoiceItem(0);
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        scan(main, "6901234567892");
        // Waits for the scan to put its one line on the bill.
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        tap(main.findViewById(R.id.ll_member));
        Dialog members = shown(SelectMemberDialog.class);
        ((EditText) members.findViewById(R.id.et_input)).setText("88880003");
        // The first confirm looks the card up and fills the card name; the second, tapped once the
        // name shows, applies the member to the bill.
        tap(members.findViewById(R.id.bt_sure));
        TextView name = members.findViewById(R.id.tv_card_name);
        Screens.waitUntil(() -> name.getText().toString().endsWith("王五"), 10_000);
        tap(members.findViewById(R.id.bt_sure));
        // Each getNextStartedActivity call removes one started intent, so the empty loop drains
        // the queue and the settlement started below is the next one read.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens started before the bill (the app asks for the overlay permission)
        }
        tap(main.findViewById(R.id.iv_settle));
        tap(shown(MemberPayTipsDialog.class).findViewById(R.id.bt_cancel)); // not with the stored-value card
        // peekNextStartedActivity leaves the intent queued, so the get on the next line still
        // returns it.
        Screens.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10_000);
        return StartApp.settlement(shadowOf(main).getNextStartedActivity());
    }

}
