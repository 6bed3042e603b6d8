/*
 * Runs the cashier tab after a real login: before each test a fresh CloudServer is started from
 * the shop seed and logged into, and after each test it is stopped. Goods reach the bill through
 * StartApp.scan and taps, and each asynchronous result is polled with Screens.waitUntil. Sales and
 * returns are checked by reading the stored flows through SaleFlowDaoHelper and parsing each
 * flow's JSON data into a SaleLocalBean with Gson. Popup menus are reached through Robolectric's
 * latest shown popup window, and dialogs through StartApp.shown.
 */
package com.jalrevo.cloudsalebos.fragment;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.shown;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.dialog.HangBillsDialog;
import com.jalrevo.cloudsalebos.dialog.ReturnByWholeBillDialog;
import com.jalrevo.cloudsalebos.dialog.ReturnSelectDialog;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.dialog.WholeBillDiscountDialog;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cloudserver.CloudServer;

/**
 * The cashier tab after a real login: a bill hung and fetched back, one good of a sale returned,
 * the whole-bill discount menu opened, a discounted line's round-off booked, a scale label typed
 * on the keyboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ReceiveMoneyFragmentTest {

    /**
     * Set anew by logIn for each test and stopped by stop; main is the activity StartApp.logIn
     * returns for this server.
     */
    private CloudServer server;
    private android.app.Activity main;

    @Before
    public void logIn() throws Exception {
        server = CloudServer.start(0, new File("stubs/shop.json"));
        main = StartApp.logIn(server, null);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Looked up on each call, so every poll sees the list currently in the activity.
     */
    private RecyclerView bill() {
        return main.findViewById(R.id.rv_product_list);
    }

    /**
     * Counts 0 while the list has no adapter yet, so a wait for a line count can start before the
     * first good is added.
     */
    private int lines() {
        return bill().getAdapter() == null ? 0 : bill().getAdapter().getItemCount();
    }

    @Test
    public void aHungBillIsFetchedBackWithItsLines() throws Exception {
        scan(main, "6901234567892");
        Screens.waitUntil(() -> lines() == 1, 10000);
        // With one line on the bill, tv_hang hangs it and clears the bill. The same view then
        // shows the hung-bill count, 取单(1).
        tap(main.findViewById(R.id.tv_hang));
        Screens.waitUntil(() -> lines() == 0, 10000);
        assertEquals("取单(1)", ((TextView) main.findViewById(R.id.tv_hang)).getText().toString());

        // With the bill now empty, the same view opens HangBillsDialog instead of hanging again.
        tap(main.findViewById(R.id.tv_hang));
        Dialog bills = shown(HangBillsDialog.class);
        RecyclerView hung = bills.findViewById(R.id.rv_bill);
        Screens.waitUntil(() -> hung.getChildCount() == 1, 10000);
        // The hung bill is selected first, then confirmed with bt_sure, which puts its line back
        // on the bill.
        tap(hung.getChildAt(0));
        tap(bills.findViewById(R.id.bt_sure));
        Screens.waitUntil(() -> lines() == 1, 10000);
        assertEquals("矿泉水550ml", ((TextView) bill().getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void oneGoodOfASaleIsReturnedAndBooked() throws Exception {
        // a sale of two goods, settled in cash
        scan(main, "6901234567892");
        scan(main, "6903456789012");
        Screens.waitUntil(() -> lines() == 2, 10000);
        tap(main.findViewById(R.id.iv_settle));
        // The settle tap starts an activity; the intent it started is taken from the shadow and
        // turned into the SettlementActivity used here.
        SettlementActivity settle = StartApp.settlement(Shadows.shadowOf(main).getNextStartedActivity());
        ((EditText) settle.findViewById(R.id.et_pay_money)).setText("10");
        tap(settle.findViewById(R.id.bt_settle));
        // Both must hold: the settlement has finished and the bill has been emptied for the next
        // sale.
        Screens.waitUntil(() -> settle.isFinishing() && lines() == 0, 10000);

        // return by bill: today's sale is shown, the first of its goods is ticked and returned in cash
        tap(main.findViewById(R.id.tv_back));
        // tv_back opens a popup menu, so the latest popup window is that menu; tv_return_whole in
        // it opens the return-by-bill dialog.
        tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_return_whole));
        Dialog returns = shown(ReturnByWholeBillDialog.class);
        RecyclerView goods = returns.findViewById(R.id.rv_bill_detail);
        // The adapter count is used here rather than child views, and it must be 2, one for each
        // good of the sale.
        Screens.waitUntil(() -> goods.getAdapter().getItemCount() == 2, 10000);
        // The first good's name is saved before the return, so the stored return line can be
        // matched to it.
        String returned = ((TextView) goods.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        tap(goods.getChildAt(0).findViewById(R.id.cb_single));
        tap(returns.findViewById(R.id.bt_by_product));
        tap(shown(TipsDialogV3.class).findViewById(R.id.bt_sure));
        Dialog payBack = shown(ReturnSelectDialog.class);
        // The pay-back dialog fills its list asynchronously, so confirming is held until the list
        // has an adapter.
        Screens.waitUntil(() -> ((RecyclerView) payBack.findViewById(R.id.rv_bill_detail)).getAdapter() != null, 10000);
        tap(payBack.findViewById(R.id.bt_confirm));

        // a return flow of that one good, negative, kept on the till and taken by the server
        SaleFlowBean[] flow = new SaleFlowBean[1];
        // The lambda can only capture effectively final locals, so the found flow is passed out
        // through the one-element array. When several flows match, the last one in queryAll's
        // order is kept.
        Screens.waitUntil(() -> {
            for (SaleFlowBean f : SaleFlowDaoHelper.queryAll()) {
                // Only flows with sale flag 2 that also have upload flag 1 are taken, that is,
                // returns the server has taken.
                if ("2".equals(f.getSaleFlag()) && "1".equals(f.getHasUploadFlag())) {
                    flow[0] = f;
                }
            }
            return flow[0] != null;
        }, 10000);
        List<SaleDetailBean> lines = new Gson().fromJson(flow[0].getData(), SaleLocalBean.class).getDetailList();
        assertEquals(1, lines.size());
        assertEquals(returned, lines.get(0).getProductname());
        // A delta of 0 makes this an exact match: exactly one unit returned.
        assertEquals(-1, lines.get(0).getQty(), 0);
        assertTrue(lines.get(0).getRramt() < 0);
        // With a single returned line, the flow's amount must equal that line's negative rramt.
        assertEquals(lines.get(0).getRramt(), flow[0].getAmt(), 0);
    }

    @Test
    public void aGoodPartlyReturnedIsReturnedAgainOnlyForWhatIsLeft() throws Exception {
        // two of one good, settled in cash
        scan(main, "6901234567892");
        Screens.waitUntil(() -> lines() == 1, 10000);
        // iv_add raises the one line's count from 1 to 2, so part of it is left after the first
        // return.
        tap(bill().getChildAt(0).findViewById(R.id.iv_add));
        tap(main.findViewById(R.id.iv_settle));
        SettlementActivity settle = StartApp.settlement(Shadows.shadowOf(main).getNextStartedActivity());
        ((EditText) settle.findViewById(R.id.et_pay_money)).setText("10");
        tap(settle.findViewById(R.id.bt_settle));
        Screens.waitUntil(() -> settle.isFinishing() && lines() == 0, 10000);

        // one of the two returned, then the line returned again with the count it shows left as it is
        assertEquals(-1, returnTheFirstGood("1").getQty(), 0);
        assertEquals(-1, returnTheFirstGood(null).getQty(), 0);
    }

    /** Returns today's sale's first good by product, in cash; count null leaves the shown count. */
    private SaleDetailBean returnTheFirstGood(String count) throws Exception {
        // The number of return flows before this return; the new flow is expected at this index,
        // so the code relies on queryAll listing it after the earlier ones.
        int before = returnFlows().size();
        tap(main.findViewById(R.id.tv_back));
        tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_return_whole));
        Dialog returns = shown(ReturnByWholeBillDialog.class);
        RecyclerView goods = returns.findViewById(R.id.rv_bill_detail);
        // The sale has a single line, so exactly one row is awaited.
        Screens.waitUntil(() -> goods.getChildCount() == 1, 10000);
        if (count != null) {
            ((EditText) goods.getChildAt(0).findViewById(R.id.tv_backCount)).setText(count);
        }
        tap(goods.getChildAt(0).findViewById(R.id.cb_single));
        tap(returns.findViewById(R.id.bt_by_product));
        tap(shown(TipsDialogV3.class).findViewById(R.id.bt_sure));
        Dialog payBack = shown(ReturnSelectDialog.class);
        Screens.waitUntil(() -> ((RecyclerView) payBack.findViewById(R.id.rv_bill_detail)).getAdapter() != null, 10000);
        tap(payBack.findViewById(R.id.bt_confirm));
        // Waits until exactly one more return flow exists than before.
        Screens.waitUntil(() -> returnFlows().size() == before + 1, 10000);
        // Closes the return dialog before this method returns, so a later call starts from the
        // main screen again.
        returns.dismiss();
        return new Gson().fromJson(returnFlows().get(before).getData(), SaleLocalBean.class).getDetailList().get(0);
    }

    /**
     * Keeps each flow whose sale flag is 2, in queryAll's order, so indexes line up with the
     * before counts taken by callers.
     */
    private List<SaleFlowBean> returnFlows() {
        List<SaleFlowBean> flows = new ArrayList<>();
        for (SaleFlowBean f : SaleFlowDaoHelper.queryAll()) {
            if ("2".equals(f.getSaleFlag())) {
                flows.add(f);
            }
        }
        return flows;
    }

    @Test
    public void aDiscountedLineOfTwoBooksOnlyItsOwnRoundOff() throws Exception {
        // each line's total rounded to the jiao; 原味薯片70g 6.50 twice at a whole-bill discount of 85%
        SharedPreferencesUtils.put("AmountHandleType", "1");
        // Both settings are written before the good is scanned, so the bill is computed with them.
        SharedPreferencesUtils.put("AmountHandle", "1");
        scan(main, "6903456789012");
        Screens.waitUntil(() -> lines() == 1, 10000);
        // Two units of the one line, so the discount and the rounding apply to a line of two.
        tap(bill().getChildAt(0).findViewById(R.id.iv_add));
        tap(main.findViewById(R.id.tv_whole_discount));
        tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_whole_discount));
        Dialog discount = shown(WholeBillDiscountDialog.class);
        ((EditText) discount.findViewById(R.id.et_input_content)).setText("85");
        tap(discount.findViewById(R.id.bt_sure));

        // 2 × 5.53 = 11.06 billed at 11.10: the sale books the 0.04 rounded up, not unit price less line total
        int before = SaleFlowDaoHelper.queryAll().size();
        tap(main.findViewById(R.id.iv_settle));
        SettlementActivity settle = StartApp.settlement(Shadows.shadowOf(main).getNextStartedActivity());
        ((EditText) settle.findViewById(R.id.et_pay_money)).setText("20");
        tap(settle.findViewById(R.id.bt_settle));
        Screens.waitUntil(() -> SaleFlowDaoHelper.queryAll().size() > before, 10000);
        List<SaleFlowBean> all = SaleFlowDaoHelper.queryAll();
        SaleLocalBean sale = new Gson().fromJson(all.get(all.size() - 1).getData(), SaleLocalBean.class);
        // 6.50 at 85% is 5.525, shown as 5.53; 2 × 5.53 = 11.06, billed at 11.10.
        assertEquals(11.1, sale.getMasterList().get(0).getAmt(), 1e-9);
        // The round amount is stored with a minus sign: 11.06 − 11.10 = −0.04.
        assertEquals(-0.04, sale.getMasterList().get(0).getRoundamt(), 1e-9);
    }

    @Test
    public void aScaleLabelTypedOnTheKeyboardAddsItsWeighedGood() throws Exception {
        // a 13-digit weight label of 散装香蕉 (scale code 10001, 1.5 kg), the label layout left unset
        ((EditText) main.findViewById(R.id.et_search)).setText("1610001000155");
        tap(main.findViewById(R.id.iv_key_bord));
        RecyclerView keys = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_content);
        // A RecyclerView creates its child views only during layout, so the popup's key list is
        // measured and laid out here, or getChildCount would be 0.
        keys.measure(1000, 1000);
        keys.layout(0, 0, 1000, 1000);
        // The last key child is taken as the confirm key, which submits the label typed into
        // et_search.
        tap(keys.getChildAt(keys.getChildCount() - 1)); // 确定
        Screens.waitUntil(() -> lines() == 1, 10000);
        assertEquals("散装香蕉", ((TextView) bill().getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void wholeDiscountOpensItsMenu() throws Exception {
        scan(main, "6901234567892");
        Screens.waitUntil(() -> lines() == 1, 10000);
        tap(main.findViewById(R.id.tv_whole_discount));
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Checked for null first, because no popup may have been shown at all.
        assertTrue(menu != null && menu.isShowing());
        assertEquals("整单折扣", ((TextView) menu.getContentView().findViewById(R.id.tv_whole_discount)).getText().toString());
    }
}
