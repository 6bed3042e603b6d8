/*
 * Checks prices on a cashier's bill: the seed's promotion, a member's price, and a whole-store
 * quantity discount that the test inserts itself. A CloudServer is started from the shop seed
 * before each test and stopped after it. Each test logs in, selects menu choice 0, scans barcodes
 * and polls until the bill's adapter holds the expected number of lines before reading the shown
 * prices. settleInCash pays and hands back the newest stored sale flow once it is marked uploaded,
 * and that flow's JSON is parsed with Gson to check what was posted.
 */
package com.jalrevo.cloudsalebos.fragment;

import static com.jalrevo.cloudsalebos.StartApp.scan;
import static com.jalrevo.cloudsalebos.StartApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.Screens;
import com.jalrevo.cloudsalebos.StartApp;
import com.jalrevo.cloudsalebos.activity.MainActivity;
import com.jalrevo.cloudsalebos.activity.SettlementActivity;
import com.jalrevo.cloudsalebos.db.PromotionDaoHelper;
import com.jalrevo.cloudsalebos.db.PromotionDetailDaoHelper;
import com.jalrevo.cloudsalebos.db.SaleFlowDaoHelper;
import com.jalrevo.cloudsalebos.dialog.SelectMemberDialog;
import com.jalrevo.cloudsalebos.bean.SaleDetailBean;
import com.jalrevo.cloudsalebos.entity.PromotionBean;
import com.jalrevo.cloudsalebos.entity.PromotionDetailBean;
import com.jalrevo.cloudsalebos.entity.SaleFlowBean;
import com.jalrevo.cloudsalebos.bean.SaleLocalBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import cloudserver.CloudServer;

/**
 * Prices on a cashier's bill after a real login: the seed's promotion (可乐330ml at 2.90 instead of 3.50) and
 * the member price of a member chosen on the bill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ReceiveMoneyPromotionTest {

    /**
     * Started in startServer and stopped in stopServer; each test logs in to it on its own.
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
    public void thePromotedGoodIsBilledAndPostedAtItsPromotionPrice() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(0);
        // the cashier tab reads the downloaded promotions in the background: wait for them
        StartApp.promotionsRead(main);
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        // Scanned first, so the promoted line is child 0 when its price is read.
        scan(main, "6902345678901"); // 可乐330ml 3.50, promoted at 2.90
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        scan(main, "6901234567892"); // 矿泉水550ml 2.00
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 2, 10_000);
        assertEquals("2.90", ((TextView) bill.getChildAt(0).findViewById(R.id.tv_sell_price)).getText().toString());
        // 2.90 + 2.00 = 4.90, which the total shows as ￥ 4.9.
        assertEquals("￥ 4.9", ((TextView) main.findViewById(R.id.tv_product_price)).getText().toString());

        // settled in cash once the server has checked the promotion's limits; the server took the sale
        // at 4.90, the promoted line at 2.90 under the promotion's bill
        SaleFlowBean[] flow = settleInCash(main);
        // The posted sale amount is also 4.90, so the promotion carried into the posted sale.
        assertEquals(4.9, flow[0].getAmt(), 1e-9);
        SaleDetailBean cola = new Gson().fromJson(flow[0].getData(), SaleLocalBean.class).getDetailList().get(0);
        assertEquals(2.9, cola.getRrprice(), 1e-9);
        // The promoted line carries the id of the seed promotion's bill.
        assertEquals("1", cola.getMpbillid());
    }

    @Test
    public void aMemberChosenOnTheBillPaysTheMemberPrice() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(0);
        RecyclerView bill = main.findViewById(R.id.rv_product_list);
        scan(main, "6901234567892"); // 矿泉水550ml 2.00
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 1, 10_000);
        scan(main, "6903456789012"); // 原味薯片70g 6.50
        Screens.waitUntil(() -> bill.getAdapter().getItemCount() == 2, 10_000);

        // 王五, a 银卡会员 (the goods' first member price), is looked up by card number and chosen for the bill
        tap(main.findViewById(R.id.ll_member));
        Dialog members = StartApp.shown(SelectMemberDialog.class);
        ((EditText) members.findViewById(R.id.et_input)).setText("88880003");
        // The first bt_sure looks the card up; the second, after the name appears, chooses the
        // member for the bill.
        tap(members.findViewById(R.id.bt_sure));
        TextView name = members.findViewById(R.id.tv_card_name);
        Screens.waitUntil(() -> name.getText().toString().endsWith("王五"), 10_000);
        tap(members.findViewById(R.id.bt_sure));
        TextView first = bill.getChildAt(0).findViewById(R.id.tv_sell_price);
        // The water's 2.00 becomes 1.90 once the member is chosen, so the repricing is awaited
        // here.
        Screens.waitUntil(() -> first.getText().toString().equals("1.90"), 10_000);
        // 8.07 − 1.90 = 6.17 for the chips line at this member's price.
        assertEquals("￥ 8.07", ((TextView) main.findViewById(R.id.tv_product_price)).getText().toString());
    }

    @Test
    public void aWholeStoreQuantityDiscountWithoutSpecialPriceChargesTheDiscount() throws Exception {
        MainActivity main = (MainActivity) StartApp.logIn(server, null);
        main.setChoiceItem(0);
        // The fragment is kept so its promotion lists can be reloaded and read below.
        ReceiveMoneyFragment tab = StartApp.promotionsRead(main);
        // a whole-store bill: from 2 lines on, 80% of the price; it names no special price
        PromotionBean bill = new PromotionBean();
        bill.setBillid("9");
        bill.setBilltype(9);
        bill.setItemtype(3);
        bill.setStatus(1);
        bill.setSalebound(1);
        bill.setViptypeid("0");
        bill.setStartdate("2024-01-01");
        bill.setEnddate("2099-12-31");
        bill.setStarttime("00:00:00");
        bill.setEndtime("23:59:59");
        bill.setEffectday("1234567");
        bill.setMdstore("全部门店");
        PromotionDetailBean detail = new PromotionDetailBean();
        detail.setMbillid("9");
        detail.setProductid("");
        detail.setBeginnum("2");
        // A discount value of 80, taken as 80% of the price.
        detail.setDiscount(80);
        // stored as a download stores it, so the reloads of the login's later downloads keep it
        PromotionDaoHelper.insertOne(bill);
        PromotionDetailDaoHelper.insertOne(detail);
        // Reloads the promotions. The reload runs in the background, so the wait below checks the
        // fragment's private lists.
        tab.notifyData();
        // The fragment's promotion lists are private, so they are read by reflection to know when
        // bill 9 and its detail are loaded.
        Field masters = ReceiveMoneyFragment.class.getDeclaredField("promotionMasterList");
        masters.setAccessible(true);
        Field details = ReceiveMoneyFragment.class.getDeclaredField("promotionDetailList");
        details.setAccessible(true);
        Screens.waitUntil(() -> {
            try {
                return ((List<PromotionBean>) masters.get(tab)).stream().anyMatch(b -> "9".equals(b.getBillid()))
                        && ((List<PromotionDetailBean>) details.get(tab)).stream().anyMatch(d -> "9".equals(d.getMbillid()));
            } catch (IllegalAccessException e) {
                // Rethrown unchecked, since the polled lambda cannot throw IllegalAccessException.
                throw new AssertionError(e);
            }
        }, 10_000);

        RecyclerView lines = main.findViewById(R.id.rv_product_list);
        scan(main, "6901234567892"); // 矿泉水550ml 2.00
        Screens.waitUntil(() -> lines.getAdapter().getItemCount() == 1, 10_000);
        scan(main, "6903456789012"); // 原味薯片70g 6.50
        Screens.waitUntil(() -> lines.getAdapter().getItemCount() == 2, 10_000);
        // both lines at 80%, none free
        assertEquals("5.20", ((TextView) lines.getChildAt(1).findViewById(R.id.tv_sell_price)).getText().toString());
        // 2.00 × 0.80 + 5.20 = 1.60 + 5.20 = 6.80, shown as ￥ 6.8; no line is made free.
        assertEquals("￥ 6.8", ((TextView) main.findViewById(R.id.tv_product_price)).getText().toString());
    }

    /** Settles the bill in cash with 10.00 and waits for the sale the server has taken. */
    private static SaleFlowBean[] settleInCash(MainActivity main) throws Exception {
        // The flow count before settling; only a flow added after it is accepted below.
        int before = SaleFlowDaoHelper.queryAll().size();
        SettlementActivity settle = StartApp.settle(main);
        ((EditText) settle.findViewById(R.id.et_pay_money)).setText("10");
        tap(settle.findViewById(R.id.bt_settle));
        // The settlement must finish before the stored flows are polled.
        Screens.waitUntil(settle::isFinishing, 10_000);
        SaleFlowBean[] flow = new SaleFlowBean[1];
        Screens.waitUntil(() -> {
            List<SaleFlowBean> all = SaleFlowDaoHelper.queryAll();
            // Takes the newest flow only once the count has grown, otherwise null, and keeps
            // polling until that flow has upload flag 1.
            flow[0] = all.size() > before ? all.get(all.size() - 1) : null;
            return flow[0] != null && "1".equals(flow[0].getHasUploadFlag());
        }, 10_000);
        // Returned as the array the lambda filled, with the taken sale in slot 0.
        return flow;
    }
}
