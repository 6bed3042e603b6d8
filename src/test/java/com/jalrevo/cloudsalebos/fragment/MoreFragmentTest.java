/*
 * Tests More-tab jobs whose effects show up elsewhere: a mid-shift drawing on the handover page, a
 * password change at a new login, practice mode, a recharge in the stored-value card detail, and
 * the collection statistics. Each test gets a fresh CloudServer from stubs/shop.json with the
 * manager logged in. sell settles one 6.50 good with 10 in cash on tab 0. more switches to tab 5
 * and taps an entry, and opened builds the activity that entry started. query sends SQL to the
 * server as JSON to check what was stored.
 */
package com.jalrevo.cloudsalebos.fragment;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.LoginActivity;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.rx.RetrofitApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;
import java.util.List;

import cloudserver.CloudServer;

/** The More tab's jobs, after the manager's login against the shop's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MoreFragmentTest {

    private CloudServer server;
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
    public void aDrawingMidShiftIsTakenOffWhatTheHandoverAsksFor() throws Exception {
        sell();
        more(R.id.ll_midway_drawings);
        Dialog drawing = ShadowDialog.getLatestDialog();
        ((EditText) drawing.findViewById(R.id.et_drawings_no)).setText("1001");
        ((EditText) drawing.findViewById(R.id.et_drawings_amt)).setText("5");
        tap(drawing.findViewById(R.id.bt_sure));
        Screens.waitUntil(() -> !drawing.isShowing(), 10_000);
        // The drawing row on the server carries 5. The column is aliased to rramt so that it reads
        // through SaleDetailBean.
        assertEquals(5, query("SELECT amt AS rramt FROM t_halfdraw_flow").get(0).getRramt(), 0);

        handover();
        // The 6.5 collected from the sale, less the 5 drawn, leaves 1.5 to hand over.
        assertEquals("中途提款: 5.0", text(main, R.id.tv_midway_drawings));
        assertEquals("收款合计: 6.5", text(main, R.id.tv_total_amt));
        assertEquals("应交合计: 1.5", text(main, R.id.tv_total_payableamt));
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        more(R.id.ll_change_password);
        Dialog change = ShadowDialog.getLatestDialog();
        ((EditText) change.findViewById(R.id.et_init_password)).setText("123456");
        ((EditText) change.findViewById(R.id.et_new_password)).setText("654321");
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText("654321");
        tap(change.findViewById(R.id.bt_sure));
        Screens.waitUntil(() -> !change.isShowing(), 10_000);

        // the login screen refuses the old password and lets the new one in
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user)).setText("1001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        tap(login.findViewById(R.id.bt_login));
        // The latest dialog's tv_message must read 密码错误. A dialog without that view makes the
        // lambda return false, and the wait goes on.
        Screens.waitUntil(() -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
            return message != null && message.getText().toString().equals("密码错误");
        }, 10_000);
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        tap(login.findViewById(R.id.bt_login));
        // Success means an intent that starts MainActivity; no activity is built from it.
        Screens.waitUntil(() -> {
            Intent next = shadowOf(login).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        }, 10_000);
    }

    @Test
    public void aPracticeSaleIsNeitherPostedNorCounted() throws Exception {
        more(R.id.ll_practice_collection);
        // The confirm dialog turns practice mode on, and tv_practice then shows.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_practice).getVisibility());
        sell();
        // The change of 3.5 is the 10 paid less 6.5.
        assertEquals("收款：10.0 找零：3.5", text(main, R.id.tv_two) + " " + text(main, R.id.tv_three));
        // No sale line reaches the server in practice mode.
        assertEquals(0, query("SELECT rramt FROM t_sale_detail").size());
        handover();
        // The practice sale adds no trades and no takings to the handover.
        assertEquals("交易笔数: 0", text(main, R.id.tv_trade_num));
        assertEquals("收款合计: 0.0", text(main, R.id.tv_total_amt));
    }

    @Test
    public void aRechargeIsListedInTheStoredValueCardDetail() throws Exception {
        // Tab 3 is the member search. Card 88880002 starts at a balance of 1000.
        main.setChoiceItem(3);
        Screens.waitUntil(() -> true, 0);
        ((EditText) main.findViewById(R.id.et_input_content)).setText("88880002");
        Thread.sleep(250);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TextView balance = main.findViewById(R.id.tv_member_card_remaining_sum);
        Screens.waitUntil(() -> balance.getText().toString().equals("储卡余额: 1000"), 10_000);
        tap(main.findViewById(R.id.bt_card_recharge));
        Dialog recharge = ShadowDialog.getLatestDialog();
        ((EditText) recharge.findViewById(R.id.et_recharge_num)).setText("100");
        TextView gift = recharge.findViewById(R.id.et_presentation_num);
        Screens.waitUntil(() -> gift.length() > 0, 10_000);
        tap(recharge.findViewById(R.id.bt_sure));
        // 1115 is 1000 plus the 100 paid and the 15 given, as the detail row below lists.
        Screens.waitUntil(() -> balance.getText().toString().equals("储卡余额: 1115"), 10_000);

        Activity detail = opened(R.id.ll_storage_card_detail);
        RecyclerView list = detail.findViewById(R.id.rv_trade_list);
        // Only this one recharge is listed, so row 0 is the one checked.
        Screens.waitUntil(() -> list.getChildCount() == 1, 10_000);
        View row = list.getChildAt(0);
        assertEquals("88880002 充值 100.0 15.0 1115.0", text(row, R.id.tv_vipno) + " " + text(row, R.id.tv_operate_type) + " "
                + text(row, R.id.tv_recharge_amt) + " " + text(row, R.id.tv_presentation_amt) + " " + text(row, R.id.tv_remain_amt));
    }

    @Test
    public void theCollectionStatisticsOpenOnTodaysTakings() throws Exception {
        sell();
        Activity statistics = opened(R.id.ll_collection_statistics);
        RecyclerView list = statistics.findViewById(R.id.rv_cashier_list);
        Screens.waitUntil(() -> list.getChildCount() == 1, 10_000);
        View row = list.getChildAt(0);
        // The one cash sale is listed as type 销售 for 6.5, and the page total agrees.
        assertEquals("王店长 销售 现金 6.5", text(row, R.id.tv_checkname) + " " + text(row, R.id.tv_operate_type) + " "
                + text(row, R.id.tv_cashier_moneytype) + " " + text(row, R.id.tv_total_amt));
        assertEquals("6.5", text(statistics, R.id.tv_total_sale_amount));
    }

    /** A 原味薯片70g (6.50) scanned on the cashier tab and settled with 10 in cash. */
    private void sell() throws Exception {
        // Tab 0 is the till.
        main.setChoiceItem(0);
        scan(main, "6903456789012");
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        tap(main.findViewById(R.id.iv_settle));
        // StartApp.settlement builds SettlementActivity from the intent that the settle tap
        // started.
        SettlementActivity settle = StartApp.settlement(shadowOf(main).getNextStartedActivity());
        ((EditText) settle.findViewById(R.id.et_pay_money)).setText("10");
        tap(settle.findViewById(R.id.bt_settle));
        // The settlement activity is finishing once the cash sale is done.
        Screens.waitUntil(settle::isFinishing, 10_000);
    }

    private void more(int entry) throws InterruptedException {
        main.setChoiceItem(5);
        // Waits once after the tab switch, before the entry's view is looked up.
        Screens.waitUntil(() -> true, 0);
        tap(main.findViewById(entry));
    }

    @SuppressWarnings("unchecked")
    private Activity opened(int entry) throws Exception {
        more(entry);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The class comes from the intent's component, so any activity an entry starts can be
        // built here.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The shift handover page; it counts up to the whole second it opens in. */
    private void handover() throws InterruptedException {
        // A one-second pause puts the handover's cut-off second after the sale's second, so the
        // sale falls inside the count.
        Thread.sleep(1000);
        main.setChoiceItem(4);
        Screens.waitUntil(() -> true, 0);
    }

    private static List<SaleDetailBean> query(String sql) {
        // Every query reads its rows as SaleDetailBean, so selected columns are aliased to that
        // bean's field names, as amt AS rramt shows.
        return RetrofitApi.getApi().saleQuery(new Gson().toJson(Collections.singletonMap("sql", sql))).blockingFirst().getData();
    }

    /**
     * Overloads for a whole screen and for a row view; both cast the view they find to TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
